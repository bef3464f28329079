/*
 * Declares the composable that draws the wallet screen from its state and delegate.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.compose.runtime.Composable

@Composable
fun WalletScreen(uiState: WalletScreenUiState, delegate: WalletScreenDelegate) {
}
