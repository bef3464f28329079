/*
 * Backs the user settings screen: it builds the list of setting items once at construction, checks
 * guest status whenever the screen's lifecycle starts, and loads profile details only for
 * non-guests. Click events become either navigation calls or one-shot effects collected by the
 * screen. The share flow fetches an affiliate code and tracks request progress in
 * shareBannerState. Logout runs as one coroutine that clears the cart, signs out of Google if an
 * account is present, calls the logout use case and then emits the Logout effect.
 */
package com.dorverel.presentation.user_ui.presentation.settings.main

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.usecase.user_uc.auth.LogoutUC
import com.dorverel.domain.usecase.user_uc.cart.ClearAllCartUC
import com.dorverel.domain.usecase.user_uc.home.GetUserInfoUC
import com.dorverel.domain.usecase.user_uc.is_user_guest.IsUserGuestUC
import com.dorverel.domain.usecase.user_uc.settings.AffiliateCodeShareUC
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.util.changeAppLanguage
import com.dorverel.util.toLogE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import javax.inject.Inject

/**
 * The Application context is kept for the language change and for building the Google sign-in
 * client, not for any Activity-bound work.
 */
class UserSettingsVM @Inject constructor(private val clearAllCartUC: ClearAllCartUC, private val logoutUC: LogoutUC, private val getUserInfoUC: GetUserInfoUC, private val isUserGuestUC: IsUserGuestUC, private val affiliateCodeUC: AffiliateCodeShareUC, private val context: Application, savedStateHandle: SavedStateHandle) :
    BaseViewModel<UserSettingsEvent, UserSettingsState>(savedStateHandle) {

    init {
        getUserSettingItemsList()
    }

    override fun initialState(): UserSettingsState {
        return UserSettingsState()
    }

    /**
     * The guest check runs again on every start of the lifecycle owner, so a change in guest
     * status is picked up when the screen comes back into view.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        checkIsUserGuest()
    }

    override fun onEvent(event: UserSettingsEvent) {
        when {
            event == UserSettingsEvent.OnClickBackArrow -> {
                navigateUp(MainUserNavigation.Settings.route)
            }
            event == UserSettingsEvent.OnClickLogout -> {
                logout()
            }
            event is UserSettingsEvent.OnClickSettingItem -> {
                handleSettingItemClickAction(event.userSettingItem)
            }
            event == UserSettingsEvent.OnShareAffiliate -> {
                // A share tap is ignored unless the loaded profile enabled the banner, so guests,
                // whose profile is never fetched, cannot trigger the request.
                if (state.showShareBanner) getAffiliateCode()
            }
        }
    }

    private fun handleSettingItemClickAction(userSettingItem: UserSettingItem) {
        // Any setting item type not matched below falls into the empty else branch and does
        // nothing.
        when (userSettingItem) {

            is UserSettingItem.Account -> {
                navigate(MainUserNavigation.Profile.route)
            }
            is UserSettingItem.FavoritePlaces -> {
                navigate(MainUserNavigation.Favorite.route)
            }
            is UserSettingItem.ChangeLanguage -> {
                changeAppLanguage(context)
            }
            is UserSettingItem.Conditions -> {
                navigate(MainUserNavigation.TermsAndConditions.route)
            }
            is UserSettingItem.ContactUs -> {
                setEffect {
                    UserSettingsEffect.ContactUs
                }
            }
            is UserSettingItem.RateApp -> {
                setEffect {
                    UserSettingsEffect.RateApp
                }
            }
            is UserSettingItem.NearbyOffersFeature -> {

                navigate(MainUserNavigation.NearbyOffersFeature.route)
            }
            else -> {}
        }
    }

    /**
     * The item list is set only from init and is never rebuilt afterwards.
     */
    private fun getUserSettingItemsList() {
        setState {
            copy(
                userSettings = getUserSettingItems()
            )
        }
    }

    private fun checkIsUserGuest() {
        handleUseCaseResult(
            useCase = { isUserGuestUC() },
            onSuccess = { isGuest ->
                viewModelScope.launch(Dispatchers.Main) {
                    setState {
                        copy(
                            isUserGuest = isGuest
                        )
                    }
                }
                if (!isGuest) getUserInfo()
            },
            onError = { "checkIsUserGuest error: $it".toLogE() }
        )
    }

    private fun getUserInfo() {
        handleUseCaseResult(
            useCase = { getUserInfoUC() }, onSuccess = {
                setState {
                    copy(
                        userName = it.userName,
                        userImageUrl = it.profileImage,
                        showShareBanner = it.showShare,
                        textShare = it.textShare

                    )
                }
                it.showShare.toLogE("show share")
            }, onError = {
                "getUserInfo error: $it".toLogE()
            }
        )
    }

    private fun getAffiliateCode() {
        setState {
            // The banner state is reset before the request. On error the loading state is cleared
            // so the user can tap share again.
            copy(shareBannerState = shareBannerState.copy(true, false, null, false))
        }
        // The positional copy arguments follow shareBannerState's constructor order: the first is
        // true only while the request runs, and the fourth is true only after a success.
        handleUseCaseResult(
            useCase = { affiliateCodeUC() }, onSuccess = {
                setState {
                    copy(
                        shareBannerState = shareBannerState.copy(false, false, null, true), affiliateCode = it.data
                    )
                }
                setEffect { 
                    // The shared code is read back from state after the setState call above, not
                    // taken from the use case result directly.
                    UserSettingsEffect.Share(
                        code = state.affiliateCode
                    ) 
                }
            }, onError = {
                "affiliateCode: $it".toLogE()
                setState {
                    copy(shareBannerState = shareBannerState.copy(false, false, null, false))
                }
            }
        )
    }

    private fun logout() {
        // The steps run in order inside one coroutine. logoutUC and the Logout effect run even
        // when the Google sign-out throws, because that exception is caught and only logged.
        viewModelScope.launch{
            clearAllCartUC()
            setupGoogleSignIn()
            // Sign out of Google only when an account is signed in; failures are logged and logout continues
            try {
                val account = GoogleSignIn.getLastSignedInAccount(context)
                if (account != null) {
                    // await suspends until the sign-out task finishes. If client setup failed, gsc
                    // stays null and the sign-out is skipped.
                    gsc?.signOut()?.await()
                }
            } catch (exception: Exception) {
                "logout: ${exception.message}".toLogE()
            }
            logoutUC()
            setEffect {
                UserSettingsEffect.Logout
            }
        }
    }

    /**
     * Both are created on the first logout and reused on later ones.
     */
    private var gso: GoogleSignInOptions? = null
    private var gsc: GoogleSignInClient? = null


    private fun setupGoogleSignIn() {
        try {
            // The null checks make repeated calls cheap: each object is built at most once per
            // ViewModel.
            if (gso == null) {
                gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build()
            }

            if (gsc == null) {
                // gso is non-null here, because it was either just built or built earlier. If the
                // builder threw, control jumps to the catch before this line.
                gsc = GoogleSignIn.getClient(context, gso!!)
            }

        } catch (exception: Exception) {
            "setupGoogleSignIn: ${exception.message}".toLogE()
        }
    }

}
