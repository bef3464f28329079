/*
 * Renders the password-recovery flow from ForgetPasswordViewModel's state, which holds the whole
 * step machine. switchToEmail picks the email or phone branch, moveToEnterCode moves to code entry
 * and switchToEnterPassword to the new-password step, with that last flag checked first. Step
 * composables only send ForgetPasswordUiEvents, mostly through small forwarder objects remembered
 * per onEvent so recompositions reuse them. One-off effects, such as navigation, arrive separately
 * on effectFlow. RecoverButton takes its label and action from the same two flags as the step
 * shown, and a loading overlay covers the form while screenState.isLoading is set.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.shared.Loading
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.getSdp
import com.dorverel.presentation.user_ui.presentation.login.UserLoginHeader
import kotlinx.coroutines.flow.collectLatest

/**
 * The forgot-password form of the ForgetPasswordNew route, in the login screen's look: email or phone, then the code the
 * server sent, then the new password twice. A changed password leads to Main; up leaves the form.
 */
@Composable
fun ForgetPasswordScreen(
    onNavigateUp: () -> Unit,
    navigateToMain: () -> Unit,
    viewModel: ForgetPasswordViewModel = hiltViewModel(),
) {
    // Handed to the effect collector along with the two navigation callbacks.
    val context = LocalContext.current
    val state = viewModel.state
    // Keyed on the view model, so the wrapper is built once per instance and stays the same object
    // across recompositions.
    val onEvent = remember(viewModel) { ForwardEventsAction(viewModel::onEvent) }
    // Keyed on Unit, so collection starts once when the screen enters composition and ends when it
    // leaves. collectLatest cancels the handling of one effect if a newer effect arrives first.
    LaunchedEffect(Unit) {
        viewModel.effectFlow.collectLatest(ForgetPasswordScreenEffectCollector(onNavigateUp, context, navigateToMain))
    }
    Box(modifier = Modifier.fillMaxSize().background(Color.White)) {
        // Scrolls and applies IME padding, so the fields can be reached above the keyboard.
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).imePadding()) {
            // The login screen's header: its back button sends the only event it has, NavigateUp, and its
            // WhatsApp icon opens the chat itself.
            UserLoginHeader { onEvent(ForgetPasswordUiEvents.NavigateUp) }
            UiText(
                text = stringResource(R.string.password_recover),
                modifier = Modifier.padding(start = getSdp(16)),
                fontSize = 23.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
            )
            Spacer(modifier = Modifier.height(getSdp(10)))
            // Crossfades between the two forms whenever switchToEmail flips;
            // ForgetPasswordMainContentFlagContent receives the flag and renders the form for it.
            Crossfade(targetState = state.switchToEmail, label = "") {
                ForgetPasswordMainContentFlagContent(it, state, onEvent)
            }
        }
        // Drawn after the column inside the Box, so the loading overlay sits on top of the form.
        Loading(isLoading = state.screenState.isLoading)
    }
}

/** Phone recovery: the number, then the code sent to it, then the new password. */
@Composable
internal fun PhonePasswordRecover(state: ForgetPasswordState, onEvent: (ForgetPasswordUiEvents) -> Unit) {
    // The phone sections get this forwarder rather than onEvent itself; remember(onEvent) rebuilds
    // it only when onEvent changes.
    val sectionEvents = remember(onEvent) { PhonePasswordRecoverEventForwarder(onEvent) }
    RecoverColumn {
        // Order matters here: switchToEnterPassword is tested first. Once the password step
        // starts, the code section is gone even if moveToEnterCode is still true.
        when {
            state.switchToEnterPassword -> EnterNewPassword(state, sectionEvents)
            state.moveToEnterCode -> OtpSection(state, sectionEvents)
            else -> EnterNumberSection(state, sectionEvents)
        }
        // The error text animates in after a failed request or while the number is not valid.
        AnimatedVisibility(visible = state.screenState.isError || !state.isPhoneNumberValid) {
            PhonePasswordRecoverAnimatedContent(state)
        }
        RecoverButton(
            state,
            recover = remember(onEvent) { OnPhoneChangePasswordClickAction(onEvent) },
            checkCode = { onEvent(ForgetPasswordUiEvents.CheckOTPPhone) },
            confirm = { onEvent(ForgetPasswordUiEvents.OnConfirmPasswordChangePhone) },
        )
        // The link to the email form; SwitchLink hides it once a code is requested or the password
        // step begins.
        SwitchLink(state, R.string.recover_password_using_email, UnderlineDrawBehind, remember(onEvent) { RecoverPasswordClickAction(onEvent) })
    }
}

