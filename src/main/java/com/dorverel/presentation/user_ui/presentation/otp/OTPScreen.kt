/*
 * Renders a two-step phone sign-in screen: the user enters a mobile number, then types a 4-digit
 * activation code. OTPScreen connects the UI to OTPViewModel. It reads the view model's state,
 * turns every user action into an OTPEvent passed to processEvent, and collects one-off effects
 * through OtpEffectHandler. OTPScreenContent holds no state of its own. It uses showOTPContent to
 * switch between the number entry step with a Continue button and the code entry step with a
 * resend link and timer. OtpInputField draws the code as a row of CharacterContainer boxes fed
 * from a single hidden text field.
 */
package com.dorverel.presentation.user_ui.presentation.otp

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TextField
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.CompositionLocalProvider
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.Loading
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.theme.BorderDark
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

@Composable
fun OTPScreen(
    otpViewModel: OTPViewModel = hiltViewModel(),
    navController: NavHostController,
) {
    // The Context is read here during composition and passed inside the OnClickWhatsApp event,
    // because the click lambda runs outside composition, where LocalContext cannot be read.
    val context = LocalContext.current
    // LocalSoftwareKeyboardController.current is nullable in Compose, and it is passed to
    // OtpEffectHandler as is.
    val keyboardController = LocalSoftwareKeyboardController.current
    val state = otpViewModel.state

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves; recompositions do not restart it. collectLatest cancels the handling of an
    // earlier effect if a newer one arrives before it finishes.
    LaunchedEffect(key1 = Unit) {
        otpViewModel.effectFlow.collectLatest(OtpEffectHandler(navController, keyboardController))
    }

    // Each callback maps one UI action to exactly one OTPEvent, so every decision about the screen
    // flow is made in the view model.
    OTPScreenContent(
        state = state,
        onClickBack = { otpViewModel.processEvent(OTPEvent.OnClickBack) },
        onClickWhatsapp = { otpViewModel.processEvent(OTPEvent.OnClickWhatsApp(context)) },
        onClickChangeCountry = { otpViewModel.processEvent(OTPEvent.OnChangeCountry) },
        onNumberChange = {
            otpViewModel.processEvent(OTPEvent.OnPhoneChange(it))
        },
        onOtpModified = {
            otpViewModel.processEvent(OTPEvent.OnOtpChange(it))
        },
        onClickContinue = { otpViewModel.processEvent(OTPEvent.OnClickContinue) },
        onClickResendActivationCode = {
            otpViewModel.processEvent(OTPEvent.OnClickSendActivationCode)
        }
    )

    // The system back gesture is routed to the same event as the header back button, so both paths
    // share one handling and the default back navigation is not performed here.
    BackHandler { otpViewModel.processEvent(OTPEvent.OnClickBack) }
}

@Composable
fun OTPScreenContent(
    state: OTPState,
    onClickBack: () -> Unit,
    onClickWhatsapp: () -> Unit,
    onClickChangeCountry: () -> Unit,
    onNumberChange: (String) -> Unit,
    onOtpModified: (String) -> Unit,
    onClickContinue: () -> Unit,
    onClickResendActivationCode: () -> Unit,
) {
    // SpaceBetween with two children pins the heading group to the top and the action area to the
    // bottom of the full-height column.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HeaderSection(
                onClickBack = onClickBack,
                onClickWhatsapp = onClickWhatsapp,
                modifier = Modifier.fillMaxWidth()
            )

            Spacer(modifier = Modifier.height(32.dp))

            UiText(
                text = stringResource(R.string.enter_your_phone),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                fontSize = 30.sp,
            )

            // The same flag drives this Crossfade and the bottom one, so the middle section and
            // the action area switch together. False shows number entry with Continue; true shows
            // the code boxes with the resend row.
            Crossfade(
                targetState = state.showOTPContent,
                label = ""
            ) { showOtpContent ->
                if (showOtpContent) {
                    OtpSection(
                        state = state,
                        onOtpModified = onOtpModified,
                        modifier = Modifier.fillMaxWidth()
                    )
                } else {
                    EnterNumberSection(
                        state = state,
                        onClickChangeCountry = onClickChangeCountry,
                        onNumberChange = onNumberChange,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }

        Crossfade(
            targetState = state.showOTPContent,
            label = ""
        ) { showOTPContent ->
            if (showOTPContent) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    UiText(
                        text = stringResource(R.string.send_activation_code),
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        modifier = Modifier.clickable(onClick = onClickResendActivationCode)
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    // formattedTimer is shown exactly as the state provides it; no countdown or
                    // formatting happens in this composable.
                    UiText(
                        text = state.formattedTimer,
                        fontFamily = FontFamily(Font(R.font.bahij_plain))
                    )
                }
            } else {
                DorverelActionButton(
                    modifier = Modifier.fillMaxWidth(),
                    Color.White,
                    containerColor = DorverelButtonStyle.Secondary,
                    title = stringResource(R.string.continue_),
                    onClick = onClickContinue
                )
            }
        }
    }

    // Loading is emitted after the Column as a sibling rather than inside it, and it receives
    // isLoading to decide whether it shows.
    Loading(isLoading = state.isLoading)
}

