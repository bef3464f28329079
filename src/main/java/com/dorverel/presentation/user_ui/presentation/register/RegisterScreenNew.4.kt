package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.dorverel.presentation.compose.ui.shared.UiText

/**
 * The field keeps no state: it draws from uiState and reports every edit and tap through onEvent.
 */
@Composable
fun PhoneFieldNew(
    uiState: RegisterUiState, onEvent: (RegisterUiEvents) -> Unit, modifier: Modifier
) {
    // The error state is recomputed from isPhoneNumberValid on every recomposition, and the Phone
    // keyboard type limits the soft keyboard to phone input.
    MyTextFieldNew(
        modifier = modifier,
        text = uiState.phone,
        onValueChange = { onEvent(RegisterUiEvents.OnPhoneNameChange(it)) },
        placeholder = {},
        leadingIcon = {
            Crossfade(targetState = uiState.isCountryCodeSaudi, label = "") {
            }
        },
        isError = !uiState.isPhoneNumberValid(),
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Phone),
        trailingIcon = {
            // Country code selector
            Row(
                modifier = Modifier
                    .width(62.dp)
                    .fillMaxHeight()
                    .clickable(onClick = {
                        onEvent(RegisterUiEvents.OnCountryCodeClick)
                    }),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The row is a fixed 62 dp wide and fills the field height, so the whole trailing
                // area opens the country code picker, not just the text.
                UiText(text = uiState.countryCode)
                // Taps on the arrow are handled by the enclosing row's click.
                Icon(
                    Icons.Default.ArrowDropDown, "", tint = Color.Gray
                )
            }
        })
}
