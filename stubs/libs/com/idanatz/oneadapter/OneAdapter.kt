// Stand-in for the OneAdapter library: adapts a list of Diffable items to a RecyclerView through
// item modules picked by item type, diffed with DiffUtil.
package com.idanatz.oneadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.idanatz.oneadapter.external.interfaces.Diffable
import com.idanatz.oneadapter.external.modules.ItemModule
import com.idanatz.oneadapter.internal.holders.Metadata
import com.idanatz.oneadapter.internal.holders.ViewBinder

class OneAdapter(recyclerView: RecyclerView, block: OneAdapter.() -> Unit) {
    val itemModules: MutableList<ItemModule<*>> = mutableListOf()
    private var items: List<Diffable> = emptyList()
    private val adapter = Adapter()

    init {
        block()
        recyclerView.adapter = adapter
    }

    fun setItems(items: List<Diffable>) {
        val old = this.items
        val new = items.toList()
        this.items = new
        // The diff is computed here on the calling thread, and the adapter is updated before
        // setItems returns, unlike OneAdapter, which computes the diff on a background thread.
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(o: Int, n: Int) =
                old[o].javaClass == new[n].javaClass && old[o].uniqueIdentifier == new[n].uniqueIdentifier
            override fun areContentsTheSame(o: Int, n: Int) = old[o].areContentTheSame(new[n])
        }).dispatchUpdatesTo(adapter)
    }

    fun add(items: List<Diffable>) = setItems(this.items + items)

    private fun moduleIndex(item: Diffable): Int = itemModules.indexOfFirst { it.itemClass.isInstance(item) }
        .also { if (it < 0) throw IllegalStateException("OneAdapter: no ItemModule registered for ${item.javaClass.name}") }

    private inner class Adapter : RecyclerView.Adapter<Holder>() {
        override fun getItemCount() = items.size

        override fun getItemViewType(position: Int) = moduleIndex(items[position])

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val module = itemModules[viewType]
            val view = LayoutInflater.from(parent.context)
                .inflate(module.moduleConfig.layoutResource, parent, false)
            return Holder(view, module)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.model = items[position]
            holder.module.bind(items[position], holder.binder, Metadata(position))
        }

        override fun onViewRecycled(holder: Holder) {
            val model = holder.model ?: return
            holder.module.unbind(model, holder.binder, Metadata(holder.bindingAdapterPosition))
            holder.model = null
        }
    }

    private class Holder(view: View, val module: ItemModule<*>) : RecyclerView.ViewHolder(view) {
        val binder = ViewBinder(view)
        var model: Diffable? = null

        init {
            if (module.eventHooks.hooks.isNotEmpty()) view.setOnClickListener {
                model?.let { module.click(it, binder, Metadata(bindingAdapterPosition)) }
            }
        }
    }
}
