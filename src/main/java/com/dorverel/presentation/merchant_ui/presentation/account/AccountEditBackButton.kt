/*
 * Wraps a back button in a Compose IconButton whose tap calls the supplied onClickBack lambda,
 * with BackButton drawn inside.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

private class AccountEditBackButton(private val onClickBack: () -> Unit) {
    @Composable
    operator fun invoke() {
        IconButton(
            onClick = onClickBack,
            content = { BackButton() },
        )
    }
}
