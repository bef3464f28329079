/*
 * Pairs a day number, -1 by default, with a closed flag held as a String; it is both Parcelable
 * and Serializable.
 */
package com.dorverel.domain.model.place

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkingHoursOverviewModel(
    val day: Int = -1,
    val isClosed: String = ""
) : Parcelable, Serializable
