/*
 * Maps each storage category to the standard Environment directory type that holds its files.
 */
package com.components.file

import android.os.Environment

enum class FileEnvironmentDir(val dir: String) {
    Downloads(Environment.DIRECTORY_DOWNLOADS),
    Screenshot(Environment.DIRECTORY_PICTURES),
    ScreenRecord(Environment.DIRECTORY_MOVIES),
    Documents(Environment.DIRECTORY_DOCUMENTS),
}
