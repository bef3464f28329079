package com.dorverel.app

import android.util.Log

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.dorverel.R
import com.dorverel.util.toLogE

import dagger.hilt.android.HiltAndroidApp

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * This implements Configuration.Provider so WorkManager creates workers through the Hilt factory,
 * which LocationWorker's injected constructor needs.
 */
@HiltAndroidApp
class DorverelApplication : Hilt_DorverelApplication(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override fun onCreate() {
        super.onCreate()

        // Analytics setup errors are logged and swallowed so they never stop the app from
        // starting.
        try {
            //Facebook Event
            AppEventsLogger.activateApp(this)
            AppEventsLogger.newLogger(this).logEvent("Dorverel Event From Jordan")

            //AppsFlyer
            val appsflyerInstance = AppsFlyerLib.getInstance()

            // A value of 0 makes every launch count as a new session.
            appsflyerInstance.setMinTimeBetweenSessions(0)
            appsflyerInstance.init(
                getString(R.string.flyer_dev_key),
                null,
                this
            )
            appsflyerInstance.start(this)

        } catch (e: Exception) {
            toLogE(e.toString())
        }


    }

    /**
     * With KEEP, an already scheduled request is left unchanged. The 5-hour period and 1-minute
     * initial delay take effect only when no work under this name exists.
     */
    private fun setupRecurringWork() {
        val workManager = WorkManager.getInstance(applicationContext)

        // Define the Constraints
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Define the WorkRequest with the periodic policy
        val locationWorkRequest = PeriodicWorkRequest.Builder(
            LocationWorker::class.java,
            5L,
            TimeUnit.HOURS
        )
            .setInitialDelay(1, TimeUnit.MINUTES)
            .setConstraints(constraints)
            .build()

        // Enqueue the WorkRequest if not already present
        workManager.enqueueUniquePeriodicWork(
            LocationWorker.LOCATION_WORKER_NAME,
            ExistingPeriodicWorkPolicy.KEEP, // Create a new worker only if it does not exist
            locationWorkRequest
        )
    }

    /**
     * The factory set here must be the injected one, because LocationWorker has no default
     * constructor.
     */
    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .setMinimumLoggingLevel(Log.DEBUG)
            .build()
    }

}
