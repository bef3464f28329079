/*
 * Drives the nearby offers settings screen by mapping each click event to a matching one-shot
 * effect. On each lifecycle start it also schedules a periodic location job, but only if the
 * location permissions allow it. The job is enqueued under a unique name with the KEEP policy, so
 * repeated starts leave an already enqueued job alone. The state holds only a loading flag, and
 * nothing here changes it.
 */
package com.dorverel.presentation.user_ui.presentation.settings.nearby_offers_feature

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.dorverel.app.LocationWorker
import com.dorverel.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class NearbyOffersFeatureVM
    @Inject
    constructor(
        private val context: Application,
        savedStateHandle: SavedStateHandle,
    ) : BaseViewModel<NearbyOffersFeatureEvent, NearbyOffersFeatureState>(savedStateHandle) {
        override fun initialState(): NearbyOffersFeatureState = NearbyOffersFeatureState()

        // Runs on each start of the observed lifecycle owner, so permissions granted elsewhere
        // take effect the next time the screen starts.
        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            if (isLocationPermissionGranted()) {
                setupRecurringWork()
            }
        }

        // Each event maps one to one to an effect. The when needs no else because the sealed class
        // has just these two subtypes.
        override fun onEvent(event: NearbyOffersFeatureEvent) {
            when (event) {
                is NearbyOffersFeatureEvent.OnClickBack -> {
                    setEffect { NearbyOffersFeatureEffect.Back }
                }

                is NearbyOffersFeatureEvent.OnClickAppSettings -> {
                    setEffect { NearbyOffersFeatureEffect.OpenAppSettings }
                }
            }
        }

        // True only when fine or coarse and, from Android 10 (Q), background location are
        // granted. Any other denial skips scheduling.
        private fun isLocationPermissionGranted(): Boolean {
            val fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            val coarse =
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
            val background =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                    )
                } else {
                    PackageManager.PERMISSION_GRANTED // Not needed for below Q
                }

            // For example, coarse granted, fine denied and background granted on Android 10 or
            // later gives true. Fine granted with background denied on Android 10 or later gives
            // false.
            return (fine == PackageManager.PERMISSION_GRANTED ||
                coarse == PackageManager.PERMISSION_GRANTED) &&
                background == PackageManager.PERMISSION_GRANTED
        }

        private fun setupRecurringWork() {
            viewModelScope.launch {
                // WorkManager is obtained from the application context, so the enqueued job
                // outlives this view model.
                val workManager = WorkManager.getInstance(context)
                // The job runs only while a network connection is available.
                val constraints =
                    Constraints
                        .Builder()
                        .setRequiredNetworkType(
                            NetworkType.CONNECTED,
                        ).build()

                // Repeats every 5 hours, with the first run at least 1 minute after enqueueing.
                // The 5-hour period is above WorkManager's 15-minute minimum.
                val uploadWorkRequest =
                    PeriodicWorkRequest
                        .Builder(
                            LocationWorker::class.java,
                            5,
                            TimeUnit.HOURS,
                        ).setInitialDelay(1, TimeUnit.MINUTES)
                        .setConstraints(constraints = constraints)
                        .build()
                // KEEP leaves any existing job with this unique name untouched. Calling this on
                // every start therefore neither duplicates the job nor resets its 5-hour schedule.
                workManager.enqueueUniquePeriodicWork(
                    "LocationWorker",
                    ExistingPeriodicWorkPolicy.KEEP,
                    uploadWorkRequest,
                )
            }
        }
    }
