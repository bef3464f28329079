/*
 * Runs a merchant account form that serves both sign-up and account editing, picked by the
 * "editMode" saved-state flag read once at construction. Each UI event goes to a processor
 * registered in setupEventProcessors. The processor writes the new field value into the state,
 * applies a reducer object, then recomputes isFormValid through isValidForm. On start, categories
 * load once; in edit mode their success triggers a fetch of the merchant's current data to prefill
 * the form. Register runs validate, rechecks isValidForm, then calls update or createMerchant, and
 * each of these uploads a logo afterwards and emits navigation whatever the upload's outcome.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

import android.app.Application
import android.net.Uri
import androidx.core.net.toFile
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.dorverel.app.DeskCacheConstants
import com.dorverel.base.BaseViewModel
import com.dorverel.base.CommonUiEffect
import com.dorverel.data.dtos.MerchantFormDto
import com.dorverel.domain.model.merchant.MerchantUserModel
import com.dorverel.domain.model.place.CategoryModel
import com.dorverel.domain.usecase.merchant_uc.sign_up_edit_account.GetCategoriesUC
import com.dorverel.domain.usecase.merchant_uc.sign_up_edit_account.GetMerchantDataUC
import com.dorverel.domain.usecase.merchant_uc.sign_up_edit_account.MerchantSignUpUC
import com.dorverel.domain.usecase.merchant_uc.sign_up_edit_account.UpdateMerchantDataUC
import com.dorverel.domain.usecase.merchant_uc.sign_up_edit_account.UploadProfileImageUC
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.logFlyerEvent
import com.dorverel.util.replaceCommaWithNewLine
import com.dorverel.util.toLogD
import javax.inject.Inject

class AccountEditScreenVM @Inject constructor(
    private val getCategoriesUC: GetCategoriesUC,
    private val merchantSignUpUC: MerchantSignUpUC,
    private val getMerchantDataUC: GetMerchantDataUC,
    private val updateMerchantDataUC: UpdateMerchantDataUC,
    private val uploadProfileImageUC: UploadProfileImageUC,
    private val context: Application,
    savedStateHandle: SavedStateHandle,
) :
    BaseViewModel<AccountEditScreenUiEvent, AccountEditUIState>(savedStateHandle) {

    /**
     * Read once from the navigation arguments, and a missing key means sign-up mode. The UI state
     * keeps its own copy of this flag, which onStart syncs.
     */
    private val isEditMode: Boolean =
        savedStateHandle.get<Boolean>("editMode") ?: false


    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Copies the flag into state only when the two differ, so a repeated onStart emits no
        // redundant state.
        if (state.isEditMode != isEditMode) {
            setState {
                copy(isEditMode = this@AccountEditScreenVM.isEditMode)
            }
        }

        // Categories are requested only while the list is empty. Because fetchMerchantData is
        // started only from the categories' success, returning to the screen also avoids
        // refetching the merchant data and overwriting what the user has typed.
        if (state.categories.isEmpty()) getCategories()

    }

    override fun initialState(): AccountEditUIState {
        return AccountEditUIState()
    }

    /**
     * Each processor is registered once here; onEvent stays empty because events reach these
     * registrations instead.
     */
    override fun setupEventProcessors() {
        onClickBack()
        onNameChange()
        onEmailChange()
        onPhoneChange()
        onPasswordChange()
        onPasswordConfirmationChange()
        onLogoUpdate()
        onLicenseChange()
        onWebsiteChange()
        onCategoryChange()
        onSubCategoryChange()
        onIsSaudiChange()
        onClickRegister()
        onShouldNav()
    }

    private fun onClickBack() {
        registerEventProcessor(AccountEditScreenUiEvent.OnClickBack::class.java) {
            // Pops back to the route that matches the current mode, the edit screen or the sign-up
            // screen.
            if (state.isEditMode) navigateUp(MerchantNavigationScreen.MerchantAccountEditScreen.route)
            else navigateUp(MerchantNavigationScreen.MerchantSignUpScreen.route)
        }
    }

    private fun onNameChange() {
        registerEventProcessor(AccountEditScreenUiEvent.OnNameChange::class.java) { event ->
            setState { copy(name = name.copy(value = event.name)) }
            // Order matters: the value is stored first so the reducer sees it, and the form-wide
            // flag comes last because isValidForm reads the current state rather than a receiver.
            setState(OnNameChangeValidation(this))
            setState { copy(isFormValid = isValidForm()) }
        }
    }

    private fun onEmailChange() {
        registerEventProcessor(AccountEditScreenUiEvent.OnEmailChange::class.java) { event ->
            setState { copy(email = email.copy(value = event.email)) }
            setState(AccountEditScreenVMOnEmailChange1_2_1(this))
            setState { copy(isFormValid = isValidForm()) }
        }
    }

    private fun onPhoneChange() {
        registerEventProcessor(AccountEditScreenUiEvent.OnPhoneChange::class.java) { event ->
            setState {
                copy(
                    phone = phone.copy(value = event.phone)
                )
            }
            setState(OnPhoneChangeValidation(this))
            setState { copy(isFormValid = isValidForm()) }
        }
    }

    private fun onPasswordChange() {
        registerEventProcessor(AccountEditScreenUiEvent.OnPasswordChange::class.java) { event ->
            setState {
                copy(
                    password = password.copy(value = event.password)
                )
            }
            setState(OnPasswordChangeValidation(this))
            setState { copy(isFormValid = isValidForm()) }
        }
    }

    private fun onPasswordConfirmationChange() {
        registerEventProcessor(AccountEditScreenUiEvent.OnPasswordConfirmationChange::class.java) { event ->
            setState {
                copy(
                    passwordConfirmation = passwordConfirmation.copy(
                        value = event.passwordConfirmation,
                    )
                )
            }
            setState(OnPasswordConfirmationChangeValidation(this))
            setState { copy(isFormValid = isValidForm()) }
        }
    }

    private fun onLogoUpdate() {
        registerEventProcessor(AccountEditScreenUiEvent.OnLogoUpdate::class.java) { event ->
            setState { copy(logo = logo.copy(value = event.file?.let { Uri.fromFile(it) })) }
            setState(OnLogoUpdateValidation(this))
            setState { copy(isFormValid = isValidForm()) }
        }
    }

    private fun onLicenseChange() {
        registerEventProcessor(AccountEditScreenUiEvent.OnLicenseChange::class.java) { event ->
            setState { copy(license = license.copy(value = event.license)) }
            setState(OnLicenseChangeValidation(this))
            setState { copy(isFormValid = isValidForm()) }
        }
    }

    private fun onWebsiteChange() {
        registerEventProcessor(AccountEditScreenUiEvent.OnWebsiteChange::class.java) { event ->
            setState { copy(website = website.copy(value = event.website)) }
            setState(WebsiteValidationUpdate(this))
            setState { copy(isFormValid = isValidForm()) }
        }
    }

    private fun onCategoryChange() {
        registerEventProcessor(AccountEditScreenUiEvent.OnCategoryChange::class.java) { event ->
            if (event.category != state.category.value) {
                // A new category invalidates the previously chosen sub category and offers its children
                setState(AccountEditScreenVMOnCategoryChange1_1(this, event))
                // The sub category reset and the form flag are both computed after the category
                // reducer has applied the new choice.
                setState(AccountEditScreenVMOnCategoryChange1_2_1(this))
                setState { copy(isFormValid = isValidForm()) }
            } else {
                // Picking the same category again keeps the chosen sub category and only rewrites
                // the category value before its own reducer runs.
                setState {
                    copy(category = category.copy(value = event.category))
                }
                setState(AccountEditScreenVMOnCategoryChange1_4_1(this))
                setState { copy(isFormValid = isValidForm()) }
            }
        }
    }

    private fun onSubCategoryChange() {
        registerEventProcessor(AccountEditScreenUiEvent.OnSubCategoryChange::class.java) { event ->
            setState {
                copy(
                    subCategory = subCategory.copy(value = event.subCategory)
                )
            }
            setState(SubCategoryValidationUpdate(this))
            setState { copy(isFormValid = isValidForm()) }
        }
    }

    private fun onIsSaudiChange() {
        registerEventProcessor(AccountEditScreenUiEvent.OnIsSaudiChange::class.java) {
            setState {
                // The toggle resets phone, license, website, category, sub category and logo to
                // the defaults of a fresh AccountEditUIState, keeping name, email and both
                // passwords.
                copy(
                    phone = AccountEditUIState().phone,
                    license = AccountEditUIState().license,
                    website = AccountEditUIState().website,
                    category = AccountEditUIState().category,
                    subCategory = AccountEditUIState().subCategory,
                    logo = AccountEditUIState().logo
                )
            }
            // After the reset the toggle flips, then the phone code and phone validation are
            // adjusted for the new setting, in that order.
            setState(OnIsSaudiChangeToggle)
            setState(OnIsSaudiChangePhoneCode(this))
            setState(OnIsSaudiChangePhoneValidation)

            setState {
                copy(
                    isFormValid = isValidForm()
                )
            }

            // Any error left from a previous submit is cleared, since the fields it referred to
            // were just reset.
            setState {
                copy(
                    isError = false,
                    error = null
                )
            }
        }
    }


    private fun onClickRegister() {
        registerEventProcessor(AccountEditScreenUiEvent.OnCLickRegister::class.java) {
            // Every register click goes through the validator, which decides between sign-up and
            // update.
            registerEditAccountValidator()
        }
    }

    private fun onShouldNav() {
        registerEventProcessor(AccountEditScreenUiEvent.ShouldNav::class.java) {
            // Edit mode leaves through a home navigation effect, while sign-up pops the sign-up
            // route.
            if (state.isEditMode) setEffect {
                NavigateToHomeOnShouldNav()
            }
            else navigateUp(MerchantNavigationScreen.MerchantSignUpScreen.route)
        }
    }

    private fun getCategories() {
        // Category failures reach setError unchanged, unlike the merchant requests, whose messages
        // pass through replaceCommaWithNewLine.
        setLoading()
        handleUseCaseResult<List<CategoryModel>>(
            useCase = { getCategoriesUC() },
            onSuccess = ::onGetCategoriesSuccess,
            onError = ::setError
        )
    }

    private fun onGetCategoriesSuccess(categories: List<CategoryModel>) {
        // A reducer consumes the loaded categories before the list is stored and loading cleared.
        // In sign-up mode the form then starts invalid; in edit mode validity follows from the
        // merchant data applied later.
        setState(AccountEditScreenVMOnGetCategoriesSuccess1(categories))
        setState {
            copy(
                categories = categories,
                isLoading = false,
                isError = false,
                error = null
            )
        }
        if (isEditMode) fetchMerchantData()
        else setState { copy(isFormValid = false) }

    }

    private fun fetchMerchantData() {
        setLoading()
        handleUseCaseResult(useCase = { getMerchantDataUC() },
            onSuccess = ::onGetMerchantDataSuccess,
            onError = { setError(replaceCommaWithNewLine(it)) })
    }

    private fun onGetMerchantDataSuccess(data: MerchantUserModel) {
        setState {
            copy(
                isLoading = false,
                isError = false,
                error = null
            )
        }

        // If Uri.parse throws, for example on a null string, the logo becomes null and prefilling
        // still goes ahead.
        val logoUrl: Uri? = try {
            Uri.parse(data.profileImage)
        } catch (e: Exception) {
            null
        }

        // The merchant data is applied by two reducers, and the second one also receives the
        // parsed logo Uri.
        setState(AccountEditScreenVMOnGetMerchantDataSuccess1(data))
        setState(OnGetMerchantDataSuccessReducer(data, logoUrl))
    }

    /**
     * Forces the form invalid, runs ValidateAllFields and a password reducer chosen by mode, then
     * recomputes isFormValid from the reducer's receiver. Edit mode accepts untouched password
     * fields, while sign-up always requires both.
     */
    private fun validate() {

        setState {
            copy(isFormValid = false)
        }
        setState(ValidateAllFields)
        setState(if (isEditMode) ValidatePasswordsDirty else ValidatePasswordsAlways)

        if (isEditMode) {
            // Password fields only count once the user has touched them
            setState {
                copy(
                    isFormValid = name.isValid()
                            && email.isValid()
                            && phone.isValid()
                            && logo.isValid()
                            && category.isValid()
                            && subCategory.isValid()
                            && license.isValid()
                            && website.isValid()
                            && ((!password.isDirty && !passwordConfirmation.isDirty)
                            || (password.isValid() && passwordConfirmation.isValid()))
                )
            }
        } else {
            setState {
                copy(
                    isFormValid = name.isValid()
                            && email.isValid()
                            && phone.isValid()
                            && logo.isValid()
                            && category.isValid()
                            && subCategory.isValid()
                            && license.isValid()
                            && website.isValid()
                            && password.isValid()
                            && passwordConfirmation.isValid()
                )
            }
        }
    }

    /**
     * Same rule as validate, but read from state. Example: in edit mode with every general field
     * valid and neither password dirty, it returns true with empty passwords; typing one character
     * into either password field makes both required.
     */
    private fun isValidForm(): Boolean {

        val general = state.name.isValid()
                && state.email.isValid()
                && state.phone.isValid()
                && state.logo.isValid()
                && state.category.isValid()
                && state.subCategory.isValid()
                && state.license.isValid()
                && state.website.isValid()

        return if (isEditMode) {
            if (state.password.isDirty || state.passwordConfirmation.isDirty) {
                (general
                        && state.password.isValid()
                        && state.passwordConfirmation.isValid())
            } else general
        } else {
            general
                    && state.password.isValid()
                    && state.passwordConfirmation.isValid()
        }
    }

    private fun update() {
        setLoading()

        // Phone is sent as code then number, or "" when the number part is empty, so first "+1"
        // with second "555" sends "+1555". Empty passwords become null so an edit can skip them; a
        // missing category or sub category is sent as id 0, and an empty website falls back to a
        // fixed URL.
        val merchantForm = MerchantFormDto(
            name = state.name.value,
            email = state.email.value,
            phone =
            if (state.phone.value.second.toString().isEmpty()) ""
            else "${state.phone.value.first}${state.phone.value.second}",
            password = state.password.value.ifEmpty { null },
            confirm_password = state.passwordConfirmation.value.ifEmpty { null },
            category = state.category.value?.id ?: 0L,
            sub_category = state.subCategory.value?.id ?: 0L,
            company_register_id = state.license.value,
            website = state.website.value.ifEmpty { "https://merchant-site.example/" },
        )
        // On success control passes to onUpdateMerchantDataSuccess; failures show the message with
        // commas turned into line breaks.
        handleUseCaseResult(
            useCase = { updateMerchantDataUC(merchantForm) },
            onSuccess = ::onUpdateMerchantDataSuccess,
            onError = { setError(replaceCommaWithNewLine(it)) }
        )
    }

    private fun onUpdateMerchantDataSuccess(data: Unit) {
        // The image is uploaded only after the account data has been saved, and only when the logo
        // was changed and is set; both upload outcomes lead to the same navigation.
        if (state.logo.isDirty && state.logo.value != null) {
            // A failed image upload still completes the account update
            handleUseCaseResult(
                useCase = { uploadProfileImageUC(state.logo.value!!.toFile()) },
                onSuccess = { onUpdateMerchantAndImageSuccess(Unit) },
                onError = { onUpdateMerchantAndImageSuccess(Unit) }
            )
        } else onUpdateMerchantAndImageSuccess(Unit)
    }

    private fun onUpdateMerchantAndImageSuccess(data: Unit) {
        // Navigation is emitted as a one-time effect rather than state, so it is not replayed.
        setEffect {
            NavigateToHomeAfterUpdate()
        }
    }


    private fun createMerchant() {
        setLoading()

        // Arguments are positional, so their order must follow MerchantFormDto's parameter list.
        // Unlike update, the passwords are sent as they are even when empty, and the device token
        // falls back to a fixed string when it is missing or blank.
        val merchantForm = MerchantFormDto(
            state.name.value,
            state.email.value,
            if (state.phone.value.second.toString().isEmpty()) ""
            else "${state.phone.value.first}${state.phone.value.second}",
            state.password.value,
            state.passwordConfirmation.value,
            state.category.value?.id ?: 0L,
            state.subCategory.value?.id ?: 0L,
            state.license.value,
            state.website.value.ifEmpty { "https://merchant-site.example/" },
            DeskCacheConstants.FIREBASE_TOKEN?.takeIf { it.isNotBlank() } ?: "device_token",
            "I",
            "uuid",
            "android",
            "Mobile Device",
            "model",
            "12",
        )
        // Failures stay on this screen with the error shown; success continues to the optional
        // logo upload.
        handleUseCaseResult(
            useCase = { merchantSignUpUC(merchantForm) },
            onSuccess = ::onCreateMerchantSuccess,
            onError = { setError(replaceCommaWithNewLine(it)) }
        )
    }

    private fun onCreateMerchantSuccess(data: Unit) {
        // Any set logo is uploaded after sign-up, whether or not it is dirty, and both upload
        // outcomes clear the back stack and open the merchant home.
        if (state.logo.value != null) {
            handleUseCaseResult(
                useCase = { uploadProfileImageUC(state.logo.value!!.toFile()) },
                onSuccess = { setEffect { CommonUiEffect.NavigateAndClearBackStack(MerchantNavigationScreen.MerchantHomeScreen.route) } },
                onError = { setEffect { CommonUiEffect.NavigateAndClearBackStack(MerchantNavigationScreen.MerchantHomeScreen.route) } }
            )
        } else setEffect { CommonUiEffect.NavigateAndClearBackStack(MerchantNavigationScreen.MerchantHomeScreen.route) }
    }

    private fun registerEditAccountValidator() {
        // The analytics event is logged only for new registrations and before validation, so it
        // counts clicks rather than successful submissions.
        if (!isEditMode) {
            val registerMap = HashMap<String, Any>()
            registerMap["af_click_register_new"] = "merchant"

            context.logFlyerEvent(
                "af_click_register_new",
                registerMap,
            )
            "af_click_register_new log done".toLogD()
        }

        // validate updates the flag the UI shows; isValidForm then rechecks the same rule from
        // state before any request is sent.
        validate()

        if (!isValidForm()) {
            // An invalid form stops here with a fixed message and no request.
            setError("Invalid form")
            return
        }

        // The mode read at construction decides whether the existing account is updated or a new
        // one is created.
        if (isEditMode) update()
        else createMerchant()
    }

    /**
     * Clears any earlier error while a request is running, so a stale message is not shown next to
     * the spinner.
     */
    private fun setLoading() {
        setState {
            copy(
                isLoading = true,
                isError = false,
                error = null
            )
        }
    }

    /**
     * Ends loading and shows the message; used both for use case failures and for the failed form
     * check.
     */
    private fun setError(error: String) {
        setState {
            copy(
                isLoading = false,
                isError = true,
                error = error
            )
        }
    }

    // Events are handled by the processors registered in setupEventProcessors
    override fun onEvent(event: AccountEditScreenUiEvent) {
    }
}
