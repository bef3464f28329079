/*
 * Response wrapper Moshi reads from the "data" and "message" keys; @Parcelize lets Android pass it
 * between components.
 */
package com.dorverel.data.dtos.user.branches.offer_branches

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class BranchesNamesResponse(
    @Json(name = "data") val data: List<Data>? = emptyList(),
    @Json(name = "message") val message: String? = ""
):Parcelable
