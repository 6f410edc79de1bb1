/*
 * Shows one RecyclerUiModelHorizontal item as a nested horizontal carousel built from the
 * item_recycler layout. Each bind attaches a snap helper that stops scrolling on the nearest card,
 * and installs a layout manager that sizes cards from the list width and scales them by distance
 * from the centre. It then fills a new OneAdapter with the model's list. Clicks on nested cards
 * pass from HorizontalModule's ChildCallback to this module's RecyclerCallback.
 */
package ua.com.sydetix.minecraftmods.ui.main.module

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.idanatz.oneadapter.OneAdapter
import com.idanatz.oneadapter.external.modules.ItemModule

import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.ItemRecyclerBinding
import ua.com.sydetix.minecraftmods.models.main.ModsUiModel
import ua.com.sydetix.minecraftmods.models.main.RecyclerUiModelHorizontal

import kotlin.math.min
import kotlin.math.roundToInt

class RecyclerHorizontalModule(
    private val callback: RecyclerCallback
) : ItemModule<RecyclerUiModelHorizontal>() {

    init {
        config { setLayoutResource(R.layout.item_recycler) }

        onBind { model, viewBinder, _ ->
            val binding = viewBinder.bindings(ItemRecyclerBinding::bind)

            // Attach the snap helper only once per recycled view
            if(binding.recyclerView.onFlingListener ==null)
                LinearSnapHelper().attachToRecyclerView(binding.recyclerView)

            binding.recyclerView.layoutManager = object : ZoomCenterCardLayoutManager(
                binding.root.context,
                LinearLayoutManager.HORIZONTAL,
                false
            ) {
                override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                    // Each layout-param check sets the card width to the list width divided by
                    // 1.3. For example, 1080 px gives 831, so parts of the neighbouring cards stay
                    // visible; returning true accepts the params.
                    lp.width = (width / 1.3f).roundToInt()
                    return true
                }
            }

            // A new adapter is built on every bind, so a recycled view always shows this model's
            // list.
            OneAdapter(binding.recyclerView) { horizontalAdapterConfig(this@RecyclerHorizontalModule) }
                .setItems(model.list)
        }

        onUnbind { _, _, _ -> }
    }

    open inner class ZoomCenterCardLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
        LinearLayoutManager(context, orientation, reverseLayout) {
        private val shrinkAmount = 0.1f
        private val shrinkDistance = 1f

        override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
            // The scroll runs first so that child positions reflect the new offset before scaling;
            // the consumed distance is returned unchanged.
            val scrollBy: Int = super.scrollHorizontallyBy(dx, recycler, state)
            val midpoint = width / 2f
            val d0 = midpoint * shrinkDistance
            for (i in 0 until childCount) {
                val child: View = getChildAt(i)!!
                val childMidpoint: Float = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2f
                // Cards shrink by up to shrinkAmount as they move from the centre to d0.
                val scale = 1f - shrinkAmount * min(d0, Math.abs(midpoint - childMidpoint)) / d0
                // With width 1000, midpoint and d0 are both 500, so a card centred at 750 scales
                // to 1 - 0.1 × 250/500 = 0.95. Any card 500 or more away stays at 0.9.
                child.scaleX = scale
                child.scaleY = scale
            }
            return scrollBy
        }

        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
            super.onLayoutChildren(recycler, state)
            // A zero-distance scroll after layout scales the first visible cards without moving
            // them.
            scrollHorizontallyBy(0, recycler, state)
        }
    }

    private fun OneAdapter.horizontalAdapterConfig(module: RecyclerHorizontalModule) {
        // Each nested card click is forwarded to the callback passed to this module's constructor.
        itemModules += HorizontalModule(object : HorizontalModule.ChildCallback {
            override fun onClick(model: ModsUiModel) = module.callback.onClick(model)
        })
    }

    interface RecyclerCallback{
        fun onClick(model : ModsUiModel)
    }
}
