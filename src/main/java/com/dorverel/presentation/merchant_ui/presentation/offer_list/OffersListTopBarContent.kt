/*
 * Top app bar for the offers list, titled Offers, whose navigation slot builds an
 * OffersListBackButtonContent with onClickBack and invokes it.
 */
package com.dorverel.presentation.merchant_ui.presentation.offer_list

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

internal class OffersListTopBarContent(
    private val onClickBack: () -> Unit
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        TopAppBar(
            title = { Text(text = "Offers") },
            navigationIcon = {
                OffersListBackButtonContent(onClickBack)()
            }
        )
    }
}
