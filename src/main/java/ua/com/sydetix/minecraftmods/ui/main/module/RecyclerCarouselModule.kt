/*
 * Builds a horizontal, snapping carousel inside one row of a modular list. On bind it attaches a
 * pager snap helper and sets a layout manager that sizes each card to a fraction of the width and
 * shrinks cards as they move away from the center. It then fills a nested adapter with nine copies
 * of the model's items and jumps to the middle copy. Card taps go straight to the constructor's
 * callback.
 */
package ua.com.sydetix.minecraftmods.ui.main.module

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.idanatz.oneadapter.OneAdapter
import com.idanatz.oneadapter.external.modules.ItemModule
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.ItemRecyclerBinding
import ua.com.sydetix.minecraftmods.models.main.ModsUiModel
import ua.com.sydetix.minecraftmods.models.main.RecyclerUiModelCarousel
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

class RecyclerCarouselModule(private val callback: RecyclerCallback) :
    ItemModule<RecyclerUiModelCarousel>() {
    init {
        config {
            setLayoutResource(R.layout.item_recycler)
        }
        onBind { model, viewBinder, _ ->
            val binding = viewBinder.bindings<ItemRecyclerBinding>(ItemRecyclerBinding::bind)
            val snapHelper: SnapHelper = PagerSnapHelper()

            // A fresh snap helper is made on every bind, but attaching one to a list that already
            // has a fling listener throws, so a rebound view keeps the helper from its first bind.
            if (binding.recyclerView.onFlingListener == null) {
                snapHelper.attachToRecyclerView(binding.recyclerView)
            }

            binding.recyclerView.layoutManager = object : ZoomCenterCardLayoutManager(
                binding.root.context,
                RecyclerView.HORIZONTAL,
                false
            ) {
                override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                    // Each item takes a fixed fraction of the list width
                    lp.width = (width / 1.4f).roundToInt()
                    // Returning true after changing lp means every child is laid out at the new
                    // width; for a 1080 px list each card gets 771 px.
                    return true
                }
            }

            // Repeat the items so the carousel can be scrolled both ways from the middle
            val list =
                model.list + model.list + model.list + model.list + model.list + model.list + model.list + model.list + model.list
            OneAdapter(binding.recyclerView) {
                carouselAdapterConfig(this@RecyclerCarouselModule)
            }.setItems(list)

            // Posted so it runs after the list has been laid out; with 5 items the list holds 45
            // and the jump lands on position 22.
            binding.recyclerView.post {
                binding.recyclerView.scrollToPosition(list.size / 2)
                // The 1-pixel scroll produces a scroll event, so the snap helper settles on a card
                // once scrolling stops.
                binding.recyclerView.smoothScrollBy(1, 0)
            }

        }
        onUnbind { _, _, _ ->
        }
    }

    private fun OneAdapter.carouselAdapterConfig(module: RecyclerCarouselModule) {
        itemModules += CarouselModule(object : CarouselModule.CarouselCallback {
            override fun onClick(model: ModsUiModel) = module.callback.onClick(model)
        })
    }

    interface RecyclerCallback {
        fun onClick(model: ModsUiModel)
    }

    /**
     * Scale falls linearly from 1 at the center to 1 - amount at distance times half the width,
     * and stays there beyond.
     */
    open class ZoomCenterCardLayoutManager : LinearLayoutManager {
        private val amount = 0.1f
        private val distance = 1f

        constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
            context,
            orientation,
            reverseLayout
        )

        override fun scrollHorizontallyBy(
            dx: Int,
            recycler: RecyclerView.Recycler?,
            state: RecyclerView.State?
        ): Int {
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            // Shrink children the further they are from the horizontal center
            val mid = width / 2.0f
            val d0 = distance * mid
            val d1 = 1f - amount
            for (i in 0 until childCount) {
                val child = getChildAt(i)!!
                val childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f
                // With width 1000, mid and d0 are 500 and d1 is 0.9; a card centered at 500 gets
                // 1.0, one at 250 gets 0.95, and one at 1100 has d capped at 500 and gets 0.9.
                val d = min(d0, abs(mid - childMid))
                val scale = d1 + (d0 - d) * (1f - d1) / d0
                child.scaleX = scale
                child.scaleY = scale
            }
            return scrolled
        }

        override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
            super.onLayoutChildren(recycler, state)
            // A zero-length scroll after layout applies the scaling to the freshly placed children
            // without moving them.
            scrollHorizontallyBy(0, recycler, state)
        }
    }
}
