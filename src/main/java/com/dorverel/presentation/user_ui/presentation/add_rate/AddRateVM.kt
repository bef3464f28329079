/*
 * A view model for a screen where the user gives a place a star rating and a text comment. On
 * creation it reads the place id and name from the saved state, loads the signed-in user's
 * profile, and on success goes on to load that user's current rating for the place. Screen events
 * change the star count or text in state, submit the rating, retry or go back. Each request moves
 * screenState through its loading, error and success flags, and a successful submit also emits a
 * one-shot toast effect.
 */
package com.dorverel.presentation.user_ui.presentation.add_rate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.usecase.user_uc.login.GetUserDataUc
import com.dorverel.domain.usecase.user_uc.place_details.AddRatingUC
import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceRatingUC
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.util.toLogE
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class AddRateVM @Inject constructor(
    private val addRatingUC: AddRatingUC,
    private val placeRatingUC: GetPlaceRatingUC,
    private val getUserDataUc: GetUserDataUc,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<AddRateScreenEvent, AddRateScreenUiState>(savedStateHandle) {

    /**
     * checkNotNull throws during construction if the navigation arguments lack place_id or
     * place_name, so the screen can't start without both values.
     */
    private val placeId: Int = checkNotNull(savedStateHandle.get<Int>("place_id"))
    private val placeTitle: String = checkNotNull(savedStateHandle.get<String>("place_name"))

    init {
        // This runs after the two property initializers above, so placeId and placeTitle are
        // already set when the profile request uses them.
        getUserData()
    }
    override fun initialState(): AddRateScreenUiState {
        return AddRateScreenUiState()
    }

    /**
     * Each event either updates state directly or calls one of the request methods below.
     */
    override fun onEvent(event: AddRateScreenEvent) {
        when (event) {
            is AddRateScreenEvent.AddRate -> addRate()
            is AddRateScreenEvent.UpdateRate -> updateRate(event.countStar)
            is AddRateScreenEvent.UpdateTextField -> {
                // Only the text value changes; the other textField properties and the rest of the
                // state are kept through copy.
                setState {
                    copy(
                        textField = textField.copy(value = event.text)
                    )
                }
            }
            is AddRateScreenEvent.OnClickBack -> navigateUp(
                MainUserNavigation.AddComment.route + "/{place_id}/{user_rate}/{place_name}/{user_name}"
            )
            // Retry clears the error and marks the screen as successful without sending any
            // request again.
            AddRateScreenEvent.OnRetry -> setState { copy(screenState = screenState.copy(
                isLoading = false,
                isError = false,
                error = null,
                isSuccess = true
            )) }
        }
    }

    private fun getUserData(){
        // Loading is switched on before the first request and stays on through the chained rating
        // request, until that request succeeds or fails.
        viewModelScope.launch(Dispatchers.Main) {
            setState {
                copy(
                    screenState = screenState.copy(
                        isLoading = true,
                        isError = false,
                        error = null,
                        isSuccess = false
                    )
                )
            }
            handleUseCaseResult(
                useCase = {getUserDataUc.invoke()},
                onSuccess = { getUserDataSuccess ->
                    setState {
                        copy(
                            userName = getUserDataSuccess.data.fullName,
                            userImage = getUserDataSuccess.data.profileImage,
                            placeName = this@AddRateVM.placeTitle,
                        )
                    }
                    userRate(placeId = this@AddRateVM.placeId)
                },
                onError = {
                    setState {
                        copy(
                            screenState = screenState.copy(
                                isLoading = false,
                                isError = true,
                                error = it,
                                isSuccess = false
                            )
                        )
                    }
                    "initProfileInfo error it".toLogE()
                }
            )
        }
    }

    /**
     * This sets no loading flag of its own, so the loading indicator depends on the state the
     * caller left behind.
     */
    fun userRate(placeId: Int) {

        handleUseCaseResult(
            useCase = {
                placeRatingUC.invoke(placeId)
            },
            onSuccess = {
                setState {
                    // The loaded rating replaces userRate, so the stars start at the user's
                    // earlier rating.
                    copy(
                        screenState = screenState.copy(
                            isLoading = false,
                            isError = false,
                            error = null,
                            isSuccess = true
                        ),
                        userRate = it.placeRate.myRate.toInt()
                    )
                }
            },
            onError = {
                setState {
                    copy(
                        screenState = screenState.copy(
                            isLoading = false,
                            isError = true,
                            error = it,
                            isSuccess = false
                        )
                    )
                }
            }
        )
    }

    /**
     * The star count is stored exactly as sent, with no range check, and is sent with the next
     * submit.
     */
    private fun updateRate(rate: Int) {
        setState { copy(userRate = rate) }
    }

    private fun addRate() {
        // Previous errors are cleared here, so a retry after a failed submit starts from a clean
        // loading state.
        setState {
            copy(
                screenState = screenState.copy(
                    isLoading = true,
                    isError = false,
                    error = null,
                    isSuccess = false
                )
            )
        }
        // Text and star count are read from state when the request is built, so the latest edits
        // are sent.
        handleUseCaseResult(
            useCase = {
                val message = state.textField.value
                val userRate = state.userRate
                addRatingUC.invoke(message, userRate, placeId)
            },
            onSuccess = {
                setState {
                    copy(
                        screenState = screenState.copy(
                            isLoading = false,
                            isError = false,
                            error = null,
                            isSuccess = true
                        )
                    )
                }
                setEffect {
                    // The toast is sent as an effect rather than kept in state, so it shows once
                    // and does not come back when the state is collected again.
                    AddRateUiEffect.ShowToast
                }
            },
            onError = {
                setState {
                    copy(
                        screenState = screenState.copy(
                            isLoading = false,
                            isError = true,
                            error = it,
                            isSuccess = false
                        )
                    )
                }
            }
        )
    }

}
