/*
 * Builds the settings screen as a RecyclerView fed through OneAdapter with three kinds of row:
 * section labels, settings rows and a footer. initViews registers one module per row kind, fills
 * settingsList from Const data and passes a copy to the adapter. SettingsModule reports row taps
 * back through onClick, which maps each Settings action to an activity, a web page or an intent
 * helper. The footer's tap goes to EtnoLinkAction instead.
 */
package ua.com.sydetix.minecraftmods.ui.settings

import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.idanatz.oneadapter.OneAdapter
import com.idanatz.oneadapter.external.interfaces.Diffable
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.FragmentSettingsBinding
import ua.com.sydetix.minecraftmods.models.settings.SettingsModel
import ua.com.sydetix.minecraftmods.ui.about.AboutActivity
import ua.com.sydetix.minecraftmods.ui.intro.IntroActivity
import ua.com.sydetix.minecraftmods.ui.licenses.LicensesActivity
import ua.com.sydetix.minecraftmods.ui.base.BaseFragment
import ua.com.sydetix.minecraftmods.ui.main.MainViewModel
import ua.com.sydetix.minecraftmods.ui.settings.module.SettingsFooterModule
import ua.com.sydetix.minecraftmods.ui.settings.module.SettingsLabelModule
import ua.com.sydetix.minecraftmods.ui.settings.module.SettingsModule
import ua.com.sydetix.minecraftmods.utils.Const
import ua.com.sydetix.minecraftmods.utils.Extension.Companion.openActivity
import ua.com.sydetix.minecraftmods.utils.Intents.Companion.openRateApp
import ua.com.sydetix.minecraftmods.utils.Intents.Companion.openShareApp
import ua.com.sydetix.minecraftmods.utils.Intents.Companion.openSupportApp
import ua.com.sydetix.minecraftmods.utils.Intents.Companion.openWebView
import ua.com.sydetix.minecraftmods.utils.Settings
import java.util.Random

class SettingsFragment : BaseFragment<MainViewModel, FragmentSettingsBinding>(R.layout.fragment_settings),
    SettingsModule.SettingsCallback {

    override val binding: FragmentSettingsBinding by viewBinding(CreateMethod.INFLATE)
    override val viewModel: MainViewModel by viewModel()

    /**
     * Nullable because it is created only in initViews.
     */
    private var adapterRv: OneAdapter? = null
    /**
     * Holds labels, settings rows and the footer together as Diffable, since the adapter matches
     * each item to the module for its type.
     */
    private val settingsList = mutableListOf<Diffable>()

    override fun initViews() {
        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(activity)
            // Each module is picked by item type, so the order here does not set row order;
            // settingsList does.
            adapterRv = OneAdapter(recyclerView) {
                itemModules += SettingsLabelModule()
                itemModules += SettingsModule(this@SettingsFragment)
                itemModules += SettingsFooterModule(EtnoLinkAction(this@SettingsFragment))
            }

            // First label, first five settings, second label, remaining settings, then the footer
            settingsList.apply {
                // A recreated view builds the list again from empty.
                clear()
                add(Const.settingsLabels[0])
                // subList needs Const.settings to hold at least five entries, or it throws
                // IndexOutOfBoundsException.
                addAll(Const.settings.subList(0, 5))

                add(Const.settingsLabels[1])
                // If Const.settings has exactly five entries, this range is empty and the second
                // label is shown with no rows under it.
                addAll(Const.settings.subList(5, Const.settings.size))

                // A new FooterModel gets a new random id, so each rebuild treats the footer as a
                // new item.
                add(FooterModel())
            }

            // toList hands the adapter a separate copy, so a later clear() on settingsList cannot
            // change the list the adapter holds. The !! holds because adapterRv is assigned just
            // above.
            adapterRv!!.setItems(settingsList.toList())
        }
    }
    override fun initObserves() {}

    /**
     * Runs the action of the tapped settings row.
     */
    override fun onClick(item: SettingsModel) = with(requireActivity()) {
        // Every listed Settings value leads to one screen or intent, and each helper runs on the
        // activity from requireActivity().
        when (item.action) {
            Settings.LICENSES -> openActivity(LicensesActivity::class.java)
            Settings.PRIVACY_POLICY -> openWebView(Const.PRIVACY_URL)
            Settings.TERMS_OF_USE -> openWebView(Const.TERMS_URL)
            Settings.HOW_IT_WORKS -> openActivity(IntroActivity::class.java)
            Settings.ABOUT_THE_APP -> openActivity(AboutActivity::class.java)
            Settings.SHARE_THIS -> openShareApp()
            Settings.RATE_THE_APP -> openRateApp()
            Settings.SUPPORT -> openSupportApp()
        }
    }

    /**
     * Footer row model with no data; its identity comes only from its random id.
     */
    class FooterModel : Diffable {
        override val uniqueIdentifier: Long = Random().nextLong()
        /**
         * Two footers with the same id always count as unchanged, because the footer carries no
         * content to compare.
         */
        override fun areContentTheSame(other: Any): Boolean = true
    }
}
