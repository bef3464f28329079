package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.dorverel.presentation.compose.ui.theme.primary

// Phone number field with a country code toggle: true selects +966, false selects +20.
@Composable
fun PhoneInput(phone: Phone, onChange: (String, String) -> Unit) {
    var label by remember { mutableStateOf(true)}

    // Re-derives the toggle whenever the full number changes. An empty number or one starting with
    // "966" selects +966; any other prefix selects +20.
    LaunchedEffect(key1 = phone.fullNumber, block = {
        label = phone.fullNumber.startsWith("966") || phone.fullNumber.isEmpty()
    })

    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Each edit reports the raw digits plus the digits prefixed with the code, without "+",
        // e.g. "501234567" becomes "966501234567".
        OutlinedTextField(modifier = Modifier.fillMaxWidth(),
            value = phone.value,
            onValueChange = {
                onChange(it,if(label) "966$it" else "20$it")
            },
            placeholder = { Text(text = "ادخل رقم هاتفك")},
            prefix = {
                Row(
                    modifier = Modifier
                        .width(62.dp)
                        .fillMaxHeight()
                        .clickable {
                            label = !label
                            // Flipping label first lets this call prefix the current digits with
                            // the newly chosen code, e.g. "512345678" switched to +20 sends
                            // "20512345678". The new full number then starts with that code, so
                            // the effect above keeps the choice.
                            onChange(phone.value, if (label) "966${phone.value}" else "20${phone.value}")
                        },

                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top) {
                    Text(text = if(label) "+966" else "+20")

                    Icon(imageVector = Icons.Filled.ArrowDropDown,
                        contentDescription = "",
                        tint = primary)
                }

            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            singleLine = true,
            shape = RoundedCornerShape(5.dp),
            colors = OutlinedTextFieldDefaults.colors(
                unfocusedBorderColor = primary,
            ),
            isError = phone.isError,
            textStyle = MaterialTheme.typography.bodySmall
        )

        if (phone.isError) {
           // The minimum-length message follows the selected code: 10 digits for +966, 9 for +20.
           Crossfade(targetState = label, label ="" ) {
               if(it) Text(text = "يجب ان لا يقل رقم الهاتف عن 10 ارقام")
               else Text(text = "يجب ان لا يقل رقم الهاتف عن 9 ارقام")
           }
        }
    }
}
