/*
 * Holds the add-products button label as a reusable composable lambda, drawn through the shared
 * UiText in white with the bahij_semi_bold font.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText

/**
 * The RowScope receiver lets it fill slots typed as row-scoped content.
 */
val addProductsButtonText: @Composable RowScope.() -> Unit = {
    UiText(
        text = stringResource(R.string.add_products),
        color = Color.White,
        fontFamily = FontFamily(Font(R.font.bahij_semi_bold))
    )
}
