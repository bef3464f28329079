/*
 * Lists the events a place form can send: click events with no payload, and change events that
 * carry the new input.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import com.dorverel.base.UiEvent
import java.util.ArrayList

sealed class PlaceFormEvent: UiEvent(){
    /**
     * Events with no payload are singletons, so one instance serves every occurrence.
     */
    data object OnClickBack : PlaceFormEvent()


    data object OnClickImageSlidePicker : PlaceFormEvent()
    data object OnClickImageMenuPicker : PlaceFormEvent()
    data object OnClickNavToPlacePicker : PlaceFormEvent()
    data object OnClickAddOrSavePlace : PlaceFormEvent()

    /**
     * Slide and menu images arrive as separate events, each with its own list of strings.
     */
    data class OnAddSlideImage(
        val images: ArrayList<String>
    ) : PlaceFormEvent()
    data class OnAddMenuImage(
        val images: ArrayList<String>
    ) : PlaceFormEvent()
    /**
     * Phone-type changes carry both the typed text and the full number, matching Phone's value and
     * fullNumber fields.
     */
    data class OnWhatsappChange(
        val value: String,
        val fullNumber: String
    ) : PlaceFormEvent()

    data class OnAddressChange(
        val address: MapLocation
    ) : PlaceFormEvent()
    data class OnShortNameChange(
        val value: String
    ) : PlaceFormEvent()
    data class OnPasswordChange(
        val value: String
    ) : PlaceFormEvent()
    data class OnPasswordConfirmationChange(
        val value: String
    ) : PlaceFormEvent()
    data class OnPhoneNumberChange(
        val value: String,
        val fullNumber: String
    ) : PlaceFormEvent()

    data class OnOpeningDaysChange(
        val openingDays: OpeningDays
    ): PlaceFormEvent()
}
