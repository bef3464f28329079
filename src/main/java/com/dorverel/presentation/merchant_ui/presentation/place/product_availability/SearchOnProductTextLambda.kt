/*
 * Renders the search_on_product string resource at 14.sp in the bahij_plain font, colored like
 * SearchIconLambda. It is internal rather than private, so other files in the module can reference
 * it.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.product_availability

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText

internal val SearchOnProductTextLambda: @Composable (() -> Unit) = {
    UiText(
        text = stringResource(id = R.string.search_on_product),
        color = Color(0xFF9B9B9B),
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.bahij_plain))
    )
}
