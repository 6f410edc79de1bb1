/*
 * Shows a web page whose URL comes from the launching intent's "link" extra in a WebView, with a
 * banner ad below it. Both the back icon and the system back button go through onBackPressed,
 * which steps back through the WebView's history before closing the activity.
 */
package ua.com.sydetix.minecraftmods.ui.web

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.ActivityWebBinding
import ua.com.sydetix.minecraftmods.utils.Extension.Companion.loadBannerAd

class WebActivity : AppCompatActivity(R.layout.activity_web) {

    private val binding: ActivityWebBinding by viewBinding(CreateMethod.BIND)
    /**
     * Read on first use in onCreate; it throws if the intent has no extras or no "link" string.
     */
    private val link by lazy { intent.extras!!.getString("link")!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.webView.apply {
            WebClient(this)
            loadUrl(link)
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        loadBannerAd(binding.adView)
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack())
            binding.webView.goBack()
        else finish()
    }

}
