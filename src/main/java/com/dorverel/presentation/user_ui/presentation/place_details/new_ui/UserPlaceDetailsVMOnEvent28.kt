package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.base.UiEffect
import com.dorverel.presentation.user_ui.presentation.place_details.PlaceDetailsUiEffect

/**
 * Emits a one-shot effect only and leaves the state untouched.
 */
internal object UserPlaceDetailsVMOnEvent28 :
    () -> UiEffect by({
        // Navigate back to the initial main screen
        PlaceDetailsUiEffect.NavToMainScreen
    })
