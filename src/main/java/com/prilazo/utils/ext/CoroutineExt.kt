/*
 * Resumes a coroutine continuation with a value or an exception so that the resume itself never
 * throws. If a cancellable continuation is no longer active, or resuming fails, the caller's
 * callback runs instead.
 */
package com.prilazo.utils.ext

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation

fun <T> Continuation<T>.safeResume(value: T, onExceptionCalled: () -> Unit) {
    runCatching {
        // Plain continuations have no isActive to test, so any exception their resumeWith throws
        // is caught below and reported through the callback.
        if (this is CancellableContinuation) {
            if (isActive) {
                resumeWith(Result.success(value))
            } else {
                onExceptionCalled()
            }
        } else {
            resumeWith(Result.success(value))
        }
    }.onFailure {
        onExceptionCalled()
    }
}

fun <T> Continuation<T>.safeResumeWithException(value: Throwable, onExceptionCalled: () -> Unit) {
    runCatching {
        if (this is CancellableContinuation) {
            if (isActive) {
                resumeWith(Result.failure(value))
            } else {
                onExceptionCalled()
            }
        } else {
            resumeWith(Result.failure(value))
        }
    }.onFailure {
        onExceptionCalled()
    }
}
