/*
 * Shows a place's title as text in the bundled plain font at 14 sp. The composable reads only the
 * title, so the place id plays no part in what is drawn.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

import com.dorverel.R
import com.dorverel.domain.model.place.PlaceIdAndTitleModel
import com.dorverel.presentation.compose.ui.shared.UiText

@Composable
private fun DeliveryRecordsPlaceTitle(place: PlaceIdAndTitleModel) {
    UiText(
        place.title,
        fontFamily = FontFamily(Font(R.font.bahij_plain)),
        fontSize = 14.sp
    )
}
