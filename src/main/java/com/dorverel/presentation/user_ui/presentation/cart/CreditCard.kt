/*
 * Holds a card id and number; @Parcelize lets it pass through Android Bundles.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditCard(
    val id: Int = 0,
    val number: String = "",
) : Parcelable
