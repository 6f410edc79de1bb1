/*
 * Launcher screen that observes SplashViewModel's load and, once it succeeds, opens MainActivity
 * and finishes itself; a failure shows an error whose retry starts the load again.
 */
package ua.com.sydetix.minecraftmods.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.sydetix.minecraftmods.ui.MainActivity
import ua.com.sydetix.minecraftmods.utils.Extension.Companion.showError
import ua.com.sydetix.minecraftmods.utils.Status

/**
 * The launcher: loads every mod list, then opens MainActivity.
 */
class SplashActivity : AppCompatActivity() {

    private val viewModel: SplashViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.mods.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    startActivity(Intent(this, MainActivity::class.java))
                    // finish removes the splash from the back stack, so Back from MainActivity
                    // does not return here.
                    finish()
                }
                // A missing exception or message falls back to "Unknown error"; the lambda retries
                // by calling loadAllModes.
                Status.ERROR -> showError(it.exception?.localizedMessage ?: "Unknown error") {
                    viewModel.loadAllModes()
                }
                Status.LOADING -> Unit
            }
        }
    }
}
