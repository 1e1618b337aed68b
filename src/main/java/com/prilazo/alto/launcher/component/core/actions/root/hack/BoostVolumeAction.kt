package com.prilazo.alto.launcher.component.core.actions.root.hack

import com.prilazo.alto.launcher.component.core.base.BaseCommandAction
import java.io.File
import java.nio.charset.Charset
import kotlinx.coroutines.withContext

class BoostVolumeAction : BaseCommandAction<Boolean>() {

    companion object {
        const val name = "SpeakerBoostService"
        const val packageName = "com.goodev.volume.booster"
        const val path = "/data/data/$packageName/"
        const val prefs = "${path}shared_prefs/${packageName}_preferences.xml"

        /**
         * Every "%s" in the template is replaced with the decimal volume. For example, 50 gives
         * value="50" for boost2.
         */
        fun getPrefs(volume: Int): String {
            return """<?xml version='1.0' encoding='utf-8' standalone='yes' ?>
<map>
    <boolean name="volumeControl" value="false" />
    <int name="boost2" value="%s" />
    <boolean name="shape" value="true" />
    <int name="warnedLastVersion" value="66" />
    <boolean name="autoStart" value="true" />
    <string name="maximumBoost2">100</string>
</map>
""".replace("%s", "$volume")
        }
    }

    /**
     * This makes the prefs file and opens it alone (and the folders on its way) to other
     * processes, so the app process can write it afterwards. Without the package's data folder
     * (package not installed) nothing is made.
     */
    override val command = "mkdir ${path}shared_prefs; touch $prefs; chmod o+x $path ${path}shared_prefs; chmod 666 $prefs"

    override suspend operator fun invoke(): Boolean = withContext(dispatcher) {
        try {
            // The su step must finish before createIfNotExist, which then finds the file it made.
            runtime.exec("su").apply {
                command.toByteArray(Charset.forName("ASCII")).let { command ->
                    outputStream.use { stream ->
                        stream.write(command)
                    }
                }
                waitFor()
            }
            createIfNotExist()
            true
        } catch (ex: Exception) {
            false
        }
    }

    // Makes sure the target app's preferences file exists so it can be written afterwards
    private fun createIfNotExist() {
        val file = File(prefs)
        // An existing prefs file is left untouched, so calling this again has no effect on its
        // contents.
        if (file.exists()) return

        val folder = File("${path}shared_prefs")
        // mkdirs also creates any missing parent directories. Its boolean result is not checked.
        if (!folder.exists()) folder.mkdirs()

        file.createNewFile()
    }
}
