package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import com.dorverel.presentation.compose.ui.theme.primary

// WhatsApp number input with a country-code prefix; onChange receives the
// local number and the number with its country code.
@Composable
fun WhatsappInput(
    whatsapp: Whatsapp,
    onChange: (value: String, full: String) -> Unit,
) {
    var isSaudi = remember {
        mutableStateOf(true)
    }
    // Runs whenever the parent's fullNumber changes. An empty number counts as Saudi, so a blank
    // field keeps the +966 default that the state starts with.
    LaunchedEffect(key1 = whatsapp.fullNumber) {
        isSaudi.value = whatsapp.fullNumber.startsWith("966")
                || whatsapp.fullNumber.isEmpty()
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        OutlinedTextField(
            textStyle = MaterialTheme.typography.bodySmall,
            placeholder = { Text(text = "5XXXXXXXX", color = Color.Gray) },
            prefix = {
                Row(
                    modifier = Modifier
                        .width(62.dp)
                        .fillMaxHeight()
                        .clickable(
                            onClick = remember(key1 = onChange, key2 = whatsapp, key3 = isSaudi) {
                                {
                                    // Re-sends the current digits with the code already shown. The
                                    // shown code changes only through fullNumber above.
                                    onChange(
                                        whatsapp.value,
                                        "${if (isSaudi.value) "966" else "20"}${whatsapp.value}"
                                    )
                                }
                            }
                        )
                ) {
                    // Label carries a plus sign, but the stored full number does not.
                    Text(text = if (isSaudi.value) "+966" else "+20")
                    Icon(
                        imageVector = Icons.Filled.ArrowDropDown,
                        contentDescription = "",
                        tint = primary
                    )
                }
            },
            value = whatsapp.value,
            modifier = Modifier.fillMaxWidth(),
            onValueChange = remember(key1 = onChange, key2 = isSaudi) {
                {
                    // The remembered lambda reads isSaudi.value each time it is called. Keying on
                    // the state holder still gives the current code on every keystroke.
                    onChange(
                        it,
                        "${if (isSaudi.value) "966" else "20"}${it}"
                    )
                }
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            ),
            singleLine = true,
            isError = whatsapp.isError,
            shape = RoundedCornerShape(5.dp),
            colors = OutlinedTextFieldDefaults.colors(unfocusedBorderColor = primary)
        )
        // The error text depends on the country flag. Saudi or empty shows "Required Field", and
        // +20 shows "Invalid Number". Crossfade animates the switch between them.
        if (whatsapp.isError)
            Crossfade(
                targetState = isSaudi.value,
                label = "",
                content = {
                    Text(
                        text = if (it) "Required Field" else "Invalid Number",
                        color = Color.Red,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            )
    }
}