/** Email recovery: the address, then the code sent to it, then the new password. */
@Composable
internal fun EmailPasswordRecover(state: ForgetPasswordState, onEvent: (ForgetPasswordUiEvents) -> Unit) {
    // The email branch uses two forwarders: the address field gets sectionEvents, while the code
    // and password steps get tabEvents.
    val sectionEvents = remember(onEvent) { EmailPasswordRecoverEventForwarder(onEvent) }
    val tabEvents = remember(onEvent) { EmailPasswordRecoverTabForwarder(onEvent) }
    RecoverColumn {
        when {
            state.switchToEnterPassword -> EnterNewPassword(state, tabEvents)
            state.moveToEnterCode -> OtpSection(state, tabEvents)
            else -> EnterEmailSection(state, sectionEvents)
        }
        // The error text animates in after a failed request or while the email is not valid.
        AnimatedVisibility(visible = state.screenState.isError || !state.isValidEmail) {
            EmailPasswordRecoverErrorContent(state)
        }
        RecoverButton(
            state,
            recover = remember(onEvent) { EmailPasswordRecoverChangePasswordClick(onEvent) },
            checkCode = { onEvent(ForgetPasswordUiEvents.CheckOTPEmail) },
            confirm = { onEvent(ForgetPasswordUiEvents.OnConfirmPasswordChangeEmail) },
        )
        SwitchLink(state, R.string.recover_password_using_phone, EmailPasswordRecoverDividerDraw, remember(onEvent) { EmailPasswordRecoverRecoverClick(onEvent) })
    }
}

@Composable
private fun RecoverColumn(content: @Composable ColumnScope.() -> Unit) {
    // Shared by both branches, leaving 16dp between the step, the error, the button and the link.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = getSdp(16)),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        content = content,
    )
}

/** The step's button: send the code, check the code, or change the password. */
@Composable
private fun RecoverButton(state: ForgetPasswordState, recover: () -> Unit, checkCode: () -> Unit, confirm: () -> Unit) {
    // Label and action are chosen with the same flag order as the step. For example,
    // moveToEnterCode true with switchToEnterPassword false gives the send label and checkCode.
    DorverelActionButton(
        modifier = Modifier.fillMaxWidth(),
        containerColor = DorverelButtonStyle.Secondary,
        title = stringResource(
            if (state.switchToEnterPassword) R.string.change else if (state.moveToEnterCode) R.string.send else R.string.recover
        ),
        contentColor = Color.White,
        onClick = if (state.switchToEnterPassword) confirm else if (state.moveToEnterCode) checkCode else recover,
    )
}

/** Before a code is sent, an underlined link switches between email and phone. */
@Composable
private fun ColumnScope.SwitchLink(state: ForgetPasswordState, text: Int, underline: (DrawScope) -> Unit, onClick: () -> Unit) {
    // Shown only on the first step, before any code has been requested.
    if (!state.moveToEnterCode && !state.switchToEnterPassword) {
        // The underline is drawn behind the text by the lambda passed in, and the text itself is
        // the click target.
        UiText(
            text = stringResource(text),
            modifier = Modifier.align(Alignment.CenterHorizontally).drawBehind(underline).clickable(onClick = onClick),
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
        )
    }
}

@Composable
private fun SectionHint(text: Int) {
    // A gray hint across the full width, with weight 700 passed to UiText.
    UiText(
        text = stringResource(text),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        color = Color.Gray,
        fontWeight = 700,
        fontFamily = FontFamily(Font(R.font.bahij_plain)),
    )
}

