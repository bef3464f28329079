/*
 * Names the two wallet screen views; a value is both Serializable and Parcelable.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class WalletScreenType : Serializable, Parcelable {
    Transactions,
    Banks
}
