// Stand-in for OneAdapter's ItemModule<T>: layout, bind/unbind and click hooks for items of type T.
package com.idanatz.oneadapter.external.modules

import com.idanatz.oneadapter.external.event_hooks.ClickEventHook
import com.idanatz.oneadapter.internal.holders.Metadata
import com.idanatz.oneadapter.internal.holders.ViewBinder
import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
abstract class ItemModule<T> {
    internal val moduleConfig = ItemModuleConfig()
    private var bindBlock: ((T, ViewBinder, Metadata) -> Unit)? = null
    private var unbindBlock: ((T, ViewBinder, Metadata) -> Unit)? = null
    val eventHooks = EventHooks<T>()

    // The T of the ItemModule<T> superclass, read from the subclass's generic signature.
    internal val itemClass: Class<*> by lazy {
        var c: Class<*> = javaClass
        while (c.superclass != ItemModule::class.java) c = c.superclass
        when (val t = (c.genericSuperclass as ParameterizedType).actualTypeArguments[0]) {
            is Class<*> -> t
            is ParameterizedType -> t.rawType as Class<*>
            else -> error("${javaClass.name}: item type $t is not a class")
        }
    }

    fun config(block: ItemModuleConfig.() -> Unit) = moduleConfig.block()

    fun onBind(block: (model: T, viewBinder: ViewBinder, metadata: Metadata) -> Unit) {
        bindBlock = block
    }

    fun onUnbind(block: (model: T, viewBinder: ViewBinder, metadata: Metadata) -> Unit) {
        unbindBlock = block
    }

    internal fun bind(model: Any, binder: ViewBinder, metadata: Metadata) =
        bindBlock?.invoke(model as T, binder, metadata)

    internal fun unbind(model: Any, binder: ViewBinder, metadata: Metadata) =
        unbindBlock?.invoke(model as T, binder, metadata)

    internal fun click(model: Any, binder: ViewBinder, metadata: Metadata) =
        eventHooks.hooks.forEach { it.click(model as T, binder, metadata) }

    class EventHooks<T> internal constructor() {
        internal val hooks = mutableListOf<ClickEventHook<T>>()

        infix operator fun plusAssign(hook: ClickEventHook<T>) {
            hooks += hook
        }
    }
}
