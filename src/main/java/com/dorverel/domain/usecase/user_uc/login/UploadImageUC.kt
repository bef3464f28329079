/*
 * Hands a File to uploadProfileImage and returns its result; this class does not check whether the
 * file exists or how large it is.
 */
package com.dorverel.domain.usecase.user_uc.login

import com.dorverel.domain.repo.user.IUserLoginRepository
import java.io.File
import javax.inject.Inject

class UploadImageUC @Inject constructor(
    private val userLoginRepository: IUserLoginRepository
) {
    suspend operator fun invoke(file: File) = userLoginRepository.uploadProfileImage(file)
}
