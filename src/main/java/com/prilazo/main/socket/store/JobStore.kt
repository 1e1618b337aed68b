/*
 * Holds one connect job; assigning a new job cancels the previous one.
 */
package com.prilazo.main.socket.store

import kotlinx.coroutines.Job

class JobStore {
    var connectJob: Job? = null
        set(job) {
            field?.cancel()
            field = job
        }
}
