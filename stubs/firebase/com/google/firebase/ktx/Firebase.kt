// Stands for com.google.firebase.ktx.Firebase (firebase-common-ktx, not served here): the receiver of the ktx
// accessors (Firebase.analytics, Firebase.remoteConfig).
package com.google.firebase.ktx

object Firebase
