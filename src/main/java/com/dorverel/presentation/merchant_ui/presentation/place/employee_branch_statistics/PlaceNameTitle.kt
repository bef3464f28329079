/*
 * Renders the place name as one text in the primary color, at 20sp with a 30sp line height. It
 * uses the bahij_bold font resource and passes a weight value of 500 through to UiText.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.primary

internal class PlaceNameTitle(private val placeName: String) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        UiText(
            text = placeName,
            color = primary,
            fontSize = 20.sp,
            fontWeight = 500,
            fontFamily = FontFamily(
                Font(
                    resId = com.dorverel.R.font.bahij_bold,
                )
            ),
            lineHeight = 30.sp,
        )
    }
}
