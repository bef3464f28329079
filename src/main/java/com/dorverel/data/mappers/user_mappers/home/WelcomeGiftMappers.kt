/*
 * Converts the welcome gift response and its nested share into domain models.
 */
package com.dorverel.data.mappers.user_mappers.home

import com.dorverel.data.dtos.user.welcome_gift.ShareDto
import com.dorverel.data.dtos.user.welcome_gift.WelcomeGiftResponseDto
import com.dorverel.domain.model.user.home.welcome_gift.Share
import com.dorverel.domain.model.user.home.welcome_gift.WelcomeGiftResponse

/**
 * isNewUser and isUsed pass through without a default, so the domain model receives whatever the
 * DTO holds. A missing share stays null.
 */
fun WelcomeGiftResponseDto.toDomain(): WelcomeGiftResponse {
    return WelcomeGiftResponse(
        isNewUser = this.isNewUser,
        share = this.share?.toDomain(),
        message = this.message ?: "",
        isUsed = this.isUsed
    )
}

/**
 * amount, value and minValueBuy also pass through untouched, while the text, id and count fields
 * fall back to an empty string or 0.
 */
fun ShareDto.toDomain(): Share {
    return Share(
        amount = this.amount,
        updatedAt = this.updatedAt ?: "",
        createdAt = this.createdAt ?: "",
        days = this.days ?: 0,
        id = this.id ?: 0,
        countryId = this.countryId ?: 0,
        status = this.status ?: "",
        value = this.value,
        minValueBuy = this.minValueBuy
    )
}
