/*
 * Three states for an asynchronous load: in progress, succeeded or failed.
 */
package ua.com.sydetix.minecraftmods.utils

enum class Status {
    LOADING,
    SUCCESS,
    ERROR
}
