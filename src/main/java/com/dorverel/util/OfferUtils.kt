/*
 * Turns the app's many offer models into one display string and checks whether an offer is
 * currently valid. Every description overload switches on the integer offerType against OfferType
 * codes. Price fills the offer_price_example template with product name, old price and new price.
 * Percentage fills offer_percent_description with the discount plus a percent sign, then the
 * product name. Any other code, Specified included, shows the offer's free-text details. The
 * see-more and list overloads normalize their fields and delegate to seeMoreOfferDescription,
 * while the older overloads format inline. String.format here uses the device's default locale for
 * numbers.
 */
package com.dorverel.util

import android.content.Context
import com.dorverel.R
import com.dorverel.data.dtos.OfferDto
import com.dorverel.data.dtos.merchant.place_offers.OfferDetails
import com.dorverel.data.dtos.user.place_details.ValidOffers
import com.dorverel.domain.model.offer.OfferModel
import com.dorverel.domain.model.user.MainOfferModel
import com.dorverel.domain.model.user.home.MainOffer
import com.dorverel.domain.model.user.home_see_more.all_cashback.CashbackMainOffer
import com.dorverel.domain.model.user.home_see_more.all_discounts.discounts_list.AllDiscountsMainOffer
import com.dorverel.domain.model.user.home_see_more.all_discounts.seaarch_list.AllDiscountsSearchOffer
import com.dorverel.domain.model.user.home_see_more.all_partners.AllPartnersMainOffer
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.cashback.NearestCashbackMainOffer
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.search.SearchNearestCashbackMainOffer
import com.dorverel.domain.model.user.home_see_more.prepare_order.PrepareOrderMainOffer
import com.dorverel.domain.model.user.subCategories.PlaceMainOffer
import com.dorverel.domain.model.user.place_details.ValidOffersItem

/**
 * Unlike the others, a null offerType returns the title rather than the details, and prices are
 * passed without conversion.
 */
fun descriptionOfferTitleBasedOnOfferType(
    offer: OfferDto, context: Context
): String {
    return if (offer.offerType != null) {
        when (offer.offerType) {
            OfferType.Price.code -> {
                String.format(
                    context.getString(R.string.offer_price_example),
                    offer.productName,
                    offer.priceBefore,
                    offer.priceAfter
                )
            }

            // A salesPercentage of 20 becomes "20%" as the first argument, with the product name
            // second.
            OfferType.Percentage.code -> {
                String.format(
                    context.getString(R.string.offer_percent_description),
                    "${offer.salesPercentage}%",
                    offer.productName
                )
            }

            else -> {
                "${offer.details}"
            }
        }
    } else {
        "${offer.title}"
    }
}

/**
 * The percent branch appends the localized R.string.percent after a space instead of a literal
 * "%", so a discount of 10 gives "10 " followed by that string.
 */
fun descriptionBasedOnOfferType(offer: OfferModel, context: Context): String {
    return when (offer.offerType) {
        OfferType.Price.code -> {
            String.format(
                context.getString(R.string.offer_price_example),
                offer.productName,
                offer.oldPrice,
                offer.newPrice
            )
        }

        OfferType.Percentage.code -> {
            String.format(
                context.getString(R.string.offer_percent_description),
                "${offer.discount} ${context.getString(R.string.percent)}",
                offer.productName
            )
        }

        else -> {
            "${offer.details}"
        }
    }
}
/**
 * toInt drops the fraction, so an old price of 49.99 is shown as 49.
 */
fun descriptionBasedOnOfferType(offer: MainOffer, context: Context): String {
    return when (offer.offerType) {
        OfferType.Price.code -> {
            String.format(
                context.getString(R.string.offer_price_example),
                offer.productName,
                offer.oldPrice.toInt(),
                offer.newPrice.toInt()
            )
        }

        OfferType.Percentage.code -> {
            String.format(
                context.getString(R.string.offer_percent_description),
                "${offer.discount}%",
                offer.productName
            )
        }

        else -> {
            offer.offerDetails
        }
    }
}

fun descriptionBasedOnOfferType(offer: PlaceMainOffer, context: Context): String {
    return when (offer.offerType) {
        OfferType.Price.code -> {
            String.format(
                context.getString(R.string.offer_price_example),
                offer.productName,
                offer.oldPrice.toInt(),
                offer.newPrice.toInt()
            )
        }

        OfferType.Percentage.code -> {
            String.format(
                context.getString(R.string.offer_percent_description),
                "${offer.discount}%",
                offer.productName
            )
        }

        else -> {
            offer.offerDetails
        }
    }
}

/**
 * All four checks must hold: the main-offer flag is exactly true (null fails), verification is
 * "1", the end date is not before now and the start date is not after now, as the date helpers
 * judge them.
 */
fun isValidOffer(offer: OfferDetails): Boolean {
    return offer.isMainOffer == true && offer.isOfferVerified == "1" &&
            isInputDateGreaterOrEqualNow(offer.endDate.toString()) && isInputDateLessOrEqualNow(
        offer.startDate.toString()
    )
}
/**
 * Same rule for OfferModel, whose flag is a non-null Boolean and whose dates are passed without
 * conversion.
 */
