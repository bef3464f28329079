/*
 * Holds the delivery details screen state: a status model, flags for which bottom sheet or alert
 * is visible, and a balance field typed in cents that billBalance renders as a decimal amount.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.presentation.compose.ui.shared.FormField
import com.dorverel.presentation.compose.ui.shared.StateModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryDetailsUiState(
    val screenSate: StateModel = StateModel(),
    val showPaymentBottomSheet: Boolean = false,
    val showDocumentsBottomSheet: Boolean = false,
    val showTransferBottomSheet: Boolean = false,
    val showStopAgentAlert: Boolean = false,
    // Amount is typed in cents: valid when the padded "xxxxx.yy" form parses to a positive number
    val balance: FormField<String> = FormField("", validation = { txt ->
        txt.isNotEmpty() && txt.padStart(7, '0').chunked(5).joinToString(".")
            .toDoubleOrNull() != null && txt.padStart(7, '0').chunked(5).joinToString(".").toDouble() > 0.0
    })
) : UiState(), Parcelable {

    // Computed on each read from balance.value, so it always mirrors the typed digits; empty input
    // shows "0.00".
    val billBalance: String
        get() = if (balance.value.isEmpty()) {
            "0.00"
        } else {
            // A single digit is only cents, so "7" becomes "0.07".
            if (balance.value.length == 1) {
                "0.0" + balance.value
            } else {
                // The last two digits are the cents and an empty whole part becomes "0", so "12"
                // gives "0.12" and "1234" gives "12.34".
                balance.value.substring(0, balance.value.length - 2)
                    .ifEmpty { "0" } + "." + balance.value.substring(balance.value.length - 2)
                    .padStart(2, '0')
            }
        }
}
