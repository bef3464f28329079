/*
 * Returns a lambda that takes a CodeScannerView and does nothing with it.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.scan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

import com.budiyev.android.codescanner.CodeScannerView

@Composable
@Stable
private fun IgnoreCodeScannerView() = { _: CodeScannerView -> }