fun isValidOffer(offer: OfferModel): Boolean {
    return offer.isMainOffer && offer.verified == "1" &&
            isInputDateGreaterOrEqualNow(offer.toDate) && isInputDateLessOrEqualNow(
        offer.fromDate
    )
}

/**
 * The same mapping for an offer as the offer details call returns it (legacy offer screen).
 */
fun descriptionBasedOnOfferType(offer: ValidOffers, context: Context): String {
    // A null offerType gives null, which matches neither code, so it falls through to the details,
    // and null details become an empty string.
    return when (offer.offerType?.toInt()) {
        OfferType.Price.code -> String.format(
            context.getString(R.string.offer_price_example), offer.productName, offer.oldPrice, offer.newPrice
        )

        OfferType.Percentage.code -> String.format(
            context.getString(R.string.offer_percent_description), "${offer.discount}%", offer.productName
        )

        else -> offer.offerDetails.orEmpty()
    }
}

/**
 * The see-more lists' main offers: the same mapping as for MainOffer (prices cut to whole numbers).
 */
private fun seeMoreOfferDescription(
    offerType: Int, productName: String, oldPrice: Int, newPrice: Int, discount: Int, offerDetails: String, context: Context
): String = when (offerType) {
    // Prices and discount arrive here already as whole numbers. Specified (2) and any unknown code
    // return offerDetails unchanged.
    OfferType.Price.code -> String.format(context.getString(R.string.offer_price_example), productName, oldPrice, newPrice)
    OfferType.Percentage.code -> String.format(context.getString(R.string.offer_percent_description), "$discount%", productName)
    else -> offerDetails
}

/**
 * This overload and the ones that follow cut prices to whole numbers with toInt before delegating.
 */
fun descriptionBasedOnOfferType(offer: CashbackMainOffer, context: Context): String = with(offer) {
    seeMoreOfferDescription(offerType, productName, oldPrice.toInt(), newPrice.toInt(), discount, offerDetails, context)
}

fun descriptionBasedOnOfferType(offer: NearestCashbackMainOffer, context: Context): String = with(offer) {
    seeMoreOfferDescription(offerType, productName, oldPrice.toInt(), newPrice.toInt(), discount, offerDetails, context)
}

fun descriptionBasedOnOfferType(offer: SearchNearestCashbackMainOffer, context: Context): String = with(offer) {
    seeMoreOfferDescription(offerType, productName, oldPrice.toInt(), newPrice.toInt(), discount, offerDetails, context)
}

fun descriptionBasedOnOfferType(offer: PrepareOrderMainOffer, context: Context): String = with(offer) {
    seeMoreOfferDescription(offerType, productName, oldPrice.toInt(), newPrice.toInt(), discount, offerDetails, context)
}

/** The prepare-order rows' order items. */
fun descriptionBasedOnOfferType(offer: MainOfferModel, context: Context): String = with(offer) {
    // offerType is converted with toInt before it is matched against the codes.
    seeMoreOfferDescription(offerType.toInt(), productName, oldPrice.toInt(), newPrice.toInt(), discount, offerDetails, context)
}

/** The home rows' top places and cashback places and the favourites; a missing field reads as its default. */
fun descriptionBasedOnOfferType(offer: com.dorverel.data.dtos.user.top_places.MainOffer, context: Context): String = with(offer) {
    // A missing offerType becomes 0, which is the Price code, so such an offer renders as a price
    // offer with an empty product name and both prices 0.
    seeMoreOfferDescription(offerType?.toInt() ?: 0, productName.orEmpty(), (oldPrice ?: 0.0).toInt(), (newPrice ?: 0.0).toInt(), discount ?: 0, offerDetails.orEmpty(), context)
}

/** A place's valid offers in the place details (percent shown whole, like the see-more lists). */
fun descriptionBasedOnOfferType(offer: ValidOffersItem, context: Context): String = with(offer) {
    // discount also goes through toInt, so any fraction is dropped before the percent sign is
    // added.
    seeMoreOfferDescription(offerType, productName, oldPrice.toInt(), newPrice.toInt(), discount.toInt(), offerDetails, context)
}

fun descriptionBasedOnOfferType(offer: AllPartnersMainOffer, context: Context): String = with(offer) {
    seeMoreOfferDescription(offerType, productName, oldPrice.toInt(), newPrice.toInt(), discount, offerDetails, context)
}

fun descriptionBasedOnOfferType(offer: AllDiscountsSearchOffer, context: Context): String = with(offer) {
    seeMoreOfferDescription(offerType, productName, oldPrice.toInt(), newPrice.toInt(), discount, offerDetails, context)
}

/** The discounts list passes its main offer as it is; a place without one gets an empty text. */
fun descriptionBasedOnOfferType(offer: AllDiscountsMainOffer?, context: Context): String = offer?.run {
    // Fields pass without conversion here. A null offer skips run, and orEmpty turns that null
    // into an empty string.
    seeMoreOfferDescription(offerType, productName, oldPrice, newPrice, discount, offerDetails, context)
}.orEmpty()
