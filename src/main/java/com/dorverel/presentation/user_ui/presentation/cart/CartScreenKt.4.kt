package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText

// Form for adding a new credit card: holder name, card number, expiry/CVV,
// save switch and the confirm/cancel actions.
@Composable
fun AddNewCreditCardForm(
    state: CartState,
    modifier: Modifier = Modifier,
    onEvent: (CartEvent) -> Unit
) {
    Column(
      verticalArrangement = Arrangement.spacedBy(8.dp),
      horizontalAlignment = Alignment.Start,
      modifier = modifier
    ) {
        // Name Field
        NameField(
            state = state,
            onEvent = onEvent
        )

        // Card numbers are always laid out left-to-right
        CompositionLocalProvider(
            value = LocalLayoutDirection provides LayoutDirection.Ltr
        ) {
            // Credit Card Number Field
            CreditCardNumberField(
                state = state,
                onEvent = onEvent
            )
        }

        // Kept outside the Ltr override above, so these fields follow the surrounding layout
        // direction.
        ExpiryDateAndCVVFields(
            state = state,
            onEvent = onEvent
        )

        // Save Credit Card Data Switch Widget
        SaveCreditCardDataSwitch(
            state = state,
            onEvent = onEvent
        )

        // Confirm only sends the event; this form does no field checking of its own.
        Button(
            onClick = { onEvent(CartEvent.OnClickConfirmAddCreditCardButton) },
            colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
            border = BorderStroke(1.dp, Color.Gray),
            shape = RoundedCornerShape(10.dp),
            modifier = modifier
        ) {
            UiText(
                text = stringResource(R.string.confirm),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.bahij_plain)),
                modifier = Modifier
                    .padding(all = 8.dp)
            )
        }


        // TextAlign.End follows the layout direction, so this sits on the right in LTR and on the
        // left in RTL.
        UiText(
            text = stringResource(R.string.cancel),
            color = Color.Red,
            fontSize = 14.sp,
            textAlign = TextAlign.End,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onEvent(CartEvent.OnClickCancelAddCreditCard) }
        )
    }
}

/**
 * Emits the label, the field and the error text with no wrapping layout, so they stack inside the
 * caller's Column and take its 8dp spacing.
 */
@Composable
fun NameField(
    state: CartState,
    onEvent: (CartEvent) -> Unit
) {
    UiText(
        text = stringResource(R.string.name),
        fontSize = 14.sp
    )
    // Text and edits go through onEvent; the field shows whatever creditCardHolderName holds on
    // the next recomposition. The indicator colors match the container, so no underline shows when
    // focused, unfocused or in error.
    TextField(
        value = state.creditCardHolderName.value,
        onValueChange = { newName ->
            onEvent(CartEvent.OnCreditCardHolderNameChange(newName))
        },
        colors = TextFieldDefaults.colors(
            focusedContainerColor = Color(0xFFF6F6F6),
            unfocusedContainerColor = Color(0xFFF6F6F6),
            disabledContainerColor = Color(0xFFF6F6F6),
            errorContainerColor = Color(0xFFF6F6F6),
            focusedIndicatorColor = Color(0xFFF6F6F6),
            unfocusedIndicatorColor = Color(0xFFF6F6F6),
            errorIndicatorColor = Color(0xFFF6F6F6)
        ),
        textStyle = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.bahij_plain))
        ),
        placeholder = {
            UiText(
                text = stringResource(R.string.name),
                color = Color.Gray,
                fontSize = 14.sp
            )
        },
        shape = RoundedCornerShape(10.dp),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
        singleLine = true,
        modifier = Modifier.fillMaxWidth()
    )
    // Visible only while creditCardHolderName reports an error, and animates out once isError()
    // turns false.
    AnimatedVisibility(
        visible = state.creditCardHolderName.isError()
    ) {
        UiText(
            text = stringResource(R.string.name),
            color = Color.Red,
            fontSize = 12.sp,
            fontWeight = FontWeight.ExtraLight,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
