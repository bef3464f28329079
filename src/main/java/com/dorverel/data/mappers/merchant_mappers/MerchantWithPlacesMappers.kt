/*
 * Builds a MerchantWithPlacesModel from three different sources: a profile response that wraps the
 * merchant under data, a Merchant, and a PlaceDataDto. Every path uses the same defaults: an empty
 * string for missing text, -1 for a missing id, and 0 for missing counters. Places are mapped one
 * by one through toPlaceModel, and a null places list becomes an empty list.
 */
package com.dorverel.data.mappers.merchant_mappers

import com.dorverel.data.dtos.Merchant
import com.dorverel.data.dtos.MerchantProfileDto
import com.dorverel.data.dtos.place_employee.place_data.PlaceDataDto
import com.dorverel.data.mappers.merchant_mappers.place.toPlaceModel
import com.dorverel.domain.model.merchant.MerchantWithPlacesModel

/**
 * Each merchant field is read through the nullable data wrapper, so a null data gives all
 * defaults. The notification count comes from the top-level response instead. haveMenu is true
 * only when data.haveMenu equals 1. title and notificationsCountForPlace are not passed here, so
 * they keep the model's own defaults.
 */
fun MerchantProfileDto.toMerchantWithPlacesModel(): MerchantWithPlacesModel {
    return MerchantWithPlacesModel(
        merchantId = this.data?.id ?: -1,
        email = this.data?.email ?: "",
        firstName = this.data?.first_name ?: "",
        lastName = this.data?.last_name ?: "",
        fullName = this.data?.full_name ?: "",
        gender = this.data?.gender ?: "",
        isPartner = this.data?.is_partner ?: "",
        phone = this.data?.phone ?: "",
        profileImage = this.data?.profile_image ?: "",
        places = this.data?.places?.map { it.toPlaceModel() } ?: emptyList(),
        notifications = this.notifications ?: 0,
        haveMenu = this.data?.haveMenu == 1,
    )
}

/**
 * The title is copied from the first place, so a null or empty places list gives an empty title.
 * haveMenu is false whether haveMenuPlace is null or false.
 */
fun Merchant.toMerchantWithPlacesModel(): MerchantWithPlacesModel {
    return MerchantWithPlacesModel(
        merchantId = this.id ?: -1,
        email = this.email ?: "",
        firstName = this.first_name ?: "",
        lastName = this.last_name ?: "",
        fullName = this.full_name ?: "",
        gender = this.gender ?: "",
        isPartner = this.is_partner ?: "",
        phone = this.phone ?: "",
        profileImage = this.profile_image ?: "",
        places = this.places?.map { it.toPlaceModel() } ?: emptyList(),
        title = this.places?.firstOrNull()?.title ?: "",
        notificationsCountForPlace = this.count_notification ?: 0,
        haveMenu = this.haveMenuPlace == true,
    )
}

/**
 * The id is converted with toLong() so it fits merchantId, and a null id still gives -1. The rest
 * follows the Merchant mapping above, including the first-place title.
 */
fun PlaceDataDto.toMerchantWithPlacesModel(): MerchantWithPlacesModel {
    return MerchantWithPlacesModel(
        merchantId = this.id?.toLong() ?: -1,
        email = this.email ?: "",
        firstName = this.firstName ?: "",
        lastName = this.lastName ?: "",
        fullName = this.fullName ?: "",
        gender = this.gender ?: "",
        isPartner = this.isPartner ?: "",
        phone = this.phone ?: "",
        profileImage = this.profileImage ?: "",
        places = this.places?.map { it.toPlaceModel() } ?: emptyList(),
        title = this.places?.firstOrNull()?.title ?: "",
        notificationsCountForPlace = this.countNotification ?: 0,
        haveMenu = this.haveMenuPlace == true,
    )
}
