/*
 * Handles the merchant settings screen by mapping each UI event to a navigation call, a one-shot
 * effect or a logout request. setupEventProcessors registers one handler per event class with the
 * base view model. Logout first puts the state into loading, then runs the logout use case through
 * handleUseCaseResult. On success it emits the Logout effect; on failure onError clears loading
 * and records the error message.
 */
package com.dorverel.presentation.merchant_ui.presentation.settings

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.usecase.merchant_uc.auth.MerchantLogoutUC
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.changeAppLanguage
import com.dorverel.util.rateDorverelAppOnStore
import javax.inject.Inject

class MerchantSettingsVM @Inject constructor(
    private val merchantLogoutUC: MerchantLogoutUC,
    val context: Application,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<MerchantSettingsUiEvent, MerchantSettingsUiState>(
    savedStateHandle
) {
    override fun initialState() = MerchantSettingsUiState()

    /**
     * Each call below registers the handler for one event class, so a new event needs its own
     * processor method and a call here.
     */
    override fun setupEventProcessors() {
        onClickBack()
        onClickEntityAccount()
        onClickLogout()
        onClickOffers()
        onClickContactUs()
        onChangeAppLanguage()
        onClickRateDorverel()
        onClickDeleteCompany()
        onClickGifts()
        onClickDeliverySettings()
    }

    override fun onEvent(event: MerchantSettingsUiEvent) {}

    private fun onClickBack() =
        registerEventProcessor(MerchantSettingsUiEvent.OnClickBack::class.java) {
            // Passes the settings screen's own route to navigateUp.
            navigateUp(MerchantNavigationScreen.MerchantSettingsScreen.route)
        }

    private fun onClickEntityAccount() =
        registerEventProcessor(MerchantSettingsUiEvent.OnClickEntityAccount::class.java) {
            navigate(MerchantNavigationScreen.MerchantAccountEditScreen.route)
        }

    private fun onClickLogout() =
        registerEventProcessor(MerchantSettingsUiEvent.OnClickLogout::class.java) {
            logout()
        }

    private fun onClickOffers() =
        registerEventProcessor(MerchantSettingsUiEvent.OnClickOffers::class.java) {
            navigate(MerchantNavigationScreen.MerchantOffersScreen.route)
        }

    private fun onClickContactUs() =
        registerEventProcessor(MerchantSettingsUiEvent.OnClickContactUs::class.java) {
            // Sent as a one-shot effect rather than a route, so whoever collects effects launches
            // the contact screen.
            setEffect {
                MerchantSettingsUiEffect.NavToContactUsActivity
            }
        }

    private fun onChangeAppLanguage() =
        registerEventProcessor(MerchantSettingsUiEvent.OnChangeAppLanguage::class.java) {
            // Uses the injected Application, while the rating handler below uses the context
            // carried by the event itself.
            changeAppLanguage(context)
        }

    private fun onClickRateDorverel() =
        registerEventProcessor(MerchantSettingsUiEvent.OnClickRateDorverel::class.java) {
            it.context.rateDorverelAppOnStore()
        }

    // Deleting the company goes through the contact us screen.
    private fun onClickDeleteCompany() =
        registerEventProcessor(MerchantSettingsUiEvent.OnClickDeleteCompany::class.java) {
            setEffect {
                MerchantSettingsUiEffect.NavToContactUsActivity
            }
        }

    private fun onClickGifts() =
        registerEventProcessor(MerchantSettingsUiEvent.OnClickGifts::class.java) {

        }

    private fun onClickDeliverySettings() =
        registerEventProcessor(MerchantSettingsUiEvent.OnClickDeliverySettings::class.java) {
            setEffect {
                MerchantSettingsUiEffect.NavToDeliverySettings
            }
        }

    private fun logout() {
        // Setting loading first also clears any earlier error, so a retry after a failure starts
        // clean.
        loading()
        handleUseCaseResult(
            useCase = { merchantLogoutUC() },
            onSuccess = {
                setEffect {
                    MerchantSettingsUiEffect.Logout
                }
            },
            onError = ::onError
        )
    }

    /**
     * Used as the logout failure callback; it turns loading off and stores the message, which may
     * be null.
     */
    internal fun onError(error: String?) {
        setState { copy(isLoading = false, isError = true, error = error) }
    }

    private fun loading() {
        // Mirror of onError: loading on, error flag and message cleared.
        setState { copy(isLoading = true, isError = false, error = null) }
    }
}
