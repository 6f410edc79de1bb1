/*
 * Shows the intro screen with a back arrow and loads a banner ad into the screen's ad view.
 */
package ua.com.sydetix.minecraftmods.ui.intro

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.ActivityIntroBinding
import ua.com.sydetix.minecraftmods.utils.Extension.Companion.loadBannerAd

class IntroActivity : AppCompatActivity(R.layout.activity_intro) {

    private val binding by viewBinding<ActivityIntroBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The arrow runs the same back handling as the system back button, so leaving this screen
        // follows the normal back stack.
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        loadBannerAd(binding.adView)
    }
}
