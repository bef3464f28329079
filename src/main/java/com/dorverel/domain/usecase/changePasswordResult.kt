package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.user.RecoverPasswordResponse
import com.dorverel.data.remote.service.UserService

/**
 * changePasswordResult
 *
 * Solicita al backend el cambio de contraseña y devuelve [UseCaseResult].
 *
 * @param userService Origen de datos remoto.
 * @param code Código de verificación.
 * @param password Nueva contraseña.
 * @param passwordConfirm Confirmación de contraseña.
 * @return [UseCaseResult] con [RecoverPasswordResponse] o información de error.
 */
suspend fun changePasswordResult(
    userService: UserService,
    code: String,
    password: String,
    passwordConfirm: String,
): UseCaseResult<RecoverPasswordResponse> {
    // Failures from the reset call come back as an error result rather than being thrown.
    return try {
        // Both passwords go to the backend unchanged, and no match check happens here.
        val response = userService.resetPassword(code, password, passwordConfirm)
        UseCaseResult.Success(response)
    } catch (t: Exception) {
        errorResult(t)
    }
}
