// Stand-in for the Apphud SDK: nothing to start or sync.
package com.apphud.sdk

import android.content.Context

object Apphud {
    fun start(context: Context, apiKey: String) = Unit

    fun syncPurchases() = Unit
}
