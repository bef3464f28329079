/*
 * Converts four different offer payloads into the single OfferModel used by the domain layer, with
 * one extension function per source type. Each mapper replaces absent values with sentinels
 * instead of nulls: empty strings for text, -1 or -1.0 for numbers and false for flags. Consumers
 * must therefore read -1 as missing rather than as a real value.
 */
package com.dorverel.data.mappers.merchant_mappers

import com.dorverel.data.dtos.AddNewOfferDto
import com.dorverel.data.dtos.OfferDto
import com.dorverel.data.dtos.merchant.coupon.Offer
import com.dorverel.data.dtos.merchant.place_offers.OfferDetails
import com.dorverel.domain.model.offer.OfferModel

/**
 * Passes id and viewCount through without a default, so their nullability follows OfferDto, and
 * titleAr is not set, so it takes OfferModel's default. Example: a null priceBefore gives oldPrice
 * -1.0, while a salesPercentage of 25 gives discount 25.
 */
fun OfferDto.toOfferModel(): OfferModel {
    return OfferModel(
        id = id,
        title = title ?: "",

        places = places ?: emptyList(),
        verified = verified ?: "",
        terms = terms ?: "",
        fromDate = fromDate ?: "",
        toDate = toDate ?: "",
        offerType = offerType?.toInt() ?: -1,
        oldPrice = priceBefore?.toDouble() ?: -1.0,
        newPrice = priceAfter?.toDouble() ?: -1.0,
        discount = salesPercentage?.toInt() ?: -1,
        productName = productName ?: "",
        details = details ?: "",
        isDorverelSpecial = dorverelSpical ?: false,
        isMainOffer = primeOffer ?: false,
        viewCount = viewCount,
        image = image ?: ""
    )
}

/**
 * This is the only mapper that filters the place list, dropping null entries, so [3, null, 7]
 * becomes [3, 7]. A missing id becomes -1 after widening to Long.
 */
fun Offer.toOfferModel(): OfferModel {
    return OfferModel(
        id = id?.toLong() ?: -1,
        title = title ?: "",

        places = places?.filterNotNull() ?: emptyList(),
        verified = is_offer_verified ?: "",
        terms = offer_terms ?: "",
        fromDate = start_date ?: "",
        toDate = end_date ?: "",
        offerType = offer_type ?: -1,
        oldPrice = old_price ?: -1.0,
        newPrice = new_price ?: -1.0,
        discount = discount ?: -1,
        productName = product_name ?: "",
        details = offer_details ?: "",
        isDorverelSpecial = is_dorverel ?: false,
        isMainOffer = main_offer ?: false,
        viewCount = view_count ?: -1,
        image = offer_image ?: "",
        titleAr = title_ar ?: ""
    )
}

/**
 * Leaves verified, viewCount, image and titleAr unset, so those fields come from OfferModel's own
 * defaults rather than from this payload. The id is used as it is, with no conversion.
 */
fun AddNewOfferDto.toOfferModel(): OfferModel {
    return OfferModel(
        id = id ?: -1,
        title = title ?: "",

        places = places ?: emptyList(),
        terms = terms ?: "",
        fromDate = fromDate ?: "",
        toDate = toDate ?: "",
        offerType = offerType?.toInt() ?: -1,
        oldPrice = priceBefore?.toDouble() ?: -1.0,
        newPrice = priceAfter?.toDouble() ?: -1.0,
        discount = salesPercentage?.toInt() ?: -1,
        productName = productName ?: "",
        details = details ?: "",
        isDorverelSpecial = dorverelSpical ?: false,
        isMainOffer = primeOffer ?: false,
    )
}

/**
 * Converts each place id to Long and turns a missing viewCount into -1. Otherwise it fills the
 * same fields as the Offer mapper, including titleAr.
 */
fun OfferDetails.toOfferModel(): OfferModel {
    return OfferModel(
        id = id?.toLong() ?: -1,
        title = title ?: "",

        places = places?.map { it.toLong() } ?: emptyList(),
        verified = isOfferVerified ?: "",
        terms = offerTerms ?: "",
        fromDate = startDate ?: "",
        toDate = endDate ?: "",
        offerType = offerType?.toInt() ?: -1,
        oldPrice = oldPrice?.toDouble() ?: -1.0,
        newPrice = newPrice?.toDouble() ?: -1.0,
        discount = discount?.toInt() ?: -1,
        productName = productName ?: "",
        details = offerDetails ?: "",
        isDorverelSpecial = isDorverel ?: false,
        isMainOffer = isMainOffer ?: false,
        viewCount = viewCount?.toInt() ?: -1,
        image = offerImage ?: "",
        titleAr = titleAr ?: ""
    )
}
