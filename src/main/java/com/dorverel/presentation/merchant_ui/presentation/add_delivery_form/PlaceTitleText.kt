/*
 * Renders a place's title as 14sp text in the theme's primary colour.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_delivery_form

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.dorverel.domain.model.place.PlaceIdAndTitleModel
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.primary

@Composable
private fun PlaceTitleText(
    place: PlaceIdAndTitleModel
) {
    // Only place.title is read from the model, so the text shows just that one field of the place.
    UiText(
        text = place.title,
        color = primary,
        fontSize = 14.sp
    )
}
