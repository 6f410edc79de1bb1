// Stand-in for the state-delegator library's LoadingStateDelegate: shows one of content / loading /
// stub and hides (GONE) the others.
package com.redmadrobot.lib.sd

import android.view.View

class LoadingStateDelegate(
    private val content: View?,
    private val loading: View?,
    private val stub: View? = null
) {
    fun showLoading() = show(loading)

    fun showContent() = show(content)

    fun showStub() = show(stub)

    private fun show(shown: View?) = listOfNotNull(content, loading, stub).forEach {
        it.visibility = if (it === shown) View.VISIBLE else View.GONE
    }
}
