// Stand-in for OneAdapter's ClickEventHook: runs on a tap of the item view with the bound model.
package com.idanatz.oneadapter.external.event_hooks

import com.idanatz.oneadapter.internal.holders.Metadata
import com.idanatz.oneadapter.internal.holders.ViewBinder

class ClickEventHook<T> {
    private var block: ((T, ViewBinder, Metadata) -> Unit)? = null

    fun onClick(block: (model: T, viewBinder: ViewBinder, metadata: Metadata) -> Unit) {
        this.block = block
    }

    internal fun click(model: T, viewBinder: ViewBinder, metadata: Metadata) {
        block?.invoke(model, viewBinder, metadata)
    }
}
