package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

// Password and password-confirmation fields side by side, each with a visibility toggle.
@Composable
fun PasswordField(
    uiState: RegisterScreenUiState,
    delegate: RegisterScreenDelegate,
    modifier: Modifier
) {
    // Kept local with remember rather than in uiState, so the flag survives recomposition but goes
    // back to true (masked) when this composable re-enters composition or the activity is
    // recreated.
    var valueMasked by remember { mutableStateOf(true) }
    // A separate flag lets the confirmation field be revealed independently of the password field.
    var confirmMasked by remember { mutableStateOf(true) }
    Row(
        modifier = modifier.wrapContentHeight().fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        // The field shows uiState.password, so typed text appears only after the delegate's change
        // flows back into state. The transformation masks the display only; the value stays plain
        // text.
        MyTextField(
            modifier = Modifier.weight(0.5f),
            value = uiState.password.value,
            onValueChange = { value -> delegate.onPasswordChange(value) },
            label = { Text(text = "Password") },
            maxLines = 1,
            visualTransformation = if (valueMasked) PasswordVisualTransformation('*') else VisualTransformation.None,
            trailingIcon = {
                IconButton(
                    onClick = { valueMasked = !valueMasked },
                    modifier = Modifier.size(20.dp, 20.dp).padding(end = VERY_SMALL_MARGIN),
                    colors = IconButtonDefaults.iconButtonColors(
                        containerColor = Color.Transparent,
                        contentColor = Color.Gray
                    )
                ) {
                    // The icon names the action: the open eye shows while the text is masked, the
                    // crossed-out eye while it is visible.
                    Icon(
                        imageVector = if (valueMasked) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                        contentDescription = null
                    )
                }
            },
            isError = uiState.password.isError,
            placeholder = { Text(text = "Password") }
        )
        // Same 0.5 weight as the password field, so each field takes half the row width.
        MyTextField(
            modifier = Modifier.weight(0.5f),
            value = uiState.passwordConfirmation.value,
            onValueChange = { value -> delegate.onPasswordConfirmationChange(value) },
            label = { Text(text = "Confirm password") },
            maxLines = 1,
            visualTransformation = if (confirmMasked) PasswordVisualTransformation('*') else VisualTransformation.None,
            trailingIcon = {
                IconButton(
                    onClick = { confirmMasked = !confirmMasked },
                    modifier = Modifier.size(20.dp, 20.dp).padding(end = VERY_SMALL_MARGIN),
                    colors = IconButtonDefaults.iconButtonColors(
                        containerColor = Color.Transparent,
                        contentColor = Color.Gray
                    )
                ) {
                    Icon(
                        imageVector = if (confirmMasked) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                        contentDescription = null
                    )
                }
            },
            isError = uiState.passwordConfirmation.isError,
            placeholder = { Text(text = "Confirm password") }
        )
    }
}
