/*
 * Declares the data needed to build an offer: the merchant's places and profile, menu items with
 * categories or paged by category, offer creation and image upload.
 */
package com.dorverel.domain.repo.merchant

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.merchant.Me
import com.dorverel.domain.model.merchant.menu.MenuItem
import com.dorverel.domain.model.merchant.menu.MenuItemsWithCategories
import com.dorverel.domain.model.offer.OfferModel
import com.dorverel.domain.model.place.PlaceIdAndTitleModel
import java.io.File

interface IMerchantOfferFormRepository {
    suspend fun getMerchantPlacesIdAndTitle(): UseCaseResult<List<PlaceIdAndTitleModel>>
    suspend fun getMerchantMe(): UseCaseResult<Me>
    suspend fun getAllMenuItemsWithCategories(merchantId: Int): UseCaseResult<MenuItemsWithCategories>
    /**
     * Returns a bare list page of items for one category, without a UseCaseResult wrapper.
     */
    suspend fun getMenuItemsFilterByCategory(categoryId: Int, page: Int): List<MenuItem>
    /**
     * Most numeric pricing fields are nullable, so only those matching the chosen offerType need
     * values; itemId and categoryId link the offer to menu items or whole categories.
     */
    suspend fun createOffer(
        title: String,
        places: List<Long>,
        terms: String,
        fromDate: String,
        toDate: String,
        offerType: Int?,
        priceBefore: Double?,
        priceAfter: Double?,
        salesPercentage: Int?,
        productName: String,
        mealPrice: Double?,
        dorverelSpical: Boolean?,
        primeOffer: Boolean?,
        itemId: List<Int>,
        categoryId: List<Int>
    ): UseCaseResult<OfferModel>

    /**
     * Uploads the image separately, keyed by the offer's Long id, so the offer exists before its
     * image is attached.
     */
    suspend fun uploadOfferImage(offerId: Long, image: File): UseCaseResult<Unit>
}
