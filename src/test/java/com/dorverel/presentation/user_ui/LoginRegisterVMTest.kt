package com.dorverel.presentation.user_ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Bundle
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.appsflyer.AppsFlyerLib
import com.dorverel.R
import com.dorverel.app.DorverelApplication
import com.dorverel.data.repo.user.UserEventsRepository
import com.dorverel.data.repo.user.UserLoginRepository
import com.dorverel.domain.usecase.events.UserEventsUC
import com.dorverel.domain.usecase.user_uc.login.GetUserDataUc
import com.dorverel.domain.usecase.user_uc.login.LoginByEmailUC
import com.dorverel.domain.usecase.user_uc.login.LoginByPhoneUC
import com.dorverel.domain.usecase.user_uc.login.LoginBySocialMediaUC
import com.dorverel.domain.usecase.user_uc.login.SignUpUC
import com.dorverel.domain.usecase.user_uc.login.UpdateActiveAffiliateCodeUC
import com.dorverel.domain.usecase.user_uc.login.UploadImageUC
import com.dorverel.presentation.compose.ScreenHost
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.presentation.user_ui.presentation.login.LoginUiEffect
import com.dorverel.presentation.user_ui.presentation.login.LoginUiEvents
import com.dorverel.presentation.user_ui.presentation.login.LoginViewModel
import com.dorverel.presentation.user_ui.presentation.register.RegisterContentDetails
import com.dorverel.presentation.user_ui.presentation.register.RegisterUiEffect
import com.dorverel.presentation.user_ui.presentation.register.RegisterUiEvents
import com.dorverel.presentation.user_ui.presentation.register.RegisterViewModel
import com.dorverel.stubs.signin.GoogleSignInStandIn
import com.facebook.internal.FacebookInitProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** The login screen's analytics event reaching AppsFlyer, logging in with email and password (and a refused
 *  password), signing in with Google, registering a new user (the phone field's hint and flag), on the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginRegisterVMTest {
    private val w = UserStubWiring()
    private val repo = UserLoginRepository(w.userService, w.prefs, w.location)
    private val events = UserEventsUC(UserEventsRepository(w.app))

    @After fun stop() {
        w.base.server.stop()
        GoogleSignInStandIn.account = null
    }

    private fun loginVM() = LoginViewModel(
        LoginByEmailUC(repo), LoginByPhoneUC(repo), LoginBySocialMediaUC(repo), GetUserDataUc(repo),
        UpdateActiveAffiliateCodeUC(repo), w.prefs, events, w.app, w.base.args()
    )

    private fun LoginViewModel.logIn(email: String, password: String) {
        onEvent(LoginUiEvents.OnMailLoginSwitchClick)
        onEvent(LoginUiEvents.UpdateEmail(email))
        onEvent(LoginUiEvents.UpdatePassword(password))
        onEvent(LoginUiEvents.Login)
    }

    @Test @Config(application = DorverelApplication::class)
    fun theLoginScreensStartEventReachesAppsFlyerMarkedAndroid() {
        // Android installs the manifest's providers (Facebook's start-up among them) before Application.onCreate;
        // Robolectric doesn't, so the app's analytics start-up stopped at Facebook. Install it and start the app again.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.dorverel.FacebookInitProvider")
        AppsFlyerLib.getInstance().setDebugLog(true)
        AppsFlyerLib.getInstance().setHost("", "dorverel.invalid") // nothing leaves this machine
        w.app.onCreate()
        loginVM()
        w.base.awaitUntil {
            ShadowLog.getLogs().any { it.tag.startsWith("AppsFlyer") && it.msg.endsWith("sendTrackingWithEvent: Profile Filling Started") }
        }
        assertEquals("{af_view_login_screen=user, device_type=android}", ShadowLog.getLogsForTag("Profile Filling Started").single().msg)
    }

    @Test fun emailLoginKeepsTheTokenAndOpensHome() {
        val vm = loginVM()
        val effects = w.base.effectsOf(vm)
        vm.logIn("user@dorverel.test", "user1234")
        w.base.awaitUntil { effects.any { it is LoginUiEffect.NavigateToHome } || vm.state.loginState.isError }
        assertEquals(MainUserNavigation.Home.route, (effects.single { it is LoginUiEffect.NavigateToHome } as LoginUiEffect.NavigateToHome).route)
        assertTrue(w.prefs.getUserToken().isNotEmpty())
    }

    @Test fun aWrongPasswordShowsTheServerMessageAndKeepsNoToken() {
        val vm = loginVM()
        val effects = w.base.effectsOf(vm)
        vm.logIn("user@dorverel.test", "wrong-pass")
        w.base.awaitUntil { vm.state.loginState.isError }
        assertEquals("These credentials do not match our records.", vm.state.loginState.error)
        assertTrue(effects.isEmpty() && w.prefs.getUserToken().isEmpty())
    }

    /** A phone emptied by switching to email and back is no longer valid: login asks for input and sends nothing. */
    @Test fun aPhoneEmptiedBySwitchingModesIsInvalidAndLogsNothingIn() {
        val vm = loginVM()
        vm.onEvent(LoginUiEvents.UpdateMobileNo("0500000001"))
        vm.onEvent(LoginUiEvents.OnMailLoginSwitchClick)
        vm.onEvent(LoginUiEvents.OnMobileLoginSwitchClick)
        vm.onEvent(LoginUiEvents.Login)
        w.base.awaitUntil { !vm.state.loginState.isLoading }
        assertEquals(w.app.getString(R.string.invalid_input), vm.state.loginState.error)
        assertTrue(!vm.state.isPhoneNumberValid && w.prefs.getUserToken().isEmpty())
    }

    @Test fun googleSignInCreatesTheSocialUserKeepsTheTokenAndGoesToOtp() {
        // Robolectric's system credential service never answers; with it off, Credential Manager turns to the provider
        // named in the meta-data of a service of the app, as it does for Google Play services' one: here the stand-in.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        shadowOf(w.app.packageManager).addOrUpdateService(ServiceInfo().apply {
            packageName = w.app.packageName
            name = GoogleSignInStandIn::class.java.name
            metaData = Bundle().apply { putString("androidx.credentials.CREDENTIAL_PROVIDER_KEY", name) }
        })
        GoogleSignInStandIn.account = GoogleSignInStandIn.Account("omar.haddad@gmail.test", "Omar", "Haddad")
        val vm = loginVM()
        val effects = w.base.effectsOf(vm)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        vm.onEvent(LoginUiEvents.SignInWithGoogle("device-1", activity))
        w.base.awaitUntil { effects.isNotEmpty() || vm.state.loginState.isError }
        // A new social account has no phone yet, so it goes on to verify one.
        assertEquals(listOf(LoginUiEffect.NavigateToOTP(MainUserNavigation.OTP.route + "/true")), effects)
        val user = w.table("users").single { it["social_id"] == "omar.haddad@gmail.test" }
        assertEquals(listOf("Omar", "Haddad", "Google"), listOf(user["first_name"], user["last_name"], user["social_provider"]))
        assertTrue(w.prefs.getUserToken().isNotEmpty())
    }

    private fun registerVM() = RegisterViewModel(events, SignUpUC(repo), UploadImageUC(repo), UpdateActiveAffiliateCodeUC(repo), w.base.args())

    @Test fun thePhoneFieldShowsItsHintAndTheCountrysFlag() {
        val vm = registerVM()
        val screen = ScreenHost { RegisterContentDetails(vm.state, vm::onEvent) }
        val phone = screen.nodes().single { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == w.app.getString(R.string.phone_number) } }
        // The flag (an icon with an empty description) stands in the field; the code's arrow is in its own button.
        assertEquals(listOf(""), phone.config.getOrNull(SemanticsProperties.ContentDescription))
    }

    /** A valid Saudi number edited to another prefix of the same length is no longer valid. */
    @Test fun aValidPhoneEditedToAnotherPrefixIsInvalid() {
        val vm = registerVM()
        vm.onEvent(RegisterUiEvents.OnPhoneNameChange("0512345678"))
        vm.onEvent(RegisterUiEvents.OnPhoneNameChange("0412345678"))
        assertFalse(vm.state.isPhoneNumberValid)
    }

    /** Fills the register form for [name] (first name capitalised, last name Saad, password name + 12345) and sends it. */
    private fun register(vm: RegisterViewModel, name: String, phone: String) {
        vm.onEvent(RegisterUiEvents.OnFirstNameChange(name.replaceFirstChar { it.uppercase() }))
        vm.onEvent(RegisterUiEvents.OnLastNameChange("Saad"))
        vm.onEvent(RegisterUiEvents.OnEmailNameChange("$name@dorverel.test"))
        vm.onEvent(RegisterUiEvents.OnPhoneNameChange(phone))
        vm.onEvent(RegisterUiEvents.OnPasswordChange("${name}12345"))
        vm.onEvent(RegisterUiEvents.OnPasswordConfirmationChange("${name}12345"))
        vm.onEvent(RegisterUiEvents.OnBirthDateChange("2000-01-01"))
        vm.onEvent(RegisterUiEvents.Register("device-1"))
    }

    @Test fun registeringCreatesTheUserAndGoesToOtp() {
        val vm = registerVM()
        val effects = w.base.effectsOf(vm)
        register(vm, "lina", "512345670")
        w.base.awaitUntil { RegisterUiEffect.NavigateToOTPScreen in effects || vm.state.registerState.isError }
        assertEquals(listOf(RegisterUiEffect.NavigateToOTPScreen), effects)
        assertTrue(w.table("users").any { it["email"] == "lina@dorverel.test" })
        assertTrue(w.prefs.getUserToken().isNotEmpty())
    }

    /** The gender field's menu offers both genders: Female picked there is the gender the user registers with. */
    @Test fun femalePickedInTheGenderMenuIsRegistered() {
        val vm = registerVM()
        val screen = ScreenHost { RegisterContentDetails(vm.state, vm::onEvent) }
        screen.tap(w.app.getString(R.string.male))
        screen.tap(w.app.getString(R.string.female))
        assertEquals(w.app.getString(R.string.female), vm.state.gender)
        register(vm, "hala", "512345671")
        w.base.awaitUntil { w.table("users").any { it["email"] == "hala@dorverel.test" } || vm.state.registerState.isError }
        assertEquals("Female", w.table("users").single { it["email"] == "hala@dorverel.test" }["gender"])
    }
}
