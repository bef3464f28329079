/*
 * Checks the merchant account flows through their view models against a MerchantStubWiring server:
 * asking for a reset code, setting a new password with that code, and the settings hub's
 * navigation and logout. Each test waits on a success flag or isError. It then looks at the
 * server's users table or the saved prefs, so results are checked where they land, not only in
 * view-model state.
 */
package com.dorverel.presentation.merchant_ui

import android.app.Application
import com.dorverel.base.CommonUiEffect
import com.dorverel.data.repo.merchant.MerchantAuthRepository
import com.dorverel.domain.usecase.merchant_uc.auth.MerchantLogoutUC
import com.dorverel.domain.usecase.merchant_uc.auth.MerchantChangePasswordUC
import com.dorverel.domain.usecase.merchant_uc.auth.MerchantForgetPasswordUC
import com.dorverel.presentation.merchant_ui.presentation.change_password.ChangePasswordScreenEvent
import com.dorverel.presentation.merchant_ui.presentation.change_password.ChangePasswordScreenVM
import com.dorverel.presentation.merchant_ui.presentation.forget_password.ForgetPasswordScreenEvents
import com.dorverel.presentation.merchant_ui.presentation.forget_password.ForgetPasswordScreenVM
import com.dorverel.presentation.merchant_ui.presentation.settings.MerchantSettingsUiEffect
import com.dorverel.presentation.merchant_ui.presentation.settings.MerchantSettingsUiEvent
import com.dorverel.presentation.merchant_ui.presentation.settings.MerchantSettingsVM
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Settings hub and logout from it, forgot password and reset password with the code, through their view models and the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MerchantAccountVMTest {
    private val w = MerchantStubWiring()
    /**
     * One auth repository over the merchant service and prefs serves all three view models.
     */
    private val repo = MerchantAuthRepository(w.merchantService, w.prefs)

    @After fun stop() = w.server.stop()

    @Test fun forgetPasswordSendsTheCodeAndShowsTheConfirmDialog() {
        val vm = ForgetPasswordScreenVM(MerchantForgetPasswordUC(repo), w.args())
        vm.processEvent(ForgetPasswordScreenEvents.OnEmailChange("merchant@dorverel.test"))
        vm.processEvent(ForgetPasswordScreenEvents.ResetPasswordClick(w.context))
        w.awaitUntil { vm.state.showConfirmDialog || vm.state.isError }
        assertFalse(vm.state.error, vm.state.isError)
        // The server stores 1234 as the reset code for this email, and the next test types the
        // same code.
        assertEquals("1234", w.server.store.table("users").first { it["email"] == "merchant@dorverel.test" }["reset_code"])
    }

    @Test fun changePasswordWithTheCodeSavesTheNewPassword() {
        // The code is requested straight through the service, so this test does not depend on
        // ForgetPasswordScreenVM.
        runBlocking { w.merchantService.forgetPassword("merchant@dorverel.test") }
        val vm = ChangePasswordScreenVM(MerchantChangePasswordUC(repo), w.args())
        vm.processEvent(ChangePasswordScreenEvent.OnCodeChange("1234"))
        vm.processEvent(ChangePasswordScreenEvent.OnPasswordChange("newpass99"))
        vm.processEvent(ChangePasswordScreenEvent.OnPasswordConfirmationChange("newpass99"))
        vm.processEvent(ChangePasswordScreenEvent.OnClickChangePassword(w.context))
        w.awaitUntil { vm.state.showSuccessDialog || vm.state.isError }
        assertFalse(vm.state.error, vm.state.isError)
        // The stub store keeps the password as it was sent, so the new value can be compared
        // directly.
        assertEquals("newpass99", w.server.store.table("users").first { it["email"] == "merchant@dorverel.test" }["password"])
    }

    @Test fun settingsHubOpensTheAccountContactUsDeliveryAndLogsOut() {
        // Logout needs a signed-in merchant. A device token is set on the merchant's record so
        // that its clearing can be seen.
        w.signInMerchant()
        val merchant = w.server.store.table("users").first { it["email"] == "merchant@dorverel.test" }
        merchant["device_token"] = "fcm-merchant"
        val vm = MerchantSettingsVM(MerchantLogoutUC(repo), w.context as Application, w.args())
        val effects = w.effectsOf(vm)
        vm.processEvent(MerchantSettingsUiEvent.OnClickEntityAccount)
        vm.processEvent(MerchantSettingsUiEvent.OnClickContactUs)
        vm.processEvent(MerchantSettingsUiEvent.OnClickDeliverySettings)
        // The four events are processed in order, so the first three effects are the navigations,
        // which are checked by index below.
        vm.processEvent(MerchantSettingsUiEvent.OnClickLogout)
        w.awaitUntil { MerchantSettingsUiEffect.Logout in effects || vm.state.isError }
        assertEquals(CommonUiEffect.Navigate(MerchantNavigationScreen.MerchantAccountEditScreen.route), effects[0])
        assertEquals(MerchantSettingsUiEffect.NavToContactUsActivity, effects[1])
        assertEquals(MerchantSettingsUiEffect.NavToDeliverySettings, effects[2])
        // After logout the server's device token for the merchant is null, and the saved user
        // token is empty.
        assertEquals(null, merchant["device_token"])
        assertEquals("", w.prefs.getUserToken())
    }
}
