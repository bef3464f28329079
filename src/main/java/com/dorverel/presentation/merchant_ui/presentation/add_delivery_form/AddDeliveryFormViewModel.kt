/*
 * Backs a form for adding a delivery account: it turns UI events into new copies of
 * AddDeliveryFormState, checks each field as it changes, and submits through AddNewDeliveryUC. At
 * construction it loads places through GetMyPlacesIdAndTitleUC, keeps the active ones and
 * preselects the first for the drop-down. OnClickAddDelivery goes through deliveryFormValidator,
 * which marks every invalid field and calls addNewDelivery only when all checks pass and a place
 * with an id is selected. Success emits the Back effect, while failures set isFormError and put a
 * message in formErrorMessage.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_delivery_form

import android.app.Application
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorverel.R
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.model.place.PlaceIdAndTitleModel
import com.dorverel.domain.usecase.merchant_uc.delivery_settings.AddNewDeliveryUC
import com.dorverel.domain.usecase.merchant_uc.wallet.GetMyPlacesIdAndTitleUC
import com.dorverel.util.FileUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The Application context is used both to read the invalid_form string resource and to turn a
 * picked image Uri into a file.
 */
class AddDeliveryFormViewModel @Inject constructor(
    private val getMyPlacesIdAndTitleUC: GetMyPlacesIdAndTitleUC,
    private val addNewDeliveryUC: AddNewDeliveryUC,
    private val context: Application,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<AddDeliveryFormEvent, AddDeliveryFormState>(savedStateHandle) {

    init {
        // Runs during construction, so the place list starts loading before any event arrives, and
        // isFormLoading stays true until that call ends.
        getMyPlacesIdAndTitle()
    }

    override fun initialState(): AddDeliveryFormState {
        return AddDeliveryFormState()
    }

    override fun onEvent(event: AddDeliveryFormEvent) {
        when (event) {
            AddDeliveryFormEvent.OnClickBack -> {
                setEffect { AddDeliveryFormEffect.Back }
            }

            AddDeliveryFormEvent.OnClickAddDelivery -> {
                deliveryFormValidator()
            }

            AddDeliveryFormEvent.OnChangeCountryCode -> {
                // The new flag is taken from the state before the update: false becomes true with
                // prefix "966", and true becomes false with prefix "20". The local digits in
                // second are kept.
                val isSaudiNumber = !state.isNumberSaudi
                setState {
                    copy(
                        isNumberSaudi = isSaudiNumber,
                        phone = phone.copy(
                            value = phone.value.copy(first = if (isSaudiNumber) "966" else "20")
                        )
                    )

                }
                // Done as a second update after the prefix change, so isValid() checks the pair
                // that now holds the new prefix.
                setState { copy(phone = phone.copy(isError = !phone.isValid())) }
            }

            is AddDeliveryFormEvent.OnPhoneChange -> {
                // Only the local part, second, changes here. The prefix chosen by
                // OnChangeCountryCode is kept.
                setState {
                    copy(
                        phone = phone.copy(
                            value = phone.value.copy(second = event.phone)
                        )
                    )
                }
                // The same two-step pattern as the other fields: the error flag is derived from
                // the value just written, so it follows every keystroke.
                setState { copy(phone = phone.copy(isError = !phone.isValid())) }
            }

            is AddDeliveryFormEvent.OnFirstNameChange -> {
                setState { copy(firstName = firstName.copy(value = event.firstName)) }
                setState { copy(firstName = firstName.copy(isError = !firstName.isValid())) }
            }

            is AddDeliveryFormEvent.OnLastNameChange -> {
                setState { copy(lastName = lastName.copy(value = event.lastName)) }
                setState { copy(lastName = lastName.copy(isError = !lastName.isValid())) }
            }

            is AddDeliveryFormEvent.OnPasswordChange -> {
                setState { copy(password = password.copy(value = event.password)) }
                // The confirmation is checked again here because its error also depends on
                // matching the password. For example, password "abc123" with confirmation "abc12"
                // flags the confirmation even if it passes its own isValid().
                setState {
                    copy(
                        password = password.copy(isError = !password.isValid()),
                        passwordConfirmation = passwordConfirmation.copy(
                            isError = !passwordConfirmation.isValid() || password.value != passwordConfirmation.value
                        )
                    )
                }
            }

            AddDeliveryFormEvent.OnChangeVisibilityPassword -> {
                setState {
                    copy(
                        isPasswordMask = !this.isPasswordMask
                    )
                }
            }

            is AddDeliveryFormEvent.OnConfirmPasswordChange -> {
                setState { copy(passwordConfirmation = passwordConfirmation.copy(value = event.password)) }
                // The confirmation error is set if it fails its own check or differs from the
                // current password value.
                setState {
                    copy(
                        passwordConfirmation = passwordConfirmation.copy(
                            isError = !passwordConfirmation.isValid() || password.value != passwordConfirmation.value
                        )
                    )
                }
            }

            AddDeliveryFormEvent.OnChangeVisibilityConfirmPassword -> {
                setState {
                    copy(
                        isConfirmPasswordMask = !this.isConfirmPasswordMask
                    )
                }
            }

            AddDeliveryFormEvent.OnClickDropDownMenu -> {
                setState { copy(isDropDownMenuExpanded = true) }
            }

            AddDeliveryFormEvent.OnDismissDropDownMenu -> {
                setState { copy(isDropDownMenuExpanded = false) }
            }

            is AddDeliveryFormEvent.OnSelectPlaceInDropDownMenu -> {
                // Picking a place closes the menu in the same update, so no separate dismiss event
                // is needed.
                setState {
                    copy(
                        isDropDownMenuExpanded = false,
                        selectedPlaceForDropDownMenu = event.place
                    )
                }
            }

            is AddDeliveryFormEvent.OnSelectImage -> {
                setState {
                    // The Uri is converted to a file inside the update, and selectedImage becomes
                    // null when FileUtils returns no file.
                    val file =
                        FileUtils.convertUriImageToFile(context = context, uri = event.uri)
                    copy(
                        selectedImage = file?.let { Uri.fromFile(it) }
                    )
                }
            }
        }
    }

    /**
     * Sets the loading state and clears any earlier error before calling the use case. On success
     * it emits Back, and on error it stops loading and shows the returned message.
     */
    private fun addNewDelivery(
        phone: String,
        password: String,
        firstName: String,
        lastName: String,
        placeId: Int
    ) {
        setState {
            copy(
                isFormLoading = true,
                isFormError = false,
                formErrorMessage = null
            )
        }
        handleUseCaseResult(
            useCase = {
                addNewDeliveryUC(
                    phone = phone,
                    password = password,
                    firstName = firstName,
                    lastName = lastName,
                    placeId = placeId,
                )
            },
            onSuccess = {
                setEffect { AddDeliveryFormEffect.Back }
            },
            onError = { message ->
                setState {
                    copy(
                        isFormLoading = false,
                        isFormError = true,
                        formErrorMessage = message
                    )
                }
            })
    }

    private fun deliveryFormValidator() {
        // Runs before the validity check, so the invalid fields are highlighted on every submit
        // attempt, even when the form then turns out to be valid.
        showErrorInUiIfFormNotValid()
        if (isFormValid()) {
            // A null selection or a null id skips the submit and falls through to the elvis branch
            // below.
            state.selectedPlaceForDropDownMenu?.id?.let {
                // Country code followed by the local number
                val phone =
                    state.phone.value.first + state.phone.value.second
                addNewDelivery(
                    phone = phone,
                    password = state.password.value,
                    firstName = state.firstName.value,
                    lastName = state.lastName.value,
                    placeId = it.toInt()
                )
            } ?: setState {
                copy(
                    isFormLoading = false,
                    isFormError = true,
                    formErrorMessage = context.getString(R.string.invalid_form)
                )
            }
        } else {
            // The fields failed validation. The form-level error is set, and isFormLoading is left
            // as it is.
            setState {
                copy(
                    isFormError = true,
                    formErrorMessage = context.getString(R.string.invalid_form)
                )
            }
        }
    }

    private fun isFormValid(): Boolean {
        // Uses the same conditions that showErrorInUiIfFormNotValid uses for its per-field flags,
        // so the flags and this result agree.
        return state.phone.isValid() &&
                state.firstName.isValid() &&
                state.lastName.isValid() &&
                state.password.isValid() &&
                state.passwordConfirmation.isValid() &&
                state.password.value == state.passwordConfirmation.value

    }

    private fun showErrorInUiIfFormNotValid() {
        // Sets all five error flags in one update, reading the field values in the current state.
        setState {
            copy(
                phone = phone.copy(isError = !phone.isValid()),
                firstName = firstName.copy(isError = !firstName.isValid()),
                lastName = lastName.copy(isError = !lastName.isValid()),
                password = password.copy(isError = !password.isValid()),
                passwordConfirmation = passwordConfirmation.copy(isError = !passwordConfirmation.isValid() || password.value != passwordConfirmation.value)
            )
        }
    }

    private fun getMyPlacesIdAndTitle() {
        setState {
            copy(
                isFormLoading = true,
                isFormError = false,
                formErrorMessage = null
            )
        }
        handleUseCaseResult(
            useCase = {
                getMyPlacesIdAndTitleUC()
            },
            onSuccess = { places ->
                viewModelScope.launch {
                    // Filters the fetched list down to the places whose isActive is true. Inactive
                    // places never appear in the drop-down.
                    val availablePlaces = mutableListOf<PlaceIdAndTitleModel>()
                    places.forEach {
                        if (it.isActive) availablePlaces.add(it)
                    }
                    // Preselects the first active place. With no active places, both the list and
                    // the selection end up empty or null, so a later submit hits the invalid_form
                    // branch.
                    setState {
                        copy(
                            places = availablePlaces,
                            selectedPlaceForDropDownMenu = availablePlaces.firstOrNull(),
                            isFormLoading = false
                        )
                    }
                }

            },
            onError = { message ->
                setState {
                    // A failed load stops the loading state and shows the use case's message. The
                    // place list is left unchanged.
                    copy(
                        isFormLoading = false,
                        isFormError = true,
                        formErrorMessage = message
                    )
                }
            })
    }
}
