/*
 * Composes a back control: an IconButton holding the filled ArrowBack icon, which forwards each
 * tap to the onClickBack callback given at construction and draws nothing else.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_offers_replacements

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class OffersReplacementsBackButtonContent(private val onClickBack: () -> Unit) :
    () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(onClick = onClickBack) {
            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
        }
    }
}
