/*
 * Wraps one nullable image URL string, null unless set.
 */
package com.dorverel.domain.model.merchant

data class ImageUploadModel(
    val imageUrl: String? = null
)
