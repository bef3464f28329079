/*
 * Holds one place record as an immutable value in which every field has a default, so PlacesItem()
 * builds an all-empty instance and a partial source still produces one; it is parcelable so it can
 * travel in Android Intents and Bundles.
 */
package com.dorverel.domain.model.user.settings.favourites

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writer and CREATOR from the primary constructor properties, so
 * each nested type here (offers, reviews, cashback, main offer, user) must itself be writable by
 * Parcelize, and adding or reordering a property changes the parcel layout.
 */
@Parcelize
data class PlacesItem(
    val whatsapp: String = "",

    val lastSeen: String = "",

    val distance: Double = 0.0,

    val freeDeliver: String = "",

    val isFavor: Boolean = false,

    val latitude: String = "",

    val description: String = "",

    val discount: Int = 0,

    val validOffers: List<ValidOffersItem> = emptyList(),

    val deviceType: String = "",

    val title: String = "",

    val placesReview: List<PlacesReviewItem> = emptyList(),

    val categoryId: Int = 0,

    val branchPin: String = "",

    val countReview: Int = 0,

    val cashbackOffer: CashbackOffer = CashbackOffer(),

    val logo: String = "",

    val id: Int = 0,

    val longitude: String = "",

    val taddress: String = "",

    val website: String = "",

    val address: String = "",

    val reviewsTotal: Int = 0,

    val deviceId: String = "",

    val active: Int = 0,

    val merchantName: String = "",

    val discoverRadius: Double = 0.0,

    val token: String = "",

    val titleAr: String = "",

    val addressAr: String = "",

    val mainOffer: MainOffer = MainOffer(),

    val userId: Int = 0,

    val phone: String = "",

    val deviceToken: String = "",

    val reviewsAverage: Int = 0,

    val insertdate: String = "",

    val updatetime: String = "",

    val user: User = User(),

    val viewCount: Int = 0,

    val descriptionAr: String = ""
) : Parcelable
