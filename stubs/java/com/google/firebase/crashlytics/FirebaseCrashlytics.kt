// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): keeps the user id
// crash reports would carry; no reports are sent.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    private var userId: String = ""

    fun setUserId(identifier: String) {
        userId = identifier
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
