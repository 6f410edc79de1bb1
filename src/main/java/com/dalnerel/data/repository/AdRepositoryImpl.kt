/*
 * Persists the ad-removal choice as a boolean preference.
 */
package com.dalnerel.data.repository

import android.content.SharedPreferences
import androidx.core.content.edit

import com.dalnerel.domain.repository.AdRepository

class AdRepositoryImpl(private val sharedPreferences: SharedPreferences): AdRepository{
    override fun removeAds() {
        // KTX edit applies asynchronously by default; repeat calls just rewrite true.
        sharedPreferences.edit {
            putBoolean("ad", true)
        }
    }
}
