/*
 * Collects extension functions, held in the companion object, for dialogs, navigation, the soft
 * keyboard, image URLs, banner ads, a looping scale animation and vibration. The dialog helpers
 * chain together: showError calls alertDialog, which supplies a non-cancelable
 * MaterialAlertDialogBuilder and runs the caller's block on it, where the button helpers attach
 * click handlers. The three getImageUrl overloads build the same path from imageRoot, category, id
 * and one image name.
 */
package ua.com.sydetix.minecraftmods.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnerel.domain.model.main.ModsModel
import ua.com.sydetix.minecraftmods.models.main.ModsUiModel

class Extension {

    companion object {

        fun Activity.showError(error: String, callback: (() -> Unit)) {
            alertDialog {
                setTitle("Exit")
                setMessage("«$error», try again?")
                negativeButton(text = "Try again") { callback() }
                positiveButton(text = "Quit") { finishAffinity() }
                show()
            }
        }

        /**
         * Cancelable is set to false before the caller's block runs, so the block may override it;
         * the dialog comes back created but not shown.
         */
        fun Context.alertDialog(dialogBuilder: MaterialAlertDialogBuilder.() -> Unit): Dialog {
            val builder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(this).apply {
                setCancelable(false)
                dialogBuilder()
            }
            return builder.create()
        }

        fun MaterialAlertDialogBuilder.negativeButton(text: String = "Dismiss", handleClick: (dialog: DialogInterface) -> Unit = {}) {
            this.setPositiveButton(text) { dialog, _ -> handleClick(dialog) }
        }

        fun MaterialAlertDialogBuilder.positiveButton(text: String = "Continue", handleClick: (dialog: DialogInterface) -> Unit = {}) {
            this.setNegativeButton(text) { dialog, _ -> handleClick(dialog) }
        }

        fun Activity.openActivity(activity: Class<*>) {
            val intent = Intent(this, activity)
            startActivity(intent)
        }

        fun View.showKeyboard() {
            // Focus is taken first so the input method has this view to attach to.
            requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }

        fun View.hideKeyboard() {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(windowToken, 0)
        }

        private val imageRoot
            get() = Const.serverUrl("https://minecraftskins.api.appmaker.example/funcraft-mods/")

        /**
         * Builds root, category and id as path segments, then the image name at position; an index
         * outside modsImgs throws, and a null list puts the text null in the last segment.
         */
        fun ModsUiModel.getImageUrl(position: Int): String =
            "$imageRoot$modsCategory/$modsId/${modsImgs?.get(position)}"

        fun ModsModel.getImageUrl(position: Int): String =
            "$imageRoot$modsCategory/$modsId/${modsImgs?.get(position)}"

        fun ModsUiModel.UiParcelable.getImageUrl(position: Int): String =
            "$imageRoot$modsCategory/$modsId/${modsImgs?.get(position)}"

        fun Activity.loadBannerAd(view: AdView) {
            // Ads stay on unless the boolean under key ad in the private preferences file mm is
            // true; in that case the banner is hidden and nothing loads.
            val shared = getSharedPreferences("mm", Context.MODE_PRIVATE)
            val disabledAd = shared.getBoolean("ad", false)
            if (!disabledAd) {
                // Initialization runs on each call before the request, and its completion callback
                // is ignored.
                MobileAds.initialize(this) {}
                val adRequest = AdRequest.Builder().build()
                view.loadAd(adRequest)
            } else {
                view.visibility = View.GONE
            }
        }

        /**
         * Starts an endless pulse: scale up to 1.2 over one second, back to 1 over one second, and
         * repeat, since each end action starts the other half.
         */
        fun View.animateScale() {
            animateScaleUp()
        }

        private fun View.animateScaleUp() {
            animate()
                .scaleX(1.2f)
                .scaleY(1.2f)
                .setDuration(1000)
                .withEndAction {
                    animateScaleDown()
                }
        }

        private fun View.animateScaleDown() {
            animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(1000)
                .withEndAction {
                    animateScaleUp()
                }
        }

        /**
         * API 26 and later use a one-shot effect at the default strength. Older versions use the
         * plain duration call. If there is no vibrator service, nothing happens.
         */
        fun Context.vibrate(ms: Long) {
            (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)?.apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrate(VibrationEffect.createOneShot(ms, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    vibrate(ms)
                }
            }
        }
    }
}
