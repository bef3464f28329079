/*
 * Turns place form edits into new form states, and builds the view model's picker and snackbar
 * effects. Each change step stores the typed value and marks the field dirty, and the matching
 * clear step then decides the field's error flag. Loading a stored place fills every field in one
 * copy. Picked images travel to and from the picker as JSON strings of ImagePickerItem. The
 * loading, success and error states share the isLoading, isError and error flags, and the last
 * four helpers only write to the log.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import android.net.Uri
import android.util.Log
import com.dorverel.base.UiEffect
import com.dorverel.domain.model.place.PlaceModel
import com.dorverel.presentation.merchant_ui.presentation.image_picker.ImagePickerItem
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/** State steps, actions and effects of [PlaceFormScreenVM]. A "clear" step re-checks the field's error. */

internal fun PlaceFormUIState.shortNameChangeState(event: PlaceFormEvent.OnShortNameChange) =
    copy(shortName = shortName.copy(value = event.value, isDirty = true))

/**
 * The error needs both flags, so a field left untouched shows no error even when empty, and an
 * edited value shows one only while invalid.
 */
internal fun PlaceFormUIState.shortNameClearState() =
    copy(shortName = shortName.copy(isError = shortName.isDirty && !shortName.isValid()))

internal fun PlaceFormUIState.addressChangeState(event: PlaceFormEvent.OnAddressChange) =
    copy(address = address.copy(value = event.address, isDirty = true))

internal fun PlaceFormUIState.addressClearState() =
    copy(address = address.copy(isError = address.isDirty && !address.isValid()))

/**
 * value and fullNumber both come from the event, so neither is derived from the other here; the
 * same holds for whatsapp.
 */
internal fun PlaceFormUIState.phoneNumberChangeState(event: PlaceFormEvent.OnPhoneNumberChange) =
    copy(phone = phone.copy(value = event.value, fullNumber = event.fullNumber, isDirty = true))

internal fun PlaceFormUIState.phoneNumberClearState() =
    copy(phone = phone.copy(isError = phone.isDirty && !phone.isValid()))

internal fun PlaceFormUIState.whatsappChangeState(event: PlaceFormEvent.OnWhatsappChange) =
    copy(whatsapp = whatsapp.copy(value = event.value, fullNumber = event.fullNumber, isDirty = true))

internal fun PlaceFormUIState.whatsappClearState() =
    copy(whatsapp = whatsapp.copy(isError = whatsapp.isDirty && !whatsapp.isValid()))

internal fun PlaceFormUIState.passwordChangeState(event: PlaceFormEvent.OnPasswordChange) =
    copy(password = password.copy(value = event.value, isDirty = true))

internal fun PlaceFormUIState.passwordClearState() =
    copy(password = password.copy(isError = password.isDirty && !password.isValid()))

/**
 * There is no separate confirmation field: confirm lives inside password, so editing it also marks
 * the password dirty.
 */
internal fun PlaceFormUIState.passwordConfirmationChangeState(event: PlaceFormEvent.OnPasswordConfirmationChange) =
    copy(password = password.copy(confirm = event.value, isDirty = true))

/**
 * The confirmation's clear step re-checks the same password field that holds confirm.
 */
internal fun PlaceFormUIState.passwordConfirmationClearState() = passwordClearState()

/**
 * Opening days are replaced whole and carry no dirty or error flag.
 */
internal fun PlaceFormUIState.openingDaysChangeState(event: PlaceFormEvent.OnOpeningDaysChange) =
    copy(openingDays = event.openingDays)

/** The picker hands back each picked image as an [ImagePickerItem] in JSON. */
private fun decodeImages(images: List<String>) = images.map { Json.decodeFromString<ImagePickerItem>(it) }

/**
 * Replaces the slide list with what the picker returned rather than appending to it, so an image
 * missing from that result drops out of the form.
 */
internal fun PlaceFormScreenVM.addSlideImageAction(event: PlaceFormEvent.OnAddSlideImage) =
    setState { copy(placeImages = PlaceImages(decodeImages(event.images))) }

