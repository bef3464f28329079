/*
 * Serves the merchant place form by calling MerchantService to load, create and update a place and
 * to delete or upload its images. Each method runs its service call inside executeUseCase from
 * BaseUseCase, so callers get a UseCaseResult rather than the raw response. Domain models are
 * copied into PostPlaceDto before sending, and responses are mapped back with the toPlaceModel and
 * toPostPlaceModel mappers. No state is kept between calls beyond the injected service.
 */
package com.dorverel.data.repo.merchant

import com.dorverel.base.BaseUseCase
import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.PostPlaceDto
import com.dorverel.data.mappers.merchant_mappers.place.toOpeningDayModel
import com.dorverel.data.mappers.merchant_mappers.place.toPlaceModel
import com.dorverel.data.mappers.merchant_mappers.place.toPostPlaceModel
import com.dorverel.data.remote.service.MerchantService
import com.dorverel.domain.model.place.PlaceModel
import com.dorverel.domain.model.place.PostPlaceModel
import com.dorverel.domain.repo.merchant.IPlaceFormRepository
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class PlaceFormRepository @Inject constructor(
    private val merchantService: MerchantService
) : BaseUseCase(), IPlaceFormRepository {

    override suspend fun getPlaceData(placeId: Long): UseCaseResult<PlaceModel> = executeUseCase {
        merchantService.getPlaceData(placeId).toPlaceModel()
    }

    /**
     * Sends place.id both as the service's id argument and inside the DTO; the DTO arguments are
     * positional, so their order must follow PostPlaceDto's constructor.
     */
    override suspend fun updatePlace(place: PostPlaceModel): UseCaseResult<PostPlaceModel> = executeUseCase {
        merchantService.updatePlace(place.id, PostPlaceDto(
            place.id, place.title, place.address, place.latitude, place.longitude,
            place.phone, place.whatsapp, place.password,
            place.passwordConfirmation, place.openingDays.map { it.toOpeningDayModel() }
        )).toPostPlaceModel()
    }

    /**
     * Builds the same DTO as updatePlace, id included, but the service call takes no separate id.
     */
    override suspend fun createPlace(place: PostPlaceModel): UseCaseResult<PostPlaceModel> = executeUseCase {
        merchantService.createPlace(PostPlaceDto(
            place.id, place.title, place.address, place.latitude, place.longitude,
            place.phone, place.whatsapp, place.password,
            place.passwordConfirmation, place.openingDays.map { it.toOpeningDayModel() }
        )).toPostPlaceModel()
    }

    override suspend fun deletePlaceImage(placeId: String, imageId: String): UseCaseResult<Unit> = executeUseCase {
        merchantService.deletePlaceImage(placeId, imageId)
    }

    override suspend fun uploadPlaceImage(placeId: String, type: String, image: File): UseCaseResult<Unit> = executeUseCase {
        merchantService.uploadPlaceImage(
            placeId,
            MultipartBody.Part.createFormData("image", image.name, image.asRequestBody("image/*".toMediaTypeOrNull())),
            MultipartBody.Part.createFormData("type", type),
        )
    }
}
