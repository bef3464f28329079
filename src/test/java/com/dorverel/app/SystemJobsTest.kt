/*
 * Runs the app's background jobs under Robolectric against a StubServer on port 8470: an incoming
 * push, deep links read by SplashActivity, a local order notification, LocationWorker made by the
 * application's worker factory, and the branch order-alert service. Each test seeds shared
 * preferences and the stub store, starts the job, then polls with waitFor until the shadow
 * NotificationManager or the started activity shows the result. The class-wide shadow makes the
 * fused location client report no fix unless a test supplies its own shadow.
 */
package com.dorverel.app

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.dorverel.R
import com.dorverel.app.DeskCacheConstants.UserType
import com.dorverel.data.remote.firebase.NotificationMessagingService
import com.dorverel.data.repo.notification.PushLocalNotificationRepository
import com.dorverel.domain.usecase.notification.PushLocalNotificationUC
import com.dorverel.presentation.SplashActivity
import com.dorverel.presentation.user_ui.presentation.UserActivity
import com.dorverel.stubs.ShadowLocationServices
import com.dorverel.stubs.server.StubServer
import com.dorverel.stubs.server.Who
import com.dorverel.util.SharedPrefManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.lang.reflect.Proxy
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.UUID
import javax.imageio.ImageIO
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking

