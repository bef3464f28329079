/*
 * Flattens a place DTO into the domain model, giving each missing field a default and passing
 * nested parts to the matching mappers: category, opening days, working-hours overview, images and
 * offers.
 */
package com.dorverel.data.mappers.merchant_mappers.place

import com.dorverel.data.dtos.Place
import com.dorverel.data.mappers.merchant_mappers.toOfferModel
import com.dorverel.domain.model.offer.OfferModel
import com.dorverel.domain.model.place.PlaceModel

fun Place.toPlaceModel(): PlaceModel {
    // Defaults differ by field: a missing id, review count, reviewsTotal, star count or isFavorite
    // becomes -1, so absent can be told apart from zero. A missing viewCount, active or
    // offerReplacementRecords becomes 0 and looks the same as a real zero. Discount and
    // reviewsAverage fall back to 0.0. Slider and menu image lists are passed on without mapping.
    // A missing latest or main offer becomes an empty OfferModel(), never null.
    return PlaceModel(
        id = this.id ?: -1,
        address = this.address ?: "",
        addressAr = this.addressAr ?: "",
        addressEn = this.addressEn ?: "",
        branchPin = this.branchPin ?: "",
        categoryId = this.categoryId ?: -1,
        categoryName = this.categoryName ?: "",
        countReview = this.countReview ?: -1,
        description = this.description ?: "",
        descriptionAr = this.descriptionAr ?: "",
        descriptionEn = this.descriptionEn ?: "",
        discount = this.discount ?: 0.0,
        freeDeliver = this.freeDeliver ?: "",
        haveGifts = this.haveGifts ?: false,
        insertDate = this.insertDate ?: "",
        isFavorite = this.isFavorite ?: -1,
        latitude = this.latitude ?: "",
        logo = this.logo ?: "",
        longitude = this.longitude ?: "",
        phone = this.phone ?: "",
        whatsapp = this.whatsapp ?: "",
        placeCategory = this.placeCategory.toPlaceCategoryModel(),
        reviewsAverage = this.reviewsAverage ?: 0.0F,
        reviewsTotal = this.reviewsTotal ?: -1,
        sliderImages = this.sliderImages ?: emptyList(),
        menuImages = this.menuImages ?: emptyList(),
        star1 = this.star1 ?: -1,
        star2 = this.star2 ?: -1,
        star3 = this.star3 ?: -1,
        star4 = this.star4 ?: -1,
        star5 = this.star5 ?: -1,
        title = this.title ?: "",
        titleAr = this.titleAr ?: "",
        titleEn = this.titleEn ?: "",
        updateTime = this.updateTime ?: "",
        userId = this.userId ?: -1,
        viewCount = this.viewCount ?: 0,
        website = this.website ?: "",
        active = this.active ?: 0,
        workingHours = this.workingHours?.map { it.toOpeningDayModel() } ?: emptyList(),
        workingHoursOverviewModel = this.workingHoursOverview?.map { it.toWorkingHoursOverviewModel() } ?: emptyList(),
        images = this.images?.map { it.toPlaceImageModel() } ?: emptyList(),
        latestOffer = this.latestOffer?.toOfferModel() ?: OfferModel(),
        mainOffer = this.mainOffer?.toOfferModel() ?: OfferModel(),
        offerReplacementRecords = this.offerReplacementRecords ?: 0
    )
}
