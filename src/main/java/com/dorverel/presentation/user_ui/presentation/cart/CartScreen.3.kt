package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText

// Heading of the cart's discount section.
@Composable
fun DiscountTopSection(
    modifier: Modifier = Modifier
) {

    // Start alignment follows layout direction, so the heading sits on the right in right-to-left
    // locales.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The label is read from resources, so it follows the current locale.
        UiText(
            stringResource(id = R.string.cart_discounts)
        )

    }
}
