/*
 * Operator-invokable use case, so callers can trigger ad removal with call syntax.
 */
package com.dalnerel.domain.usecase.ad

interface RemoveAdsUseCase {
    operator fun invoke()
}
