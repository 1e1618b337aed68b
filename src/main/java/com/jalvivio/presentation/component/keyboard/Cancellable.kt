/*
 * Contract for stopping ongoing work and checking whether it has been stopped.
 */
package com.jalvivio.presentation.component.keyboard

interface Cancellable {
  fun cancel()
  fun isCancelled(): Boolean
}
