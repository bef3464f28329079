/*
 * Maps the affiliate share response DTO to its domain form, turning a null data or message into an
 * empty string.
 */
package com.dorverel.data.mappers.user_mappers.settings

import com.dorverel.data.dtos.user.settings.affiliate.AffiliateShareResponseDto
import com.dorverel.domain.model.user.settings.affiliate.AffiliateShareResponse

fun AffiliateShareResponseDto.toDomain(): AffiliateShareResponse{
  return AffiliateShareResponse(
      data = data?:"",
      message = message?:"",
  )
}
