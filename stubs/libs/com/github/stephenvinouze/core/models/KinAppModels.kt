// Stand-in for the KinApp billing library's models.
package com.github.stephenvinouze.core.models

data class KinAppProduct(val productId: String)

data class KinAppPurchase(val productId: String)

enum class KinAppProductType { INAPP, SUBSCRIPTION }

enum class KinAppPurchaseResult { SUCCESS, ALREADY_OWNED, INVALID_PURCHASE, INVALID_SIGNATURE, CANCEL }
