/*
 * Maps each storage category to a standard Android Environment directory name, for building paths
 * under external storage.
 */
package com.prilazo.alto.launcher.domain.component.manager.file

import android.os.Environment
import java.util.Objects

enum class FileEnvironmentDir(val dir: String) {
    /**
     * requireNonNull makes enum initialisation fail with the given message if the platform
     * constant is null.
     */
    Downloads(Objects.requireNonNull(Environment.DIRECTORY_DOWNLOADS, "DIRECTORY_DOWNLOADS must not be null")),
    Screenshot(Objects.requireNonNull(Environment.DIRECTORY_PICTURES, "DIRECTORY_PICTURES must not be null")),
    ScreenRecord(Objects.requireNonNull(Environment.DIRECTORY_MOVIES, "DIRECTORY_MOVIES must not be null")),
    Documents(Objects.requireNonNull(Environment.DIRECTORY_DOCUMENTS, "DIRECTORY_DOCUMENTS must not be null"));
}
