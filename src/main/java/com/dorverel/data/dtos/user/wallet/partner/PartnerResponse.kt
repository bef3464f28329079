/*
 * Wraps a list of exclusive partners and a message for JSON parsing.
 */
package com.dorverel.data.dtos.user.wallet.partner

import com.squareup.moshi.Json

data class PartnerResponse(
    @Json(name = "exclusive_partners")
    val exclusivePartners: List<ExclusivePartner>? = listOf(),
    val message: String? = ""
)
