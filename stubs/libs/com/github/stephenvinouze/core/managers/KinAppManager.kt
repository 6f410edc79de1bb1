// Stand-in for the KinApp billing manager. It answers unpaid: a purchase ends CANCEL. The only way
// to pay is `store`, a hook that test code sets; no license key is made or checked.
package com.github.stephenvinouze.core.managers

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.github.stephenvinouze.core.models.KinAppProduct
import com.github.stephenvinouze.core.models.KinAppProductType
import com.github.stephenvinouze.core.models.KinAppPurchase
import com.github.stephenvinouze.core.models.KinAppPurchaseResult
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

class KinAppManager(context: Context, developerPayload: String) {
    private var listener: KinAppListener? = null

    fun bind(listener: KinAppListener) {
        this.listener = listener
        listener.onBillingReady()
    }

    fun unbind() {
        listener = null
    }

    fun purchase(activity: Activity, productId: String, productType: KinAppProductType) {
        val purchase = store(productId)
        val result = if (purchase == null) KinAppPurchaseResult.CANCEL else KinAppPurchaseResult.SUCCESS
        listener?.onPurchaseFinished(result, purchase)
    }

    fun verifyPurchase(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false

    fun fetchProductsAsync(
        productIds: ArrayList<String>,
        productType: KinAppProductType
    ): Deferred<List<KinAppProduct>?> = CompletableDeferred(productIds.map { KinAppProduct(it) })

    fun consumePurchaseAsync(purchase: KinAppPurchase): Deferred<Boolean> = CompletableDeferred(true)

    interface KinAppListener {
        fun onBillingReady()
        fun onPurchaseFinished(purchaseResult: KinAppPurchaseResult, purchase: KinAppPurchase?)
    }

    companion object {
        // Asked by purchase: null = not paid (CANCEL), a purchase = paid (SUCCESS). Set only by tests.
        var store: (productId: String) -> KinAppPurchase? = { null }
    }
}
