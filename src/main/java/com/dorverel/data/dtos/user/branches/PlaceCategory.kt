/*
 * Serializable category record whose fields are all nullable and must be passed explicitly, since
 * none has a default.
 */
package com.dorverel.data.dtos.user.branches

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PlaceCategory(
    val description: String?,
    val id: Int?,
    val image: String?,
    val insertdate: String?,
    val name: String?,
    val order: Int?,
    val parent_id: Int?,
    val updatetime: String?
): Serializable
