/*
 * Contract for acting on a file by its path string; unlike most of these use cases it does not
 * suspend, so it runs on the caller's thread.
 */
package com.dalnerel.domain.usecase.mod

interface DeleteFileUseCase {
    operator fun invoke(path: String)
}
