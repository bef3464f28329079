/*
 * Checks that NearbyOffersFeatureVM, started through its lifecycle onStart, enqueues unique work
 * named "LocationWorker" only once location permission is held. WorkManager is set up by hand with
 * one executor for both its work and its database tasks. The test starts the view model twice on
 * the process lifecycle owner: first without permissions, expecting no work, then after granting
 * fine, coarse and background location, expecting one enqueued entry. Each start is followed by
 * idling the main looper, so anything it posted there runs before the query.
 */
package com.dorverel.presentation.user_ui.presentation.settings

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dorverel.presentation.user_ui.presentation.settings.nearby_offers_feature.NearbyOffersFeatureVM
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Opening the nearby-offers page schedules the LocationWorker once location is granted.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NearbyOffersFeatureVMTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun startSchedulesLocationWorkOnlyWithLocationGranted() {
        // One background thread runs WorkManager's database tasks in order, so the query below
        // sees every enqueue made before it.
        val worker = Executors.newSingleThreadExecutor()
        // This must come before the view model is built and before scheduled() asks for the
        // instance, so both use this configuration.
        WorkManager.initialize(app, Configuration.Builder().setExecutor(worker).setTaskExecutor(worker).build())
        val vm = NearbyOffersFeatureVM(app, SavedStateHandle())
        val owner = ProcessLifecycleOwner.get()
        // get() blocks on the returned future until the executor has run the query.
        fun scheduled() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("LocationWorker").get()

        vm.onStart(owner)
        shadowOf(Looper.getMainLooper()).idle()
        // Without permissions the first start leaves nothing under that unique name.
        assertEquals(0, scheduled().size)

        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
        )
        vm.onStart(owner)
        shadowOf(Looper.getMainLooper()).idle()
        // A one-element list proves the second start made exactly one work entry, and that it is
        // in the ENQUEUED state.
        assertEquals(listOf(WorkInfo.State.ENQUEUED), scheduled().map { it.state })
    }
}
