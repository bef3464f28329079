/*
 * Renders the login screen in Jetpack Compose from a LoginUiState and turns every tap and
 * keystroke into a LoginUiEvents value passed to the view model's onEvent. The view model answers
 * in two ways: it changes its state, which redraws the fields, toggles and error text, and it
 * emits one-off effects on effectFlow. LoginScreenNew hands those effects, together with the
 * navigation callbacks it receives, to LoginEffectHandler. The helper composables get state and
 * onEvent as parameters and do not see the view model, so any of them can be drawn with a
 * hand-built state. While a request is loading, the text fields are disabled and the Loading
 * overlay is drawn over the whole form.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorverel.R
import com.dorverel.presentation.user_ui.presentation.forget_password.Circle
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.Loading
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.shared.getSdp
import com.dorverel.presentation.compose.ui.shared.getSsp
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.customRed
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.presentation.compose.ui.theme.dorverel_green
import com.dorverel.presentation.navigation.user.Country
import com.dorverel.presentation.navigation.user.ResetPasswordView
import com.dorverel.util.getActivity
import com.dorverel.util.getAndroidId
import com.dorverel.util.sendToDorverelWhatsApp
import kotlinx.coroutines.flow.collectLatest

/**
 * Entry composable for the screen. The view model defaults to the Hilt-provided instance, so
 * callers usually pass only the five navigation lambdas. None of those lambdas is called here
 * directly; they are only passed to LoginEffectHandler, so navigation happens only in response to
 * effects the view model emits.
 */
@Composable
fun LoginScreenNew(
    model: LoginViewModel = hiltViewModel(),
    navigate: (String) -> Unit,
    navigateUp: (String) -> Unit,
    navigateToHome: (String) -> Unit,
    navigateToOTP: (String) -> Unit,
    navigateToForgetPassword: (String?, Country?, ResetPasswordView, String?) -> Unit
) {
    // Captured once per composition so the Google card's click handler can reach the hosting
    // Activity.
    val context = LocalContext.current
    // Every value drawn below comes from this state; the screen holds no input state of its own
    // apart from the scroll position.
    val state = model.state

    // With Unit as the key, collection starts once when the screen enters composition and is not
    // restarted on recomposition, so each effect is handled by one collector. collectLatest
    // cancels an unfinished handler if a newer effect arrives, and the coroutine is cancelled when
    // the screen leaves composition.
    LaunchedEffect(key1 = Unit, block = {
        model.effectFlow.collectLatest(
            LoginEffectHandler(navigateUp, navigate, navigateToHome, navigateToOTP, navigateToForgetPassword)
        )
    })

    // The outer Box exists so that Loading, its last child, is drawn on top of the scrolling
    // Column.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Color.White
            )
    ) {
        // The Column scrolls and is padded by the on-screen keyboard's height, so the password
        // field and login button can still be scrolled into view while the keyboard is open.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .imePadding()
        ) {

            // Passing the method reference keeps the header unaware of the view model; it only
            // forwards events.
            UserLoginHeader(model::onEvent)
            UiText(
                text = stringResource(R.string.login),
                modifier = Modifier.padding(start = getSdp(16)),
                fontSize = 23.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
            )
            Spacer(modifier = Modifier.height(getSdp(10)))
            // A 90 by 50 dp bordered card, centred, that acts as the Google sign-in button; the
            // whole card is the click target.
            Card(
                modifier = Modifier
                    .width(90.dp)
                    .height(50.dp)
                    .align(Alignment.CenterHorizontally)
                    .clickable {
                        // getActivity may yield null; the safe call makes the token fall back to
                        // an empty string instead of throwing.
                        val activity = context.getActivity()
                        val token = activity?.getAndroidId() ?: ""
                        // The event carries the context as well as the token, so the view model
                        // receives what it needs to start sign-in.
                        model.onEvent(LoginUiEvents.SignInWithGoogle(token, context))
                    },
                colors = CardDefaults.cardColors(
                    containerColor = Color.Transparent
                ),
                shape = RoundedCornerShape(SMALL_MARGIN),
                border = BorderStroke(
                    width = 1.dp,
                    color = Color.Gray.copy(alpha = 0.3f)
                )
            ) {
                loginCardContent()
            }
            // The same callback feeds the mode switch and the credential fields, so a switch tap
            // and the next keystroke go to one handler.
            LoginSeparator()
            PhoneNumberSwitch(state, model::onEvent)
            Credentials(state, model::onEvent)
            Spacer(modifier = Modifier.height(getSdp(20)))
            // The error block and its spacer are added only while isError is true. A null message
            // still shows the block, with empty text.
            if (state.loginState.isError) {
                UiText(
                    text = state.loginState.error ?: "",
                    modifier = Modifier
                        .padding(start = LARGE_MARGIN, top = MEDIUM_MARGIN, end = LARGE_MARGIN)
                        .align(Alignment.CenterHorizontally),
                    color = customRed,
                    textAlign = TextAlign.Start,
                )
                Spacer(modifier = Modifier.height(getSdp(20)))
            }

            // Login carries no field values; the view model reads the phone, email and password it
            // already holds from the Update events.
            DorverelActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = getSdp(16)),
                containerColor = DorverelButtonStyle.Secondary,
                title = stringResource(R.string.login),
                contentColor = Color.White
            ) {
                model.onEvent(LoginUiEvents.Login)
            }

            Spacer(modifier = Modifier.height(getSdp(32)))
            // Two weight(1f) spacers take equal shares of the free width, which centres the two
            // texts as a group in both layout directions.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Spacer(modifier = Modifier.weight(1f))
                UiText(
                    text = stringResource(id = R.string.dont_have_account) + "  ",
                    color = Color.Gray,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                )
                // Only the highlighted second text is clickable; the grey prompt before it does
                // nothing on tap.
                UiText(
                    text = stringResource(id = R.string.register_from_here),
                    color = yellow,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    modifier = Modifier.clickable {
                        model.onEvent(LoginUiEvents.NavigateToRegisterScreen)
                    }
                )
                Spacer(modifier = Modifier.weight(1f))
            }
        }
        // Drawn last so it overlays the form. The same isLoading flag disables the text fields in
        // Credentials.
        Loading(isLoading = state.loginState.isLoading)
    }
}

