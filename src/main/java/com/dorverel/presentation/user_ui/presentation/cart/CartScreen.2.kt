package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.secondary

/**
 * icon must be a drawable resource id, because painterResource loads it.
 */
@Composable
fun PlaceDetailsIconWithTitle(
    preTitle: String,
    title: String,
    icon: Int,
    onItemClick: () -> Unit
) {
    // Padding comes before clickable, so the 8dp horizontal margin lies outside the touch and
    // ripple area.
    Column(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .clickable(onClick = onItemClick),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon's accessibility label is the title text, so screen readers announce the title
        // for the image as well.
        Image(
            painterResource(icon),
            contentDescription = title,
            modifier = Modifier.size(24.dp)
        )
        UiText(
            preTitle,
            color = secondary,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_plain))
        )
        UiText(
            title,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.bahij_plain)),
            lineHeight = 25.sp
        )
    }
}

/**
 * Shows the payment-way heading above the selection row, passing state and onEvent through
 * unchanged.
 */
@Composable
fun PaymentTopSection(
    state: CartState,
    modifier: Modifier = Modifier,
    onEvent: (CartEvent) -> Unit
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) {
        UiText(
            stringResource(R.string.payment_way),
        )
        PaymentWaySelectionRow(state, onEvent)
    }
}
