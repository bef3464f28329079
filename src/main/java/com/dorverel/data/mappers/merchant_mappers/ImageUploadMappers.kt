/*
 * Copies the uploaded image URL from the DTO into the domain model as it is.
 */
package com.dorverel.data.mappers.merchant_mappers

import com.dorverel.data.dtos.ImageUploadDto
import com.dorverel.domain.model.merchant.ImageUploadModel

fun ImageUploadDto.toImageUploadModel() = ImageUploadModel(
    imageUrl = url
)
