package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dorverel.presentation.compose.ui.shared.FormState

/**
 * Renders only from uiState and forwards user actions to delegate; it keeps no state of its own.
 */
@Composable
fun RegisterScreen(
    uiState: RegisterScreenUiState,
    delegate: RegisterScreenDelegate
) {
    // The form always stays composed. Only FormState.Fetching adds a layer over it.
    Surface(
        modifier = Modifier.fillMaxSize(),
        content = {
            MainContent(
                uiState = uiState,
                delegate = delegate,
            )
            when (uiState.formState) {
                // Dimmed overlay shown while the form is being submitted
                FormState.Fetching -> {
                    // Declared after MainContent so it draws on top of the form.
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = Color.Black.copy(alpha = 0.5F),
                        content = {
                            LoadingScreen()
                        }
                    )
                }
                is FormState.Success -> {
                }
                else -> {
                }
            }
        }
    )
}
