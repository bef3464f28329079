/*
 * Walks ForgetPasswordViewModel through resetting a password on the stub server: ask for a code,
 * enter it, then set a new password. The saved-state argument "resetPasswordView" picks the email
 * or phone form. The email test drives the real ForgetPasswordScreen through ScreenHost, filling
 * every text field and tapping buttons by their labels. The phone tests send events straight to
 * the view model, with finishWithCode sharing the steps after the code request. Success is judged
 * on the server: the user's password column holds the new one.
 */
package com.dorverel.presentation.user_ui

import android.app.Application
import com.dorverel.R
import com.dorverel.data.repo.user.UserLoginRepository
import com.dorverel.domain.usecase.user_uc.login.CheckOTPEmailUC
import com.dorverel.domain.usecase.user_uc.login.CheckOTPPhoneUC
import com.dorverel.domain.usecase.user_uc.login.ForgetPasswordEmailUC
import com.dorverel.domain.usecase.user_uc.login.ForgetPasswordPhoneUC
import com.dorverel.domain.usecase.user_uc.login.RecoverPasswordEmailUC
import com.dorverel.domain.usecase.user_uc.login.RecoverPasswordPhoneUC
import com.dorverel.presentation.navigation.user.ResetPasswordView
import com.dorverel.presentation.user_ui.presentation.forget_password.ForgetPasswordUiEffect
import com.dorverel.presentation.user_ui.presentation.forget_password.ForgetPasswordUiEvents
import com.dorverel.presentation.user_ui.presentation.forget_password.ForgetPasswordViewModel
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.dorverel.presentation.user_ui.presentation.forget_password.ForgetPasswordScreen
import com.dorverel.presentation.compose.ScreenHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Resetting a forgotten password by email (each step through the route's form) and by phone, through the code, on the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForgetPasswordVMTest {
    /**
     * No sign-in: the reset flow runs for a user who is logged out.
     */
    private val w = UserStubWiring()
    private val repo = UserLoginRepository(w.userService, w.prefs, w.location)
    /**
     * first, not firstOrNull: a missing seeded user fails the test at once.
     */
    private val me get() = w.table("users").first { it["email"] == "user@dorverel.test" }

    @After fun stop() = w.base.server.stop()

    /**
     * The view is passed through SavedStateHandle as the enum value, under the route argument's
     * name.
     */
    private fun vm(view: ResetPasswordView) = ForgetPasswordViewModel(
        ForgetPasswordEmailUC(repo), RecoverPasswordEmailUC(repo), CheckOTPEmailUC(repo),
        ForgetPasswordPhoneUC(repo), RecoverPasswordPhoneUC(repo), CheckOTPPhoneUC(repo), w.app,
        w.base.args("resetPasswordView" to view)
    )

    /** Types the code the server sent and a new password, and waits for the way back to Main. */
    private fun finishWithCode(vm: ForgetPasswordViewModel, confirm: ForgetPasswordUiEvents) {
        // A code request the server refuses ends the wait with an error, and the later asserts
        // fail instead of the loop timing out.
        w.base.awaitUntil { vm.state.moveToEnterCode || vm.state.screenState.isError }
        // Collected only after the code step, so the list must end up holding only the navigation
        // to Main.
        val effects = w.base.effectsOf(vm)
        vm.onEvent(ForgetPasswordUiEvents.UpdateOTP("1234"))
        // A whole code moves the view model on to the password step without a separate submit
        // event.
        w.base.awaitUntil { vm.state.switchToEnterPassword || vm.state.screenState.isError }
        vm.onEvent(ForgetPasswordUiEvents.UpdateNewPassword("newpass99"))
        vm.onEvent(ForgetPasswordUiEvents.UpdateNewPasswordConfirmation("newpass99"))
        vm.onEvent(confirm)
        // Waits for any effect or an error; the next line then checks it is exactly one
        // NavigateToMain.
        w.base.awaitUntil { effects.isNotEmpty() || vm.state.screenState.isError }
        assertEquals(listOf(ForgetPasswordUiEffect.NavigateToMain), effects)
        assertEquals("newpass99", me["password"])
    }

    @Test fun emailResetFromTheFormSendsTheCodeAndSavesTheNewPassword() {
        val vm = vm(ResetPasswordView.Email)
        var toMain = false
        val screen = ScreenHost { ForgetPasswordScreen(onNavigateUp = {}, navigateToMain = { toMain = true }, viewModel = vm) }
        // typed values are zipped with the screen's text fields in order, so a step with one value
        // fills only the first field, and the last step's two values fill the new password and its
        // confirmation. A null button taps nothing.
        fun step(vararg typed: String, button: String?, next: () -> Boolean) {
            screen.idle() // the step's crossfade ends
            screen.nodes().filter { SemanticsActions.SetText in it.config }.zip(typed)
                .forEach { (field, text) -> field.config[SemanticsActions.SetText].action!!(AnnotatedString(text)) }
            screen.idle()
            button?.let { screen.tap(it) }
            // Idling inside the condition lets the screen recompose between polls, so the next
            // step's labels can appear.
            w.base.awaitUntil { screen.idle(); next() || vm.state.screenState.isError }
        }
        // "Send" showing means the form has moved on to code entry.
        step("user@dorverel.test", button = "Recover") { "Send" in screen.texts() }
        step("1234", button = null) { "Change" in screen.texts() } // a whole code is checked as it is typed
        // toMain is set only by the screen's navigateToMain callback.
        step("newpass99", "newpass99", button = "Change") { toMain }
        assertEquals("newpass99", me["password"])
    }

    @Test fun phoneResetSendsTheCodeToTheSaudiNumberAndSavesTheNewPassword() {
        val vm = vm(ResetPasswordView.Phone)
        // A number in local form beginning with 05, the one the server sends the code to.
        vm.onEvent(ForgetPasswordUiEvents.UpdatePhoneNumber("0500000001"))
        vm.onEvent(ForgetPasswordUiEvents.OnPhoneChangePasswordClick)
        finishWithCode(vm, ForgetPasswordUiEvents.OnConfirmPasswordChangePhone)
    }

    /** A valid number changed to one of the same shape with a prefix that isn't taken is invalid, and no code is asked for. */
    @Test fun aNumberChangedToAPrefixNotTakenIsInvalidAndGetsNoCode() {
        val vm = vm(ResetPasswordView.Phone)
        vm.onEvent(ForgetPasswordUiEvents.UpdatePhoneNumber("0500000001"))
        // Same length and shape as the valid number; only its prefix differs.
        vm.onEvent(ForgetPasswordUiEvents.UpdatePhoneNumber("0600000001"))
        vm.onEvent(ForgetPasswordUiEvents.OnPhoneChangePasswordClick)
        // Checked straight after the click, with no wait, since the invalid number is rejected
        // before any request.
        assertFalse(vm.state.isPhoneNumberValid)
        assertEquals(w.app.getString(R.string.required_field_phone), vm.state.screenState.error) // the form's own, not the server's
    }
}
