/*
 * Builds the change-password screen body as a composable lambda. It draws a full-size
 * ConstraintLayout with the backgroundGray background and hands all drawing inside it to
 * changePasswordConstraintContent, passing the stored callbacks, context, dirty and uiState
 * through unchanged.
 */
package com.dorverel.presentation.merchant_ui.presentation.change_password

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.presentation.compose.ui.theme.backgroundGray

private class ChangePasswordScreenContentBody(
    private val onClickOpenWhatsApp: () -> Unit,
    private val dirty: Int,
    private val onClickBack: () -> Unit,
    private val context: Context,
    private val uiState: ChangePasswordUiState,
    private val onCodeChange: (String) -> Unit,
    private val onPasswordChange: (String) -> Unit,
    private val onPasswordConfirmationChange: (String) -> Unit,
    private val onClickChangePassword: () -> Unit,
) {
    /**
     * The lambda has an AnimatedVisibilityScope receiver, so it can only be invoked where such a
     * scope exists. The receiver itself is never used here.
     */
    val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        ConstraintLayout(modifier = Modifier.fillMaxSize().background(backgroundGray))
        {
            // The arguments are positional, and several of them share a type. Reordering them
            // would silently swap callbacks without any compile error.
            changePasswordConstraintContent(
                onClickOpenWhatsApp,
                dirty,
                onClickBack,
                context,
                uiState,
                onCodeChange,
                onPasswordChange,
                onPasswordConfirmationChange,
                onClickChangePassword,
            )
        }
    }
}
