/*
 * Turns the nullable prepare-order response DTOs into domain models whose fields are never null,
 * apart from the place's main offer. One call on the response maps the whole tree, since each
 * mapper calls the next one down: data, pagination, order items, then their user, place, offers
 * and links. Missing values become 0, 0.0, false, empty strings, empty lists or default-built
 * domain objects. Integer flags follow different rules: isBusy is true for any value other than 0,
 * but isExclusivePartner only for exactly 1. The main-offer DTO shares its simple name with its
 * domain class, so the domain type is written fully qualified.
 */
package com.dorverel.data.mappers.user_mappers.home_see_more.prepare_order

import com.dorverel.data.dtos.user.home_see_more.prepare_order.CashbackOfferDto
import com.dorverel.data.dtos.user.home_see_more.prepare_order.PrepareOrderDataDto
import com.dorverel.data.dtos.user.home_see_more.prepare_order.PrepareOrderLinksItemDto
import com.dorverel.data.dtos.user.home_see_more.prepare_order.PrepareOrderMainOffer
import com.dorverel.data.dtos.user.home_see_more.prepare_order.PrepareOrderOrderItemDto
import com.dorverel.data.dtos.user.home_see_more.prepare_order.PrepareOrderPaginationDto
import com.dorverel.data.dtos.user.home_see_more.prepare_order.PrepareOrderPlaceDto
import com.dorverel.data.dtos.user.home_see_more.prepare_order.PrepareOrderResponseDto
import com.dorverel.data.dtos.user.home_see_more.prepare_order.PrepareOrderUserDto
import com.dorverel.data.mappers.user_mappers.place_details.toDomain
import com.dorverel.domain.model.user.home_see_more.prepare_order.CashbackOffer
import com.dorverel.domain.model.user.home_see_more.prepare_order.PrepareOrderData
import com.dorverel.domain.model.user.home_see_more.prepare_order.PrepareOrderLinksItem
import com.dorverel.domain.model.user.home_see_more.prepare_order.PrepareOrderOrderItem
import com.dorverel.domain.model.user.home_see_more.prepare_order.PrepareOrderPagination
import com.dorverel.domain.model.user.home_see_more.prepare_order.PrepareOrderPlace
import com.dorverel.domain.model.user.home_see_more.prepare_order.PrepareOrderResponse
import com.dorverel.domain.model.user.home_see_more.prepare_order.PrepareOrderUser

// ─── Root Response ────────────────────────────────────────────────────────────

fun PrepareOrderResponseDto.toDomain() =
    PrepareOrderResponse(
        pagination = pagination?.toDomain() ?: PrepareOrderPagination(),
        data       = data?.toDomain() ?: PrepareOrderData(),
        message    = message.orEmpty()
    )

// ─── Data ─────────────────────────────────────────────────────────────────────

fun PrepareOrderDataDto.toDomain() =
    PrepareOrderData(
        perPage     = perPage ?: 0,
        data        = data?.map { it.toDomain() } ?: emptyList(),
        lastPage    = lastPage ?: 0,
        nextPageUrl = nextPageUrl.orEmpty(),
        prevPageUrl = prevPageUrl.orEmpty(),
        firstPageUrl= firstPageUrl.orEmpty(),
        path        = path.orEmpty(),
        total       = total ?: 0,
        lastPageUrl = lastPageUrl.orEmpty(),
        from        = from ?: 0,
        links       = links?.map { it.toDomain() } ?: emptyList(),
        to          = to ?: 0,
        currentPage = currentPage ?: 0
    )

// ─── Pagination ───────────────────────────────────────────────────────────────

fun PrepareOrderPaginationDto.toDomain() =
    PrepareOrderPagination(
        perPage     = perPage ?: 0,
        total       = total ?: 0,
        lastPage    = lastPage ?: 0,
        currentPage = currentPage ?: 0
    )

// ─── Order Item ───────────────────────────────────────────────────────────────

