/*
 * Shows the yellow arrow image fully opaque when state.isValidEmail() is true and at half opacity
 * otherwise, with an empty content description.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.dorverel.R

internal class EmailValidArrow(private val state: LoginUiState) {
    @Composable
    operator fun invoke() {
        Image(painter = painterResource(id = R.drawable.arrow_yellow), contentDescription = "", alpha = if (state.isValidEmail()) 1.0F else 0.5F)
    }
}
