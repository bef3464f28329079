package com.dorverel.presentation.navigation.merchant

import androidx.compose.runtime.mutableStateOf
import com.dorverel.presentation.merchant_ui.presentation.place.place_form.MapLocation

/**
 * Top-level state shared across screens instead of a back-stack result. It starts as a default
 * MapLocation, outlives the screens that use it, and keeps the last value until it is set again.
 */
var rememberPlaceLocationPickerResult = mutableStateOf(MapLocation())
