/*
 * Drives the merchant form for creating or editing a place. It turns UI events into state updates
 * and one-shot effects, validates the form, and sends it to a create or update use case. Whether a
 * place_id argument is present decides between edit and create mode. The mode changes the initial
 * load, the password rule, the back route, and whether stored images get deleted. After a
 * successful save, image deletions and uploads run one by one before the success state and effect
 * are set. The validator, the request builder and the image sync all read the shared state object
 * directly, so their results depend on what setState has applied by then.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import androidx.core.net.toFile
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorverel.base.BaseViewModel
import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.place.OpeningDayModel
import com.dorverel.domain.model.place.PlaceModel
import com.dorverel.domain.model.place.PostPlaceModel
import com.dorverel.domain.usecase.merchant_uc.place_form.CreatePlaceUC
import com.dorverel.domain.usecase.merchant_uc.place_form.DeletePlaceImageUC
import com.dorverel.domain.usecase.merchant_uc.place_form.GetPlaceDataUC
import com.dorverel.domain.usecase.merchant_uc.place_form.UpdatePlaceUC
import com.dorverel.domain.usecase.merchant_uc.place_form.UploadPlaceImageUC
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.compressImageToSize
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * ViewModel on BaseViewModel with PlaceFormEvent as input and PlaceFormUIState as state. Load and
 * save calls go through handleUseCaseResult. Image deletes and uploads after a save are called
 * directly inside runBlocking.
 */
