/*
 * Wraps MerchantService requests for the merchant's account, places, offers, comments and wallet
 * so screens can call them as suspend functions. Most methods move the request onto Dispatchers.IO
 * and pass it through call, which returns the response as UseCaseResult.Success or any Exception
 * as an error result. Some methods skip call and return the raw service value, so their failures
 * reach the caller as exceptions. Image uploads turn a File into a multipart part through
 * asMultipart, and each endpoint uses its own part name.
 */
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Both dependencies come through the injected constructor, so the use case holds no state of its
 * own beyond them.
 */
class MerchantUseCase @Inject constructor(
    val merchantService : MerchantService,
    val sharedPreferenceManager: SharedPreferenceManager
){
    /**
     * Runs one service call; any Exception becomes an error result instead of reaching the caller.
     */
    private suspend fun <T> call(block: suspend () -> T): UseCaseResult<T> = try {
        UseCaseResult.Success(block())
    } catch (e: Exception) {
        errorResult(e)
    }

    /**
     * The file as a multipart image part named [name], under the file's own name.
     */
    private fun File.asMultipart(name: String = "image") =
        MultipartBody.Part.createFormData(name, this.name, asRequestBody("image/*".toMediaTypeOrNull()))

    /**
     * The value of the withContext block, here the UseCaseResult from call, becomes the method's
     * result.
     */
    suspend fun getMerchantWithPlaces() = coroutineScope {
        withContext(Dispatchers.IO) {
            return@withContext call { merchantService.getSessionMerchant() }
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

    /**
     * The part is named "logo" rather than the default "image", so the server receives the file
     * under that form field.
     */
    suspend fun uploadProfileImage(image: File) = coroutineScope {
        withContext(Dispatchers.IO) {
            return@withContext call {
                merchantService.uploadProfileImage(image.asMultipart("logo"))
            }
        }
    }

    /**
     * Not wrapped in call, so a failed request throws to the caller instead of producing an error
     * result.
     */
    suspend fun getCategories() = coroutineScope {
        withContext(Dispatchers.IO) {
            return@withContext merchantService.getCategories()
        }
    }

    /**
     * The service value is the last expression of the block and is returned as is, with no
     * UseCaseResult around it.
     */
    suspend fun createPlace(body: PostPlaceDto) = coroutineScope {
        withContext(Dispatchers.IO) {
            merchantService.createPlace(body)
        }
    }

    suspend fun updatePlace(body: PostPlaceDto) = coroutineScope {
        withContext(Dispatchers.IO) {
            // A PostPlaceDto with a null id is sent with 0 as the place id in the request, while
            // the body still goes out unchanged.
            merchantService.updatePlace(body.id ?: 0L, body)
        }
    }

    suspend fun editPlace(placeId: Long) = coroutineScope {
        withContext(Dispatchers.IO) {
            merchantService.getPlaceData(placeId)
        }
    }

    suspend fun offerPlacesList() = coroutineScope {
        withContext(Dispatchers.IO) {
            return@withContext merchantService.getMyPlacesIdAndTitle()
        }
    }

    /**
     * The declared Unit return drops whatever the service sends back. The image goes out in a part
     * named "file", and type travels as a separate plain form-data part named "type".
     */
    suspend fun uploadPlaceImage(placeId: String, type : String, image: File): Unit =
        coroutineScope {
            withContext(Dispatchers.IO) {
                merchantService.uploadPlaceImage(placeId, image.asMultipart("file"), MultipartBody.Part.createFormData("type", type))
            }
        }

    suspend fun deletePlaceImage(placeId: String, imageId: String): Unit = coroutineScope {
        withContext(Dispatchers.IO) {
            merchantService.deletePlaceImage(placeId, imageId)
        }
    }

    suspend fun deleteOffer(offerId: Long): Unit = coroutineScope {
        withContext(Dispatchers.IO) {
            merchantService.deleteOffer(offerId)
        }
    }

    /**
     * asMultipart is called without a name, so the image goes out in a part named "image", and the
     * uploaded image's OfferImageDto is returned.
     */
    suspend fun uploadOfferImage(offerId: Long, image: File):OfferImageDto =
        coroutineScope {
            withContext(Dispatchers.IO) {
                merchantService.uploadOfferImage(offerId, image.asMultipart())
            }
        }

    /**
     * If no page is given, the first page of logs is requested.
     */
    suspend fun getPlaceOffersLogs(
        placeId: Long,
        page: Int = 1
    ) = coroutineScope {
        withContext(Dispatchers.IO) {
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
                // The request object is unpacked into three separate arguments (code, password,
                // passwordConfirmation) rather than being sent whole.
                merchantService.changePassword(merchantChangePasswordRequest.code, merchantChangePasswordRequest.password, merchantChangePasswordRequest.passwordConfirmation)
            }
        }
    }

    suspend fun getPlaceOffers(userToken: String, placeId: String)= coroutineScope {
        withContext(Dispatchers.IO) {
            return@withContext call {
                merchantService.getPlaceOffers(placeId)
            }
        }
    }
    /**
     * No withContext here, so the request runs on the caller's dispatcher. For example, byNew =
     * true calls getPlaceCommentsFilterByNew(true, placeId), and false calls
     * getPlaceCommentsFilterByOld(placeId), which takes only the place id.
     */
    suspend fun getPlaceCommentsFilter(byNew:Boolean, placeId:String)= coroutineScope {
        call{
                if (byNew) merchantService.getPlaceCommentsFilterByNew(byNew, placeId)
                else merchantService.getPlaceCommentsFilterByOld(placeId)
        }
    }

    suspend fun getOfferReplacements(placeId: String)= coroutineScope {
        withContext(Dispatchers.IO) {
            return@withContext call {
                merchantService.getOfferReplacements(placeId)
            }
        }
    }

    /**
     * This method repeats call's try/catch inline and does not switch dispatchers, so it runs on
     * the caller's context. The placeId and commentId are forwarded to the service.
     */
    suspend fun addLikeToComment(
        placeId: Int,
        commentId: Int,
        placeToken: String
    ): UseCaseResult<LikeResponse> {
        return try {
            val response = merchantService.addLikeToComment(placeId,commentId)
            UseCaseResult.Success(response)
        }catch (e:Exception){
            errorResult(e)
        }
    }

    /**
     * Only the comment id is needed to remove the like, and any Exception becomes an error result.
     */
    suspend fun removeLikeFromComment( commentId:Int): UseCaseResult<LikeResponse> {
        return try {
            val response = merchantService.removeLikeFromComment( commentId)
            UseCaseResult.Success(response)
        }catch (e:Exception){
            errorResult(e)
        }
    }

    /**
     * The reply text is sent with parentId as the comment being answered and with the place id,
     * and the response is wrapped as Success.
     */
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

    /**
     * There is no explicit return@withContext, but call is the block's last expression, so its
     * UseCaseResult is still the result.
     */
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

    /**
     * Same pattern as the wallet account request, with the bank list wrapped by call on the IO
     * dispatcher.
     */
    suspend fun getWalletBanks()= coroutineScope {
        withContext(Dispatchers.IO) {
            return@withContext call {
                merchantService.getWalletBanks()
            }
        }
    }

}
