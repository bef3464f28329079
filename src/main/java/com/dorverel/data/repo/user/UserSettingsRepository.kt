package com.dorverel.data.repo.user

import com.dorverel.base.BaseUseCase
import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.ImageUploadDto
import com.dorverel.data.dtos.user.settings.affiliate.AffiliateShareResponseDto
import com.dorverel.data.mappers.user_mappers.settings.toDomain
import com.dorverel.data.remote.service.UserService
import com.dorverel.domain.model.user.settings.affiliate.AffiliateShareResponse
import com.dorverel.domain.model.user.settings.delete_profile.DeleteAccountResponse
import com.dorverel.domain.model.user.settings.edit_profile.EditAccountRequest
import com.dorverel.domain.model.user.settings.edit_profile.EditProfileResponse
import com.dorverel.domain.model.user.settings.favourites.FavouritePlacesResponse
import com.dorverel.domain.model.user.settings.profile.UserInfoResponse
import com.dorverel.domain.repo.location.ILocationTracker
import com.dorverel.domain.repo.user.IUserSettingsRepository
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class UserSettingsRepository @Inject constructor(
    private val userService: UserService,
    private val locationTracker: ILocationTracker

) : BaseUseCase(), IUserSettingsRepository {

    override suspend fun getFavouritePlacesList(): UseCaseResult<FavouritePlacesResponse> {
        return executeUseCase {
            // The tracker may return null. In that case the let block is skipped and the elvis
            // branch throws "Location not found" inside the executeUseCase block, so the service
            // is never called without coordinates.
            val coordinates = locationTracker.getLastLocationOrCurrent()
            coordinates?.let {
                val response = userService.favoritePlacesNew(
                    longitude = it.longitude,
                    latitude = it.latitude)
                return@executeUseCase response.toDomain()
            } ?: throw Exception("Location not found")

        }
    }

    override suspend fun removeFromFavourites(placeId: Int): UseCaseResult<Unit> {
        return executeUseCase {
            // The service response is not mapped. The block's value is Unit, which matches
            // UseCaseResult<Unit>.
            val response = userService.removeFavorite(placeID = placeId)
            return@executeUseCase
        }
    }

    override suspend fun getUserInfo(): UseCaseResult<UserInfoResponse> {
        return executeUseCase {
            val response = userService.getUserInfoNew()
            return@executeUseCase response.toDomain()
        }
    }

    override suspend fun uploadProfileImage(image: File): UseCaseResult<ImageUploadDto> {
        return executeUseCase {
            val requestBody: RequestBody =
                image.asRequestBody("image/*".toMediaTypeOrNull())
            // The multipart part is named "image" and keeps the file's own name as its filename.
            val multipartBody = MultipartBody.Part.createFormData(
                "image",
                image.name,
                requestBody
            )
            userService.uploadProfileImage(profileImage = multipartBody)
        }
    }

    override suspend fun deleteAccount(): UseCaseResult<DeleteAccountResponse> {
        return executeUseCase {
            val response = userService.deleteAccountNew()
            return@executeUseCase response.toDomain()
        }
    }

    override suspend fun editAccount(account: EditAccountRequest): UseCaseResult<EditProfileResponse> {
        return executeUseCase {
            val response = userService.editAccountNew(editAccount = account)
            return@executeUseCase response.toDomain()
        }
    }

    override suspend fun getAffiliateCode(): UseCaseResult<AffiliateShareResponse> {
        return executeUseCase {
            val response: AffiliateShareResponseDto = userService.getShareAffiliateCode()
            return@executeUseCase response.toDomain()
        }
    }
}
