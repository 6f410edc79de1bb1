package ua.com.sydetix.minecraftmods.utils.ad

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * Loads a rewarded video and shows it; onReward once the user earned the reward, onError when no
 * ad could be loaded.
 */
class RewardedAdHelper(private val activity: Activity) {

    interface RewardedAdCallback {
        fun onReward()
        fun onError()
    }

    fun showAd(callback: RewardedAdCallback) {
        RewardedAd.load(activity, AD_UNIT_ID, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                ad.show(activity) { callback.onReward() }
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                callback.onError()
            }
        })
    }

    companion object {
        private const val AD_UNIT_ID = "ca-app-pub-3940256099942544/5224354917"
    }
}
