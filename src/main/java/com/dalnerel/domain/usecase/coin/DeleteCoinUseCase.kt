/*
 * Operator-invokable use case that deletes a given number of coins.
 */
package com.dalnerel.domain.usecase.coin

interface DeleteCoinUseCase {
    operator fun invoke(coins: Int)
}
