/*
 * Shows a full-screen offer dialog with a close button and an action button, and tells the caller
 * how it ended. The action button sets _action, calls onAction and cancels the dialog. Any other
 * close, whether the close button or the back key, reaches onDismiss with the flag still false,
 * and onDismiss then calls the callback's onDismiss. With a callback set, each close therefore
 * reports exactly one of the two methods.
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
import ua.com.sydetix.minecraftmods.databinding.DialogOfferSlotsBinding

class DialogOfferSlots(private val callback: DialogCallback? = null) : androidx.fragment.app.DialogFragment(
    R.layout.dialog_offer_slots
)  {

    /**
     * Becomes true only after the action button is pressed, and it is never reset. onDismiss reads
     * it so that onDismiss is not reported after onAction.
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

    private val binding: DialogOfferSlotsBinding by viewBinding(CreateMethod.INFLATE)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding.apply {
            btnClose.setOnClickListener { dismiss() }
            btnAction.setOnClickListener {
                // The flag is set before cancel because cancelling leads straight into onDismiss,
                // which must already see it.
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
     * The super call comes after the callback, so the caller hears about the close before the
     * fragment is removed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (!_action) callback?.onDismiss()
        super.onDismiss(dialog)
    }
}
