// Stand-in for the ARIndicatorView page indicator: a row of dots, the selected one highlighted,
// following a RecyclerView's position.
package com.arindicatorview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class ARIndicatorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dot = 8 * resources.displayMetrics.density
    private var count = 0
    private var selected = 0

    fun setNumberOfIndicators(n: Int) {
        count = n
        requestLayout()
        invalidate()
    }

    fun setSelectedPosition(i: Int) {
        selected = i
        invalidate()
    }

    fun attachTo(recyclerView: RecyclerView, isPaging: Boolean) {
        if (isPaging && recyclerView.onFlingListener == null) {
            PagerSnapHelper().attachToRecyclerView(recyclerView)
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                val lm = rv.layoutManager as? LinearLayoutManager ?: return
                val p = lm.findFirstCompletelyVisibleItemPosition()
                    .takeIf { it >= 0 } ?: lm.findFirstVisibleItemPosition()
                if (p >= 0 && p != selected) setSelectedPosition(p)
            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = (count * 2 * dot).toInt() + paddingLeft + paddingRight
        val h = dot.toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val start = (width - (count * 2 - 1) * dot) / 2 + dot / 2
        for (i in 0 until count) {
            paint.color = if (i == selected) Color.parseColor("#43A047") else Color.LTGRAY
            canvas.drawCircle(start + i * 2 * dot, height / 2f, dot / 2, paint)
        }
    }
}