fun PrepareOrderOrderItemDto.toDomain() =
    PrepareOrderOrderItem(
        cashbackOffer = cashbackOffer?.toDomain() ?: CashbackOffer(),
        id            = id ?: 0,
        merchantName  = merchantName.orEmpty(),
        place         = place?.toDomain() ?: PrepareOrderPlace(),
        menuCount     = menuCount ?: 0,
        profileImage  = profileImage.orEmpty(),
        user          = user?.toDomain() ?: PrepareOrderUser(),
        userId        = userId ?: 0,
        isBusy        = isBusy != 0
    )

// ─── User ─────────────────────────────────────────────────────────────────────

fun PrepareOrderUserDto.toDomain() =
    PrepareOrderUser(
        fullName         = fullName.orEmpty(),
        id               = id ?: 0,
        isExclusivePartner = isExclusivePartner == 1,
        profileImage     = profileImage.orEmpty()
    )

// ─── Place ────────────────────────────────────────────────────────────────────

fun PrepareOrderPlaceDto.toDomain() =
    PrepareOrderPlace(
        distance      = distance ?: 0.0,
        id            = id ?: 0,
        isFavor       = isFavor ?: false,
        mainOffer     = mainOffer?.toDomain(),
        reviewAverage = reviewAverage ?: 0.0,
        workingHour   = workingHour?.map { it.toDomain() } ?: emptyList()
    )

// ─── Main Offer ───────────────────────────────────────────────────────────────

fun PrepareOrderMainOffer.toDomain() =
    com.dorverel.domain.model.user.home_see_more.prepare_order.PrepareOrderMainOffer(
        discount        = discount ?: 0,
        endDate         = endDate.orEmpty(),
        id              = id ?: 0,
        insertDate      = insertDate.orEmpty(),
        isOfferVerified = isOfferVerified.orEmpty(),
        laravelThroughKey = laravelThroughKey ?: 0,
        mainOffer       = mainOffer ?: false,
        mainOfferOrder  = mainOfferOrder ?: 0,
        newPrice        = newPrice ?: 0.0,
        offerDetails    = offerDetails.orEmpty(),
        offerImage      = offerImage.orEmpty(),
        offerType       = offerType ?: 0,
        oldPrice        = oldPrice ?: 0.0,
        placeId         = placeId ?: 0,
        places          = places ?: emptyList(),
        productName     = productName.orEmpty(),
        startDate       = startDate.orEmpty(),
        userId          = userId ?: 0
    )

// ─── Cashback Offer ───────────────────────────────────────────────────────────

fun CashbackOfferDto.toDomain() =
    CashbackOffer(
        description          = description.orEmpty(),
        descriptionAr        = descriptionAr.orEmpty(),
        discount             = discount ?: 0,
        endDate              = endDate.orEmpty(),
        id                   = id ?: 0,
        insertDate           = insertDate.orEmpty(),
        isOfferVerified      = isOfferVerified.orEmpty(),
        isDorverel              = isDorverel ?: false,
        mainOffer            = mainOffer ?: 0,
        mainOfferOrder       = mainOfferOrder ?: 0,
        newPrice             = newPrice ?: 0.0,
        offerDetails         = offerDetails.orEmpty(),
        offerTerms           = offerTerms.orEmpty(),
        offerType            = offerType ?: 0,
        oldPrice             = oldPrice ?: 0.0,
        placeId              = placeId ?: 0,
        productName          = productName.orEmpty(),
        startDate            = startDate.orEmpty(),
        title                = title.orEmpty(),
        titleAr              = titleAr.orEmpty(),
        updateTime           = updateTime.orEmpty(),
        userId               = userId ?: 0,
        viewCount            = viewCount ?: 0
    )

/**
 * Maps one entry of PrepareOrderDataDto.links, called once per element in list order, so the
 * domain list keeps the same length and order as the DTO list. Missing fields fall back like this:
 * active becomes false, and label and url become empty strings. For example, an entry with active
 * null, label "2" and url null maps to active false, label "2", url "". A null links list never
 * reaches this function, because the data mapper turns it into an empty list first.
 */
fun PrepareOrderLinksItemDto.toDomain() =
    PrepareOrderLinksItem(
        active = active ?: false,
        label  = label.orEmpty(),
        url    = url.orEmpty()
    )