@Composable
fun HeaderSection(
    onClickBack: () -> Unit,
    onClickWhatsapp: () -> Unit,
    modifier: Modifier = Modifier
) {
    // SpaceBetween puts the back button at the start edge and WhatsApp at the end. No LTR override
    // wraps this row, so the two swap sides under a right-to-left layout.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        IconButton(
            onClick = onClickBack,
            modifier = Modifier
                .size(35.dp),
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = Color.Black.copy(alpha = 0.5f),
            )
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_ar_forward_2),
                contentDescription = null,
                tint = Color.White
            )
        }

        // The Card's own onClick makes the whole 50 dp circle clickable; the shadow modifier and
        // the card elevation both use the circular shape.
        Card(
            onClick = onClickWhatsapp,
            modifier = Modifier
                .size(50.dp)
                .shadow(elevation = 4.dp, shape = CircleShape),
            shape = CircleShape,
            colors = CardDefaults.cardColors(
                containerColor = Color.White,
            ),
            elevation = CardDefaults.cardElevation(4.dp)
        ) {
            // After size(50.dp), wrapContentSize lets the Icon keep its default 24 dp size centred
            // inside the circle instead of stretching to fill it.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_whatsapp),
                modifier = Modifier
                    .size(50.dp)
                    .wrapContentSize(Alignment.Center),
                contentDescription = null,
                tint = Color.Black
            )
        }
    }
}

@Composable
fun EnterNumberSection(
    state: OTPState,
    onClickChangeCountry: () -> Unit,
    onNumberChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        UiText(
            text = stringResource(R.string.to_ensure_account_activation_please_enter_your_mobile_number),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            color = Color.Gray,
            fontSize = 16.sp,
            fontWeight = 700,
            fontFamily = FontFamily(Font(R.font.bahij_plain)),
        )

        HorizontalDivider()

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both flags are always shown: the Crossfade content lambdas ignore their target
            // value, so a change of isNumberSaudi only fades each flag into an identical copy.
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Crossfade(targetState = state.isNumberSaudi, label = "") {
                    SaudiFlag()
                }

                Crossfade(targetState = state.isNumberSaudi, label = "") {
                    EgyptFlag()
                }
            }
        }

        HorizontalDivider()

        // The phone number row is always laid out left-to-right
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // CountryCodeContent is built with the change-country callback and then invoked
                // with the current isNumberSaudi value, so the shown prefix cross-fades whenever
                // the country flag flips.
                Crossfade(targetState = state.isNumberSaudi, label = "") {
                    CountryCodeContent(onClickChangeCountry)(it)
                }
                VerticalDivider(
                    modifier = Modifier.height(26.dp)
                )
                // This is a controlled field. Each keystroke sends the raw string to the view
                // model through OnPhoneChange, and the field shows only what phone.value.second
                // holds in the next state. No filtering or length limit is applied here.
                TextField(
                    value = state.phone.value.second,
                    onValueChange = onNumberChange,
                    textStyle = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.bahij_plain)),
                    ),
                    modifier = Modifier.weight(1f).padding(end = 16.dp),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Phone
                    ),
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        disabledContainerColor = Color.Transparent,
                        errorContainerColor = Color.Transparent,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        errorIndicatorColor = Color.Transparent
                    ),
                    placeholder = {
                        UiText(
                            text = stringResource(R.string.mobile_number),
                            fontFamily = FontFamily(Font(R.font.bahij_plain)),
                            color = Color.Gray,
                        )
                    },
                )
            }
        }

        HorizontalDivider()

        // Visible for either a phone-field error or a screen-wide error. Worked cases: isError
        // true with error "X" shows X; isError true with error null falls back to the fixed
        // incorrect-number text; isError false with phone.isError true also shows the fixed text.
        AnimatedVisibility(visible = state.phone.isError || state.isError) {
            if (state.isError && state.error != null) {
                UiText(
                    text = state.error.orEmpty(),
                    color = Color.Red,
                    fontFamily = FontFamily(Font(R.font.bahij_plain)),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    textAlign = TextAlign.Start
                )
            } else {
                Crossfade(targetState = state.isNumberSaudi, label = "") {
                    UiText(
                        text = stringResource(R.string.this_mobile_number_is_incorrect_please_retry),
                        color = Color.Red,
                        fontFamily = FontFamily(Font(R.font.bahij_plain)),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp),
                        textAlign = TextAlign.Start
                    )
                }
            }
        }
    }
}

