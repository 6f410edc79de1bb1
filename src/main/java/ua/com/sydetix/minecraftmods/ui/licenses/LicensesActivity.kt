package ua.com.sydetix.minecraftmods.ui.licenses

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.idanatz.oneadapter.OneAdapter
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.ActivityLicensesBinding
import ua.com.sydetix.minecraftmods.utils.Const
import ua.com.sydetix.minecraftmods.utils.Extension
import android.os.Bundle

class LicensesActivity : AppCompatActivity(R.layout.activity_licenses) {

    private val binding by viewBinding<ActivityLicensesBinding>()

    private var adapterRv: OneAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // The layout manager is set before the adapter is attached.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapterRv = OneAdapter(binding.recyclerView) {
            // Inside this block "this" is the adapter builder, so the activity is named
            // explicitly.
            itemModules += LicensesModule(this@LicensesActivity)
        }
        // The adapter was assigned just above, so it is never null here.
        adapterRv!!.setItems(Const.licenses)

        Extension.loadBannerAd(this, binding.adView)
    }
}
