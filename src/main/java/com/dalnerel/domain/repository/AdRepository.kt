/*
 * Declares one operation with no arguments or result for removing ads.
 */
package com.dalnerel.domain.repository

interface AdRepository {
    fun removeAds()
}
