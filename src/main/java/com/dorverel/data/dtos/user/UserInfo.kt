/*
 * Pairs a title with a nullable value, both defaulting empty.
 */
package com.dorverel.data.dtos.user

data class UserInfo(
    val title:String = "",
    val value: String? = ""
)
