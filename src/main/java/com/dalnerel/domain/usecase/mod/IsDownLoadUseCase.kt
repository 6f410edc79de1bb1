/*
 * Non-suspending yes/no query on a path string, callable outside a coroutine.
 */
package com.dalnerel.domain.usecase.mod

interface IsDownLoadUseCase {
    operator fun invoke(path: String): Boolean
}
