/*
 * Handles the main screen's events: language change, merchant entry, skipping as a guest, and user
 * login. Except for the language change, each event first launches an analytics log through
 * logFlyerEvent on an IO coroutine, then navigates at once without waiting for it. The user type
 * is kept in the global DeskCacheConstants.USER_TYPE, which the guest and user paths set before
 * leaving the screen. The UI state stays the empty initial one.
 */
package com.dorverel.presentation.user_ui.presentation.main_screen

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorverel.app.DeskCacheConstants
import com.dorverel.base.BaseViewModel
import com.dorverel.presentation.merchant_ui.presentation.MerchantHomeActivity
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.presentation.user_ui.presentation.UserActivity
import com.dorverel.util.SharedPrefManager
import com.dorverel.util.changeAppLanguage
import com.dorverel.util.getActivity
import com.dorverel.util.logFlyerEvent
import com.dorverel.util.toLogD
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class MainScreenVM @Inject constructor(
    @ApplicationContext val context: Context,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<MainScreenUIEvent, MainScreenUIState>(savedStateHandle) {

    override fun initialState(): MainScreenUIState {
        return MainScreenUIState()
    }

    override fun onEvent(event: MainScreenUIEvent) {
        when(event) {
            is MainScreenUIEvent.ChangeLanguage -> {
                changeAppLanguage(event.context)
            }

            is MainScreenUIEvent.NavigateToMerchantActivity -> {
                loginMerchantAfEvent()
                navigateToMerchantActivity(event.context)
            }

            is MainScreenUIEvent.OnSkipClicked -> {
                skipAfEvent()
                onSkipClicked(event.context, event.sharedPrefManager)
            }

            MainScreenUIEvent.LoginAsUser -> {
                loginUserAfEvent()
                // Set before navigate, so the user type is already in place when the login route
                // opens.
                DeskCacheConstants.USER_TYPE = DeskCacheConstants.UserType.user.toString()
                navigate(MainUserNavigation.Login.route)
            }
        }
    }

    /**
     * user login aF event
     */
    private fun loginUserAfEvent() {
        // Runs on viewModelScope with the IO dispatcher, so the log call stays off the main
        // thread, is cancelled if the view model is cleared, and does not delay the navigation
        // that follows in onEvent.
        viewModelScope.launch(Dispatchers.IO) {
            val afLoginProperties: HashMap<String, Any> = HashMap()
            afLoginProperties["af_click_for_individuals"] = "af_click_for_individuals"
            context.logFlyerEvent("af_click_for_individuals", afLoginProperties)
            "af_click_for_individuals log done".toLogD()
        }
    }

    /**
     * Merchant login af event
     */
    private fun loginMerchantAfEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            val afLoginProperties: HashMap<String, Any> = HashMap()
            afLoginProperties["af_click_manage_stores"] = "af_click_manage_stores"
            context.logFlyerEvent("af_click_manage_stores", afLoginProperties)
            "af_click_manage_stores log done".toLogD()
        }
    }

    private fun navigateToMerchantActivity(context: Context) {
        val activity: AppCompatActivity? = context.getActivity()
        val intent = Intent(activity, MerchantHomeActivity::class.java)
        // NEW_TASK with CLEAR_TOP: activities above an existing MerchantHomeActivity in its task
        // are cleared rather than stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // finish only schedules the current activity to close, so startActivity on the same
        // instance right after still launches the merchant screen, and the main screen does not
        // stay behind it.
        activity?.finish()
        activity?.startActivity(intent)
    }

    /**
     * Skip af event
     */
    private fun skipAfEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            val afLoginProperties: HashMap<String, Any> = HashMap()
            afLoginProperties["af_click_skip"] = "af_click_skip"
            context.logFlyerEvent("af_click_skip", afLoginProperties)
            "af_click_skip log done".toLogD()
        }
    }

    private fun onSkipClicked(context: Context, sharedPrefManager: SharedPrefManager?) {
        DeskCacheConstants.USER_TYPE = DeskCacheConstants.UserType.guest.toString()
        // With a null manager, the guest type is set only in memory and is not persisted under
        // USER_TYPE_KEY.
        sharedPrefManager?.addStringToSharedPrederances(DeskCacheConstants.USER_TYPE_KEY, DeskCacheConstants.USER_TYPE)
        // The intent is built with the injected application context but started from the event's
        // context; unlike the merchant path, no flags are added and the current activity is not
        // finished.
        context.startActivity(
            Intent(
                this.context,
                UserActivity::class.java
            )
        )
    }
}
