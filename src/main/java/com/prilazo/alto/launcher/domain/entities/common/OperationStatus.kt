/*
 * Two-valued outcome, SUCCESS or FAILED, for reporting whether an operation completed.
 */
package com.prilazo.alto.launcher.domain.entities.common

enum class OperationStatus {
    SUCCESS, FAILED;
}
