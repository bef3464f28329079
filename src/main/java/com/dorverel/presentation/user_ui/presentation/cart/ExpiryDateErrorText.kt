/*
 * Shows the invalid expiry date message as red 12 sp text through the shared UiText.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText

/**
 * Its AnimatedVisibilityScope receiver matches the content slot of AnimatedVisibility, so the
 * caller's visible flag decides when this message appears.
 */
val expiryDateErrorText: @Composable AnimatedVisibilityScope.() -> Unit = {
    UiText(
        text = stringResource(R.string.enter_valid_credit_card_expiry_date),
        color = Color.Red,
        fontSize = 12.sp
    )
}
