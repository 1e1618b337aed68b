// Stand-in for Firebase's entry object (com.google.firebase:firebase-common): the served library
// needs a google-services config and the Crashlytics Gradle build ID to start, which this build has
// not.
package com.google.firebase.ktx

object Firebase
