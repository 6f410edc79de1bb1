// Stand-in for Firebase's ktx entry point (Firebase, Firebase.initialize): nothing to set up.
package com.google.firebase.ktx

import android.content.Context

object Firebase

fun Firebase.initialize(context: Context) = Unit