/** The country (flag and name; a tap switches Saudi Arabia and Egypt) and the number after its dial code. */
@Composable
internal fun EnterNumberSection(state: ForgetPasswordState, onEvent: (ForgetPasswordUiEvents) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        SectionHint(R.string.enter_phone_forget_password)
        HorizontalDivider()
        // The whole country row is the tap target. The country change goes through the forwarder,
        // so the flag, the name and the number row's leading part all follow state.isNumberSaudi
        // from the next state.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = remember(onEvent) { EnterNumberSectionChangeCountryClick(onEvent) }),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // True selects the Saudi Arabia flag and false the Egypt flag. Both are drawn in a fixed
            // 30dp square.
            Crossfade(targetState = state.isNumberSaudi, label = "") {
                Image(painter = painterResource(id = (if(it) R.drawable.saudi_arabia_flag else R.drawable.egypt_flag)),
                    contentDescription = "flag", modifier = Modifier.size(30.dp))
            }
            // This uses the same mapping as the flag: true gives the Saudi Arabia name and false the
            // Egypt name.
            Crossfade(targetState = state.isNumberSaudi, label = "") {
                UiText(text = stringResource(id = (if(it) R.string.saudi_arabia else R.string.egypt)),
                    color = Color.Black, fontSize = 16.sp, fontWeight = 700, fontFamily =
                    FontFamily(Font(R.font.bahij_plain)))
            }
        }
        HorizontalDivider()
        // The phone number row is always laid out left-to-right
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // The number row: a leading part from EnterNumberSectionFlagContent that crossfades
            // when the country changes, a short divider, then the number field taking the
            // remaining width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Crossfade(targetState = state.isNumberSaudi, label = "") { EnterNumberSectionFlagContent(it, onEvent) }
                VerticalDivider(modifier = Modifier.height(26.dp))
                // Borderless, since the container and indicator colors are transparent, so the
                // dividers above and below frame the field. The phone keyboard is only requested;
                // every edit goes to the forwarder as typed.
                TextField(
                    value = state.phone,
                    onValueChange = remember(onEvent) { EnterNumberSectionPhoneNumberForwarder(onEvent) },
                    modifier = Modifier.weight(1f),
                    textStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.bahij_plain))),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Phone),
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                    ),
                    placeholder = {
                        // This digit pattern is a literal, so it is identical in every locale. The other
                        // labels here come from string resources.
                        UiText(text = "00 000 0000", color = Color.Gray, fontWeight = 700,
                            fontFamily = FontFamily(Font(R.font.bahij_plain)))
                    },
                )
            }
        }
        HorizontalDivider()
    }
}

/** The email field, in the login screen's look. */
@Composable
internal fun EnterEmailSection(state: ForgetPasswordState, onEvent: (ForgetPasswordUiEvents) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        SectionHint(R.string.enter_email_forget_password)
        // Kept left-to-right so the address reads the same in right-to-left locales.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // Disabled while a request is running, so the address cannot change mid-request.
            OutlinedTextField(
                modifier = Modifier.fillMaxWidth().border(1.dp, Color.Gray.copy(alpha = 0.3f), RoundedCornerShape(10.dp)),
                value = state.email,
                enabled = state.screenState.isLoading.not(),
                onValueChange = remember(onEvent) { EnterEmailSectionEmailUpdateForwarder(onEvent) },
                textStyle = fieldText,
                placeholder = {
                    UiText(text = stringResource(id = R.string.email), color = Color.Gray, fontWeight =
                        700, fontFamily = FontFamily(Font(R.font.bahij_plain)))
                },
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Email, autoCorrectEnabled = false),
                maxLines = 1,
                shape = RoundedCornerShape(5.dp),
            )
        }
    }
}

