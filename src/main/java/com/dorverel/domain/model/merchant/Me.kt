/*
 * Id, a has-menu flag and a profile photo string; Parcelable with defaults.
 */
package com.dorverel.domain.model.merchant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Me(
    val id: Int = 0,
    val haveMenu: Boolean = false,
    val profilePhoto: String = ""
) : Parcelable
