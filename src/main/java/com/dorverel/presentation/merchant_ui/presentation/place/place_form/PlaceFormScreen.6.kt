package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.primary

/**
 * Shows the password and its confirmation side by side, each in half the width, with an optional
 * error row beneath. The two Rows are emitted straight into the caller's layout, so the caller
 * decides how they stack.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PasswordInput(
    password: Password,
    onPasswordChange: (password: String) -> Unit,
    onPasswordConfirmationChange: (password: String) -> Unit
){
    // Here true means masked: true selects PasswordVisualTransformation below. Both fields
    // therefore start hidden. The state lives only while this composable stays in composition, and
    // plain remember does not keep it across a configuration change.
    val showPassword = remember { mutableStateOf(true) }
    val showConfirm = remember { mutableStateOf(true) }

    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Only the outer corners are rounded (start here, end on the second field), so the two
        // half-width fields read as one joined box.
        OutlinedTextField(
            value = password.value,
            onValueChange = onPasswordChange,
            modifier = Modifier.weight(0.5f),
            singleLine = true,
            textStyle = MaterialTheme.typography.bodySmall,
            placeholder = { Text(text = stringResource(id = R.string.password)) },
            suffix = {
                IconButton(
                    onClick = { showPassword.value = !showPassword.value },
                    modifier = Modifier.size(18.dp),
                    colors = IconButtonDefaults.iconButtonColors(
                        containerColor = Color.Transparent,
                        contentColor = primary
                    )
                ) {
                    Icon(
                        painter = if (showPassword.value)
                            painterResource(id = R.drawable.baseline_remove_red_eye_24)
                        else
                            painterResource(id = R.drawable.baseline_remove_red_eye_24),
                        contentDescription = ""
                    )
                }
            },
            isError = password.showPasswordError(),
            visualTransformation =
            if (showPassword.value) PasswordVisualTransformation('*') else VisualTransformation.None,
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done
            ),
            colors = OutlinedTextFieldDefaults.colors(
                unfocusedBorderColor = primary
            ),
            shape = RoundedCornerShape(topStart = 5.dp, bottomStart = 5.dp, bottomEnd = 0.dp, topEnd = 0.dp)
        )

        // Its own toggle, so the confirmation can be revealed without revealing the first field.
        OutlinedTextField(
            value = password.confirm,
            onValueChange = onPasswordConfirmationChange,
            modifier = Modifier.weight(0.5f),
            singleLine = true,
            textStyle = MaterialTheme.typography.bodySmall,
            placeholder = { Text(text = stringResource(id = R.string.repeat_password)) },
            suffix = {
                IconButton(
                    onClick = { showConfirm.value = !showConfirm.value },
                    modifier = Modifier.size(18.dp),
                    colors = IconButtonDefaults.iconButtonColors(
                        containerColor = Color.Transparent,
                        contentColor = primary
                    )
                ) {
                    Icon(
                        painter = if (showConfirm.value)
                            painterResource(id = R.drawable.baseline_remove_red_eye_24)
                        else
                            painterResource(id = R.drawable.baseline_remove_red_eye_24),
                        contentDescription = ""
                    )
                }
            },
            isError = password.isError &&
                    (password.confirm.length < 6 || password.value != password.confirm),
            visualTransformation =
            if (showConfirm.value) PasswordVisualTransformation('*') else VisualTransformation.None,
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done
            ),
            colors = OutlinedTextFieldDefaults.colors(
                unfocusedBorderColor = primary
            ),
            shape = RoundedCornerShape(topEnd = 5.dp, bottomEnd = 5.dp, bottomStart = 0.dp, topStart = 0.dp)
        )
    }

    // Each message carries the same 0.5 weight as the field above it, so it lines up under that
    // field.
    if(password.isError) {
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = R.string.required_field_password),
                modifier = Modifier.weight(0.5f),
                color = Color.Red,
                style = MaterialTheme.typography.labelSmall
            )

            Text(
                text = stringResource(id = R.string.required_field_password),
                modifier = Modifier.weight(0.5f),
                color = Color.Red,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}
