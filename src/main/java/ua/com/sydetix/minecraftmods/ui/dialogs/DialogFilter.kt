/*
 * Shows a full-screen sort picker with three checkboxes and reports which one the user taps. The
 * sort passed in decides which box starts checked. A tap on any box calls the matching
 * DialogCallback method and then dismisses the dialog. onCreateDialog removes the title and window
 * background, onCreateView wires the boxes, and onStart stretches the window once it exists.
 * Closing the dialog any other way, such as with the back key, reports nothing, since there is no
 * onDismiss override.
 */
package ua.com.sydetix.minecraftmods.ui.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.DialogFilterBinding

/**
 * With a null callback the boxes still respond to taps, but a tap only closes the dialog.
 */
class DialogFilter(
    private val sort: SortType = SortType.DEFAULT,
    private val callback: DialogCallback? = null
) : DialogFragment(R.layout.dialog_filter) {

    enum class SortType {
        DEFAULT, COST, FREE
    }

    interface DialogCallback {
        fun byDefault()
        fun byCost()
        fun byFree()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // After a configuration change the fragment manager re-creates this dialog without its
        // caller's callback, so that copy closes at once.
        if (savedInstanceState != null) dismiss()
        // A window feature must be requested before the dialog gets its content view, so this call
        // is made here rather than in onCreateView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    private val binding: DialogFilterBinding by viewBinding(CreateMethod.INFLATE)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding.apply {
            // Only one box is checked up front; later taps close the dialog, so no code is needed
            // to uncheck the others.
            when (sort) {
                SortType.DEFAULT -> cbDefault.isChecked = true
                SortType.COST -> cbCost.isChecked = true
                SortType.FREE -> cbFree.isChecked = true
            }
            cbDefault.setOnClickListener {
                callback?.byDefault()
                dismiss()
            }
            cbCost.setOnClickListener {
                callback?.byCost()
                dismiss()
            }
            cbFree.setOnClickListener {
                callback?.byFree()
                dismiss()
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // With MATCH_PARENT on both sides and the transparent background, the inflated layout
            // alone draws what looks like the dialog's edges.
            it.window!!.apply {
                val width = ViewGroup.LayoutParams.MATCH_PARENT
                val height = ViewGroup.LayoutParams.MATCH_PARENT
                setLayout(width, height)
            }
        }
    }

}
