/*
 * Holds the single message field of an error body, decoded through kotlinx.serialization.
 */
package com.dorverel.data.dtos

import kotlinx.serialization.Serializable

@Serializable
data class LaravelError(
    val message: String
)
