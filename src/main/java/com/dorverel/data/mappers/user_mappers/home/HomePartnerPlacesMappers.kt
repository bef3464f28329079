/*
 * Builds the list of exclusive partner places, keeping only id, merchant name and logo. A missing
 * exclusivePartners list yields an empty list.
 */
package com.dorverel.data.mappers.user_mappers.home

import com.dorverel.data.dtos.user.wallet.partner.PartnerResponse
import com.dorverel.domain.model.user.home.PartnerPlaces

fun PartnerResponse.toDomain(): List<PartnerPlaces> {
    return exclusivePartners?.map { exclusivePartnersItem ->
        PartnerPlaces(
            id = exclusivePartnersItem.id ?:0,
            merchantName = exclusivePartnersItem.merchantName ?:"",
            logo = exclusivePartnersItem.logo?:""
        )
    } ?: emptyList()
}
