/*
 * Drives the edit-account screen: it loads the current user into form state, keeps per-field error
 * flags current as the user types, and submits or deletes the account through use cases. Every
 * result reaches the UI through setState on one immutable state object, and navigation and
 * one-shot effects are emitted from the same class. The four positional values in editAccountState
 * copies follow one pattern here: (true, false, null, false) while a request runs, (false, false,
 * null, true) after a successful load, and (false, true, error, false) on failure. Analytics
 * events are sent on the view model scope, which does not block the UI.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorverel.app.DeskCacheConstants
import com.dorverel.base.BaseViewModel
import com.dorverel.data.local.shared_preference.SharedPreferenceManager
import com.dorverel.domain.model.user.settings.edit_profile.EditAccountRequest
import com.dorverel.domain.usecase.events.UserEventsUC
import com.dorverel.domain.usecase.user_uc.cart.ClearAllCartUC
import com.dorverel.domain.usecase.user_uc.settings.DeleteAccountUC
import com.dorverel.domain.usecase.user_uc.settings.EditUserAccountUC
import com.dorverel.domain.usecase.user_uc.settings.GetUserInfoUC
import com.dorverel.presentation.merchant_ui.presentation.add_new_offer.DateFields
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.util.SharedPrefManager
import com.dorverel.util.customLog
import com.dorverel.util.isStringValid
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class EditAccountViewModel @Inject constructor(
    private val getUserInfoUC: GetUserInfoUC,
    private val sharedPrefManager: SharedPreferenceManager,
    private val editUserAccountUC: EditUserAccountUC,
    private val userEventsUC: UserEventsUC,
    private val deleteAccountUC: DeleteAccountUC,
    private val clearAllCartUC: ClearAllCartUC,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<EditAccountUiEvents, EditAccountUiState>(savedStateHandle) {

    /**
     * The profile fetch starts as soon as the view model is built, so the form fills without any
     * UI event.
     */
    init {
        getUserInfo()
    }

    override fun initialState(): EditAccountUiState {
        return EditAccountUiState()
    }

    override fun onEvent(event: EditAccountUiEvents) {
        when (event) {
            EditAccountUiEvents.SaveAccount -> saveEditAccountChanges()
            EditAccountUiEvents.NavigateUp -> navigateUp(MainUserNavigation.EditAccount.route)
            is EditAccountUiEvents.OnBirthDateChange -> updateBirthdate(event.birthDate)
            is EditAccountUiEvents.OnEmailNameChange -> updateEmail(event.email)
            is EditAccountUiEvents.OnFirstNameChange -> updateFirstName(event.firstName)
            is EditAccountUiEvents.OnGenderChange -> updateGender(event.gender)
            is EditAccountUiEvents.OnLastNameChange -> updateLastName(event.lastName)
            is EditAccountUiEvents.OnPasswordChange -> updatePassword(event.password)
            is EditAccountUiEvents.OnPasswordConfirmationChange -> updatePasswordConfirmation(event.passwordConfirmation)
            is EditAccountUiEvents.OnPhoneNameChange -> updatePhone(event.phone)
            is EditAccountUiEvents.OnShowDatePicker -> updateShowDatePicker(event.showDatePicker)
            is EditAccountUiEvents.ShowHideBottomSheet -> showHideBottomSheet(event.show)
            is EditAccountUiEvents.DeleteAccount -> sharedPrefManager2?.let { deleteAccount(it) }
            is EditAccountUiEvents.Logout -> {
                // Logout only emits a one-shot effect and leaves the state unchanged.
                setEffect {
                    EditAccountEffect.Logout
                }
            }
            is EditAccountUiEvents.Retry -> {
                // Retry fetches the user info again.
                getUserInfo()
            }
        }
    }

    /**
     * The loading flag is set in its own coroutine, and handleUseCaseResult is called right after
     * without waiting for it. Both result callbacks switch to the main dispatcher before touching
     * state.
     */
    private fun getUserInfo() {
        viewModelScope.launch(Dispatchers.Main) {
            setState { copy(editAccountState = editAccountState.copy(true, false, null, false)) }
        }
        handleUseCaseResult(getUserInfoUC::invoke, {
            viewModelScope.launch(Dispatchers.Main) {
                setState {
                    // The stored phone is split into a country code and a local number. If it
                    // starts with "966", it becomes ("966", last 9 chars); otherwise it becomes
                    // ("20", last 10 chars). For example, "966500000001" gives ("966",
                    // "500000001"). A string shorter than the count is kept whole.
                    copy(
                        editAccountState = editAccountState.copy(false, false, null, true),
                        userInfo = it.data,
                        firstName = this.firstName.copy(value = it.data.firstName),
                        lastName = this.lastName.copy(value = it.data.lastName),
                        email = this.email.copy(value = it.data.email),
                        phone = this.phone.copy(
                            value = Pair(
                                if(it.data.phone.startsWith("966"))"966" else "20",
                                if(it.data.phone.startsWith("966"))it.data.phone.takeLast(9) else
                                    it.data.phone.takeLast(10)
                            )
                        ),
                        birthdate = this.birthdate.copy(value = it.data.birthday),
                        gender = it.data.gender
                    )
                }
                // This must run after the setState above, because the event reads userInfo from
                // the updated state.
                createViewProfileEvent()
            }
        }, { error ->
            viewModelScope.launch(Dispatchers.Main) {
                setState {
                    copy(
                        editAccountState = editAccountState.copy(false, true, error, false)
                    )
                }
            }
        })
    }

    private fun updateFirstName(firstNameChange: String) {
        setState {
            copy(firstName = firstName.copy(value = firstNameChange, isDirty = true))
        }
        // The second setState reads `state`, so it relies on the first update having already been
        // applied. The error is set for invalid input and also for a value that fails
        // isStringValid after trimming.
        setState {
            copy(
                firstName = firstName.copy(
                    isError = !state.firstName.isValid() || !state.firstName.value.trim().isStringValid()
                )
            )
        }
    }

    private fun updateLastName(lastNameChange: String) {
        setState {
            copy(lastName = lastName.copy(value = lastNameChange, isDirty = true))
        }
        // The same two-step pattern as the first name: the value and dirty flag are written first,
        // then the error is derived from the stored value.
        setState {
            this.copy(
                lastName = this.lastName.copy(
                    isError = !state.lastName.isValid() || !state.lastName.value.trim().isStringValid()
                )
            )
        }
    }

    private fun updateEmail(emailChange: String) {
        setState {
            copy(email = email.copy(value = emailChange, isDirty = true))
        }
        // The email error only reflects isValid(). Unlike the name fields, there is no
        // trimmed-string check.
        setState {
            copy(
                email = state.email.copy(
                    isError = !state.email.isValid()
                )
            )
        }
    }


    /**
     * The birthdate is stored as given. It is never validated, and it is not marked dirty.
     */
    private fun updateBirthdate(birthDateChange: String) {
        setState {
            copy(birthdate = birthdate.copy(value = birthDateChange))
        }
    }

    /**
     * The confirmation error is recomputed here too, because the mismatch check depends on both
     * fields. Unlike the name and email fields, password edits never set isDirty.
     */
    private fun updatePassword(passwordChange: String) {
        setState {
            copy(password = password.copy(value = passwordChange))
        }
        setState {
            copy(
                password = state.password.copy(
                    isError = !state.password.isValid()
                ), passwordConfirmation = state.passwordConfirmation.copy(
                    isError = !state.passwordConfirmation.isValid() ||
                            state.password.value != state.passwordConfirmation.value
                )
            )
        }
    }

    /**
     * Both error flags are recomputed, as in updatePassword. Matching passwords clear the mismatch
     * error no matter which field was typed last.
     */
    private fun updatePasswordConfirmation(passwordConfirmationChange: String) {
        setState {
            copy(
                passwordConfirmation = passwordConfirmation.copy(value = passwordConfirmationChange)
            )
        }
        setState {
            copy(
                password = state.password.copy(
                    isError = !state.password.isValid()
                ),
                passwordConfirmation = state.passwordConfirmation.copy(
                    isError = !state.passwordConfirmation.isValid() ||
                            state.password.value != state.passwordConfirmation.value
                )

            )
        }

    }

    /**
     * Gender is kept as the raw label. saveEditAccountChanges maps it to the value sent to the
     * server.
     */
    private fun updateGender(genderChange: String) {
        setState {
            copy(gender = genderChange)
        }
    }

    /**
     * Phone edits replace the whole (code, number) pair. Unlike the name and email fields, they do
     * not set isDirty.
     */
    private fun updatePhone(phoneChange: Pair<String, String>) {
        setState {
            copy(
                phone = phone.copy(
                    value = phoneChange
                )
            )
        }
        setState {
            copy(
                phone = state.phone.copy(
                    isError = !state.phone.isValid()
                )
            )
        }
    }

    /**
     * The pair holds which date field the picker belongs to and whether the picker is visible.
     * Both values are passed to copy by position.
     */
    private fun updateShowDatePicker(showDatePickerNew: Pair<DateFields, Boolean>) {
        setState {
            copy(
                showDatePicker = showDatePicker.copy(
                    showDatePickerNew.first,
                    showDatePickerNew.second
                ),
            )
        }
    }

    /**
     * This sets the error flag on every validated field, including fields the user never touched,
     * so the UI can show all problems at once after a save attempt. Birthdate and gender are not
     * checked.
     */
    private fun validate() {
        setState {
            copy(
                firstName = firstName.copy(
                    isError = !firstName.isValid() || !firstName.value.trim().isStringValid()
                ),
                lastName = lastName.copy(
                    isError = !lastName.isValid() || !lastName.value.trim().isStringValid()
                ),
                email = email.copy(
                    isError = !email.isValid()
                ),
                phone = phone.copy(
                    isError = !phone.isValid()
                ),
                password = password.copy(
                    isError = !password.isValid()
                ),
                passwordConfirmation = passwordConfirmation.copy(
                    isError = !passwordConfirmation.isValid() ||
                            password.value != passwordConfirmation.value
                )
            )
        }
    }

    /**
     * The same conditions as validate() are recomputed from the field values instead of being read
     * from the error flags. Any check added to one function must also be added to the other, or
     * the save decision and the shown errors will differ.
     */
    private fun isValidForm(): Boolean {

        return state.firstName.isValid()
                && state.lastName.isValid()
                && state.email.isValid()
                && state.phone.isValid()
                && state.password.isValid()
                && state.passwordConfirmation.isValid()
                && state.firstName.value.trim().isStringValid()
                && state.lastName.value.trim().isStringValid()
                && state.password.value == state.passwordConfirmation.value
    }

    /**
     * Validation runs first so the error flags are current. Nothing is sent unless every check in
     * isValidForm passes.
     */
    private fun saveEditAccountChanges() {
        validate()
        if (isValidForm()) {
            setState {
                copy(
                    editAccountState = editAccountState.copy(true, false, null, false),
                    isSaveButtonClicked = true
                )
            }
            // Either of the two female labels maps to "Female". Any other value, including an
            // empty one, maps to "Male".
            val gender  = if(state.gender == "Female"||
                state.gender == "انثى") "Female" else "Male"
            // The phone is sent as code plus number joined together. For example, ("20",
            // "1000000001") becomes "201000000001".
            val editAccountRequest = EditAccountRequest(
                firstName = state.firstName.value,
                lastName = state.lastName.value,
                // "966" numbers use country code "1", all others "2"
                country =  if(state.phone.value.first
                    == "966")"1" else "2",
                phone = state.phone.value.first
                        + state.phone.value.second,
                gender = gender,
                birthday = state.birthdate.value,
                email = state.email.value,
                password = state.password.value
            )
            handleUseCaseResult({
                editUserAccountUC.invoke(editAccountRequest)
            }, {
                // The fetched phone is compared with the joined form of the edited phone. Any
                // difference counts as a new number.
                if (state.userInfo.phone != state.phone.value.first
                    + state.phone.value.second
                ){
                    // A changed phone is marked unverified before going to the OTP screen, which
                    // receives "/false" in its route. The back stack is popped up to Profile with
                    // the inclusive flag set.
                    sharedPrefManager.setIsUserPhoneVerifyStatus(false)
                    navigate(
                        MainUserNavigation.OTP.route+"/false", MainUserNavigation.Profile.route,
                        true
                    )
                }
                else {
                    // If the phone is unchanged, the screen simply closes.
                    navigateUp(MainUserNavigation.EditAccount.route)
                }

            }, {
                setState {
                    copy(
                        editAccountState = editAccountState.copy(false, true, it, false)
                    )
                }
            })
        }

    }

    /**
     * This only toggles the flag for the delete-account confirmation sheet. Deletion itself waits
     * for a separate DeleteAccount event.
     */
    private fun showHideBottomSheet(show: Boolean) {
        setState {
            copy(showDeleteAccountBottomSheet = show)
        }
    }

    /**
     * A DeleteAccount event is ignored while this is null, so it must be assigned before deletion
     * can happen.
     */
    var sharedPrefManager2: SharedPrefManager? = null

    /**
     * The loading flag is set directly here, not in a launched coroutine as in getUserInfo.
     */
    private fun deleteAccount(sharedPrefManager: SharedPrefManager) {
        setState { copy(editAccountState = editAccountState.copy(true, false, null, false)) }
        handleUseCaseResult({
            deleteAccountUC.invoke()
        }, {

            // The event reads accountId from userInfo in state. That value comes from the earlier
            // profile load.
            createDeleteAccountEvent(state.userInfo.accountId)
            // The token and user type are cleared by writing empty strings. The in-memory copies
            // in DeskCacheConstants are reset below, so persisted and cached values stay in step.
            sharedPrefManager.addStringToSharedPrederances(DeskCacheConstants.TOKEN_KEY, "")
            sharedPrefManager.addStringToSharedPrederances(DeskCacheConstants.USER_TYPE_KEY, "")
            sharedPrefManager.saveUserModel(null)
            DeskCacheConstants.USER_TOKEN = ""
            DeskCacheConstants.USER_TYPE = ""
            // The cart is cleared too, so no items from the deleted account carry over.
            clearAllCartUC()
            // This goes to Main and pops Main inclusively, which removes the existing Main entry
            // and the screens above it from the back stack.
            navigate(route = MainUserNavigation.Main.route, popUpTo = MainUserNavigation
                .Main.route, inclusive = true)
        }, { error ->
            setState {

                    copy(
                        editAccountState = editAccountState.copy(false, true, error, false)
                    )

            }
        })
    }

    /**
     * The event records the user id as a string, the birthday and the gender from the loaded
     * userInfo, all under fixed key names.
     */
    fun createViewProfileEvent() {
        val eventValues = hashMapOf<String, Any>().apply {
            put("userId", state.userInfo.id.toString())
            put("Date of Birth", state.userInfo.birthday)
            put("Gender", state.userInfo.gender)
        }
        sendEditAccountEvents("Profile Filling Started", eventValues)
    }

    /**
     * The use case call and the log run inside one launched coroutine. The log is written only
     * after the use case call returns.
     */
    private fun sendEditAccountEvents(eventName: String, eventValues: HashMap<String, Any>) {
        viewModelScope.launch {
            userEventsUC.invoke(eventName, eventValues)
            eventValues.customLog(eventName)
        }
    }

    /**
     * Only the account id is sent with the delete event.
     */
    private fun createDeleteAccountEvent(accountId : String) {
        val eventValues = hashMapOf<String, Any>().apply {
            put("userId", accountId)
       }
        sendEditAccountEvents("delete account", eventValues)
    }

}
