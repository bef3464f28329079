/*
 * A sheet-value predicate that returns false for any SheetValue it receives.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import androidx.compose.material3.SheetValue

internal val DeliveryPaymentSheetValueFalse = { _: SheetValue -> false }
