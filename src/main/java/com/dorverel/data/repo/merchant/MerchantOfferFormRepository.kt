/*
 * Turns the merchant offer form's calls into MerchantService requests and maps each response to a
 * domain model. Most methods run the request inside executeUseCase from BaseUseCase and return its
 * UseCaseResult, while getMenuItemsFilterByCategory returns its mapped list directly. Offers are
 * created with createOffer, and uploadOfferImage attaches a file to an existing offer by its id.
 */
package com.dorverel.data.repo.merchant

import com.dorverel.base.BaseUseCase
import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.CategoryIds
import com.dorverel.data.dtos.MenuItemIds
import com.dorverel.data.dtos.PostOfferBody
import com.dorverel.data.mappers.merchant_mappers.toOfferModel
import com.dorverel.data.mappers.merchant_mappers.me.toMe
import com.dorverel.data.mappers.merchant_mappers.menu.toMenuItems
import com.dorverel.data.mappers.merchant_mappers.menu.toMenuItemsWithCategories
import com.dorverel.data.mappers.merchant_mappers.place.toPlaceIdAndTitleModel
import com.dorverel.data.remote.service.MerchantService
import com.dorverel.domain.model.merchant.Me
import com.dorverel.domain.model.merchant.menu.MenuItem
import com.dorverel.domain.model.merchant.menu.MenuItemsWithCategories
import com.dorverel.domain.model.offer.OfferModel
import com.dorverel.domain.model.place.PlaceIdAndTitleModel
import com.dorverel.domain.repo.merchant.IMerchantOfferFormRepository
import com.dorverel.util.toLogE

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Injected with the MerchantService it calls, and keeps no state of its own between calls.
 */
class MerchantOfferFormRepository @Inject constructor(
    private val merchantService: MerchantService
) : BaseUseCase(), IMerchantOfferFormRepository {

    /**
     * Maps each entry of the service's list with toPlaceIdAndTitleModel and keeps the order, so an
     * empty list gives an empty result.
     */
    override suspend fun getMerchantPlacesIdAndTitle(): UseCaseResult<List<PlaceIdAndTitleModel>> {
        return executeUseCase {
            merchantService.getMyPlacesIdAndTitle().map { it.toPlaceIdAndTitleModel() }
        }
    }

    override suspend fun createOffer(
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
    ): UseCaseResult<OfferModel> {
        // Example: offerType 2, priceAfter 10.0, mealPrice 25.0 and categoryId [3, 4] send price
        // 25.0 with CategoryIds(3) and CategoryIds(4). With offerType 1, the same values send 10.0
        // and no categories. Each itemId is wrapped in MenuItemIds, and the server's reply is
        // mapped with toOfferModel.
        return executeUseCase {

            // When offerType is 2, the new price sent is mealPrice and the chosen category ids go
            // in category. For any other type, including null, the new price is priceAfter and
            // category is null. items_id and meal_price are sent whatever the type.
            merchantService.createOffer(
                PostOfferBody(
                    title = title,
                    places = places,
                    terms = terms,
                    fromDate = fromDate,
                    toDate = toDate,
                    offerType = offerType,
                    priceAfter = if (offerType != 2) priceAfter else mealPrice,
                    priceBefore = priceBefore,
                    salesPercentage = salesPercentage,
                    productName = productName,
                    dorverelSpical = dorverelSpical,
                    primeOffer = primeOffer,
                    itemId = itemId?.map { MenuItemIds(it) },
                    categoryId = if (offerType == 2) categoryId?.map { CategoryIds(it) } else null,
                    mealPrice = mealPrice
                )
            ).toOfferModel()
        }
    }

    override suspend fun uploadOfferImage(offerId: Long, image: File): UseCaseResult<Unit> {
        return executeUseCase {
            merchantService.uploadOfferImage(
                offerId = offerId,
                image = MultipartBody.Part.createFormData(
                    name = "image",
                    filename = image.name,
                    image.asRequestBody("image/*".toMediaTypeOrNull())
                ))
        }
    }

    override suspend fun getMerchantMe(): UseCaseResult<Me> {
        return executeUseCase {
            merchantService.merchantMe().toMe()
        }
    }

    override suspend fun getAllMenuItemsWithCategories(merchantId: Int): UseCaseResult<MenuItemsWithCategories> {
        return executeUseCase {
            // If items is not null, each item goes through toLogE before the whole response is
            // mapped with toMenuItemsWithCategories.
            val response =   merchantService.getAllMenuItemWithCategory(merchantId)
            response.items?.forEach {
               it.toLogE()
            }
            response.toMenuItemsWithCategories()
        }
    }

    /**
     * This is not wrapped in executeUseCase, so any exception from the service call or from
     * toMenuItems reaches the caller; page is passed through as given.
     */
    override suspend fun getMenuItemsFilterByCategory(categoryId: Int, page: Int): List<MenuItem> {
        return merchantService.getMenuItemsByCategory(categoryId = categoryId, page = page).toMenuItems()
    }

}
