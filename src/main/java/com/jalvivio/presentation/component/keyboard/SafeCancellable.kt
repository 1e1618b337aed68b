/*
 * Runs the wrapped action once, on the first cancel; later calls do nothing and isCancelled then
 * returns true.
 */
package com.jalvivio.presentation.component.keyboard

class SafeCancellable(call: () -> Unit) : Cancellable {
    private var call: (() -> Unit)? = call

    override fun isCancelled(): Boolean = call == null

    override fun cancel() {
        if (!isCancelled()) {
            val call = this.call!!
            call()
            this.call = null
        }
    }
}
