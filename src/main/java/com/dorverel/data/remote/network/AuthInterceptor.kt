/*
 * Decorates every outgoing OkHttp request with fixed app, language, content-type and platform
 * headers, adds the stored user token under a header picked by the stored user type, then hands
 * the rebuilt request to the rest of the chain.
 */
package com.dorverel.data.remote.network

import com.dorverel.app.DeskCacheConstants
import com.dorverel.data.local.shared_preference.SharedPreferenceManager
import java.util.Locale
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor @Inject constructor(
    private val sharedPreferenceManager: SharedPreferenceManager
) : Interceptor {

    companion object {
        private const val X_AUTH_APP_TOKEN_KEY = "x-auth-app-token"
        private const val X_AUTH_APP_TOKEN = "YOUR_APP_TOKEN"
        private const val X_AUTH_TOKEN_KEY = "x-auth-token"
        private const val X_PLACE_AUTH_KEY = "X-Place-Auth"
        private const val X_APP_LANK_KEY = "x-app-lang"
        private const val ACCEPT_KEY = "accept"
        private const val ACCEPT = "application/json"
        private const val X_REQUESTED_WITH_KEY = "X-Requested-With"
        private const val X_REQUESTED_WITH = "XMLHttpRequest"
        private const val OS_TYPE = "OsType"
        private const val ANDROID = "Android"
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val requestBuilder = chain.request().newBuilder()
        val savedToken = sharedPreferenceManager.getUserToken()
        val userType = sharedPreferenceManager.getUserType()

        // addHeader appends rather than replaces, so a request that already carries one of these
        // names is sent with both values.
        requestBuilder.addHeader(X_AUTH_APP_TOKEN_KEY, X_AUTH_APP_TOKEN)

        // Read on each call, so a change of the default locale reaches the next request; only the
        // language code is sent, such as "en".
        val language = Locale.getDefault().language
        requestBuilder.addHeader(X_APP_LANK_KEY, language)
        requestBuilder.addHeader(ACCEPT_KEY, ACCEPT)
        requestBuilder.addHeader(X_REQUESTED_WITH_KEY, X_REQUESTED_WITH)
        requestBuilder.addHeader(OS_TYPE, ANDROID)

        // With an empty token only the fixed headers go out; otherwise exactly one of the two
        // token headers is added.
        if (savedToken.isNotEmpty()) {

            // Place accounts authenticate with their own header
            if (userType == DeskCacheConstants.UserType.place.toString())
                requestBuilder.addHeader(X_PLACE_AUTH_KEY, savedToken)
            else
                requestBuilder.addHeader(X_AUTH_TOKEN_KEY, savedToken)
        }
        return chain.proceed(requestBuilder.build())
    }
}
