/*
 * Shows a full-screen dialog from the dialog_shop layout with a cancel button and an action
 * button, and tells the caller which one ended it. The action button sets _action, calls onAction
 * and cancels the dialog. The cancel button or the back key closes it with the flag false, which
 * makes onDismiss call the callback's onDismiss. With a callback set, each close therefore reports
 * one of the two methods.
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
import ua.com.sydetix.minecraftmods.databinding.DialogShopBinding

class DialogShop(private val callback: DialogCallback? = null) : androidx.fragment.app.DialogFragment(
    R.layout.dialog_shop
)  {

    /**
     * Set once the action button is used. onDismiss checks it so that onAction is not followed by
     * onDismiss.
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

    private val binding: DialogShopBinding by viewBinding(CreateMethod.INFLATE)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding.apply {
            btnCancel.setOnClickListener { dismiss() }
            btnAction.setOnClickListener {
                // The flag is set before cancel because cancel triggers onDismiss immediately.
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
     * This is reached on every close, including the cancel after the action button. The flag
     * limits the onDismiss report to closes that did not come from the action button.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (!_action) callback?.onDismiss()
        super.onDismiss(dialog)
    }
}
