package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.sdp
import com.dorverel.presentation.compose.ui.shared.ssp
import com.dorverel.presentation.compose.ui.theme.ColorProgress
import com.dorverel.presentation.compose.ui.theme.secondary

// This section holds the coupon entry bottom sheet and the message
// shown once a coupon has been applied.
@Composable
fun EnterCouponBottomSheet(
    state : CartState,
    onEvent : (CartEvent) -> Unit
){
    // Swiping or tapping outside the sheet and pressing the close button both send
    // HideAddCouponBottomSheet, so the caller's state is cleared whichever way the sheet is
    // closed.
    ModalBottomSheet(
        onDismissRequest = {
            onEvent(CartEvent.HideAddCouponBottomSheet)
        },
        containerColor = Color.White
    ) {
        IconButton(
            onClick = {
                onEvent(CartEvent.HideAddCouponBottomSheet)
            },
            modifier = Modifier
                .padding(top = 16.sdp, end = 16.sdp)
                .align(Alignment.End),
            content = {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null
                )
            }
        )
        UiText(
            text = stringResource(R.string.use_coupon),
            modifier = Modifier.padding(horizontal = 24.sdp),
            fontSize = 17.ssp,
        )
        Spacer(modifier = Modifier.height(32.sdp))
        UiText(
            text = stringResource(R.string.coupon_desc),
            modifier = Modifier.padding(horizontal = 16.sdp),
            fontSize = 12.ssp,
            fontFamily = FontFamily(
                Font(
                    resId = R.font.bahij_semi_bold
                )
            )
        )
        Spacer(modifier = Modifier.height(24.sdp))
        // The field is controlled. It shows only state.couponCode, and each keystroke goes through
        // CouponCodeChanged, so typed text appears only once the state is updated.
        OutlinedTextField(
            value = state.couponCode,
            onValueChange = {
                onEvent(CartEvent.CouponCodeChanged(it))
            },
            modifier = Modifier
                .padding(horizontal = 16.sdp)
                .fillMaxWidth(),
            placeholder = {
                Text(stringResource(R.string.have_coupon_code))
            },
            supportingText = {
                if (!state.couponState.isError && state.couponDiscountValue > 0){
                    // The discount is shown only without an error and above zero, so a zero or
                    // negative value shows nothing.
                    Text(
                        text = "${state.couponDiscountValue} ${stringResource(R.string.sar)}",
                        color = ColorProgress,
                        modifier = Modifier.padding(end = 10.dp)
                    )
                }
                if (state.couponState.isError){
                    // On error only this icon is shown. It has no contentDescription, so screen
                    // readers skip it.
                    Icon(
                        imageVector = Icons.Rounded.Close,
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.error
                    )
                }
            },
            isError = state.couponState.isError,
            maxLines = 1,
            shape = RoundedCornerShape(10.dp)
        )
        Spacer(modifier = Modifier.height(24.sdp))
        // ApplyCouponCode carries no code, so the handler must read it from the state. The spinner
        // follows couponState.isLoading.
        DorverelActionButton(
            modifier = Modifier.padding(horizontal = 16.sdp).fillMaxWidth(),
            style = DorverelButtonStyle.Secondary,
            text = stringResource(R.string.apply_code),
            loading = state.couponState.isLoading,
            onClick = {
                onEvent(CartEvent.ApplyCouponCode)
            }
        )
    }
}

@Composable
fun CouponSuccessMessage(
    state: CartState,
    modifier: Modifier
){

    // Modifier order matters. The first 16dp padding sits outside the background, so the coloured
    // box is inset 16dp from the edges. The later 4dp padding sits inside it, so the text keeps
    // 4dp from the coloured edge.
    Column (
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(secondary, shape = RoundedCornerShape(10.dp))
            .padding(4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // The sentence is joined from separate strings with single spaces in a fixed order: the
        // two message strings, the discount value, the currency and the closing string. The value
        // is printed exactly as its toString gives it.
        UiText(
            text = stringResource(R.string.coupon_applied) + " " + stringResource(R.string.has_been_deducted) + " " + state.couponDiscountValue +" "+ stringResource(R.string.sar) + " " + stringResource(R.string.from_order_total),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            color = Color.White,
            textAlign = TextAlign.Center
        )
    }
}
