package com.dorverel.presentation.merchant_ui

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.dorverel.app.DeskCacheConstants
import com.dorverel.base.BaseViewModel
import com.dorverel.base.UiEffect
import com.dorverel.data.dtos.PlaceLoginBodyDto
import com.dorverel.data.local.shared_preference.SharedPreferenceManager
import com.dorverel.data.local.shared_preference.SharedPreferencesDataSource
import com.dorverel.data.remote.network.AuthInterceptor
import com.dorverel.R
import com.dorverel.data.remote.service.EmployeeService
import com.dorverel.data.remote.service.MerchantService
import com.dorverel.stubs.server.StubServer
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** Test wiring for the merchant/branch view models: the stubs/ server, and services made as di/NetworkModule makes them
 *  (NetworkModule itself waits for UserService to compile). */
class MerchantStubWiring {
    val server = StubServer.start(port = 8470)
    val context: Context = ApplicationProvider.getApplicationContext()
    val prefs = SharedPreferenceManager(SharedPreferencesDataSource(context.getSharedPreferences("test", 0)))
    private val retrofit = Retrofit.Builder().baseUrl(context.getString(R.string.base_url))
        .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(prefs)).build())
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())).build()
    val merchantService: MerchantService = retrofit.create(MerchantService::class.java)
    val employeeService: EmployeeService = retrofit.create(EmployeeService::class.java)

    /** Signs the seeded merchant in and keeps its token as the app does after login. */
    fun signInMerchant() = apply {
        val token = runBlocking {
            merchantService.login("merchant@dorverel.test", "merchant123", "", "android", "u", "35", "d", "m", "1")
        }.data!!
        prefs.saveUserToken(token)
        prefs.saveUserType(DeskCacheConstants.UserType.partner.toString())
    }

    /** Signs a seeded branch in as the branch login does: its token as a place token, and its place id. */
    fun signInBranch(branchNumber: Int = 1001, password: String = "branch1001") = apply {
        val dto = runBlocking { employeeService.login(PlaceLoginBodyDto(branchNumber, "", password, "u")) }
        prefs.saveUserToken(dto.token)
        prefs.saveUserType(DeskCacheConstants.UserType.place.toString())
        prefs.savePlaceId(dto.id.toInt())
    }

    /** Collects the effects [vm] sends from now on. */
    fun effectsOf(vm: BaseViewModel<*, *>): List<UiEffect> = ArrayList<UiEffect>().also { list ->
        CoroutineScope(Dispatchers.Main.immediate).launch { vm.effectFlow.collect { list += it } }
    }

    fun args(vararg pairs: Pair<String, Any?>) = SavedStateHandle(mapOf(*pairs))

    /** Runs the main looper until [done] holds (the view models post their results there); [done] reads the
     *  server's store under the lock that the server writes it under. */
    fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!synchronized(server.store) { done() }) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
