/*
 * Starts a component as a foreground service, or force-stops the whole package, by running am
 * through su on the base class's dispatcher.
 */
package com.prilazo.alto.launcher.component.core.actions.root

import com.prilazo.alto.launcher.component.core.base.BaseCommandAction
import kotlinx.coroutines.withContext

class ServiceControlRootAction(packageName: String, name: String, private val isStart: Boolean) : BaseCommandAction<Boolean>() {
    override val command: String = "am"
    /**
     * Example: packageName "a.b" and name "Svc" give "start-foreground-service a.b/.Svc", so name
     * is resolved relative to the package.
     */
    private val start = "start-foreground-service " + packageName + "/." + name
    private val stop = "force-stop " + packageName

    override suspend operator fun invoke() = withContext(dispatcher) {
        try {
            // True once the process exits with status 0; false when it fails or exec or waitFor
            // throws.
            val command = command + " " + if (isStart) start else stop
            runtime.exec(arrayOf("su", "-c", command)).waitFor() == 0
        } catch (e: Exception) {
            false
        }
    }
}