class PlaceFormScreenVM @Inject constructor(
    private val getPlaceDataUC: GetPlaceDataUC,
    private val updatePlaceUC: UpdatePlaceUC,
    private val createPlaceUC: CreatePlaceUC,
    private val deletePlaceImageUC: DeletePlaceImageUC,
    private val uploadPlaceImageUC: UploadPlaceImageUC,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<PlaceFormEvent, PlaceFormUIState>(savedStateHandle) {

    /**
     * Read once from the saved state under the key place_id, and fixed for the life of this
     * instance. Null means create mode; a non-null value means edit mode for every branch below.
     */
    private val placeId: Long? = savedStateHandle.get<Long>("place_id")

    override fun initialState(): PlaceFormUIState = PlaceFormUIState()

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Only edit mode loads existing data. The check runs on every onStart, and the fetch is
        // skipped whenever state.place is already set.
        placeId?.let {
            if (state.place == null) getCurrentPlaceData()
        }
    }

    /**
     * Each call registers one processor for one event type. onEvent below is empty, so an event
     * type with no processor here gets no handling from this class.
     */
    override fun setupEventProcessors() {
        onShortNameChange()
        onAddressChange()
        onPhoneNumberChange()
        onWhatsappChange()
        onPasswordChange()
        onPasswordConfirmationChange()
        onOpeningDaysChange()
        onAddSlideImage()
        onAddMenuImage()
        onClickAddOrSavePlace()
        onClickBack()
        onClickNavToPlacePicker()
        onClickImageSlidePicker()
        onClickImageMenuPicker()
    }

    private fun onShortNameChange() {
        // Two reducers run back to back: the first stores the event's value, and the second
        // applies the matching clear-state reducer to the result. The address, phone, WhatsApp,
        // password and confirmation handlers below follow the same pair pattern.
        registerEventProcessor<PlaceFormEvent.OnShortNameChange> { event ->
            setState { shortNameChangeState(event) }
            setState { shortNameClearState() }
        }
    }

    private fun onAddressChange() {
        registerEventProcessor<PlaceFormEvent.OnAddressChange> { event ->
            setState { addressChangeState(event) }
            setState { addressClearState() }
        }
    }

    private fun onPhoneNumberChange() {
        registerEventProcessor<PlaceFormEvent.OnPhoneNumberChange> { event ->
            setState { phoneNumberChangeState(event) }
            setState { phoneNumberClearState() }
        }
    }

    private fun onWhatsappChange() {
        registerEventProcessor<PlaceFormEvent.OnWhatsappChange> { event ->
            setState { whatsappChangeState(event) }
            setState { whatsappClearState() }
        }
    }

    private fun onPasswordChange() {
        registerEventProcessor<PlaceFormEvent.OnPasswordChange> { event ->
            setState { passwordChangeState(event) }
            setState { passwordClearState() }
        }
    }

    private fun onPasswordConfirmationChange() {
        registerEventProcessor<PlaceFormEvent.OnPasswordConfirmationChange> { event ->
            setState { passwordConfirmationChangeState(event) }
            setState { passwordConfirmationClearState() }
        }
    }

    private fun onOpeningDaysChange() {
        // Opening days use only the change reducer, with no clear step after it.
        registerEventProcessor<PlaceFormEvent.OnOpeningDaysChange> { event ->
            setState { openingDaysChangeState(event) }
        }
    }

    private fun onAddSlideImage() {
        // The action runs in a coroutine on viewModelScope, so the processor returns at once and
        // the work is cancelled if the ViewModel is cleared.
        registerEventProcessor<PlaceFormEvent.OnAddSlideImage> { event ->
            viewModelScope.launch {
                addSlideImageAction(event)
            }
        }
    }

    private fun onAddMenuImage() {
        // Same pattern as the slide image, but for the menu image list.
        registerEventProcessor<PlaceFormEvent.OnAddMenuImage> { event ->
            viewModelScope.launch {
                addMenuImageAction(event)
            }
        }
    }

    private fun onClickAddOrSavePlace() {
        // Saving always passes through validation first; postPlace is reached only from a passing
        // form.
        registerEventProcessor<PlaceFormEvent.OnClickAddOrSavePlace> {
            placeFormValidator()
        }
    }

    private fun onClickBack() {
        registerEventProcessor<PlaceFormEvent.OnClickBack> {
            // The route handed to navigateUp depends on the mode: the edit screen route when
            // placeId is set, the create screen route otherwise.
            navigateUp(
                if (placeId != null)
                    MerchantNavigationScreen.MerchantPlaceFormEditScreen.route
                else MerchantNavigationScreen.MerchantPlaceFormCreateScreen.route)
        }
    }

    private fun onClickNavToPlacePicker() {
        registerEventProcessor<PlaceFormEvent.OnClickNavToPlacePicker> {
            // Picker clicks only emit effects; this class does no navigation or picking itself.
            setEffect { navToPlacePickerEffect() }
        }
    }

    private fun onClickImageSlidePicker() {
        registerEventProcessor<PlaceFormEvent.OnClickImageSlidePicker> {
            setEffect { imageSlidePickerEffect() }
        }
    }

    private fun onClickImageMenuPicker() {
        registerEventProcessor<PlaceFormEvent.OnClickImageMenuPicker> {
            setEffect { imageMenuPickerEffect() }
        }
    }

    private fun getCurrentPlaceData() {
        // The loading state is set before the call. placeId!! holds because onStart calls this
        // only inside placeId?.let.
        setState { loadingPlaceDataState() }

        handleUseCaseResult(
            useCase = { getPlaceDataUC.invoke(placeId!!) },
            onSuccess = { onGetPlaceDataSuccess(it) },
            onError = { onError(it) }
        )
    }

    /**
     * Public success callback for the load; it passes the loaded PlaceModel to the
     * getPlaceDataSuccessState reducer.
     */
    fun onGetPlaceDataSuccess(place: PlaceModel) {
        setState { getPlaceDataSuccessState(place) }
    }

    /**
     * Every field result must be true for the form to pass. In create mode the password must
     * always be valid. In edit mode the password is checked as soon as either field has text. For
     * example, an empty value with confirm "abc" still goes through isValid.
     */
    private fun placeFormValidator() {
        // When editing, an untouched password (both fields empty) is accepted
        val isPlaceFormValid =
            listOf(
                state.shortName.isValid(),
                state.address.isValid(),
                state.phone.isValid(),
                state.whatsapp.isValid(),
                if (placeId == null) state.password.isValid()
                else {
                    if (state.password.value.isNotEmpty()) state.password.isValid()
                    else
                        if (state.password.confirm.isNotEmpty()) state.password.isValid()
                        else true
                }
            ).all { it }
        // On failure, isError is set only on fields that are both dirty and invalid, so fields the
        // user never touched stay unmarked. The password flag uses plain isValid in both modes,
        // without the edit-mode exception for empty fields.
        if (isPlaceFormValid) postPlace()
        else setState {
            copy(
                shortName = state.shortName.copy(
                    isError = state.shortName.isDirty && !state.shortName.isValid()
                ),
                address = state.address.copy(
                    isError = state.address.isDirty && !state.address.isValid()
                ),
                phone = state.phone.copy(
                    isError = state.phone.isDirty && !state.phone.isValid()
                ),
                whatsapp = state.whatsapp.copy(
                    isError = state.whatsapp.isDirty && !state.whatsapp.isValid()
                ),
                password = state.password.copy(
                    isError = state.password.isDirty && !state.password.isValid()
                ),
            )
        }
    }

    /**
     * Maps the current state into the request model. The id falls back to -1 when state.place is
     * null. state.place is loaded only in edit mode, so a create request carries -1.
     */
    private fun buildPlaceDtoFromState(): PostPlaceModel {
        val id: Long = state.place?.id ?: -1L
        val shortName: String = state.shortName.value
        // Address text and both coordinates come from the one address field's value; latitude and
        // longitude stay strings.
        val address: String = state.address.value.address
        val lat: String = state.address.value.latitude
        val lng: String = state.address.value.longitude
        // Phone and WhatsApp are sent as each field's fullNumber.
        val phone: String = state.phone.fullNumber
        val whatsapp: String = state.whatsapp.fullNumber
        // Password and confirmation are sent as typed, including empty strings when an edit leaves
        // them untouched.
        val psw: String = state.password.value
        val pswConfirm: String = state.password.confirm

        // Builds seven entries from Saturday through Friday, each with the same rules. isClosedDb
        // is "0" when open and "1" when closed. A closed day sends is24Hours false and "00:00:00"
        // for all four times. An open day counts as 24-hour when is24Open is set, or when either
        // first-period time is null or empty. Any blank time becomes "00:00:00". Example: Monday
        // open, not 24-hour, first period "09:00:00" to empty gives is24Hours true, openTime
        // "09:00:00", closeTime "00:00:00".
        val openingDays: List<OpeningDayModel> = listOf(
            OpeningDayModel(
                day = "${state.openingDays.saturday.dayNumber}",
                isClosedDb = if (state.openingDays.saturday.isOpen) "0" else "1",
                isClosed = !state.openingDays.saturday.isOpen,
                is24Hours =
                if (!state.openingDays.saturday.isOpen) false
                else if (state.openingDays.saturday.is24Open) true
                else state.openingDays.saturday.firstPeriod.first?.value.isNullOrEmpty()
                        || state.openingDays.saturday.firstPeriod.second?.value.isNullOrEmpty(),
                openTime = if (state.openingDays.saturday.isOpen) state.openingDays.saturday.firstPeriod.first?.value.takeIf { time -> !time.isNullOrEmpty() } ?: "00:00:00" else "00:00:00",
                closeTime = if (state.openingDays.saturday.isOpen) state.openingDays.saturday.firstPeriod.second?.value.takeIf { time -> !time.isNullOrEmpty() } ?: "00:00:00" else "00:00:00",
                secondOpenTime = if (state.openingDays.saturday.isOpen) state.openingDays.saturday.secondPeriod.first?.value.takeIf { time -> !time.isNullOrEmpty() } ?: "00:00:00" else "00:00:00",
                secondCloseTime = if (state.openingDays.saturday.isOpen) state.openingDays.saturday.secondPeriod.second?.value.takeIf { time -> !time.isNullOrEmpty() } ?: "00:00:00" else "00:00:00",
            ),
            OpeningDayModel(
                day = "${state.openingDays.sunday.dayNumber}",
                isClosedDb = if (state.openingDays.sunday.isOpen) "0" else "1",
                isClosed = !state.openingDays.sunday.isOpen,
                is24Hours =
                if (!state.openingDays.sunday.isOpen) false
                else if (state.openingDays.sunday.is24Open) true
                else state.openingDays.sunday.firstPeriod.first?.value.isNullOrEmpty()
                        || state.openingDays.sunday.firstPeriod.second?.value.isNullOrEmpty(),
                openTime = if (state.openingDays.sunday.isOpen) state.openingDays.sunday.firstPeriod.first?.value.takeIf { time -> !time.isNullOrEmpty() } ?: "00:00:00" else "00:00:00",
                closeTime = if (state.openingDays.sunday.isOpen) state.openingDays.sunday.firstPeriod.second?.value.takeIf { time -> !time.isNullOrEmpty() } ?: "00:00:00" else "00:00:00",
                secondOpenTime = if (state.openingDays.sunday.isOpen) state.openingDays.sunday.secondPeriod.first?.value.takeIf { time -> !time.isNullOrEmpty() } ?: "00:00:00" else "00:00:00",
                secondCloseTime = if (state.openingDays.sunday.isOpen) state.openingDays.sunday.secondPeriod.second?.value.takeIf { time -> !time.isNullOrEmpty() } ?: "00:00:00" else "00:00:00",
            ),
            OpeningDayModel(
                day = "${state.openingDays.monday.dayNumber}",
                isClosedDb = if (state.openingDays.monday.isOpen) "0" else "1",
                isClosed = !state.openingDays.monday.isOpen,
                is24Hours =
                if (!state.openingDays.monday.isOpen) false
                else if (state.openingDays.monday.is24Open) true
                else state.openingDays.monday.firstPeriod.first?.value.isNullOrEmpty()
                        || state.openingDays.monday.firstPeriod.second?.value.isNullOrEmpty(),
                openTime = if (state.openingDays.monday.isOpen) state.openingDays.monday.firstPeriod.first?.value.takeIf { time -> !time.isNullOrEmpty() } ?: "00:00:00" else "00:00:00",
                closeTime = if (state.openingDays.monday.isOpen) state.openingDays.monday.firstPeriod.second?.value.takeIf { time -> !time.isNullOrEmpty() } ?: "00:00:00" else "00:00:00",
                secondOpenTime = if (state.openingDays.monday.isOpen) state.openingDays.monday.secondPeriod.first?.value.takeIf { time -> !time.isNullOrEmpty() } ?: "00:00:00" else "00:00:00",
                secondCloseTime = if (state.openingDays.monday.isOpen) state.openingDays.monday.secondPeriod.second?.value.takeIf { time -> !time.isNullOrEmpty() } ?: "00:00:00" else "00:00:00",
            ),
            OpeningDayModel(
                day = "${state.openingDays.tuesday.dayNumber}",
                isClosedDb = if (state.openingDays.tuesday.isOpen) "0" else "1",
                isClosed = !state.openingDays.tuesday.isOpen,
                is24Hours =
                if (!state.openingDays.tuesday.isOpen) false
                else if (state.openingDays.tuesday.is24Open) true
                else state.openingDays.tuesday.firstPeriod.first?.value.isNullOrEmpty()
                        || state.openingDays.tuesday.firstPeriod.second?.value.isNullOrEmpty(),
                openTime = if (state.openingDays.tuesday.isOpen) state.openingDays.tuesday.firstPeriod.first?.value.takeIf { time -> !time.isNullOrEmpty() } ?: "00:00:00" else "00:00:00",
                closeTime = if (state.openingDays.tuesday.isOpen) state.openingDays.tuesday.firstPeriod.second?.value.takeIf { time -> !time.isNullOrEmpty() } ?: "00:00:00" else "00:00:00",
                secondOpenTime = if (state.openingDays.tuesday.isOpen) state.openingDays.tuesday.secondPeriod.first?.value.takeIf { time -> !time.isNullOrEmpty() } ?: "00:00:00" else "00:00:00",
                secondCloseTime = if (state.openingDays.tuesday.isOpen) state.openingDays.tuesday.secondPeriod.second?.value.takeIf { time -> !time.isNullOrEmpty() } ?: "00:00:00" else "00:00:00",
            ),
            OpeningDayModel(
                day = "${state.openingDays.wednesday.dayNumber}",
                isClosedDb = if (state.openingDays.wednesday.isOpen) "0" else "1",
                isClosed = !state.openingDays.wednesday.isOpen,
                is24Hours =
                if (!state.openingDays.wednesday.isOpen) false
                else if (state.openingDays.wednesday.is24Open) true
                else state.openingDays.wednesday.firstPeriod.first?.value.isNullOrEmpty()
                        || state.openingDays.wednesday.firstPeriod.second?.value.isNullOrEmpty(),
                openTime = if (state.openingDays.wednesday.isOpen) state.openingDays.wednesday.firstPeriod.first?.value.takeIf { time -> !time.isNullOrEmpty() } ?: "00:00:00" else "00:00:00",
                closeTime = if (state.openingDays.wednesday.isOpen) state.openingDays.wednesday.firstPeriod.second?.value.takeIf { time -> !time.isNullOrEmpty() } ?: "00:00:00" else "00:00:00",
                secondOpenTime = if (state.openingDays.wednesday.isOpen) state.openingDays.wednesday.secondPeriod.first?.value.takeIf { time -> !time.isNullOrEmpty() } ?: "00:00:00" else "00:00:00",
                secondCloseTime = if (state.openingDays.wednesday.isOpen) state.openingDays.wednesday.secondPeriod.second?.value.takeIf { time -> !time.isNullOrEmpty() } ?: "00:00:00" else "00:00:00",
            ),
            OpeningDayModel(
                day = "${state.openingDays.thursday.dayNumber}",
                isClosedDb = if (state.openingDays.thursday.isOpen) "0" else "1",
                isClosed = !state.openingDays.thursday.isOpen,
                is24Hours =
                if (!state.openingDays.thursday.isOpen) false
                else if (state.openingDays.thursday.is24Open) true
                else state.openingDays.thursday.firstPeriod.first?.value.isNullOrEmpty()
                        || state.openingDays.thursday.firstPeriod.second?.value.isNullOrEmpty(),
                openTime = if (state.openingDays.thursday.isOpen) state.openingDays.thursday.firstPeriod.first?.value.takeIf { time -> !time.isNullOrEmpty() } ?: "00:00:00" else "00:00:00",
                closeTime = if (state.openingDays.thursday.isOpen) state.openingDays.thursday.firstPeriod.second?.value.takeIf { time -> !time.isNullOrEmpty() } ?: "00:00:00" else "00:00:00",
                secondOpenTime = if (state.openingDays.thursday.isOpen) state.openingDays.thursday.secondPeriod.first?.value.takeIf { time -> !time.isNullOrEmpty() } ?: "00:00:00" else "00:00:00",
                secondCloseTime = if (state.openingDays.thursday.isOpen) state.openingDays.thursday.secondPeriod.second?.value.takeIf { time -> !time.isNullOrEmpty() } ?: "00:00:00" else "00:00:00",
            ),
            OpeningDayModel(
                day = "${state.openingDays.friday.dayNumber}",
                isClosedDb = if (state.openingDays.friday.isOpen) "0" else "1",
                isClosed = !state.openingDays.friday.isOpen,
                is24Hours =
                if (!state.openingDays.friday.isOpen) false
                else if (state.openingDays.friday.is24Open) true
                else state.openingDays.friday.firstPeriod.first?.value.isNullOrEmpty()
                        || state.openingDays.friday.firstPeriod.second?.value.isNullOrEmpty(),
                openTime = if (state.openingDays.friday.isOpen) state.openingDays.friday.firstPeriod.first?.value.takeIf { time -> !time.isNullOrEmpty() } ?: "00:00:00" else "00:00:00",
                closeTime = if (state.openingDays.friday.isOpen) state.openingDays.friday.firstPeriod.second?.value.takeIf { time -> !time.isNullOrEmpty() } ?: "00:00:00" else "00:00:00",
                secondOpenTime = if (state.openingDays.friday.isOpen) state.openingDays.friday.secondPeriod.first?.value.takeIf { time -> !time.isNullOrEmpty() } ?: "00:00:00" else "00:00:00",
                secondCloseTime = if (state.openingDays.friday.isOpen) state.openingDays.friday.secondPeriod.second?.value.takeIf { time -> !time.isNullOrEmpty() } ?: "00:00:00" else "00:00:00",
            ),
        )

        // Values go in as read above, with no trimming or format checks here. The validator that
        // runs before postPlace is what checks the text fields.
        return PostPlaceModel(
            id = id,
            title = shortName,
            address = address,
            latitude = lat,
            longitude = lng,
            phone = phone,
            whatsapp = whatsapp,
            password = psw,
            passwordConfirmation = pswConfirm,
            openingDays = openingDays
        )

    }

    /**
     * Sets the loading state, then picks create or update by placeId. The request is built inside
     * the use-case lambda, so it reflects state when the call runs. The returned model goes to
     * onPostOrUpdatePlaceSuccess, and errors go to onError.
     */
    private fun postPlace() {
        setState { postPlaceLoadingState() }

        handleUseCaseResult(
            useCase = {
                if (placeId == null) createPlaceUC.invoke(buildPlaceDtoFromState())
                else updatePlaceUC.invoke(buildPlaceDtoFromState())
            },
            onSuccess = { data -> onPostOrUpdatePlaceSuccess(data) },
            onError = { error -> onError(error) }
        )
    }

    /**
     * Runs after a successful create or update. In edit mode it first deletes stored images the
     * user removed, then uploads newly picked ones. Each call runs inside runBlocking, so the
     * calls go one at a time and block the calling thread. The success state and effect are only
     * set after every delete and upload has returned, and only when none of them failed; else the
     * last failure's message goes out as the error state and effect.
     */
    fun onPostOrUpdatePlaceSuccess(postPlaceModel: PostPlaceModel) {
        // Holds the latest failure. A later failure overwrites an earlier one, and the loops keep
        // going after a failure instead of stopping.
        var failure: UseCaseResult.Error? = null
        if (placeId != null) {
            // Remove stored images that are no longer in the picked lists
            state.place?.images?.let { place ->
                val slidersIds = place.filter { it.type == "slider" }.map { it.id }
                // Ids of slider images still in the form. A stored slider whose id is missing here
                // has been removed by the user. Example: stored sliders 4, 7 and 9 against form
                // ids 4 and 9 give deleteSlidersIds [7].
                val placeImagesIds = state.placeImages.value.map { it.id }
                val deleteSlidersIds = slidersIds.filterNot { placeImagesIds.contains(it) }
                deleteSlidersIds.forEach {
                    runBlocking {
                        // The place id and image id are both sent as strings; each delete finishes
                        // before the next starts.
                        deletePlaceImageUC.invoke(placeId.toString(), "$it")
                    }.let { result -> if (result is UseCaseResult.Error) failure = result }
                }

                // Same comparison for menu images, checked only against the menu list, so a slider
                // id in the form never cancels a menu delete.
                val menuIds = place.filter { it.type == "menu" }.map { it.id }
                val placeMenuImagesIds = state.placeMenuImages.value.map { it.id }
                val deleteMenuIds = menuIds.filterNot { placeMenuImagesIds.contains(it) }
                deleteMenuIds.forEach {
                    runBlocking {
                        deletePlaceImageUC.invoke(placeId.toString(), "$it")
                    }.let { result -> if (result is UseCaseResult.Error) failure = result }
                }
            }
        }

        // Only locally picked images (file scheme) are uploaded
        state.placeImages.value.forEach { imageSlide ->
            if (imageSlide.uri.scheme == "file") {
                // Uploads go to postPlaceModel.id from the save result, not to placeId, so in
                // create mode they target the id that result carries. Each file is passed through
                // compressImageToSize before the upload call.
                runBlocking {
                    uploadPlaceImageUC.invoke(
                        postPlaceModel.id.toString(),
                        "slider",
                        compressImageToSize(imageSlide.uri.toFile())
                    )
                }.let { result -> if (result is UseCaseResult.Error) failure = result }
            }
        }

        // Menu images follow the same rule as slides, with type "menu" and the same file-scheme
        // filter.
        state.placeMenuImages.value.forEach { imageSlide ->
            if (imageSlide.uri.scheme == "file") {
                runBlocking {
                    uploadPlaceImageUC.invoke(
                        postPlaceModel.id.toString(),
                        "menu",
                        compressImageToSize(imageSlide.uri.toFile())
                    )
                }.let { result -> if (result is UseCaseResult.Error) failure = result }
            }
        }

        // Any failure skips the success state and effect. The place itself was already saved by
        // this point, since this runs in the save's success path.
        failure?.let { onError(it.message); return }
        setState { postPlaceSuccessState() }
        setEffect { postPlaceSuccessEffect() }

    }

    /**
     * Wraps a single delete in handleUseCaseResult. The success and error callbacks get the same
     * place and image ids, unlike the runBlocking deletes above, which bypass this wrapper.
     */
    private fun deletePlaceImage(placeId: String, imageId: String) {
        handleUseCaseResult(
            useCase = { deletePlaceImageUC.invoke(placeId, imageId) },
            onSuccess = { deletePlaceImageSuccess(placeId, imageId) },
            onError = { deletePlaceImageError(placeId, imageId) }
        )
    }

    /**
     * Single upload with the same wrapping; its callbacks get the place id and type but not the
     * file.
     */
    private fun uploadPlaceImage(placeId: String, type: String, image: File) {
        handleUseCaseResult(
            useCase = { uploadPlaceImageUC.invoke(placeId, type, image) },
            onSuccess = { uploadPlaceImageSuccess(placeId, type) },
            onError = { uploadPlaceImageError(placeId, type) }
        )
    }

    /**
     * Shared error path for load, save and image-sync failures: it sets the error state and emits
     * an error effect carrying the same message.
     */
    fun onError(error: String) {
        setState { errorState(error) }
        setEffect { errorEffect(error) }
    }

    /**
     * Empty body. Events in this class are handled only by the processors registered in
     * setupEventProcessors.
     */
    override fun onEvent(event: PlaceFormEvent) {
    }
}
