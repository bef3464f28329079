/*
 * Account deletion response where each field is nullable and defaults to false, an empty string or
 * 0.
 */
package com.dorverel.data.dtos.user

data class DeleteAccountResponse(
    val data: Boolean? = false,
    val message: String? = "",
    val status: Int? = 0,
    val timestamp:String? = ""
)
