/*
 * Parcelable opening status: open or closed all day, or open or closed with the next change time
 * as text.
 */
package com.dorverel.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CloseOrOpen : Parcelable {
    @Parcelize
    data object OpenAllDay : CloseOrOpen()

    @Parcelize
    data object CloseAllDay : CloseOrOpen()

    @Parcelize
    data class Open(
        val closeTime: String
    ) : CloseOrOpen()

    @Parcelize
    data class Close(
        val openTime: String
    ) : CloseOrOpen()
}
