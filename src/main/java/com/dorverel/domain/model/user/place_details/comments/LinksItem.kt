/*
 * Holds one paging link with label, URL and active flag, as a Parcelable.
 */
package com.dorverel.domain.model.user.place_details.comments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LinksItem(
    val active: Boolean = false,
    val label: String = "",
    val url: String = ""
) : Parcelable
