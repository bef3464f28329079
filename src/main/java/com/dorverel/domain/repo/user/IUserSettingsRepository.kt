/*
 * Declares profile and account settings operations: reading user info and the affiliate code,
 * editing and deleting the account, managing favourite places, and uploading a profile image.
 * Every call suspends and wraps its outcome in a UseCaseResult.
 */
package com.dorverel.domain.repo.user

import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.ImageUploadDto
import com.dorverel.domain.model.user.settings.affiliate.AffiliateShareResponse
import com.dorverel.domain.model.user.settings.delete_profile.DeleteAccountResponse
import com.dorverel.domain.model.user.settings.edit_profile.EditAccountRequest
import com.dorverel.domain.model.user.settings.edit_profile.EditProfileResponse
import com.dorverel.domain.model.user.settings.favourites.FavouritePlacesResponse
import com.dorverel.domain.model.user.settings.profile.UserInfoResponse

import java.io.File

interface IUserSettingsRepository {

    suspend fun getFavouritePlacesList(): UseCaseResult<FavouritePlacesResponse>

    suspend fun getUserInfo(): UseCaseResult<UserInfoResponse>

    suspend fun deleteAccount(): UseCaseResult<DeleteAccountResponse>

    suspend fun removeFromFavourites(placeId: Int): UseCaseResult<Unit>

    suspend fun editAccount(account: EditAccountRequest): UseCaseResult<EditProfileResponse>

    /**
     * Takes a java.io.File, so the caller supplies the image as a file reference rather than raw
     * bytes, and a successful outcome carries an ImageUploadDto.
     */
    suspend fun uploadProfileImage(image: File): UseCaseResult<ImageUploadDto>

    suspend fun getAffiliateCode(): UseCaseResult<AffiliateShareResponse>
}
