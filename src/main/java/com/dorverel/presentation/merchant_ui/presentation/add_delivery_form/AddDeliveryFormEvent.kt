/*
 * Lists every user action the add-delivery form can send as a sealed hierarchy, so a when over it
 * can be exhaustive. Actions that change input carry the new value, while toggles and clicks are
 * payload-free objects.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_delivery_form

import android.net.Uri

import com.dorverel.base.UiEvent
import com.dorverel.domain.model.place.PlaceIdAndTitleModel

sealed class AddDeliveryFormEvent : UiEvent() {
    data object OnClickBack : AddDeliveryFormEvent()
    data object OnClickDropDownMenu : AddDeliveryFormEvent()
    /**
     * Carries the picked image as an Android Uri reference rather than its bytes.
     */
    data class OnSelectImage(val uri: Uri) : AddDeliveryFormEvent()
    data class OnFirstNameChange(val firstName: String) : AddDeliveryFormEvent()
    data class OnLastNameChange(val lastName: String) : AddDeliveryFormEvent()
    data object OnChangeCountryCode : AddDeliveryFormEvent()
    data class OnPhoneChange(val phone: String) : AddDeliveryFormEvent()
    data class OnPasswordChange(val password: String) : AddDeliveryFormEvent()
    data object OnChangeVisibilityPassword : AddDeliveryFormEvent()
    data class OnConfirmPasswordChange(val password: String) : AddDeliveryFormEvent()
    data object OnChangeVisibilityConfirmPassword : AddDeliveryFormEvent()
    /**
     * Carries both the id and the title of the place chosen from the drop-down.
     */
    data class OnSelectPlaceInDropDownMenu(val place: PlaceIdAndTitleModel) : AddDeliveryFormEvent()
    data object OnClickAddDelivery : AddDeliveryFormEvent()
    data object OnDismissDropDownMenu : AddDeliveryFormEvent()
}
