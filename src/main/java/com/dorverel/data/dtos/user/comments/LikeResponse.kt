/*
 * Carries only a message string, which defaults to empty when absent.
 */
package com.dorverel.data.dtos.user.comments

class LikeResponse(
    val message: String? = ""
)
