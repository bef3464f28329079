/*
 * Reply request body whose snake_case property names serve as the JSON keys.
 */
package com.dorverel.data.dtos.user.banners

data class AddReplyRequest(
    val banner_id: Int = 0,
    val comment: String = "",
    val parent_id: Int = 0
)
