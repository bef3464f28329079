/*
 * Uploads a profile image file through the settings repository and returns the data-layer upload
 * DTO wrapped in UseCaseResult; the File is handed over without checks here.
 */
package com.dorverel.domain.usecase.user_uc.settings

import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.ImageUploadDto
import com.dorverel.domain.repo.user.IUserSettingsRepository

import java.io.File

import javax.inject.Inject

class UploadProfileImageUC @Inject constructor(
    private val userSettingsRepository: IUserSettingsRepository,
) {
    suspend operator fun invoke(image: File): UseCaseResult<ImageUploadDto> =
        userSettingsRepository.uploadProfileImage(image)
}
