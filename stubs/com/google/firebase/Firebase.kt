// Stand-in for Firebase's Kotlin entry point `com.google.firebase.Firebase` (no registry here serves
// Firebase): the receiver of the `analytics` extension and of `getRemoteConfig`.
package com.google.firebase

object Firebase
