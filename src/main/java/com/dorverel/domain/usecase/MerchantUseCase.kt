package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.MerchantFormDto
import com.dorverel.data.dtos.OfferImageDto
import com.dorverel.data.dtos.PostPlaceDto
import com.dorverel.data.dtos.merchant.change_password.MerchantChangePasswordRequest
import com.dorverel.data.dtos.user.add_reply.AddReplyResponse
import com.dorverel.data.dtos.user.comments.LikeResponse
import com.dorverel.data.local.shared_preference.SharedPreferenceManager
import com.dorverel.data.remote.service.MerchantService
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Use cases over MerchantService; most switch to Dispatchers.IO. Methods that go through neither
 * call nor a try/catch let any service exception reach the caller.
 */
class MerchantUseCase @Inject constructor(
    private val merchantService : MerchantService,
    private val sharedPreferenceManager: SharedPreferenceManager
){
    suspend fun getMerchantWithPlaces() = coroutineScope {
        withContext(Dispatchers.IO) {
            return@withContext call { merchantService.getMerchantWithPlaces() }
        }
    }
    suspend fun signup(form: MerchantFormDto) = coroutineScope {
        withContext(Dispatchers.IO) {
            return@withContext call { merchantService.signup(form) }
        }
    }

    suspend fun updateMerchantData(form: MerchantFormDto) = coroutineScope {
        withContext(Dispatchers.IO) {
            return@withContext call { merchantService.updateMerchantData(form) }
        }
    }

    suspend fun getMerchantData() = coroutineScope {
        withContext(Dispatchers.IO) {
            return@withContext call { merchantService.getMerchantData() }
        }
    }

    suspend fun uploadProfileImage(image: File) = coroutineScope {
        withContext(Dispatchers.IO) {
            return@withContext call {
                // The multipart part name differs per endpoint: "logo" here, "file" for place
                // images and the default name for offer images.
                merchantService.uploadProfileImage(image.asMultipart("logo"))
            }
        }
    }

    suspend fun getCategories() = coroutineScope {
        withContext(Dispatchers.IO) {
            // A missing data field is treated as no categories, so callers get an empty list
            // instead of null.
            return@withContext merchantService.getPlacesCategories().data ?: emptyList()
        }
    }

    suspend fun createPlace(body: PostPlaceDto) = coroutineScope {
        withContext(Dispatchers.IO) {
            // Service exceptions propagate here because nothing wraps the call.
            merchantService.postCreateMerchantPlace(body)
        }
    }

    suspend fun updatePlace(body: PostPlaceDto) = coroutineScope {
        withContext(Dispatchers.IO) {
            merchantService.postUpdateMerchantPlace(body)
        }
    }

    suspend fun editPlace(placeId: Long) = coroutineScope {
        withContext(Dispatchers.IO) {
            // A response without data becomes GeneralException rather than a null place, so
            // callers always get a value or an exception.
            merchantService.editMerchantPlace(placeId.toString()).data ?: throw GeneralException()
        }
    }

    suspend fun offerPlacesList() = coroutineScope {
        withContext(Dispatchers.IO) {
            // Unlike getCategories, this passes data through unchanged and can return null.
            return@withContext merchantService.getOfferPlacesList().data
        }
    }

    suspend fun uploadPlaceImage(placeId: String, type : String, image: File): Unit =
        coroutineScope {
            withContext(Dispatchers.IO) {
                merchantService.uploadPlaceImages(placeId, type, image.asMultipart("file"))
            }
        }

    suspend fun deletePlaceImage(placeId: String, imageId: String): Unit = coroutineScope {
        withContext(Dispatchers.IO) {
            merchantService.deletePlaceImages(placeId, imageId).data
        }
    }

    suspend fun deleteOffer(offerId: Long): Unit = coroutineScope {
        withContext(Dispatchers.IO) {
            return@withContext merchantService.deleteOffer(offerId)
        }
    }

    suspend fun uploadOfferImage(offerId: Long, image: File):OfferImageDto =
        coroutineScope {
            withContext(Dispatchers.IO) {
                // The offer id travels as a request body part next to the image, not as a path or
                // query value.
                merchantService.uploadOfferImage(offerId.asRequestBody(),image.asMultipart())
            }
        }

    suspend fun getPlaceOffersLogs(
        placeId: Long,
        page: Int = 1
    ) = coroutineScope {
        withContext(Dispatchers.IO) {
            // Pages start at 1 by default. The response is returned as is, without call.
            return@withContext merchantService.getPlaceOffersLogs(placeId,page)
        }
    }

    suspend fun forgetPassword(email: String) = coroutineScope {
        withContext(Dispatchers.IO) {
            return@withContext call {
                merchantService.forgetPassword(email)
            }
        }
    }

    suspend fun changePassword(merchantChangePasswordRequest: MerchantChangePasswordRequest) = coroutineScope {
        withContext(Dispatchers.IO) {
            return@withContext call {
                merchantService.changePassword(merchantChangePasswordRequest)
            }
        }
    }

    suspend fun getPlaceOffers(userToken: String, placeId: String)= coroutineScope {
        withContext(Dispatchers.IO) {
            return@withContext call {
                merchantService.getPlaceOffers()
            }
        }
    }
    suspend fun getPlaceCommentsFilter(byNew:Boolean, placeId:String)= coroutineScope {
        call{
                merchantService.getPlaceComments(when{
                    // The enum is sent as its string form: true asks for RECENT order and false
                    // for OLDEST.
                    byNew -> "${PlaceSort.RECENT}"
                    else -> "${PlaceSort.OLDEST}"
                },placeId)
        }
    }

    suspend fun getOfferReplacements(placeId: String)= coroutineScope {
        withContext(Dispatchers.IO) {
            return@withContext call {
                merchantService.getOfferReplacements(placeId)
            }
        }
    }

    suspend fun addLikeToComment(
        placeId: Int,
        commentId: Int,
        placeToken: String
    ): UseCaseResult<LikeResponse> {
        return try {
            val response = merchantService.addLikeToComment(placeId,commentId)
            UseCaseResult.Success(response)
        }catch (e:Exception){
            // Any Exception from the service becomes an error result, so this method returns a
            // result instead of throwing.
            errorResult(e)
        }
    }

    suspend fun removeLikeFromComment( commentId:Int): UseCaseResult<LikeResponse> {
        return try {
            val response = merchantService.removeLikeFromComment( commentId)
            UseCaseResult.Success(response)
        }catch (e:Exception){
            errorResult(e)
        }
    }

    suspend fun addReplyToComment(
        parentId:Int,
        comment:String,
        placeId:Int
    ): UseCaseResult<AddReplyResponse>{
        return try {
            val response = merchantService.addReplyToComment(parentId,comment,placeId)
            UseCaseResult.Success(response)
        }catch (e:Exception){
            errorResult(e)
        }
    }

    suspend fun getMerchantWalletAccount() = coroutineScope {
        withContext(Dispatchers.IO) {
            call {
                merchantService.getMerchantWalletAccount()
            }
        }
    }

    suspend fun getMerchantDetails(merchantId: Long)= coroutineScope{
        withContext(Dispatchers.IO){
            call {
                merchantService.getMerchantDetails(merchantId)
            }
        }
    }

    suspend fun getWalletBanks()= coroutineScope {
        withContext(Dispatchers.IO) {
            return@withContext call {
                merchantService.getWalletBanks()
            }
        }
    }

}
