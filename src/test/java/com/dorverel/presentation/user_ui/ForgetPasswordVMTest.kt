package com.dorverel.presentation.user_ui

import android.app.Application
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
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.dorverel.presentation.user_ui.presentation.forget_password.ForgetPasswordScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** U5 and U6: resetting a forgotten password by email (through the route's form) and by phone, through the code, on the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForgetPasswordVMTest {
    private val w = UserStubWiring()
    private val repo = UserLoginRepository(w.userService, w.prefs, w.location)
    private val me get() = w.table("users").first { it["email"] == "user@dorverel.test" }

    @get:Rule val compose = createComposeRule()

    @After fun stop() = w.base.server.stop()

    private fun vm(view: ResetPasswordView) = ForgetPasswordViewModel(
        ForgetPasswordEmailUC(repo), RecoverPasswordEmailUC(repo), CheckOTPEmailUC(repo),
        ForgetPasswordPhoneUC(repo), RecoverPasswordPhoneUC(repo), CheckOTPPhoneUC(repo), w.app,
        w.base.args("resetPasswordView" to view)
    )

    /** Types the code the server sent and a new password, and waits for the way back to Main. */
    private fun finishWithCode(vm: ForgetPasswordViewModel, confirm: ForgetPasswordUiEvents) {
        w.base.awaitUntil { vm.state.moveToEnterCode || vm.state.screenState.isError }
        val effects = w.base.effectsOf(vm)
        vm.onEvent(ForgetPasswordUiEvents.UpdateOTP("1234"))
        w.base.awaitUntil { vm.state.switchToEnterPassword || vm.state.screenState.isError }
        vm.onEvent(ForgetPasswordUiEvents.UpdateNewPassword("newpass99"))
        vm.onEvent(ForgetPasswordUiEvents.UpdateNewPasswordConfirmation("newpass99"))
        vm.onEvent(confirm)
        w.base.awaitUntil { effects.isNotEmpty() || vm.state.screenState.isError }
        assertEquals(listOf(ForgetPasswordUiEffect.NavigateToMain), effects)
        assertEquals("newpass99", me["password"])
    }

    @Test fun emailResetThroughTheFormSendsTheCodeAndSavesTheNewPassword() {
        val vm = vm(ResetPasswordView.Email)
        var reachedMain = false
        compose.setContent { ForgetPasswordScreen(onNavigateUp = {}, navigateToMain = { reachedMain = true }, viewModel = vm) }
        val fields = { compose.onAllNodes(hasSetTextAction()) }
        fields()[0].performTextInput("user@dorverel.test")
        compose.onNodeWithText("Recover").performClick()
        w.base.awaitUntil { vm.state.moveToEnterCode || vm.state.screenState.isError }
        fields()[0].performTextInput("1234")
        w.base.awaitUntil { vm.state.switchToEnterPassword || vm.state.screenState.isError }
        fields()[0].performTextInput("newpass99")
        fields()[1].performTextInput("newpass99")
        compose.onNodeWithText("Change").performClick()
        // The success toast shows for 3.5 s of the screen's clock before Main opens.
        w.base.awaitUntil { compose.mainClock.advanceTimeBy(100); reachedMain || vm.state.screenState.isError }
        assertTrue(reachedMain)
        assertEquals("newpass99", me["password"])
    }

    @Test fun phoneResetSendsTheCodeToTheSaudiNumberAndSavesTheNewPassword() {
        me["phone"] = "966500000001"
        val vm = vm(ResetPasswordView.Phone)
        vm.onEvent(ForgetPasswordUiEvents.UpdatePhoneNumber("0500000001"))
        vm.onEvent(ForgetPasswordUiEvents.OnPhoneChangePasswordClick)
        finishWithCode(vm, ForgetPasswordUiEvents.OnConfirmPasswordChangePhone)
    }
}
