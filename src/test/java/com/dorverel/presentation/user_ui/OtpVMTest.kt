package com.dorverel.presentation.user_ui

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.dorverel.base.CommonUiEffect
import com.dorverel.domain.usecase.UserUseCase
import com.dorverel.domain.usecase.on_receive_otp.OnReceiveOTPUseCase
import com.dorverel.domain.usecase.user_uc.GetUserProfileUC
import com.dorverel.domain.usecase.user_uc.otp.ChangePhoneNumberUC
import com.dorverel.domain.usecase.user_uc.otp.SendOTPUseCase
import com.dorverel.domain.usecase.user_uc.otp.VerifyOTPUseCase
import com.dorverel.presentation.compose.ScreenHost
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.presentation.user_ui.presentation.otp.OTP
import com.dorverel.presentation.user_ui.presentation.otp.OTPEvent
import com.dorverel.presentation.user_ui.presentation.otp.OTPTextFields
import com.dorverel.presentation.user_ui.presentation.otp.OTPViewModel
import com.dorverel.stubs.server.int
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Changing the phone number and verifying it with the code sent by SMS, on the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OtpVMTest {
    private val w = UserStubWiring().signInUser()

    private val viewModels = androidx.lifecycle.ViewModelStore()

    /** Clears the view model too, so that its resend countdown stops with the test and writes no state into later ones. */
    @After fun stop() { viewModels.clear(); w.base.server.stop() }

    /** The OTP view model of a signed-in user changing the number, built from the real use cases. */
    private fun otpVM(): OTPViewModel {
        val repo = w.userRepository
        return OTPViewModel(
            GetUserProfileUC(UserUseCase(w.userService, w.prefs, w.location)), ChangePhoneNumberUC(repo), SendOTPUseCase(repo),
            VerifyOTPUseCase(repo), OnReceiveOTPUseCase(repo), w.base.args("from_register" to false)
        ).also { viewModels.put("otp", it) }
    }

    @Test fun aChangedNumberIsSavedSentACodeAndVerified() {
        val vm = otpVM()
        w.base.awaitUntil { vm.state.currentUserPhone.isNotEmpty() }
        val effects = w.base.effectsOf(vm)
        vm.processEvent(OTPEvent.OnPhoneChange("512345678"))
        vm.processEvent(OTPEvent.OnClickContinue)
        w.base.awaitUntil { vm.state.showOTPContent || vm.state.screenError }
        vm.processEvent(OTPEvent.OnOtpChange("1234"))
        w.base.awaitUntil { effects.any { it is CommonUiEffect.NavigateUp } || vm.state.screenError }

        val me = w.table("users").first { it["email"] == "user@dorverel.test" }
        assertEquals(listOf("966512345678", 1), listOf(me["phone"], me.int("is_otp_verified")))
        assertTrue(w.prefs.getIsUserPhoneVerifyStatus())
    }

    /** Back to the number and continue again sends a new code: its countdown ticks once a second, not twice. */
    @Test fun sendingAgainAfterGoingBackKeepsOneCountdown() {
        val vm = otpVM()
        w.base.awaitUntil { vm.state.currentUserPhone.isNotEmpty() }
        vm.processEvent(OTPEvent.OnPhoneChange("512345678"))
        vm.processEvent(OTPEvent.OnClickContinue)
        w.base.awaitUntil { vm.state.showOTPContent }
        vm.processEvent(OTPEvent.OnClickBack)
        w.base.awaitUntil { !vm.state.showOTPContent }
        vm.processEvent(OTPEvent.OnClickContinue)
        w.base.awaitUntil { vm.state.showOTPContent }

        Thread.sleep(3_500)
        assertTrue("${vm.state.resendActivationCodeTimer}", vm.state.resendActivationCodeTimer >= 176)
    }

    /** The five-cell code entry keeps each digit typed into its cells, and a cleared cell drops its digit. */
    @Test fun digitsTypedIntoTheCodeCellsAreKept() {
        val vm = otpVM()
        val screen = ScreenHost { OTP(vm.state) { vm.processEvent(it) } }
        fun type(cell: Int, text: String) = screen.type(screen.nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[cell], text)
        type(0, "1")
        type(1, "2")
        assertEquals("12", vm.state.otp.value)
        type(1, "")
        assertEquals("1", vm.state.otp.value)
    }

    /** The one-cell-a-character code entry opens, and after a tap on its first cell passes the code once its last cell is typed. */
    @Test fun typingEveryCodeCellPassesTheCode() {
        var filled: String? = null
        val screen = ScreenHost { OTPTextFields(length = 4) { filled = it } }
        val cells = screen.nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        screen.tap(cells[0])
        "1234".forEachIndexed { i, c -> screen.type(cells[i], c.toString()) }
        assertEquals("1234", filled)
    }

    /** A digit typed over one already in a cell of that code entry takes its place in the code passed on. */
    @Test fun aDigitTypedOverAnotherReplacesIt() {
        var filled: String? = null
        val screen = ScreenHost { OTPTextFields(length = 4) { filled = it } }
        val cells = screen.nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        fun type(cell: Int, digit: String) = screen.type(cells[cell], digit)
        screen.tap(cells[0])
        type(0, "1"); type(1, "2"); type(2, "3")
        screen.layOut()
        screen.tap(cells[1])
        type(1, "5")
        screen.tap(cells[3])
        type(3, "4")
        assertEquals("1534", filled)
    }
}