/** The code that the server sent; the fourth digit submits it. */
@Composable
internal fun OtpSection(state: ForgetPasswordState, onEvent: (ForgetPasswordUiEvents) -> Unit) {
    // Each code edit is wrapped as UpdateOTP and goes through OtpSectionEventForwarder rather than
    // straight to onEvent.
    val otpEvents = remember(onEvent) { OtpSectionEventForwarder(onEvent) }
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // The hint names the channel according to switchToEmail, the same flag that chose the
        // branch.
        SectionHint(
            if (state.switchToEmail) R.string.we_sent_a_text_message_containing_the_activation_code_to_your_email
            else R.string.we_sent_a_text_message_containing_the_activation_code_to_your_phone
        )
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // Disabled while loading, with a number-password keyboard; the value is read from
            // state.otp.value.
            OutlinedTextField(
                modifier = Modifier.fillMaxWidth().border(1.dp, Color.Gray, RoundedCornerShape(5.dp)),
                value = state.otp.value,
                enabled = state.screenState.isLoading.not(),
                onValueChange = { otpEvents(ForgetPasswordUiEvents.UpdateOTP(it)) },
                textStyle = fieldText,
                placeholder = { UiText(text = stringResource(R.string.code), color = Color.Gray) },
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.NumberPassword),
                maxLines = 1,
                shape = RoundedCornerShape(5.dp),
            )
        }
        // The resend countdown shows only while the timer is above zero; state supplies
        // formattedTimer.
        if (state.resendActivationCodeTimer > 0) {
            UiText(text = state.formattedTimer, fontFamily = FontFamily(Font(R.font.bahij_plain)))
        }
    }
}

/** The new password and its confirmation, each with its own show/hide toggle. */
@Composable
internal fun EnterNewPassword(state: ForgetPasswordState, onEvent: (ForgetPasswordUiEvents) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        UiText(text = stringResource(R.string.enter_new_password), fontFamily = FontFamily(Font(R.font.bahij_bold)))
        SectionHint(R.string.enter_new_password_desc)
        // Both fields share NewPasswordField, but each has its own visibility flag and toggle, so
        // showing one does not reveal the other.
        NewPasswordField(
            state, state.newPassword, state.showPassword, R.string.new_password,
            { onEvent(ForgetPasswordUiEvents.UpdateNewPassword(it)) },
            remember(onEvent) { EnterNewPasswordToggleClick(onEvent) },
        )
        NewPasswordField(
            state, state.newPasswordConfirmation, state.showPasswordConfirmation, R.string.confirm_password,
            { onEvent(ForgetPasswordUiEvents.UpdateNewPasswordConfirmation(it)) },
            remember(onEvent) { EnterNewPasswordConfirmToggleClick(onEvent) },
        )
    }
}

@Composable
private fun NewPasswordField(
    state: ForgetPasswordState,
    value: String,
    shown: Boolean,
    placeholder: Int,
    onValueChange: (String) -> Unit,
    onToggle: () -> Unit,
) {
    // Masked with '*' unless shown, and disabled while loading, like the other fields.
    OutlinedTextField(
        modifier = Modifier.fillMaxWidth().border(1.dp, Color.Gray, RoundedCornerShape(5.dp)),
        value = value,
        enabled = state.screenState.isLoading.not(),
        onValueChange = onValueChange,
        textStyle = fieldText,
        placeholder = {
            UiText(text = stringResource(id = placeholder), color = Color.Gray, fontWeight =
                700, fontFamily = FontFamily(Font(R.font.bahij_plain)))
        },
        trailingIcon = {
            IconButton(onClick = onToggle) {
                if (shown) {
                    // The Visibility icon is described as "hide_password", so the description names the
                    // action rather than the picture. Alpha 0.5f draws it at half opacity.
                    Icon(imageVector = Icons.Filled.Visibility, contentDescription = "hide_password",
                        modifier = Modifier.alpha(0.5f))
                } else {
                    // This mirrors the previous icon: VisibilityOff paired with "show_password", also at
                    // half opacity.
                    Icon(imageVector = Icons.Filled.VisibilityOff, contentDescription = "show_password",
                        modifier = Modifier.alpha(0.5f))
                }
            }
        },
        visualTransformation = if (shown) VisualTransformation.None else PasswordVisualTransformation('*'),
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Password, autoCorrectEnabled = false),
        maxLines = 1,
        shape = RoundedCornerShape(5.dp),
    )
}

/**
 * Shared by the email, code and password fields. It sets no font family, unlike the hints and
 * placeholders, which use bahij_plain.
 */
private val fieldText = TextStyle(color = Color.Black, fontWeight = FontWeight.Bold)
