/*
 * Runs the real application under Robolectric: it stores a token in shared preferences, launches
 * SplashActivity, and collects requests on a MockWebServer until the version-check request arrives
 * or ten seconds pass. It then checks the headers on that request and that the application's
 * worker factory comes from the Hilt work package.
 */
package com.dorverel.app

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dorverel.presentation.SplashActivity
import com.dorverel.util.SharedPrefManager
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * DorverelApplication starts with its Hilt component; SplashActivity gets its view model from that component, and the
 * version check it starts goes through UserRepository and NetworkModule's Retrofit to this machine's server, carrying
 * AuthInterceptor's headers.
 */
@RunWith(RobolectricTestRunner::class)
class DorverelApplicationTest {
    @Test
    fun componentGivenRepositoryReachesTheLocalServerWithTheAuthHeaders() {
        // Every request gets the same JSON body whatever its path, so any other call the splash
        // makes is answered too.
        val server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = MockResponse().setBody("{\"data\": true}")
            }
            start(8470)
        }
        try {
            val app = ApplicationProvider.getApplicationContext<DorverelApplication>()
            // The token is stored before the activity starts, so the version-check request can
            // already carry it as x-auth-token.
            SharedPrefManager(app).addStringToSharedPrederances(DeskCacheConstants.TOKEN_KEY, "token-1")
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            val requests = mutableListOf<RecordedRequest>()
            val end = System.currentTimeMillis() + 10_000
            // Each pass idles the main looper so posted work can run, then waits at most 100 ms
            // for one request. The loop ends when a checkVersion path is seen or the ten-second
            // deadline passes.
            while (requests.none { it.path!!.startsWith("/api/app/checkVersion") } && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                server.takeRequest(100, TimeUnit.MILLISECONDS)?.let { requests += it }
            }
            // first throws if the deadline passed without a checkVersion request, so the test
            // fails here rather than at a header check.
            val check = requests.first { it.path!!.startsWith("/api/app/checkVersion") }
            assertEquals("application/json", check.getHeader("accept"))
            assertEquals("XMLHttpRequest", check.getHeader("X-Requested-With"))
            assertEquals("Android", check.getHeader("OsType"))
            assertEquals("token-1", check.getHeader("x-auth-token"))
            // Only the presence of the app token is checked, not its value.
            assertNotNull(check.getHeader("x-auth-app-token"))
            // The factory's class name must start with the androidx.hilt.work package.
            assertTrue(app.workerFactory.javaClass.name.startsWith("androidx.hilt.work"))
        } finally {
            // Shutting down in finally frees port 8470 even when an assertion fails, so later
            // tests can bind it.
            server.shutdown()
        }
    }
}
