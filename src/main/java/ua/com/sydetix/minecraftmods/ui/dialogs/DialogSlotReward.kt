/*
 * Shows a prize dialog that fills the screen without title or frame and reports the user's choice
 * to an optional callback. onCreateDialog strips the title and background, onCreateView fills the
 * binding from reward and wires both buttons, and onStart sizes the window; the _action flag links
 * the action button to onDismiss.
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
import ua.com.sydetix.minecraftmods.databinding.DialogSlotRewardBinding

/**
 * Tells which prize three alike won; onAction takes it, onDismiss leaves it.
 */
class DialogSlotReward(
    private val reward: Reward = Reward.MOD,
    private val callback: DialogCallback? = null
) : androidx.fragment.app.DialogFragment(R.layout.dialog_slot_reward) {

    private var _action = false

    /**
     * An exclusive mod, a video for +100 coins, or +200, +500, +1000 and +2000 coins.
     */
    enum class Reward(val icon: Int, val text: String) {
        /**
         * icon is a drawable id given to setImageResource, and text is shown unchanged in
         * tvReward; the \n in VIDEO splits its message over two lines.
         */
        MOD(R.drawable.slot_mod, "You won an exclusive mod!"),
        VIDEO(R.drawable.slot_ad, "You won a video:\nwatch it for +100 coins"),
        TH(R.drawable.slot_cherry, "You won +200 coins!"),
        FH(R.drawable.slot_lemon, "You won +500 coins!"),
        OT(R.drawable.slot_coin, "You won +1000 coins!"),
        TT(R.drawable.slot_coins, "You won +2000 coins!")
    }

    interface DialogCallback {
        fun onAction()
        fun onDismiss()
    }

    /**
     * Both constructor parameters have defaults, so Kotlin also emits a no-argument constructor,
     * which the fragment manager uses on re-creation with Reward.MOD and a null callback.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // After a configuration change the fragment manager re-creates this dialog without its
        // caller's callback, so that copy closes at once.
        if (savedInstanceState != null) dismiss()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    private val binding: DialogSlotRewardBinding by viewBinding(CreateMethod.INFLATE)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding.apply {
            imageView.setImageResource(reward.icon)
            tvReward.text = reward.text
            // Closing this way leaves _action false, so onDismiss reports callback.onDismiss.
            btnDismiss.setOnClickListener { dismiss() }
            btnAction.setOnClickListener {
                // The flag is set before cancel so that, when cancelling reaches onDismiss,
                // callback.onDismiss is skipped and only onAction has fired.
                _action = true
                callback?.onAction()
                dialog?.cancel()
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // super.onStart shows the dialog; sizing the window to MATCH_PARENT afterwards, over the
        // transparent background, lets the layout cover the screen.
        dialog?.let {
            it.window!!.apply {
                val width = ViewGroup.LayoutParams.MATCH_PARENT
                val height = ViewGroup.LayoutParams.MATCH_PARENT
                setLayout(width, height)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (!_action) callback?.onDismiss()
        super.onDismiss(dialog)
    }
}
