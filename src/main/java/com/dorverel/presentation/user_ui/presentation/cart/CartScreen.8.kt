package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText

// This part of the cart screen shows the CVV and expiry date input fields,
// each with its label and its validation message.
@Composable
fun ExpiryDateAndCVVFields(
    state: CartState,
    onEvent: (CartEvent) -> Unit
) {
    // Top alignment keeps both labels level when only one column grows because its error mark
    // appears.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Both columns take weight 1f, so they split the width left after the 8dp gap equally.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            UiText(stringResource(R.string.security_code), fontSize = 14.sp)
            // The field shows only state.creditCardCVV.value; each keystroke goes out as an event
            // and appears only once the state carries it back. Remembering the lambda on onEvent
            // keeps the same callback across recompositions. The number keyboard changes only
            // which keys are offered and does not filter what is sent.
            TextField(
                value = state.creditCardCVV.value,
                onValueChange = remember(onEvent) {
                    { onEvent(CartEvent.OnCreditCardCVVChange(it)) }
                },
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700),
                    fontFamily = FontFamily(Font(R.font.bahij_plain))
                ),
                placeholder = { UiText("") },
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                singleLine = true,
                shape = RoundedCornerShape(10.dp),
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color(0xFFF6F6F6),
                    unfocusedContainerColor = Color(0xFFF6F6F6),
                    disabledContainerColor = Color(0xFFF6F6F6),
                    errorContainerColor = Color(0xFFF6F6F6),
                    focusedIndicatorColor = Color(0xFFF6F6F6),
                    unfocusedIndicatorColor = Color(0xFFF6F6F6),
                    errorIndicatorColor = Color(0xFFF6F6F6)
                )
            )
            // The indicator colours match the container, so no underline is drawn in any state.
            // This asterisk is the only error cue, and it adds height only while shown.
            AnimatedVisibility(visible = state.creditCardCVV.isError) {
                UiText("*", color = Color.Red, fontSize = 12.sp)
            }
        }

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            UiText(stringResource(R.string.expiry_date), fontSize = 14.sp)
            // Uses a text keyboard rather than a number one, so non-digit characters are offered;
            // the value is otherwise handled like the CVV field.
            TextField(
                value = state.creditCardExpiryDate.value,
                onValueChange = remember(onEvent) {
                    { onEvent(CartEvent.OnCreditCardExpiryDateChange(it)) }
                },
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700),
                    fontFamily = FontFamily(Font(R.font.bahij_plain))
                ),
                placeholder = { UiText("") },
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Text),
                singleLine = true,
                shape = RoundedCornerShape(10.dp),
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color(0xFFF6F6F6),
                    unfocusedContainerColor = Color(0xFFF6F6F6),
                    disabledContainerColor = Color(0xFFF6F6F6),
                    errorContainerColor = Color(0xFFF6F6F6),
                    focusedIndicatorColor = Color(0xFFF6F6F6),
                    unfocusedIndicatorColor = Color(0xFFF6F6F6),
                    errorIndicatorColor = Color(0xFFF6F6F6)
                )
            )
            // Driven by its own isError flag, independent of the CVV field's flag.
            AnimatedVisibility(visible = state.creditCardExpiryDate.isError) {
                UiText("*", color = Color.Red, fontSize = 12.sp)
            }
        }
    }
}
