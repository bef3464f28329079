/*
 * Names three wallet transaction kinds, made Parcelable by the Parcelize plugin.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class WalletTransactionType : Parcelable {
    Plus,
    Minus,
    Normal
}
