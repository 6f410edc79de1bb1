/*
 * LinearLayoutManager that, in vertical mode, rescales every visible child after each vertical
 * scroll so items shrink as they move away from the view's center. The scroll itself is delegated
 * to the superclass, and its consumed distance is returned unchanged; only scaleX and scaleY are
 * touched afterwards.
 */
package ua.com.sydetix.minecraftmods.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpeedyLinearLayoutManager : LinearLayoutManager {

    companion object {
        private const val MILLISECONDS_PER_INCH: Float = 5f
    }

    private val mShrinkAmount = 0.15f
    private val mShrinkDistance = 0.7f

    constructor(context: Context) : super(context)

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) :
            super(context, orientation, reverseLayout)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        //horizontal still calls super
        if (orientation == RecyclerView.HORIZONTAL) {
            return super.scrollVerticallyBy(dy, recycler, state)
        }
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)

        val midpoint = height / 2f

        val d1 = mShrinkDistance * midpoint
        val s1 = 1.0f - mShrinkAmount
        for (i in 0 until childCount) {
            val child: View? = getChildAt(i)
            val childMidpoint =
                (getDecoratedBottom(child!!) + getDecoratedTop(child)) / 2f
            val d = Math.min(
                d1,
                Math.abs(midpoint - childMidpoint)
            )
            // Scale falls linearly from 1 at the center to 0.85 at distance d1 and stays there;
            // for height 1000, d1 is 350, so a child centered at 675 gets 0.925 and one at 900
            // gets 0.85.
            val scale = 1 + (s1 - 1f) * d / d1
            child.scaleX = scale
            child.scaleY = scale
        }
        return scrolled
    }
}
