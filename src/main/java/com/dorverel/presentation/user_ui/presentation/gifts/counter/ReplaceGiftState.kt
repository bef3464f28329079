/*
 * Three parcelable singleton states: Idle, Done and Issue. Because the type is Parcelable, a state
 * value can be stored in a Bundle.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.counter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ReplaceGiftState : Parcelable {
    @Parcelize
    data object Idle : ReplaceGiftState()

    @Parcelize
    data object Done : ReplaceGiftState()

    @Parcelize
    data object Issue : ReplaceGiftState()
}
