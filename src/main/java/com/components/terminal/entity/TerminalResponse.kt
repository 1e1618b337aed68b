package com.components.terminal.entity

data class TerminalResponse(
    val command: String,
    val success: String,
    val error: String
) {
    /**
     * Output on both streams still counts as success.
     */
    val isError: Boolean get() = error.isNotBlank() && success.isBlank()
}