/**
 * Top bar: a round back button at the start edge and a WhatsApp shortcut pushed to the end edge.
 */
@Composable
fun UserLoginHeader(
    onEvent: (LoginUiEvents) -> Unit
) {
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .padding(getSdp(16))
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The circle clip is applied before clickable, so the touch ripple stays inside the 38 sdp
        // circle.
        Box(modifier = Modifier
            .size(getSdp(38))
            .clip(CircleShape)
            .background(Color.Black.copy(alpha = 0.5f), CircleShape)
            .clickable { onEvent(LoginUiEvents.NavigateUp) }, contentAlignment = Alignment.Center) {
            // The back arrow icon points left. In a right-to-left layout it is rotated 180
            // degrees, so it points right, toward the start edge, where the button then sits.
            val startIcon = if (LocalLayoutDirection.current == LayoutDirection.Rtl)
                Modifier
                    .rotate(180f)
                    .size(getSdp(30)) else Modifier.size(getSdp(30))

            Icon(
                imageVector = Icons.Default.ArrowBackIosNew,
                contentDescription = null,
                modifier = startIcon,
                tint = Color.White
            )
        }
        // The weighted spacer takes all leftover width, pushing the WhatsApp box to the end edge.
        Spacer(modifier = Modifier.weight(1f))
        Box(
        ) {
            Circle(modifier = Modifier.size(50.dp))
            // The image is centred over the 50 dp Circle, and its bottom padding lifts the drawn
            // icon a little above the centre. Only the image responds to taps, not the surrounding
            // circle.
            Image(
                painter = painterResource(id = R.drawable.ic_whats_app_yellow),
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = getSdp(8))
                    .align(Alignment.Center)
                    .clickable {
                        context.sendToDorverelWhatsApp()
                    }
            )
        }
    }
}

/**
 * An "or" label between two thin grey lines. The weights split the row 0.4, 0.2 and 0.4, so the
 * label gets one fifth of the width and each line two fifths.
 */
@Composable
fun LoginSeparator() {
    Row(
        modifier = Modifier
            .padding(getSdp(16))
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        HorizontalDivider(
            modifier = Modifier.weight(0.4f),
            thickness = 1.dp,
            color = Color.Gray.copy(alpha = 0.3f)
        )
        UiText(
            text = stringResource(id = R.string.or),
            color = Color.Gray,
            textAlign = TextAlign.Center,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            modifier = Modifier.weight(0.2f)
        )
        HorizontalDivider(
            modifier = Modifier.weight(0.4f),
            thickness = 1.dp,
            color = Color.Gray.copy(alpha = 0.3f)
        )
    }
}

