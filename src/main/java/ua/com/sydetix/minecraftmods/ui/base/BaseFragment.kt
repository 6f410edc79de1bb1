/*
 * Gives fragments a shared skeleton: a subclass supplies its view model and binding, and the base
 * returns the binding's root as the fragment's view. It sets a fade-in enter transition, then
 * calls initViews followed by initObserves once the view exists.
 */
package ua.com.sydetix.minecraftmods.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.transition.MaterialFade
import com.google.firebase.analytics.FirebaseAnalytics
import ua.com.sydetix.minecraftmods.ui.MainActivity

abstract class BaseFragment<VM, VB>(layoutID: Int) : Fragment(layoutID) {
    /**
     * Cast on first use, so it throws ClassCastException if the host is not MainActivity, and it
     * works only while the fragment is attached.
     */
    val mainActivity: MainActivity by lazy { requireActivity() as MainActivity }
    val firebaseAnalytics: FirebaseAnalytics? by lazy { mainActivity.firebaseAnalytics }
    abstract val viewModel: VM
    abstract val binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFade()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = (binding as ViewBinding).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObserves()
    }

    abstract fun initViews()
    abstract fun initObserves()
}
