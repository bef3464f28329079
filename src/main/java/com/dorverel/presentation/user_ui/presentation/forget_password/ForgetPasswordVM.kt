/*
 * Drives a password-recovery screen by keeping one immutable ForgetPasswordUiState in a StateFlow
 * that the UI observes; every action replaces it with a modified copy. Requesting recovery and
 * submitting a new password each launch a coroutine in viewModelScope, which sets its own form
 * state to Fetching, awaits UserUseCase, and then records Success or Error. Each flow has its own
 * form state, but both write their returned data into recoverPassword.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorverel.base.UseCaseResult
import com.dorverel.domain.usecase.UserUseCase
import com.dorverel.presentation.compose.ui.shared.FormState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ForgetPasswordVM @Inject constructor(private val useCase: UserUseCase) : ViewModel() {

    /**
     * Only this class writes here. update applies each copy to the latest value, so the coroutines
     * don't overwrite each other's fields.
     */
    private val _uiState = MutableStateFlow(ForgetPasswordUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Changes only the sheet flag and keeps every other field.
     */
    fun updateSheetState(sheetStateValue:Boolean){
        _uiState.update{it.copy(sheetState = sheetStateValue)}
    }

    fun initRecoverPassword(email: String) {
        viewModelScope.launch {
            // This is set before the suspending call so the UI can show progress. Repeated calls
            // start parallel coroutines, and whichever finishes last sets the final state.
            _uiState.update { it.copy(recoverPasswordState = FormState.Fetching) }
            // Any result other than Success or Error hits else, so the state stays Fetching.
            when (val result = useCase.recoverPassword(email = email)) {
                is UseCaseResult.Success -> {
                    _uiState.update {
                        it.copy(
                            recoverPassword = result.data,
                            recoverPasswordState = FormState.Success(null)
                        )
                    }
                }

                is UseCaseResult.Error -> {
                    _uiState.update {
                        it.copy(
                            recoverPasswordState = FormState.Error(message = result.message)
                        )
                    }
                }

                else -> Unit
            }
        }
    }

    fun initChangePassword(code: String, password: String, passwordConfirm: String) {
        viewModelScope.launch {
            _uiState.update { it.copy(changePasswordState = FormState.Fetching) }
            when (val result =
                useCase.changePassword(
                    code = code,
                    password = password,
                    passwordConfirm = passwordConfirm
                )) {
                is UseCaseResult.Success -> {
                    // This writes into recoverPassword, replacing any result stored by
                    // initRecoverPassword.
                    _uiState.update {
                        it.copy(
                            recoverPassword = result.data,
                            changePasswordState = FormState.Success(null)
                        )
                    }
                }

                is UseCaseResult.Error -> {
                    _uiState.update {
                        it.copy(
                            changePasswordState = FormState.Error(message = result.message)
                        )
                    }
                }

                else -> Unit
            }
        }
    }
}
