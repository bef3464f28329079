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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

// Password and password-confirmation fields; both start masked and each
// trailing icon toggles the masking of its own field.
@Composable
fun PasswordFieldNew(
    uiState: RegisterUiState,
    onEvent: (RegisterUiEvents) -> Unit,
    modifier: Modifier,
) {
    // Kept with remember, not rememberSaveable, so both fields return to masked whenever this
    // composable leaves composition or the activity is recreated.
    var valueMasked by remember { mutableStateOf(true) }
    // A separate flag per field, so revealing one field never unmasks the other.
    var confirmMasked by remember { mutableStateOf(true) }

    // Equal weights of 0.5 split the row width evenly between the two fields.
    Row(
        modifier = modifier.wrapContentHeight().fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The text lives only in uiState. Each keystroke is sent through onEvent, and the field
        // shows it only after the state comes back updated.
        MyTextFieldNew(
            modifier = Modifier.weight(0.5f),
            value = uiState.password.value,
            onValueChange = { onEvent(RegisterUiEvents.OnPasswordChange(it)) },
            label = { Text(text = "Password") },
            visualTransformation = if (valueMasked) PasswordVisualTransformation('*')
            else VisualTransformation.None,
            trailingIcon = {
                IconButton(
                    onClick = { valueMasked = !valueMasked },
                    modifier = Modifier
                        .size(20.dp, 20.dp)
                        .padding(end = VERY_SMALL_MARGIN),
                    colors = IconButtonDefaults.iconButtonColors(
                        containerColor = Color.Transparent,
                        contentColor = Color.Gray
                    )
                ) {
                    // The icon shows the action a tap performs: the open eye while masked (tap to
                    // reveal), the crossed eye while visible.
                    Icon(
                        imageVector = if (valueMasked) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                        contentDescription = null
                    )
                }
            },
            isError = uiState.password.isError,
            placeholder = { Text(text = "Password") },
        )

        // Reported through its own event. This field never compares its text with the password;
        // the error flag comes from uiState.
        MyTextFieldNew(
            modifier = Modifier.weight(0.5f),
            value = uiState.passwordConfirmation.value,
            onValueChange = { onEvent(RegisterUiEvents.OnPasswordConfirmationChange(it)) },
            label = { Text(text = "Confirm password") },
            visualTransformation = if (confirmMasked) PasswordVisualTransformation('*')
            else VisualTransformation.None,
            trailingIcon = {
                IconButton(
                    onClick = { confirmMasked = !confirmMasked },
                    modifier = Modifier
                        .size(20.dp, 20.dp)
                        .padding(end = VERY_SMALL_MARGIN),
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
            placeholder = { Text(text = "Confirm password") },
        )
    }
}
