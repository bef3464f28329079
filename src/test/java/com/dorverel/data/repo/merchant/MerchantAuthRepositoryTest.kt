/*
 * Calls MerchantAuthRepository.login directly with the seeded merchant's credentials and fixed
 * device fields, blocking until it returns. It then reads the saved token and user type back
 * through the wiring's shared preferences.
 */
package com.dorverel.data.repo.merchant

import android.app.Application
import com.dorverel.app.DeskCacheConstants
import com.dorverel.base.UseCaseResult
import com.dorverel.presentation.merchant_ui.MerchantStubWiring
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Merchant login at repository level: the seeded merchant signs in (FCM token from the test stand-in) against the stubs server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MerchantAuthRepositoryTest {
    /**
     * Each instance gets its own wiring and stub server, stopped after the test.
     */
    private val wiring = MerchantStubWiring()
    @After fun stop() = wiring.server.stop()

    @Test
    fun `merchant login keeps the session token and the partner type`() {
        val result = runBlocking {
            MerchantAuthRepository(wiring.merchantService, wiring.prefs)
                .login("merchant@dorverel.test", "merchant123", "android", "u", "35", "d", "m", "1", false)
        }
        // result.toString() is the failure message, so an error result shows what it holds.
        assertTrue(result.toString(), result is UseCaseResult.Success)
        assertTrue(wiring.prefs.getUserToken().isNotEmpty())
        // The stored user type must be the text of the partner enum value.
        assertEquals(DeskCacheConstants.UserType.partner.toString(), wiring.prefs.getUserType())
    }
}
