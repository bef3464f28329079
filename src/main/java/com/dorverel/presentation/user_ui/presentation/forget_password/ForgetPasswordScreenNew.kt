package com.dorverel.presentation.user_ui.presentation.forget_password

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorverel.R
import com.dorverel.base.CommonUiEffect
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.UiText

/**
 * The forgot-password form of the ForgetPasswordNew route: email or phone, then the code the server sent, then the
 * new password twice. A changed password leads to Main; up leaves the form.
 */
@Composable
fun ForgetPasswordScreen(
    onNavigateUp: () -> Unit,
    navigateToMain: () -> Unit,
    viewModel: ForgetPasswordViewModel = hiltViewModel(),
) {
    val state = viewModel.state
    val onEvent = viewModel::onEvent
    LaunchedEffect(Unit) {
        viewModel.effectFlow.collect {
            when (it) {
                ForgetPasswordUiEffect.NavigateToMain -> navigateToMain()
                is CommonUiEffect.NavigateUp -> onNavigateUp()
            }
        }
    }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row {
            TextButton(onClick = { onEvent(ForgetPasswordUiEvents.NavigateUp) }) { Text("←") }
            UiText(text = stringResource(R.string.password_recover))
        }
        when {
            state.switchToEnterPassword -> {
                PasswordField(state.newPassword, R.string.new_password, state.showPassword,
                    { onEvent(ForgetPasswordUiEvents.UpdateNewPassword(it)) }) { onEvent(ForgetPasswordUiEvents.ShowHidePassword) }
                PasswordField(state.newPasswordConfirmation, R.string.retype_password, state.showPasswordConfirmation,
                    { onEvent(ForgetPasswordUiEvents.UpdateNewPasswordConfirmation(it)) }) {
                    onEvent(ForgetPasswordUiEvents.ShowHidePasswordConfirmation)
                }
                Button(R.string.change, state) {
                    onEvent(
                        if (state.switchToEmail) ForgetPasswordUiEvents.OnConfirmPasswordChangeEmail
                        else ForgetPasswordUiEvents.OnConfirmPasswordChangePhone
                    )
                }
            }

            state.moveToEnterCode -> {
                OutlinedTextField(state.otp.value, { onEvent(ForgetPasswordUiEvents.UpdateOTP(it)) }, Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.code)) })
                if (state.resendActivationCodeTimer > 0) UiText(text = state.formattedTimer)
                Button(R.string.send, state) {
                    onEvent(if (state.switchToEmail) ForgetPasswordUiEvents.CheckOTPEmail else ForgetPasswordUiEvents.CheckOTPPhone)
                }
            }

            state.switchToEmail -> {
                OutlinedTextField(state.email, { onEvent(ForgetPasswordUiEvents.UpdateEmail(it)) }, Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.email)) }, isError = !state.isValidEmail)
                Button(R.string.recover, state) { onEvent(ForgetPasswordUiEvents.OnEmailChangePasswordClick) }
            }

            else -> {
                Row {
                    TextButton(onClick = { onEvent(ForgetPasswordUiEvents.ChangeCountry) }) {
                        Text(stringResource(if (state.isNumberSaudi) R.string.saudi_arabia else R.string.egypt))
                    }
                    OutlinedTextField(state.phone, { onEvent(ForgetPasswordUiEvents.UpdatePhoneNumber(it)) }, Modifier.fillMaxWidth(),
                        label = { Text(stringResource(R.string.phone_number)) }, isError = !state.isPhoneNumberValid)
                }
                Button(R.string.recover, state) { onEvent(ForgetPasswordUiEvents.OnPhoneChangePasswordClick) }
            }
        }
        state.screenState.error?.let { UiText(text = it, color = Color.Red) }
        if (!state.moveToEnterCode && !state.switchToEnterPassword) {
            TextButton(onClick = { onEvent(ForgetPasswordUiEvents.RecoverPasswordUsingEmailOrPhone) }) {
                Text(stringResource(if (state.switchToEmail) R.string.phone else R.string.email))
            }
        }
    }
}

@Composable
private fun PasswordField(value: String, label: Int, shown: Boolean, onChange: (String) -> Unit, onToggle: () -> Unit) {
    OutlinedTextField(value, onChange, Modifier.fillMaxWidth(), label = { Text(stringResource(label)) },
        visualTransformation = if (shown) VisualTransformation.None else PasswordVisualTransformation(),
        trailingIcon = { TextButton(onClick = onToggle) { Text(if (shown) "◉" else "○") } })
}

@Composable
private fun Button(title: Int, state: ForgetPasswordState, onClick: () -> Unit) {
    DorverelActionButton(Modifier.fillMaxWidth(), title = stringResource(title), isBusy = state.screenState.isLoading, onClick = onClick)
}
