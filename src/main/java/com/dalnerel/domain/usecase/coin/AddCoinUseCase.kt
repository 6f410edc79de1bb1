/*
 * Operator-invokable use case that adds a given number of coins.
 */
package com.dalnerel.domain.usecase.coin

interface AddCoinUseCase {
    operator fun invoke(coins: Int)
}
