/*
 * Draws the yellow arrow at full opacity while the email-valid flag is true, and half opacity
 * otherwise.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource

import com.dorverel.R

internal class EmailTrailingArrow(private val emailValidState: MutableState<Boolean>) : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        // Reading the state here redraws the image whenever EmailChangeHandler updates the flag.
        Image(
            painter = painterResource(id = R.drawable.arrow_yellow),
            contentDescription = "",
            alpha = if(emailValidState.value) 1f else 0.5f
        )
    }
}
