package com.dorverel.data.mappers.user_mappers

import com.dorverel.data.dtos.user.city_with_banners.BannerData
import com.dorverel.data.dtos.user.city_with_banners.CityData
import com.dorverel.data.dtos.user.city_with_banners.WelcomeDto
import com.dorverel.domain.model.user.home.BannerModel
import com.dorverel.domain.model.user.home.CityWithBannersModel
import com.dorverel.domain.model.user.home.Popup
import com.dorverel.domain.model.user.home.Welcome

/**
 * showPopup is computed from the raw popup before a missing popup is replaced by a default
 * Popup(), so it is the only field that tells a real popup from a missing one. Banners come from
 * the nested data list and are empty if either level is missing.
 */
fun CityData.toCityWithBannersModel(): CityWithBannersModel {
    return CityWithBannersModel(
        id = id ?: 0,
        cityName = name ?: "",
        cityImage = image ?: "",
        isGift = isGift ?: 0,
        showedAt = showedAt ?: "",
        showPopup = popup != null,
        popup = popup?.toPopup() ?: Popup(),
        banners = banners?.data?.map {
            it.toBannerModel()
        } ?: emptyList(),
        welcome = welcome?.toDomain() ?: Welcome()
    )
}

fun WelcomeDto.toDomain() = Welcome(
    amount = amount ?: 0.0,
    updatedAt = updatedAt ?: "",
    createdAt = createdAt ?: "",
    days = days ?: 0,
    id = id ?: 0,
    countryId = countryId ?: 0,
    status = status ?: ""
)

fun BannerData.toBannerModel(): BannerModel {
    return BannerModel(
        appeared = appeared ?: 0,
        buttonColor = buttonColor ?: "",
        cityId = cityId ?: 0,
        createdAt = createdAt ?: "",
        description = description ?: "",
        details = details ?: "",
        id = id ?: 0,
        image = image ?: "",
        linkYoutube = linkYoutube ?: "",
        merchantId = merchantId ?: 0,
        offerId = offerId ?: 0,
        placeId = placeId ?: 0,
        reacts = reacts ?: 0,
        status = status ?: "",
        title = title ?: "",
        titleButton = titleButton ?: "",
        type = type ?: "",
        updatedAt = updatedAt ?: ""
    )
}
