/*
 * Creates an offer by forwarding its title, places, dates, pricing and menu item and category ids
 * to the offer form repository and returning the resulting OfferModel.
 */
package com.dorverel.domain.usecase.merchant_uc.offer_form

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.offer.OfferModel
import com.dorverel.domain.repo.merchant.IMerchantOfferFormRepository
import javax.inject.Inject

/**
 * Arguments are passed by position, so the order here must match createOffer's parameters; the
 * nullable pricing and flag values are forwarded as given, with no checks.
 */
class CreateOfferUC @Inject constructor(
    private val merchantOfferFormRepository: IMerchantOfferFormRepository
) { suspend operator fun invoke(
        title:String,
        places: List<Long>,
        terms:String,
        fromDate:String,
        toDate:String,
        offerType: Int?,
        priceBefore:Double?,
        priceAfter:Double?,
        salesPercentage:Int?,
        productName:String,
        mealPrice:Double?,
        dorverelSpical:Boolean?,
        primeOffer:Boolean?,
        itemId: List<Int>,
        categoryId: List<Int>,
    ):UseCaseResult<OfferModel> = merchantOfferFormRepository.createOffer(
        title,places,terms,fromDate,toDate,offerType,priceBefore,priceAfter,
        salesPercentage,productName,mealPrice,dorverelSpical,primeOffer,itemId,categoryId
    )

}
