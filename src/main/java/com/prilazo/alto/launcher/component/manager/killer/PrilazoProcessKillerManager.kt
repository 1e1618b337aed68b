/*
 * Kills the running processes of the suite's other apps by filtering runningAppProcesses by
 * process name and calling killUid on each match's uid. The ActivityManager is fetched lazily
 * once. If it is null, nothing happens. Any exception stops the loop and is only printed.
 */
package com.prilazo.alto.launcher.component.manager.killer

import android.app.ActivityManager
import android.content.Context

import androidx.core.content.getSystemService

import com.prilazo.alto.launcher.domain.component.manager.killer.ProcessKillerManager

class PrilazoProcessKillerManager(context: Context): ProcessKillerManager {

    private val activityManager by lazy { context.getSystemService<ActivityManager>() }

    override fun killAllProcess(){
        try{
            val manager = activityManager
            if (manager != null) {
                manager.runningAppProcesses.filter { filterProcess(it) }.forEach{
                    // Killing by uid ends every process that shares that uid, not only the matched
                    // one.
                    manager.killUid(it.uid,"")
                }
            }
        }
        catch (e:Exception){
            e.printStackTrace()
        }

    }

    // Matches the suite's own app processes, except the launcher and the service
    private fun filterProcess(process:ActivityManager.RunningAppProcessInfo):Boolean{
       return (
               process.processName.contains("com.prilazo.alto") ||
               process.processName.contains("patientconnect.android")
           ) &&
               (!process.processName.contains("com.prilazo.alto.launcher")&&
               !process.processName.contains("com.prilazo.alto.service"))
    }
}
