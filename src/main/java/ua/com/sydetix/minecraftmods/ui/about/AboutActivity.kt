/*
 * Shows a fixed about screen. The layout is bound to a view binding, and a banner ad is loaded
 * into its ad view. The back icon acts like the system back action, and a long hard-coded
 * description goes into a text view set up for tappable links. All of this happens once in
 * onCreate, in that order.
 */
package ua.com.sydetix.minecraftmods.ui.about

import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.appcompat.app.AppCompatActivity
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.ActivityAboutBinding
import ua.com.sydetix.minecraftmods.utils.Extension.Companion.loadBannerAd

class AboutActivity : AppCompatActivity(R.layout.activity_about) {
    /**
     * The BIND mode binds to views already inflated from the layout passed to the constructor, so
     * the binding must not be read before super.onCreate has set that layout.
     */
    private val binding: ActivityAboutBinding by viewBinding(CreateMethod.BIND)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.apply {
            // Hands the layout's ad view to the shared banner-ad helper before the rest of the
            // screen is set up.
            loadBannerAd(adView)
            // Sends the back icon through the activity's normal back handling, so it behaves like
            // the system back key.
            ivBack.setOnClickListener { onBackPressed() }
            tvInfo.apply {
                // Without a movement method, link spans in a text view do not react to taps, so
                // links in this text could not be opened.
                movementMethod = LinkMovementMethod.getInstance()
                text = "The Best Collection, over 1000+ Mods / Add-Ons for Minecraft PE.\n\n\u2022 All Mods/Add-Ons fully tested.\n\u2022 Compilation of the best and unique Textures/Add-Ons available.\n\u2022 Constantly updated with more items.\n\u2022 Top popular and best Mod for Minecraft PE with automatic installation in the game.\n\nFREE MODS FOR MINECRAFT PE: \n- The most popular and rare Mods for Minecraft.\n- Premium Mods for Minecraft.\n- Fashion of the Month Mods for Minecraft.\n- Top Downloadable Mods for Minecraft.\n- Animals Mods for Minecraft.\n- Creation Mods for Minecraft.\n- Vehicles Mods for Minecraft.\n- Populars Mods for Minecraft.\n- Weapons Mods for Minecraft.\n- Other for Minecraft.\n\nThis application is great tool for finding and editing mods and addons.\n\nWhat are Mods/Add-Ons?\n\nAvailable on newer versions of Minecraft is a new feature called Add-Ons. Using Add-Ons, you can transform the worlds, and modify the mob behaviors and properties, essentially creating new kind of games.\n\nPrivacy Policy:\nhttps://developer.example/privacy-policy/\n\nTerms of Services:\nhttps://developer.example/terms-of-services/\n\nDownload Mods for Minecraft PE by Blockworks and enjoy your favourite mods, addons for minecraft pe now!\n\nDISCLAIMER: \nThis is an unofficial application for Minecraft Pocket Edition. This application is not associated in any way with Mojang AB. Minecraft Name, Minecraft Mark and Minecraft Assets are all property of Mojang AB or their respectful owner. All rights reserved. In accordance with http://account.mojang.com/documents/brand_guidelines\nAll files provided for download in this application are provided under the terms of a free distribution license.\nIf you feel that we have violated your intellectual property rights, or any other agreement, please contact us by e-mail ,we will immediately take the necessary measures."
            }
        }
    }
}
