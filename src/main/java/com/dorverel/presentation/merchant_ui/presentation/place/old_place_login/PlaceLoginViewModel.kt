/*
 * Keeps the place login form state in a StateFlow. onUpdate writes both fields, and onLogin marks
 * the form as fetching, then passes the values to login or sets an error when one is missing.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.old_place_login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorverel.domain.usecase.EmployeeUseCase
import com.dorverel.presentation.compose.ui.shared.FormState

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PlaceLoginViewModel @Inject constructor(
    private val employeeUseCase: EmployeeUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(PlaceLoginUIState())
    val uiState = _uiState.asStateFlow()

    /**
     * Each call overwrites both fields together, so a caller that changes one field must also pass
     * the other field's current value.
     */
    fun onUpdate(branchNumber: Int?, password: String?) {
        _uiState.value = _uiState.value.let {
            it.copy(
                branchNumber = it.branchNumber.copy(branchNumber),
                password = it.password.copy(password)
            )
        }
    }

    fun onLogin() {
        // Fetching is set before the null check, so a missing value moves the form from Fetching
        // straight to Error.
        _uiState.value = _uiState.value.copy(formState = FormState.Fetching)

        val branchNumber: Int? = _uiState.value.branchNumber.value
        val password: String? = _uiState.value.password.value
        // Only null is tested here, so the fields' validation rules do not decide this branch.
        if (branchNumber != null && password != null)
            login(branchNumber, password)
        else
            _uiState.value = _uiState.value.copy(formState = FormState.Error(0))
    }

    private fun login(
        branchNumber: Int,
        password: String
    ) {
        viewModelScope.launch {
        }
    }
}
