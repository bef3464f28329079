/*
 * Builds its own OkHttp client with AuthInterceptor followed by a recording interceptor, and wires
 * Retrofit with Moshi to the app's base_url. After MerchantStubWiring signs in a branch, it calls
 * EmployeeService once. The recorded headers are the request's headers as they leave
 * AuthInterceptor.
 */
package com.dorverel.data.remote.network

import android.app.Application
import com.dorverel.R
import com.dorverel.data.remote.service.EmployeeService
import com.dorverel.presentation.merchant_ui.MerchantStubWiring
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import okhttp3.Headers
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** Every call carries the app headers, and a branch session token goes under X-Place-Auth. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthInterceptorTest {
    /**
     * Each test instance gets its own wiring and stub server, stopped after the test.
     */
    private val wiring = MerchantStubWiring()
    @After fun stop() = wiring.server.stop()

    @Test
    fun `a branch call carries the app headers and the place token`() {
        wiring.signInBranch()
        val sent = ArrayList<Headers>()
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor(wiring.prefs))
            .addInterceptor { chain -> sent += chain.request().headers; chain.proceed(chain.request()) }.build()
        val service = Retrofit.Builder().baseUrl(wiring.context.getString(R.string.base_url)).client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build().create(EmployeeService::class.java)

        // Only the outgoing headers are checked; the response is ignored.
        runBlocking { service.getPlaceDate() }

        // single() fails if the request passed through the recorder more than once.
        val headers = sent.single()
        assertEquals(wiring.prefs.getUserToken(), headers["X-Place-Auth"])
        // The branch token must not also go out under the user-token header.
        assertNull(headers["x-auth-token"])
        assertEquals("YOUR_APP_TOKEN", headers["x-auth-app-token"])
        assertEquals("Android", headers["OsType"])
        assertEquals("application/json", headers["accept"])
    }
}
