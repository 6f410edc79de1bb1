/*
 * Declares an enum with no constants, so it has no values.
 */
package ua.com.sydetix.minecraftmods.utils

enum class Download {
}
