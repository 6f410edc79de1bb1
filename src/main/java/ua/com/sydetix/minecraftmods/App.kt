/*
 * Starts the app process: initializes Firebase, enables Logcat logging on debug builds, then
 * starts Koin with the Android context and six dependency modules.
 */
package ua.com.sydetix.minecraftmods

import android.app.Application
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize
import logcat.AndroidLogcatLogger
import logcat.LogPriority
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import ua.com.sydetix.minecraftmods.di.dataDi
import ua.com.sydetix.minecraftmods.di.databaseDi
import ua.com.sydetix.minecraftmods.di.domainDi
import ua.com.sydetix.minecraftmods.di.mapperDi
import ua.com.sydetix.minecraftmods.di.networkDi
import ua.com.sydetix.minecraftmods.di.presentationDi

class App: Application() {

    override fun onCreate() {
        super.onCreate()

        Firebase.initialize(this)
        // Logging is installed only when the app is debuggable, and only messages at ERROR
        // priority or higher reach Logcat.
        AndroidLogcatLogger.installOnDebuggableApp(this, minPriority = LogPriority.ERROR)
        startKoin {
            // Registers this Application so Koin definitions can obtain the Android context.
            androidContext(this@App)
            modules(
                presentationDi,
                domainDi,
                dataDi,
                networkDi,
                mapperDi,
                databaseDi
            )
        }
    }
}
