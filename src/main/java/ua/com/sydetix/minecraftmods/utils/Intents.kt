/*
 * Launches outside screens from any Context: the store listing for rating, a plain-text share
 * chooser, a prefilled support email, a website, and the app's own web view screen. Store links
 * are built from the running app's packageName, so they follow the installed application id.
 * Nothing is returned, and an intent that no app can handle surfaces as an exception from
 * startActivity, except the one caught in openRateApp.
 */
package ua.com.sydetix.minecraftmods.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.ShareCompat
import java.text.SimpleDateFormat
import java.util.Date
import ua.com.sydetix.minecraftmods.ui.web.WebActivity

class Intents {
    companion object {

        /**
         * Tries the market scheme first and falls back to the web store page when no app handles
         * it; if the fallback also fails, that exception propagates.
         */
        fun Context.openRateApp() {
            try {
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
        }

        fun Context.openShareApp() {
            ShareCompat.IntentBuilder(this)
                .setType("text/plain")
                .setText("I found an application that has a very huge collection of Mods and Add-Ons for the Minecraft game!\n\nhttps://play.google.com/store/apps/details?id=$packageName")
                .setChooserTitle("Share App")
                .startChooser()
        }

        fun Context.openSupportApp() {
            // The subject stamp uses the pattern day/month/year-hour:minute:second in the default
            // locale and time zone.
            val date = SimpleDateFormat("dd/MM/yyyy-HH:mm:ss").format(Date())
            val deviceName = Build.MODEL
            val deviceOS = Build.VERSION.RELEASE
            ShareCompat.IntentBuilder(this)
                .setType("message/rfc822")
                .addEmailTo("support@appmaker.example")
                .setSubject("Message Number #$date")
                .setText(
                    """
                        - AppName: MinecraftMods
                        - AppVersion: 1.1.0
                        - Device: $deviceName
                        - Android: $deviceOS
                """.trimIndent()
                )
                .setChooserTitle("Send email")
                .startChooser()
        }

        fun Context.openEtnoApp() {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://appmaker.example/")))
        }

        fun Context.openWebView(link: String) {
            val intent = Intent(this, WebActivity::class.java)
            // The URL travels as the string extra under key link.
            intent.putExtra("link", link)
            startActivity(intent)
        }

    }
}
