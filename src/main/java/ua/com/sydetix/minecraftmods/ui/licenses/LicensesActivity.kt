/*
 * Lists the licence entries from Const.licenses in a vertical RecyclerView through OneAdapter,
 * with LicensesModule drawing each row. The activity is also that module's callback, so a tapped
 * entry comes back to onClick, which opens the entry's link in the web screen. The back arrow runs
 * normal back handling, and a banner ad loads at the end of onCreate.
 */
package ua.com.sydetix.minecraftmods.ui.licenses

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.idanatz.oneadapter.OneAdapter
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.ActivityLicensesBinding
import ua.com.sydetix.minecraftmods.models.licenses.LicensesModel
import ua.com.sydetix.minecraftmods.ui.licenses.module.LicensesModule
import ua.com.sydetix.minecraftmods.utils.Const
import ua.com.sydetix.minecraftmods.utils.Extension.Companion.loadBannerAd
import ua.com.sydetix.minecraftmods.utils.Intents.Companion.openWebView
import android.os.Bundle

class LicensesActivity : AppCompatActivity(R.layout.activity_licenses), LicensesModule.LicensesCallback {

    private val binding by viewBinding<ActivityLicensesBinding>()

    /**
     * Stays null until onCreate builds it; the !! below relies on that assignment running just
     * before it.
     */
    private var adapterRv: OneAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapterRv = OneAdapter(binding.recyclerView) {
            itemModules += LicensesModule(this@LicensesActivity)
        }
        adapterRv!!.setItems(Const.licenses)

        loadBannerAd(binding.adView)
    }

    /**
     * A licence opens its link in the app's web screen.
     */
    override fun onClick(model: LicensesModel) = openWebView(model.link)
}
