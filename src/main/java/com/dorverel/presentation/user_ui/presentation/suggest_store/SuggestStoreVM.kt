/*
 * Holds the state of a form for suggesting a new store and sends it through SuggestShopUC. onEvent
 * is the single entry point: each text event copies its input into state, and the name and city
 * events also clear their own error flag, while SendSuggestion validates name and city before
 * calling the use case. On creation the ViewModel asks IsUserGuestUC whether the user is a guest
 * and opens a login dialog if so; dismissing that dialog leaves the screen, and choosing login
 * emits a navigation effect. A successful send raises a snackbar flag briefly and then navigates
 * up, while a failure marks the screen state as an error.
 */
package com.dorverel.presentation.user_ui.presentation.suggest_store

import androidx.compose.runtime.Stable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorverel.base.BaseViewModel
import com.dorverel.base.UseCaseResult
import com.dorverel.domain.usecase.user_uc.home.SuggestShopUC
import com.dorverel.domain.usecase.user_uc.is_user_guest.IsUserGuestUC
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.util.toLogE
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
@Stable
class SuggestStoreVM @Inject constructor(
    private val isUserGuestUC: IsUserGuestUC,
    private val suggestShopUC: SuggestShopUC,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<SuggestStoreUiEvents, SuggestStoreUiState>(savedStateHandle) {


    init {
        // Runs once per ViewModel instance, so the guest check is not repeated while the form is
        // being edited.
        checkIsUserGuest()
    }

    override fun initialState(): SuggestStoreUiState = SuggestStoreUiState()

    override fun onEvent(event: SuggestStoreUiEvents) {
        when (event) {

            is SuggestStoreUiEvents.SendSuggestion -> {
                sendSuggestions()
            }

            is SuggestStoreUiEvents.UpdateStoreCity -> {
                updateStoreCity(event.text)
            }

            is SuggestStoreUiEvents.UpdateStoreName -> {
                updateStoreName(event.text)
            }

            is SuggestStoreUiEvents.UpdateStoreNotes -> {
                updateStoreNotes(event.text)
            }

            is SuggestStoreUiEvents.UpdateStoreNumber -> {
                updateStoreNumber(event.text)
            }

            SuggestStoreUiEvents.OnClickBack -> {
                navigateUp(MainUserNavigation.SuggestANewStore.route)
            }

            // A guest who declines to log in cannot stay on the form, so closing the dialog also
            // pops this screen.
            SuggestStoreUiEvents.OnDismissLoginDialog -> {
                setState { copy(showLoginDialog = false) }
                navigateUp(MainUserNavigation.SuggestANewStore.route)
            }

            SuggestStoreUiEvents.OnClickLogin -> {
                // Only emits a one-off effect; state is unchanged, so the dialog flag stays as it
                // was.
                setEffect { SuggestStoreUiEffect.NavToMainScreen }
            }
        }
    }
    private fun checkIsUserGuest() {
        viewModelScope.launch {
            val result = isUserGuestUC.invoke()
            if (result is UseCaseResult.Success) {
                // The use case's data is used directly as the dialog flag, so the dialog shows
                // exactly when it reports true.
                setState { copy(showLoginDialog = result.data) }
            } else if (result is UseCaseResult.Error) {
                // If the guest check fails, the user is treated as a guest: the login dialog shows
                // and screenState is set to error.
                setState {
                    copy(
                        screenState = screenState.copy(isError = true),
                        showLoginDialog = true,
                    )
                }
            }
        }
    }
    private fun updateStoreName(text: String){
        setState {
            copy(
                storeName = text
            )
        }
        // Any change clears the error, including one that leaves the field empty; validation only
        // runs again on the next send.
        if(state.storeNameError){
            setState {
                copy(
                    storeNameError = false
                )
            }
        }
    }

    private fun updateStoreCity(text: String){
        setState {
            copy(
                city = text
            )
        }
        if(state.cityNameError){
            setState {
                copy(
                    cityNameError = false
                )
            }
        }
    }

    private fun updateStoreNotes(text: String){
        setState {
            copy(
                notes = text
            )
        }
    }

    private fun updateStoreNumber(text: String){
        setState {
            copy(
                number = text
            )
        }
    }

    private fun sendSuggestions() {
        // Nothing is sent and screenState is untouched when validation fails; only the error flags
        // change.
        if (checkRequiredFields()) {
            setState {
                copy(
                    screenState = screenState.copy(true, false, null, false)
                )
            }
            // The base class receives the request, a success callback and a failure callback, and
            // the request reads name, city, number and notes from state at call time.
            handleUseCaseResult(
                { suggestShopUC(state.storeName, state.city, state.number, state.notes) },
                {
                    // A coroutine is launched because delay is a suspend function and cannot run
                    // directly in the callback.
                    viewModelScope.launch {
                        setState {
                            copy(
                                screenState = screenState.copy(false, false, null, true)
                            )
                        }
                        setState {
                            copy(
                                showSnackbarMessage = true
                            )
                        }
                        // Keeps showSnackbarMessage true for 1.5 s so the confirmation can show before the
                        // flag resets and the screen closes.
                        delay(1500L)
                        setState {
                            copy(
                                showSnackbarMessage = false
                            )
                        }
                        navigateUp(MainUserNavigation.SuggestANewStore.route)
                    }
                },
                {
                    setState {
                        copy(
                            screenState = screenState.copy(false, isError = true)
                        )
                    }
                    "Error Suggest Store".toLogE()
                }
            )
        }
    }

    private fun checkRequiredFields(): Boolean {
        // isEmpty treats a value such as " " as filled in, so whitespace-only input passes. When
        // both fields are empty, both flags are set in one step so both errors show together;
        // otherwise only the first empty field found is flagged.
        if (state.storeName.isEmpty() && state.city.isEmpty()) {
            setState {
                copy(
                    storeNameError = true,
                    cityNameError = true
                )
            }
            return false
        }
        if (state.storeName.isEmpty()) {
            setState {
                copy(
                    storeNameError = true,
                )
            }
            return false
        }
        if (state.city.isEmpty()) {
            setState {
                copy(
                    cityNameError = true
                )
            }
            return false
        }
        // Number and notes are optional and never block sending.
        return true
    }
}