internal fun PlaceFormScreenVM.addMenuImageAction(event: PlaceFormEvent.OnAddMenuImage) =
    setState { copy(placeMenuImages = PlaceMenuImages(decodeImages(event.images))) }

internal fun navToPlacePickerEffect(): UiEffect = PlaceFormUiEffect.CheckAndNavToPlacePicker

/**
 * Sends the current slide images as JSON strings, the same format decodeImages reads back in
 * addSlideImageAction; the menu effect below does the same with placeMenuImages.
 */
internal fun PlaceFormScreenVM.imageSlidePickerEffect(): UiEffect =
    PlaceFormUiEffect.LaunchImageSlidePicker(state.placeImages.value.map { Json.encodeToString(it) })

internal fun PlaceFormScreenVM.imageMenuPickerEffect(): UiEffect =
    PlaceFormUiEffect.LaunchImageMenuPicker(state.placeMenuImages.value.map { Json.encodeToString(it) })

/**
 * Clears any old error when loading starts, so a retry does not keep showing the last failure.
 */
internal fun PlaceFormUIState.loadingPlaceDataState() = copy(isLoading = true, isError = false, error = null)

/**
 * Strips one leading prefix for the editable value: 966 when present, otherwise 20. "966501234567"
 * gives "501234567", "201001234567" gives "1001234567", and a number with neither prefix comes
 * back unchanged.
 */
private fun localNumber(phone: String) = phone.removePrefix("966").takeIf { it != phone } ?: phone.removePrefix("20")

/**
 * Keeps only images whose type equals the given string and tags each one with that string as
 * serviceTag; images of any other type do not reach the form.
 */
private fun PlaceModel.imagesOf(type: String) =
    images.filter { it.type == type }.map { ImagePickerItem(id = it.id, uri = Uri.parse(it.image), serviceTag = type) }

/** Fills the form from the stored place; the password stays empty until the user changes it. */
internal fun PlaceFormUIState.getPlaceDataSuccessState(place: PlaceModel) = copy(
    isLoading = false,
    place = place,
    shortName = ShortName(place.title),
    address = Address(MapLocation(place.address, place.latitude, place.longitude)),
    phone = Phone(localNumber(place.phone), place.phone),
    whatsapp = Whatsapp(localNumber(place.whatsapp), place.whatsapp),
    placeImages = PlaceImages(place.imagesOf("slider")),
    placeMenuImages = PlaceMenuImages(place.imagesOf("menu")),
    openingDays = OpeningDays.fromDto(place.workingHours)
)

internal fun PlaceFormUIState.postPlaceLoadingState() = copy(isLoading = true, isError = false, error = null)

/**
 * Only the request flags are reset; the form values stay as they were.
 */
internal fun PlaceFormUIState.postPlaceSuccessState() = copy(isLoading = false, isError = false, error = null)

internal fun postPlaceSuccessEffect(): UiEffect = PlaceFormUiEffect.ShowSnackBarSuccess

/**
 * The message is stored in state here, while errorEffect carries it to a snackbar; these are two
 * separate calls.
 */
internal fun PlaceFormUIState.errorState(error: String) = copy(isLoading = false, isError = true, error = error)

internal fun errorEffect(error: String): UiEffect = PlaceFormUiEffect.ShowSnackBarError(error)

private const val TAG = "PlaceFormScreenVM"

/**
 * None of these log helpers changes state; successes go to debug level and failures to error level
 * under TAG.
 */
internal fun deletePlaceImageSuccess(placeId: String, imageId: String) = Log.d(TAG, "deleted image $imageId of place $placeId")

internal fun deletePlaceImageError(placeId: String, imageId: String) = Log.e(TAG, "failed to delete image $imageId of place $placeId")

internal fun uploadPlaceImageSuccess(placeId: String, type: String) = Log.d(TAG, "uploaded $type image of place $placeId")

internal fun uploadPlaceImageError(placeId: String, type: String) = Log.e(TAG, "failed to upload $type image of place $placeId")
