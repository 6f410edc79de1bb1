// Stand-in for OneAdapter's ViewBinder and Metadata, handed to onBind / onUnbind / click hooks.
package com.idanatz.oneadapter.internal.holders

import android.view.View
import androidx.viewbinding.ViewBinding

class ViewBinder(val rootView: View) {
    fun <B : ViewBinding> bindings(binder: (View) -> B): B = binder(rootView)
}

class Metadata(val position: Int)
