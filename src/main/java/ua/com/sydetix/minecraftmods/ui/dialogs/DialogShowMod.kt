/*
 * Shows a full-screen dialog about one mod, with its first image and its name, plus an action
 * button and a dismiss button. The action button sets _action, calls onAction and cancels the
 * dialog. The dismiss button or the back key closes it with the flag false, so onDismiss forwards
 * the callback's onDismiss. With a callback set, each close reports exactly one of the two
 * methods.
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
import coil.load
import com.dalnerel.domain.model.main.ModsModel
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.DialogShowModBinding
import ua.com.sydetix.minecraftmods.utils.Extension.Companion.getImageUrl

/**
 * mod may be null. In that case the image request has no data and the name is set to null, which a
 * TextView shows as empty text.
 */
class DialogShowMod(
    private val mod: ModsModel? = null,
    private val callback: DialogCallback? = null
) : androidx.fragment.app.DialogFragment(
    R.layout.dialog_show_mod
)  {

    /**
     * Becomes true only after the action button is pressed. onDismiss reads it to skip onDismiss
     * once onAction has been sent.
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

    private val binding: DialogShowModBinding by viewBinding(CreateMethod.INFLATE)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding.apply {
            btnAction.setOnClickListener {
                _action = true
                callback?.onAction()
                // Cancelling leads into onDismiss, so the flag has to be set before this line.
                dialog?.cancel()
            }
            // This closes the Dialog itself rather than calling the fragment's dismiss. The
            // fragment still receives onDismiss and treats it as a plain close.
            btnDismiss.setOnClickListener { dialog?.dismiss() }
            // Loads the image at index 0 from getImageUrl with a crossfade. The same placeholder
            // drawable shows while loading and if the load fails.
            imageView.load(mod?.getImageUrl(0)) {
                crossfade(true)
                placeholder(R.drawable.ic_placeholder)
                error(R.drawable.ic_placeholder)
            }
            tvName.text = mod?.modsName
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
     * The super call comes after the callback, so the caller is told about the close before the
     * fragment goes away.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (!_action) callback?.onDismiss()
        super.onDismiss(dialog)
    }
}
