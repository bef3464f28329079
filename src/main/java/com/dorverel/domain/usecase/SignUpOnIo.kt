/*
 * Moves the sign-up request onto Dispatchers.IO and returns its UseCaseResult unchanged, keeping
 * the network work off the caller's dispatcher.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.user.auth.SignUpResponse
import com.dorverel.presentation.user_ui.presentation.register.RegisterScreenUiState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun UserUseCase.signUpOnIo(model: RegisterScreenUiState): UseCaseResult<SignUpResponse> {
    return withContext(Dispatchers.IO) {
        signUpRequest(model)
    }
}
