/*
 * Shows the cart's payment-result dialogs based on CartState. CartScreen passes the state and
 * event callback to PaymentDialogs, which declares one AlertDialogBox for each of three payment
 * statuses. Each dialog is shown only when state.paymentStatus equals its status, so at most one
 * is visible at a time. Button presses send CartEvent.OnDismissDialog back through onEvent, so the
 * caller must update paymentStatus for a dialog to close.
 */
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

/**
 * CartScreen passes state and onEvent to PaymentDialogs unchanged and adds no other content.
 */
@Composable
fun CartScreen(
    state: CartState,
    onEvent: (CartEvent) -> Unit,
) {
    PaymentDialogs(state = state, onEvent = onEvent)
}

/**
 * Only the cancel dialog sets onCancel, and it sends OnDismissDialog(null) instead of a status.
 * This lets the event handler tell backing out of cancelling apart from confirming it.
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
