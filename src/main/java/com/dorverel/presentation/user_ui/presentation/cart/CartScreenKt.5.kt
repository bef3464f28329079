package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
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
import com.dorverel.util.CreditCardVisualTransformation

@Composable
fun CartScreen(
    state: CartState,
    onEvent: (CartEvent) -> Unit,
) {
    // This screen currently renders only the payment dialogs.
    PaymentDialogs(state = state, onEvent = onEvent)
}

@Composable
fun CreditCardNumberField(
    state: CartState,
    onEvent: (CartEvent) -> Unit,
) {
    UiText(
        text = stringResource(R.string.credit_card_number),
        fontSize = 14.sp
    )
    // VisualTransformation changes only what is drawn, so the state keeps the digits as typed and
    // the card spacing is display-only. Indicator colours match the container, so no underline
    // appears, even in error.
    TextField(
        value = state.creditCardNumber.value,
        onValueChange = { onEvent(CartEvent.OnCreditCardNumberChange(it)) },
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
        modifier = Modifier
            .fillMaxWidth(),
        colors = TextFieldDefaults.colors(
            focusedContainerColor = Color(0xFFF6F6F6),
            unfocusedContainerColor = Color(0xFFF6F6F6),
            disabledContainerColor = Color(0xFFF6F6F6),
            errorContainerColor = Color(0xFFF6F6F6),
            focusedIndicatorColor = Color(0xFFF6F6F6),
            unfocusedIndicatorColor = Color(0xFFF6F6F6),
            errorIndicatorColor = Color(0xFFF6F6F6)
        ),
        singleLine = true,
        textStyle = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight(700),
            fontFamily = FontFamily(Font(R.font.bahij_plain))
        ),
        placeholder = {},
        visualTransformation = CreditCardVisualTransformation(),
        shape = RoundedCornerShape(10.dp)
    )
    // Because the field itself shows no error styling, this text is the only sign of an invalid
    // number. It animates in and out as isError changes.
    AnimatedVisibility(visible = state.creditCardNumber.isError) {
        UiText(
            text = state.creditCardNumber.error,
            color = RedAccent,
            style = ZTypography.LABEL_MEDIUM(),
            modifier = Modifier.fillMaxWidth()
        )
    }

}

/**
 * All three dialogs are always composed. paymentStatus holds one value, so at most one shows at a
 * time. Each confirm sends back the status it was shown for; declining the cancel prompt sends
 * null instead.
 */
@Composable
fun PaymentDialogs(
    state: CartState,
    onEvent: (CartEvent) -> Unit,
) {
    // ***********REFUSED PAYMENT
    AlertDialogBox(
        text = "Failed to pay the required amount",
        onConfirm = { onEvent(CartEvent.OnDismissDialog(PaymentStatus.FALIED)) },
        confirmText = "Try Again", showAlert = state.paymentStatus == PaymentStatus.FALIED
    )

    // ***********USER CANCELED
    AlertDialogBox(
        text = "Are you sure you want to cancel the payment?",
        onConfirm = { onEvent(CartEvent.OnDismissDialog(PaymentStatus.CANCELED)) },
        confirmText = "Cancel Payment",
        onCancel = { onEvent(CartEvent.OnDismissDialog(null)) },
        showAlert = state.paymentStatus == PaymentStatus.CANCELED
    )

    // ***********SUCCEEDED PAYMENT
    AlertDialogBox(
        text = "Your payment is successful ",
        onConfirm = { onEvent(CartEvent.OnDismissDialog(PaymentStatus.SUCCEEDED)) },
        confirmText = "Back to Cart",
        confirmButtonColor = RedAccent,
        confirmTextColor = Color.White,
        showAlert = state.paymentStatus == PaymentStatus.SUCCEEDED
    )
}
