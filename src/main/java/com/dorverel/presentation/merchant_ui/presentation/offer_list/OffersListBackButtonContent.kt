/*
 * Back icon button for the offers list top bar: it shows the filled back arrow and passes each
 * click straight to onClickBack.
 */
package com.dorverel.presentation.merchant_ui.presentation.offer_list

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class OffersListBackButtonContent(
    private val onClickBack: () -> Unit
) {
    @Composable
    operator fun invoke() {
        IconButton(
            onClick = onClickBack,
            content = { Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null) }
        )
    }
}
