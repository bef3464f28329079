/*
 * Moves a phone-verification failure message into phoneVerifyState. The result must be a
 * UseCaseResult.Error, or the cast throws ClassCastException when the update runs.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.base.UseCaseResult
import com.dorverel.presentation.compose.ui.shared.FormState

internal class PhoneVerifyErrorState(private val result: UseCaseResult<Boolean>) :
    (BannersScreenUiState) -> BannersScreenUiState {
    override fun invoke(oldState: BannersScreenUiState) =
        oldState.copy(phoneVerifyState = FormState.Error(message = (result as UseCaseResult.Error).message))
}
