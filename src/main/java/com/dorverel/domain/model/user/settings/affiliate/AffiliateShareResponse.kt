/*
 * Parcelable pair of a data string and a message, both empty by default.
 */
package com.dorverel.domain.model.user.settings.affiliate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AffiliateShareResponse(
    val data: String = "",
    val message: String = "",
) : Parcelable