@Composable
fun OtpSection(
    state: OTPState,
    onOtpModified: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Two spans make up the message: the grey fixed sentence, then the country prefix and the
        // number in black, so the destination stands out.
        val sentCodeMessage = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = Color.Gray,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.bahij_plain)),
                )
            ) {
                append(stringResource(R.string.we_sent_a_text_message_containing_the_activation_code_to_your_phone))
            }

            withStyle(
                style = SpanStyle(
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.bahij_plain)),
                )
            ) {
                // The leading space separates the prefix from the sentence. For example,
                // isNumberSaudi true and number "501234567" append " +966501234567".
                append(if (state.isNumberSaudi) " +966" else " +20")
                append(state.phone.value.second)
            }
        }

        Text(
            text = sentCodeMessage,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)
        )

        // This zero-size Spacer still counts as a child of the spacedBy(16.dp) column, so the gap
        // between the message and the code boxes is 32 dp; the Spacer below does the same before
        // the error text.
        Spacer(modifier = Modifier)

        // Forcing LTR keeps the boxes filling left to right under an RTL locale, so the first
        // typed digit always lands in the leftmost box.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // shouldShowCursor is left at its default of false, so the cursor bar in
            // CharacterContainer never appears on this screen.
            OtpInputField(
                state = state,
                modifier = Modifier.fillMaxWidth(),
                otpText = state.otp.value,
                shouldCursorBlink = false,
                onOtpModified = onOtpModified
            )
        }

        Spacer(modifier = Modifier)

        // This uses the same rule as the phone error, except that the fallback is the fixed
        // wrong-code text, centred. A specific message appears only when isError is true and error
        // is non-null.
        AnimatedVisibility(visible = state.otp.isError || state.isError) {
            if (state.isError && state.error != null) {
                UiText(
                    text = state.error.orEmpty(),
                    color = Color.Red,
                    fontFamily = FontFamily(Font(R.font.bahij_plain)),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    textAlign = TextAlign.Start
                )
            } else {
                UiText(
                    text = stringResource(R.string.the_code_is_incorrect_please_try_again),
                    color = Color.Red,
                    fontFamily = FontFamily(Font(R.font.bahij_plain)),
                    modifier = Modifier
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

@Composable
fun OtpInputField(
    state: OTPState,
    modifier: Modifier = Modifier,
    otpText: String,
    otpLength: Int = 4,
    shouldShowCursor: Boolean = false,
    shouldCursorBlink: Boolean = false,
    onOtpModified: (String) -> Unit
) {
    // The value is rebuilt with the selection always collapsed at the end of the text, and
    // onValueChange forwards only the text. Any caret move the user makes is therefore dropped,
    // and the code's length and content are left to whatever the view model stores.
    BasicTextField(
        value = TextFieldValue(otpText, selection = TextRange(otpText.length)),
        onValueChange = { onOtpModified(it.text) },
        modifier = modifier,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword,
            imeAction = ImeAction.Done
        ),
        decorationBox = {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // The decoration box never calls its inner text field parameter, so the field's
                // own text is not drawn and only these boxes show the code. For otpText "12" with
                // otpLength 4: boxes 0 and 1 show 1 and 2, box 2 is focused and empty, and box 3
                // is empty. Characters beyond otpLength are never shown, and a trailing 8 dp
                // spacer follows the last box.
                repeat(otpLength) { index ->
                    CharacterContainer(
                        index = index,
                        text = otpText,
                        shouldShowCursor = shouldShowCursor,
                        shouldCursorBlink = shouldCursorBlink,
                        isError = state.otp.isError
                    )

                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
        }
    )
}

@Composable
fun RowScope.CharacterContainer(
    index: Int,
    text: String,
    shouldShowCursor: Boolean,
    shouldCursorBlink: Boolean,
    isError: Boolean
) {
    // The "focused" box is the next one to fill, at index text.length, so its character is always
    // empty. Once the text is otpLength or longer, no box is focused.
    val isFocused = index == text.length
    val character = when {
        index < text.length -> text[index].toString()
        else -> ""
    }

    // remember has no key, so shouldShowCursor is read only on the first composition; later
    // changes to it do not reset blinkCursor.
    var blinkCursor by remember {
        mutableStateOf(shouldShowCursor)
    }

    // Toggles the cursor every 800 ms while this box is focused
    LaunchedEffect(key1 = isFocused) {
        // The loop runs only when all three flags hold. A change of isFocused restarts the effect,
        // which cancels the running loop at its delay, so only the newly focused box keeps
        // blinking. blinkCursor keeps whatever value it had at cancellation, but the bar is hidden
        // anyway because visibility also requires focus.
        if (isFocused && shouldShowCursor && shouldCursorBlink) {
            while (true) {
                delay(800)
                blinkCursor = !blinkCursor
            }
        }
    }

    // weight(1f) gives each box an equal share of the row width, and the fixed 64×72 dp bordered
    // box is centred inside that share.
    Box(
        modifier = Modifier.weight(1f),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .width(64.dp)
                .height(72.dp)
                .border(
                    width = if (isFocused) 1.dp else 0.5.dp,
                    color = if (isError) Color.Red else {
                        if (isFocused) Color.Black else Color.LightGray
                    },
                    shape = RoundedCornerShape(15.dp)
                )
                .padding(2.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = character,
                color = if (isFocused) Color.LightGray else Color.Black,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineLarge
            )
        }

        // The bar shows only while this box is focused and blinkCursor is true. It is centred over
        // the digit box through the outer Box's align.
        androidx.compose.animation.AnimatedVisibility(visible = isFocused && blinkCursor) {
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .width(2.dp)
                    .height(24.dp)
                    .background(color = BorderDark)
            )
        }
    }
}

@Composable
@Preview
private fun OTPScreenPreview() {
    // The preview uses a default-constructed OTPState and no-op callbacks, so the state's defaults
    // alone decide which step and which errors are shown.
    OTPScreenContent(
        state = OTPState(),
        onClickBack = { },
        onClickWhatsapp = { },
        onClickChangeCountry = { },
        onNumberChange = {},
        onOtpModified = {},
        onClickContinue = {},
        onClickResendActivationCode = {}
    )
}

@Composable
private fun SaudiFlag() {
    // A fixed 37×24 dp size keeps both flags identical in size. The null contentDescription makes
    // the image decorative for accessibility services.
    Image(
        painter = painterResource(id = R.drawable.saudi_arabia_flag),
        contentDescription = null,
        modifier = Modifier.width(37.dp).height(24.dp)
    )
}

@Composable
private fun EgyptFlag() {
    Image(
        painter = painterResource(id = R.drawable.egypt_flag),
        contentDescription = null,
        modifier = Modifier.width(37.dp).height(24.dp)
    )
}
