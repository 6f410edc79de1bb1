/*
 * Operator-invokable use case that overwrites the coin count.
 */
package com.dalnerel.domain.usecase.coin

interface SetCoinUseCase {
    operator fun invoke(coins: Int)
}
