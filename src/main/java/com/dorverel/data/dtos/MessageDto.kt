/*
 * Carries one optional message text, null when none is given.
 */
package com.dorverel.data.dtos

data class MessageDto(
    val message: String? = null,
)
