// Stand-in for Firebase Analytics: events go to logcat only.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics internal constructor() {
    fun logEvent(name: String, params: Bundle?) {
        Log.d("FirebaseAnalytics", if (params == null) name else "$name $params")
    }
}