/** System jobs, each through the app's own component, against the stubs/ server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SystemJobsTest.NoFixLocationServices::class])
class SystemJobsTest {
    /**
     * JUnit builds one instance per test, so each test gets a freshly started stub server, which
     * stop() shuts down afterwards.
     */
    private val server = StubServer.start(port = 8470)
    /**
     * No application override is configured, so the manifest's application is used and the cast to
     * DorverelApplication holds.
     */
    private val app = ApplicationProvider.getApplicationContext<DorverelApplication>()
    private val prefs = SharedPrefManager(app)
    /**
     * This is a getter, so each read sees the notifications posted so far rather than a list
     * captured at construction.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Stopping the server frees port 8470 for the next test's server.
     */
    @After fun stop() = server.stop()

    @Test fun `a push to a signed-in user is shown`() {
        // create() runs onCreate, so the service's sharedPreferenceManager is ready before the
        // token and user type are saved.
        val service = Robolectric.buildService(NotificationMessagingService::class.java).create().get()
        service.sharedPreferenceManager.saveUserToken("token-1")
        service.sharedPreferenceManager.saveUserType(UserType.user.name)
        // The message data holds a title, a message and an empty image entry. The asserts below
        // require the title and message to become the notification's title and text.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "New offer"); putString("message", "20% off today"); putString("image", "")
        }))
        // The notification may not be posted by the time onMessageReceived returns, so waitFor
        // polls instead of asserting at once.
        waitFor { notifications.isNotEmpty() }
        // single() also fails if more than one notification was posted.
        assertEquals("New offer", notifications.single().title())
        assertEquals("20% off today", notifications.single().extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test fun `a place link opens the place and keeps the affiliate code`() {
        prefs.addStringToSharedPrederances(DeskCacheConstants.USER_TYPE_KEY, UserType.guest.name)
        // In /place/12/AFF77, the second path segment gives place id 12 and the last gives
        // affiliate code AFF77.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://dorverel.test/place/12/AFF77"))
        // setup() takes the activity through create, start and resume with the link as its intent.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        var next: Intent? = null
        // nextStartedActivity consumes the recorded intent, so it is captured into next the first
        // time it is non-null.
        waitFor { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        assertEquals(UserActivity::class.java.name, next!!.component!!.className)
        // The default of -1 tells a missing extra apart from a real id.
        assertEquals(12, next!!.getIntExtra("placeId", -1))
        // The code must be kept in shared preferences, not only passed along in the intent.
        assertEquals("AFF77", prefs.getStringFromSharedPrederances(DeskCacheConstants.AFFILIATE_CODE_KEY, ""))
    }

    /** A link with no code segment opens the place and keeps no affiliate code (its id is not taken for one). */
    @Test fun `a place link without a code opens the place and stores no code`() {
        prefs.addStringToSharedPrederances(DeskCacheConstants.USER_TYPE_KEY, UserType.guest.name)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://dorverel.test/place/12"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        var next: Intent? = null
        waitFor { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        assertEquals(12, next!!.getIntExtra("placeId", -1))
        // Both values sit in one list so that a failure shows the stored code and the afCode extra
        // together. With only /place/12, the last segment is the id itself.
        assertEquals(listOf("", null), listOf(prefs.getStringFromSharedPrederances(DeskCacheConstants.AFFILIATE_CODE_KEY, ""), next!!.getStringExtra("afCode")))
    }

    @Test fun `a placed order is announced`() {
        // The use case is built by hand and invoked directly. There is no waitFor, so the
        // notification must already be posted when the call returns.
        PushLocalNotificationUC(PushLocalNotificationRepository(app))(messageBody = "Waiting for approval", title = "Order placed")
        assertEquals("Order placed", notifications.single().title())
    }

    /** DorverelApplication's Hilt worker factory makes the worker; the offer's text and the place's banner image come from
     *  the server. */
    @Test fun `the location worker announces the nearby offer`() {
        // The first seeded user is signed in through the store, so the server accepts the token
        // the worker sends.
        val user = server.store.table("users").first { it["type"] == "user" }
        prefs.addStringToSharedPrederances(DeskCacheConstants.TOKEN_KEY, server.store.signIn(Who.USER, (user["id"] as Number).toInt()))
        prefs.addStringToSharedPrederances(DeskCacheConstants.USER_TYPE_KEY, UserType.user.name)
        val place = server.store.table("places").first()
        // The first place is moved to these coordinates. The worker falls back to them because the
        // class-wide shadow gives no device fix.
        place["latitude"] = 24.470983061841046
        place["longitude"] = 39.603155483668466
        // An 8x8 PNG is stored under this upload name, so the banner download returns an image
        // that decodes and the notification can carry a picture.
        server.store.uploads["cedar-slide-1.png"] = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        // All four permissions are granted so that no permission check in the worker stops it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        // The GPS provider is enabled and the active network is given internet capability, so the
        // worker's location and connectivity checks can pass.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })

        // One thread serves as both the worker's executor and the backing for its task executor.
        val runner = Executors.newSingleThreadExecutor()
        // The progress and foreground updaters both return this future, which is never completed.
        val noUpdate = SettableFuture.create<Void>()
        // The run attempt count is 1 and the generation is 0. The worker factory passed in is the
        // application's own.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, runner,
            WorkManagerTaskExecutor(runner), app.workerFactory, { _, _, _ -> noUpdate }, { _, _, _ -> noUpdate })
        // Creating the worker through app.workerFactory rather than its constructor supplies its
        // injected dependencies. The cast fails if the factory returns another type.
        val worker = app.workerFactory.createWorker(app, LocationWorker::class.java.name, params) as LocationWorker
        // runBlocking waits for doWork to finish, and its result must be success.
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        waitFor { notifications.isNotEmpty() }
        val shown = notifications.single()
        assertEquals("10% cashback", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The picture extra is present only if the banner image was fetched and decoded.
        assertTrue(shown.extras.containsKey(Notification.EXTRA_PICTURE))
        // The merchant's name is the title, not the app's name that a missing title falls back to.
        assertTrue(shown.title(), shown.title().isNotBlank() && shown.title() != app.getString(R.string.app_name))
        // savedIntent is the intent wrapped by the content PendingIntent. Its place_id must be the
        // id of the moved place.
        assertEquals((place["id"] as Number).toInt(), shadowOf(shown.contentIntent).savedIntent.getIntExtra("place_id", -1))
    }

    /** With a fix in Riyadh, the worker announces the place nearest the device, not the one at its fixed coordinates. */
    @Test @Config(shadows = [ShadowLocationServices::class])
    fun `the location worker announces the offer nearest the device`() {
        // The setup matches the previous test, except that no banner upload is seeded and a GPS
        // fix is simulated at the coordinates of the place with the given title.
        val user = server.store.table("users").first { it["type"] == "user" }
        prefs.addStringToSharedPrederances(DeskCacheConstants.TOKEN_KEY, server.store.signIn(Who.USER, (user["id"] as Number).toInt()))
        prefs.addStringToSharedPrederances(DeskCacheConstants.USER_TYPE_KEY, UserType.user.name)
        // fixed is the first place row and near is the one with that title. Both are rows of the
        // store itself, so edits to them change the server's data.
        val (fixed, near) = server.store.table("places").let { it.first() to it.first { p -> p["title"] == "Bean Lab Coffee" } }
        fixed["latitude"] = 24.470983061841046
        fixed["longitude"] = 39.603155483668466
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.getSystemService(LocationManager::class.java)).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            // The simulated fix copies the near place's coordinates and is stamped with the
            // current time.
            simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = (near["latitude"] as Number).toDouble(); longitude = (near["longitude"] as Number).toDouble(); time = System.currentTimeMillis()
            })
        }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })

        val runner = Executors.newSingleThreadExecutor()
        val noUpdate = SettableFuture.create<Void>()
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, runner,
            WorkManagerTaskExecutor(runner), app.workerFactory, { _, _, _ -> noUpdate }, { _, _, _ -> noUpdate })
        val worker = app.workerFactory.createWorker(app, LocationWorker::class.java.name, params) as LocationWorker
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        waitFor { notifications.isNotEmpty() }
        val shown = notifications.single()
        // Title and place_id are compared as one list, so a wrong place shows both values in the
        // failure.
        assertEquals(listOf("Bean Lab Coffee", (near["id"] as Number).toInt()),
            listOf(shown.title(), shadowOf(shown.contentIntent).savedIntent.getIntExtra("place_id", -1)))
    }

    @Test fun `a branch account keeps the order alert in the foreground`() {
        val branch = server.store.table("places").first()
        val id = (branch["id"] as Number).toInt()
        // The branch signs in as a place, and its id is also stored under PLACE_ID_KEY.
        prefs.addStringToSharedPrederances(DeskCacheConstants.TOKEN_KEY, server.store.signIn(Who.PLACE, id))
        prefs.addStringToSharedPrederances(DeskCacheConstants.USER_TYPE_KEY, UserType.place.name)
        prefs.addStringToSharedPrederances(DeskCacheConstants.PLACE_ID_KEY, id.toString())
        // Only create() is called, so the foreground notification has to be set up during
        // onCreate.
        val service = Robolectric.buildService(NotificationAlertService::class.java).create().get()
        // lastForegroundNotification is null if startForeground was never called, and title() then
        // throws.
        val shown = shadowOf(service).lastForegroundNotification
        assertEquals(app.getString(R.string.waiting_for_new_orders), shown.title())
        // The notification must be posted on the checking_orders_channel channel.
        assertEquals("checking_orders_channel", shown.channelId)
    }

    /**
     * When the title extra is absent, Kotlin's toString on null gives the text null rather than
     * throwing. That is why a title check elsewhere tests isNotBlank as well as equality.
     */
    private fun Notification.title() = extras.getCharSequence(Notification.EXTRA_TITLE).toString()

    /**
     * Polls every 50 ms for up to 20 seconds, idling the main looper on each pass. It returns
     * silently on timeout, so the assertions after it report the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** Robolectric has no Play services: the fused client answers as a device without a fix. */
    @Implements(LocationServices::class)
    class NoFixLocationServices {
        companion object {
            /**
             * Returns a dynamic proxy. getCurrentLocation yields a completed task whose location
             * is null, and any other method throws UnsupportedOperationException with its name, so
             * a worker path that uses another call fails visibly.
             */
            @JvmStatic @Implementation
            fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
                Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, _ ->
                    if (method.name == "getCurrentLocation") Tasks.forResult<Location?>(null) else throw UnsupportedOperationException(method.name)
                } as FusedLocationProviderClient
        }
    }
}
