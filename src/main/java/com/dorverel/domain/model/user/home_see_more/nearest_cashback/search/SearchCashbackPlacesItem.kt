/*
 * One place from a nearest-cashback search, with coordinates kept as strings beside a numeric
 * distance, plus offers, reviews and owner; every field has a default, so an empty instance can be
 * built.
 */
package com.dorverel.domain.model.user.home_see_more.nearest_cashback.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads each property, so every nested type must also be parcelable.
 */
@Parcelize
data class SearchCashbackPlacesItem(
    val distance: Double=0.0,
    val isFavor: Boolean=false,
    val latitude: String="",
    val discount: Int=0,
    val merchantName: String="",
    val validOffers: List<SearchNearestCashbackValidOffersItem> = listOf(),
    val title: String="",
    val titleAr: String="", //title in arabic
    val addressAr: String="", //address in arabic
    val mainOffer: SearchNearestCashbackMainOffer? = null,
    val placesReview: List<SearchNearestCashbackPlacesReviewItem> = listOf(),
    val cashbackOffer: SearchNearestCashbackOffer? = null,
    val userId: Int=0,
    val logo: String="",
    val reviewsAverage: Double=0.0,
    val id: Int=0,
    val user: SearchNearestCashbackUser =SearchNearestCashbackUser(),
    val longitude: String="",
    val taddress: String=""
) : Parcelable