/**
 * Two-segment toggle between phone and email login. Both segments read the same isPhoneLogin flag
 * with opposite tests, so exactly one has a white background at any time.
 */
@Composable
fun PhoneNumberSwitch(state: LoginUiState, onEvent: (LoginUiEvents) -> Unit) {
    // Modifier order matters: the outer 16 sdp padding sits outside the tinted rounded background,
    // and the inner 4 sdp padding insets both segments within it.
    Row(
        modifier = Modifier
            .padding(getSdp(16))
            .fillMaxWidth()
            .background(Color(0xFFE6DFEB), RoundedCornerShape(getSdp(10)))
            .padding(getSdp(4)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Box(
            modifier = Modifier
                .weight(1f)
                .height(getSdp(30))
                .background(
                    if (state.isPhoneLogin) Color.White else Color.Transparent,
                    RoundedCornerShape(getSdp(7))
                )
                .clickable { onEvent(LoginUiEvents.OnMobileLoginSwitchClick) }, contentAlignment = Alignment.Center
        ) {
            // Each segment has weight 1f, so the two halves stay equal in width whatever their
            // label lengths.
            UiText(
                text = stringResource(id = R.string.mobile_number),
                color = Color.Black,
                fontSize = getSsp(14),
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
        }
        Box(
            modifier = Modifier
                .weight(1f)
                .height(getSdp(30))
                .background(
                    if (!state.isPhoneLogin) Color.White else Color.Transparent,
                    RoundedCornerShape(getSdp(7))
                )
                .clickable { onEvent(LoginUiEvents.OnMailLoginSwitchClick) }, contentAlignment = Alignment.Center
        ) {
            UiText(
                text = stringResource(id = R.string.email),
                color = Color.Black,
                fontSize = getSsp(14),
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
        }
    }
}

/**
 * Shows either the phone field or the email field, chosen by isPhoneLogin, followed by the
 * password field and the forgot-password link. Each field is disabled while loginState.isLoading
 * is true, so input cannot change while a request is running.
 */
@Composable
fun Credentials(state: LoginUiState, onEvent: (LoginUiEvents) -> Unit) {
    // Only the email field uses this shared modifier; the phone and password fields build their
    // own with a solid grey border.
    val textFieldModifire = Modifier
        .fillMaxWidth()
        .padding(horizontal = MEDIUM_MARGIN)
        .border(1.dp, Color.Gray.copy(alpha = 0.3f), RoundedCornerShape(10.dp))
    val textColor = TextStyle(color = Color.Black, fontWeight = FontWeight.Bold)

    Column {
        if (state.isPhoneLogin) {
            UiText(
                text = stringResource(id = R.string.mobile_number),
                textAlign = TextAlign.Center,
                color = Color.Black,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                modifier = Modifier
                    .padding(start = getSdp(16))
            )
            // Phone and e-mail entry is always laid out left-to-right
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                // Raw text goes to the view model through UpdateMobileNo with no filtering here,
                // and the field shows state.phone. Typed characters appear only once the view
                // model puts them back into state.
                OutlinedTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = getSdp(16)).border(getSdp(1), Color.Gray, RoundedCornerShape(getSdp(5))),
                    value = state.phone,
                    enabled = state.loginState.isLoading.not(),
                    onValueChange = {
                        onEvent(LoginUiEvents.UpdateMobileNo(it))
                    }, textStyle = textColor,
                    placeholder = {
                        UiText(text = "500000000")
                    },
                    prefix = {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start,
                            modifier = Modifier
                                .clickable { onEvent(LoginUiEvents.ChangeCountryCode) },
                        ) {
                            // The flag and the dial-code suffix both follow isCountryCodeSaudi:
                            // true shows the Saudi flag and (+966), false shows the Egypt flag and
                            // (+20). Tapping the flag area sends ChangeCountryCode.
                            Image(
                                painter = painterResource(id = if (state.isCountryCodeSaudi) R.drawable.saudi_arabia_flag else R.drawable.egypt_flag),
                                contentDescription = null,
                                modifier = Modifier
                                    .width(getSdp(37))
                                    .height(getSdp(24)),
                            )
                            Spacer(modifier = Modifier.width(SMALL_MARGIN))
                            Icon(
                                imageVector = Icons.Default.ArrowDropDown,
                                contentDescription = null,
                                modifier = Modifier.size(getSdp(20))
                            )
                        }
                    },
                    suffix = { UiText(text = "(+${if (state.isCountryCodeSaudi) "966" else "20"})") },
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Phone,
                        autoCorrectEnabled = false
                    ), maxLines = 1, shape = RoundedCornerShape(getSdp(5))
                )
            }
        } else {
            UiText(
                text = stringResource(id = R.string.email),
                textAlign = TextAlign.Center,
                color = Color.Black,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                modifier = Modifier
                    .padding(start = getSdp(16))
            )
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                // Like the phone field, the email field shows state.email and sends each edit
                // through UpdateEmail.
                OutlinedTextField(
                    modifier = textFieldModifire,
                    value = state.email,
                    enabled = state.loginState.isLoading.not(),
                    onValueChange = {
                        onEvent(LoginUiEvents.UpdateEmail(it))
                    }, textStyle = textColor,
                    placeholder = {
                        UiText(text = "user@gmail.com")
                    },
                    suffix = {
                        AnimatedVisibility(state.email.length >= 7) {
                            Icon(
                                tint = if (state.isValidEmail) dorverel_green else if (state.email.isEmpty()) Color.Gray else customRed,
                                imageVector = if (state.isValidEmail) {
                                    Icons.Default.CheckCircle
                                } else if (state.email.isEmpty()) {
                                    Icons.Default.Circle
                                } else {
                                    Icons.Default.Close
                                },
                                contentDescription = null
                            )
                        }
                    },
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Email,
                        autoCorrectEnabled = false
                    ), maxLines = 1, shape = RoundedCornerShape(5.dp)
                )
            }
        }
        UiText(
            text = stringResource(R.string.password),
            modifier = Modifier
                .padding(start = getSdp(16), top = getSdp(16)),
            color = Color.Black,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            textAlign = TextAlign.Center
        )
        // The password field stays outside the left-to-right provider, so it follows the screen's
        // layout direction.
        OutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MEDIUM_MARGIN)
                .border(1.dp, Color.Gray, RoundedCornerShape(5.dp)),
            value = state.password,
            enabled = state.loginState.isLoading.not(),
            onValueChange = {
                onEvent(LoginUiEvents.UpdatePassword(it))
            }, textStyle = textColor,
            trailingIcon = {
                if (state.showPassword) {
                    // Both buttons send the same ShowPassword event. The icon and the visual
                    // transformation both follow state.showPassword: when it is true the text is
                    // shown in clear and the eye-off icon is offered.
                    IconButton(onClick = { onEvent(LoginUiEvents.ShowPassword) }) {
                        Icon(
                            imageVector = Icons.Filled.VisibilityOff,
                            contentDescription = "Visibility Off Icon"
                        )
                    }
                } else {
                    IconButton(onClick = { onEvent(LoginUiEvents.ShowPassword) }) {
                        Icon(
                            imageVector = Icons.Filled.Visibility,
                            contentDescription = "Visibility Icon"
                        )
                    }
                }
            },
            placeholder = {
                UiText(text = "************")
            },
            visualTransformation = if (state.showPassword) VisualTransformation.None else PasswordVisualTransformation('*'),
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Password,
                autoCorrectEnabled = false
            ), maxLines = 1, shape = RoundedCornerShape(5.dp)
        )

        // Aligned to the End of the Column, so it sits at the right edge in left-to-right layouts
        // and at the left edge in right-to-left ones.
        UiText(
            text = stringResource(id = R.string.forgot_password),
            modifier = Modifier
                .padding(top = getSdp(16), end = getSdp(16))
                .align(Alignment.End)
                .clickable { onEvent(LoginUiEvents.ForgotPassword) },
            color = Color.Black,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            textAlign = TextAlign.Center
        )
    }
}

/** Content of the Google sign-in card: the Google logo, centred. */
@Composable
private fun loginCardContent() {
    // Fills the whole card, so the logo is centred in the 90 by 50 dp card rather than in its own
    // bounds.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Image(painter = painterResource(id = R.drawable.ic_google), contentDescription = null)
    }
}
