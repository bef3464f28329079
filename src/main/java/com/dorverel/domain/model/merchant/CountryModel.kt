/*
 * Country id and name; it is both Parcelable and Serializable, so either bundle path can carry it.
 */
package com.dorverel.domain.model.merchant

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryModel(
    val id: Int = 0,
    val name: String = ""
) : Parcelable, Serializable
