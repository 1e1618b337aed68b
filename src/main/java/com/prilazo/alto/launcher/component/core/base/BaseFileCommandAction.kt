package com.prilazo.alto.launcher.component.core.base

import java.io.File
import kotlinx.coroutines.withContext

/** A command run as root that writes into a new temporary file, which it returns. */
abstract class BaseFileCommandAction(prefix: String, suffix: String) : BaseCommandAction<File>() {

    protected val file: File by lazy { File.createTempFile(prefix, suffix) }

    override suspend operator fun invoke(): File = withContext(dispatcher) {
        runtime.exec(arrayOf("su", "-c", command)).waitFor()
        file
    }
}
