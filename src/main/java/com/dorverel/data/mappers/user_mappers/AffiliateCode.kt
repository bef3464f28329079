/*
 * Converts an affiliate code DTO into the domain model, mapping a missing code to an empty string.
 */
package com.dorverel.data.mappers.user_mappers

import com.dorverel.data.dtos.user.affiliate_code.AffiliateCodeDto
import com.dorverel.domain.model.affiliate_code.AffiliateCodeModel

fun AffiliateCodeDto.toAffiliateCodeModel(): AffiliateCodeModel {
    return AffiliateCodeModel(affiliateCode = affiliateCode ?: "")
}
