/*
 * Shows a full-screen prompt built from the dialog_rate layout, with an action button and a
 * dismiss button, and reports the outcome through DialogCallback. Pressing the action button sets
 * _action, calls onAction and cancels the dialog. The dismiss button or the back key closes it
 * with the flag false, so onDismiss forwards the callback's onDismiss instead. With a callback
 * set, each close reports one of the two methods.
 */
package ua.com.sydetix.minecraftmods.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.DialogRateBinding

class DialogRate(private val callback: DialogCallback? = null) : androidx.fragment.app.DialogFragment(
    R.layout.dialog_rate
)  {

    /**
     * Marks that onAction has already been sent, so the close that follows is not reported a
     * second time as onDismiss.
     */
    private var _action = false

    interface DialogCallback {
        fun onAction()
        fun onDismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // After a configuration change the fragment manager re-creates this dialog without its
        // caller's callback, so that copy closes at once.
        if (savedInstanceState != null) dismiss()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    private val binding: DialogRateBinding by viewBinding(CreateMethod.INFLATE)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding.apply {
            btnDismiss.setOnClickListener { dismiss() }
            btnAction.setOnClickListener {
                // The flag is set ahead of cancel, since cancel runs onDismiss right away and the
                // flag must be set before it.
                _action = true
                callback?.onAction()
                dialog?.cancel()
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window!!.apply {
                val width = ViewGroup.LayoutParams.MATCH_PARENT
                val height = ViewGroup.LayoutParams.MATCH_PARENT
                setLayout(width, height)
            }
        }
    }

    /**
     * This runs for every way the dialog closes. The flag is what tells a plain close apart from
     * one that already reported onAction.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (!_action) callback?.onDismiss()
        super.onDismiss(dialog)
    }
}
