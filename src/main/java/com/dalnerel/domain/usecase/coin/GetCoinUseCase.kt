/*
 * Operator-invokable use case that returns the current coin count.
 */
package com.dalnerel.domain.usecase.coin

interface GetCoinUseCase {
    operator fun invoke(): Int
}
