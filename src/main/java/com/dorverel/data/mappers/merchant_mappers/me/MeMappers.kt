/*
 * Builds Me from MeDto. haveMenu is true only for 1, and missing fields become 0 or empty.
 */
package com.dorverel.data.mappers.merchant_mappers.me

import com.dorverel.data.dtos.merchant.me.MeDto
import com.dorverel.domain.model.merchant.Me

fun MeDto.toMe(): Me =
    Me(
        id = this.meData?.id ?: 0,
        haveMenu = this.meData?.haveMenu == 1,
        profilePhoto = this.meData?.profileImage ?: "",
    )
