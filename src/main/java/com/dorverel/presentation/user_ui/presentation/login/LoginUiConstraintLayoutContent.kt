/*
 * Builds the login screen as one ConstraintLayout: a back button, a Google sign-in card, a
 * phone/email switch with the matching input, a password field, a login button and a register
 * link. Local remembered flags hold the screen-only choices: phone or email mode, the Egypt
 * country-code choice, field validity and password visibility. Field values come from uiState, and
 * every user action goes out through the delegate. Tapping login first checks the input on the
 * client and only then calls delegate.loginUser. uiState.loginState then drives the rest: Fetching
 * disables the password field and swaps the button for a spinner, and Error shows a toast and asks
 * the delegate to reset.
 */
package com.dorverel.presentation.user_ui.presentation.login

import android.app.Activity
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.compose.ui.theme.yellow

/**
 * gsc is used only to build the Google sign-in contract, and activity only by the system back
 * handler. Input values are read from uiState, and every change or action is passed to delegate,
 * so this composable keeps no copy of the form data.
 */
@Composable
@ExperimentalMaterial3Api
internal fun LoginUiConstraintLayout(
    modifier: Modifier,
    gsc: GoogleSignInClient,
    uiState: LoginScreenUiState,
    delegate: LoginScreenDelegate,
    activity: Activity,
) {
    // Used for toasts, string lookups and the WhatsApp launch, including inside click lambdas that
    // run after composition.
    val context = LocalContext.current
    // Starts in phone mode and flips on each tap of the switch buttons. It decides which label and
    // input are shown and which validation branch the login click runs.
    val isPhoneButtonActiveState = remember { mutableStateOf(true) }
    // The state object itself is handed to PhoneContent so that it can write it. The login click
    // reads `.value` at tap time to decide whether the Egypt phone rules apply.
    val isCountryCodeEgyptState = remember { mutableStateOf(true) }
    // Handed to PhoneContent as a state object. It is not read anywhere in this composable.
    val isPhoneValidState = remember { mutableStateOf(true) }
    // Handed to EmailContent as a state object. It is not read anywhere in this composable.
    val isEmailValidState = remember { mutableStateOf(true) }
    // Picks both the password field's visual transformation and its trailing icon drawable.
    val showPasswordState = remember { mutableStateOf(false) }

    ConstraintLayout(
        modifier = modifier
    ) {
        // Compose's createRefs result can be destructured into at most sixteen references, so the
        // twenty-three references are split over two calls.
        val (circle, whatsApp, back, title, emptyText, googleCard, reserved, orText, divider, divider2,
            switchButtons, emailField, phoneField, passwordField, emailLabel, mobileNumber) = createRefs()
        val (passwordLabel, forgotPassword, loginButton, questionMark, dontHaveAccount, register,
            progress) = createRefs()


        // A 40dp round, half-transparent button in the top-start corner. It calls
        // delegate.onBackClick, which is separate from the system back button handled by
        // BackHandler further down.
        Box(
            modifier = Modifier.constrainAs(back) {
                top.linkTo(parent.top, margin = 40.dp)
                start.linkTo(parent.start, margin = 8.dp)
            }.size( 40.dp)
                .clip(CircleShape)
                .background(color = Color.Black.copy(alpha = 0.5f), shape = CircleShape)
                .clickable { delegate.onBackClick() },
            contentAlignment = Alignment.Center
        ) {
            val layoutDirection = LocalLayoutDirection.current
            // ArrowBackIosNew is drawn pointing left, so in right-to-left layouts it is turned 180
            // degrees to keep it pointing toward the start edge.
            val modifier = if (layoutDirection == LayoutDirection.Rtl) {
                Modifier.rotate(180f).size(30.dp)
            } else {
                Modifier.size(30.dp)
            }
            Icon(
                imageVector = Icons.Filled.ArrowBackIosNew,
                contentDescription = null,
                modifier = modifier,
                tint = Color.White
            )
        }


        // Placed in the top-end corner with the same 40dp top margin as the back button, so the
        // two sit on one row.
        Circle(
            modifier = Modifier.constrainAs(circle) {
                end.linkTo(parent.end, margin = 8.dp)
                top.linkTo(parent.top, margin = 40.dp)
            }.size(50.dp)
        )

        // Passed as the launcher's input on each tap of the Google card.
        val signInRequestCode = 1
        // The callback gets a nullable pair of a task and a message. A null pair is ignored. A
        // null task shows the message, if there is one, and stops there. Only a non-null task is
        // decoded.
        val launcher = rememberLauncherForActivityResult(AuthResultContract(gsc)) { resultPair ->
            resultPair?.also { (task, msg) ->
                if (task == null) {
                    msg?.let {
                        Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                    }
                    return@also
                }

                // Yields an id token and a result. A non-null result shows a toast and returns
                // early, so delegate.loginWithGoogle runs only when the result is null and the
                // token is non-null.
                task.decodeSignInResult { idToken, result ->
                    result?.run {
                        Toast.makeText(context,"Login By Google", Toast.LENGTH_SHORT).show()
                        return@decodeSignInResult
                    }
                    idToken?.also {
                        Toast.makeText(context, "Got token successfully", Toast.LENGTH_SHORT).show()
                        delegate.loginWithGoogle(it)
                    }
                }
            }
        }

        // Anchored under the circle and aligned to its start edge, so moving the circle moves this
        // icon too.
        Image(
            painter = painterResource(id = R.drawable.ic_whats_app_yellow),
            contentDescription = null,
            modifier = Modifier.constrainAs(whatsApp) {
                start.linkTo(other = circle.start, margin = 8.dp)
                top.linkTo(circle.bottom, margin = 8.dp)
            }.clickable {
                // The number is fixed here rather than taken from uiState.
                launchWhatsAppWith(context, "+200000000000")
            }
        )

        // Linking both start and end to the parent centres the title horizontally, below the back
        // button.
        Text(
            text = context.getString(R.string.login),
            modifier = Modifier.constrainAs(title) {
                top.linkTo(anchor = back.bottom, margin = MEDIUM_MARGIN)
                start.linkTo(parent.start, margin = MEDIUM_MARGIN)
                end.linkTo(parent.end, margin = MEDIUM_MARGIN)
            },
            fontSize = 23.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )

        Text(
            text = "",
            modifier = Modifier.constrainAs(emptyText) {
                top.linkTo(anchor = title.bottom, margin = MEDIUM_MARGIN)
            },
        )

        // Start and end are both linked to the parent, so this fixed 90 by 50dp card is centred
        // under the title.
        Card(
            modifier = Modifier
                .constrainAs(googleCard) {
                    start.linkTo(parent.start, margin = MEDIUM_MARGIN)
                    end.linkTo(parent.end, margin = MEDIUM_MARGIN)
                    top.linkTo(anchor = title.bottom, margin = SMALL_MARGIN)
                }
                .width(90.dp)
                .height(50.dp)
                .clickable {
                    // Starts the sign-in flow. Its outcome arrives asynchronously in the launcher
                    // callback above, not here.
                    launcher.launch(signInRequestCode)
                },
            shape = RoundedCornerShape(SMALL_MARGIN),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent),
            border = BorderStroke(
                width = 1.dp,
                color = Color.Gray.copy(alpha = 0.3f)
            )
        ) {
            Box(contentAlignment = Alignment.Center) {
                Image(
                    painter = painterResource(id = R.drawable.ic_google_logo),
                    contentDescription = null,
                    modifier = Modifier.size(30.dp),
                    alignment = Alignment.Center
                )
            }
        }

        // The `orText` reference is the anchor for both dividers and for the switch buttons below.
        Text(
            text = context.getString(R.string.or),
            modifier = Modifier.constrainAs(orText) {
                top.linkTo(anchor = googleCard.bottom, margin = MEDIUM_MARGIN)
                start.linkTo(anchor = parent.start, margin = MEDIUM_MARGIN)
                end.linkTo(anchor = parent.end, margin = MEDIUM_MARGIN)
            },
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )

        // Linking both top and bottom to orText's bottom edge centres the 1dp line on that edge.
        // Each divider is 40% of the width, one at the start and one at the end, which leaves the
        // middle 20% for the text.
        HorizontalDivider(
            modifier = Modifier
                .constrainAs(divider) {
                    top.linkTo(orText.bottom)
                    bottom.linkTo(orText.bottom)
                    start.linkTo(parent.start)
                }
                .fillMaxWidth(0.4f),
            thickness = 1.dp,
            color = Color.Gray.copy(alpha = 0.3f)
        )

        HorizontalDivider(
            modifier = Modifier
                .constrainAs(divider2) {
                    top.linkTo(orText.bottom)
                    bottom.linkTo(orText.bottom)
                    end.linkTo(parent.end)
                }
                .fillMaxWidth(0.4f),
            thickness = 1.dp,
            color = Color.Gray.copy(alpha = 0.3f)
        )

        // Receives this ConstraintLayout scope and the references so it can place itself below
        // orText. Its click lambda toggles the mode flag, which recomposes this screen with the
        // other input.
        SwitchButtons(
            isPhoneButtonActiveState.value,
            this,
            switchButtons,
            orText
        ) {
            isPhoneButtonActiveState.value = !isPhoneButtonActiveState.value
        }

        // Only one label and input exist at a time. The unused branch's references
        // (emailLabel/emailField or mobileNumber/phoneField) stay unconstrained.
        if (isPhoneButtonActiveState.value) {
            Text(
                text = stringResource(R.string.mobile_number),
                modifier = Modifier.constrainAs(mobileNumber) {
                    top.linkTo(anchor = switchButtons.bottom, margin = MEDIUM_MARGIN)
                    start.linkTo(parent.start, margin = MEDIUM_MARGIN)
                    end.linkTo(parent.end, margin = MEDIUM_MARGIN)
                },
                color = Color.Black,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                textAlign = TextAlign.Center
            )
            // Forces left-to-right layout for the phone input, whatever the surrounding direction
            // is.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                PhoneContent(
                    uiState,
                    emailAndPhoneRef = phoneField,
                    constraintRef = mobileNumber,
                    delegate,
                    isCountryCodeEgyptState,
                    isPhoneValidState
                )
            }
        } else {
            Text(
                text = stringResource(R.string.email),
                modifier = Modifier.constrainAs(emailLabel) {
                    top.linkTo(anchor = switchButtons.bottom, margin = MEDIUM_MARGIN)
                    start.linkTo(parent.start, margin = MEDIUM_MARGIN)
                    end.linkTo(parent.end, margin = MEDIUM_MARGIN)
                },
                color = Color.Black,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                textAlign = TextAlign.Center
            )
            // Forces left-to-right layout for the email input, whatever the surrounding direction
            // is.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                EmailContent(
                    uiState,
                    emailAndPhoneRef = emailField,
                    constraintRef = emailLabel,
                    delegate,
                    isEmailValidState
                )
            }
        }

        // Anchored to the switch buttons with a double margin rather than to the phone or email
        // input. Its position therefore does not change when the mode switches.
        Text(
            text = stringResource(R.string.password),
            modifier = Modifier.constrainAs(passwordLabel) {
                top.linkTo(anchor = switchButtons.bottom, margin = MEDIUM_MARGIN +  MEDIUM_MARGIN)
                start.linkTo(parent.start, margin = MEDIUM_MARGIN)
                end.linkTo(parent.end, margin = MEDIUM_MARGIN)
            },
            color = Color.Black,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            textAlign = TextAlign.Center
        )

        // Reads and writes only through uiState and the delegate. It is disabled while loginState
        // is Fetching, so the password cannot change during a login request.
        OutlinedTextField(
            value = uiState.passwordState,
            onValueChange = delegate::onPasswordChange,
            enabled = uiState.loginState != FormState.Fetching,
            textStyle = TextStyle(
                color = Color.Black,
                fontWeight = FontWeight.Bold,
            ),
            modifier = Modifier.constrainAs(passwordField) {
                top.linkTo(anchor = passwordLabel.bottom, margin = SMALL_MARGIN)
                start.linkTo(parent.start, margin = MEDIUM_MARGIN)
                end.linkTo(parent.end, margin = MEDIUM_MARGIN)
            }.fillMaxWidth()
                .padding(
                    horizontal = MEDIUM_MARGIN,
                )
                .border(
                    width = 1.dp,
                    color = Color.Gray,
                    shape = RoundedCornerShape(5.dp)
                ),
            placeholder = {},
            trailingIcon = {
                val image = if (showPasswordState.value)
                    R.drawable.ic_visibility
                else R.drawable.ic_visibility_off
                Image(
                    painter = painterResource(id = image),
                    contentDescription = null, modifier = Modifier.size(24.dp)
                )
            },
            visualTransformation = if (showPasswordState.value)
                VisualTransformation.None else PasswordVisualTransformation('*'),
            keyboardOptions = KeyboardOptions.Default.copy(autoCorrect = false, keyboardType = KeyboardType.Password),
            maxLines = 1,
            shape = RoundedCornerShape(5.dp)
        )

        // Linked only at the top and end, so it hugs the end edge under the password field.
        Text(
            text = stringResource(R.string.forgot_password),
            modifier = Modifier.constrainAs(forgotPassword) {
                top.linkTo(anchor = passwordField.bottom, margin = MEDIUM_MARGIN)
                end.linkTo(anchor = parent.end, margin = MEDIUM_MARGIN)
            }.clickable {
                delegate.onForgotPasswordClick()
            },
            color = Color.Black,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            textAlign = TextAlign.Center
        )

        // While loginState is Fetching the button is not composed at all, and the spinner in the
        // `when` below takes its place under the forgot-password link.
        if (uiState.loginState != FormState.Fetching) {
            DorverelActionButton(
                modifier = Modifier
                    .constrainAs(loginButton) {
                        top.linkTo(anchor = forgotPassword.bottom, margin = MEDIUM_MARGIN)
                        start.linkTo(parent.start, margin = MEDIUM_MARGIN)
                        end.linkTo(parent.end, margin = MEDIUM_MARGIN)
                    }
                    .fillMaxWidth()
                    .padding(
                        horizontal = MEDIUM_MARGIN,
                    ),
                style = DorverelButtonStyle.Secondary,
                backgroundColor = Color.White,
                text = context.getString(R.string.login),
                onClick = {
                    val isCountryCodeSelectedEgypt  = isCountryCodeEgyptState.value
                    val isPhoneActive = isPhoneButtonActiveState.value
                    var isValidData = true

                    if (isPhoneActive) {
                        // Any non-empty number passes when the country code is not Egypt. Only
                        // Egypt gets the prefix and length check.
                        if (uiState.phoneState.isEmpty()) {
                            Toast.makeText(context,"Please Enter a Phone Number", Toast.LENGTH_SHORT).show()
                            isValidData = false
                        } else if(isCountryCodeSelectedEgypt) {
                            // Example: "1012345678" starts with "1" and has ten characters, so it
                            // passes. "01012345678" fails, both on its first character and on its
                            // length of eleven.
                            if (!uiState.phoneState.startsWith("1") || uiState.phoneState.length != 10) {
                                Toast.makeText(context,"Please Enter a Valid Phone Number ", Toast.LENGTH_SHORT).show()
                                isValidData = false
                            }
                        }
                    } else {
                        val email = uiState.emailState
                        if (email.isEmpty()) {
                            Toast.makeText(context,"Please Enter an Email", Toast.LENGTH_SHORT).show()
                            isValidData = false
                        } else if(!email.endsWith("@gmail.com")) {
                            Toast.makeText(context,"Please Enter a Valid Gmail", Toast.LENGTH_SHORT).show()
                            isValidData = false
                        }
                    }

                    if (isValidData) {
                        // The password is checked only after the phone or email passes. A click
                        // therefore shows at most one toast and makes at most one loginUser call.
                        if (uiState.passwordState.isEmpty()) {
                            Toast.makeText(context,"Please Enter a Password", Toast.LENGTH_SHORT).show()
                        } else {
                            // The field for the inactive mode is sent as an empty string.
                            // countryCode is passed in both modes, including email.
                            if (isPhoneActive) {
                                delegate.loginUser(
                                    phone = uiState.phoneState,
                                    password = uiState.passwordState,
                                    countryCode = uiState.countryCodeState,
                                    emailValue = ""
                                )
                            } else {
                                delegate.loginUser(
                                    phone = "",
                                    emailValue = uiState.emailState,
                                    password = uiState.passwordState,
                                    countryCode = uiState.countryCodeState,
                                )
                            }
                        }
                    }
                }
            )
        }
        // While loading, the footer is placed below the progress indicator instead of the login button.
        val questionMarkAnchor = if (uiState.loginState is FormState.Fetching) progress else loginButton
        // Its vertical position depends on questionMarkAnchor, so the footer moves between the
        // login button and the spinner as loginState changes.
        Text(
            text = " ؟",
            modifier = Modifier.constrainAs(questionMark) {
                top.linkTo(anchor = questionMarkAnchor.bottom, margin = SMALL_MARGIN)
                end.linkTo(anchor = questionMarkAnchor.end, margin = 5.dp)
            },
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )

        // Top-aligned with the question mark and placed on its start side, 5dp away.
        Text(
            text = context.getString(R.string.dont_have_account),
            modifier = Modifier.constrainAs(dontHaveAccount) {
                top.linkTo(anchor = questionMark.top)
                end.linkTo(anchor = questionMark.start, margin = 5.dp)
            },
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )

        // Sits under the question mark on the same start side and calls delegate.onRegisterClick
        // when tapped.
        Text(
            text = context.getString(R.string.register_from_here),
            modifier = Modifier.constrainAs(register) {
                    top.linkTo(anchor = questionMark.bottom, margin = SMALL_MARGIN)
                    end.linkTo(anchor = questionMark.start, margin = 5.dp)
                }.clickable {
                    delegate.onRegisterClick()
                },
            color = yellow,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
        // The system back gesture finishes this activity and all activities below it in the task
        // with finishAffinity. The on-screen back button instead goes through
        // delegate.onBackClick.
        BackHandler(onBack = {
            activity.finishAffinity()
        })
        // Success and any other state add nothing here. Only Error and Fetching change the screen.
        when (uiState.loginState) {
            is FormState.Success -> {
            }
            is FormState.Error -> {
                // This runs during composition. Calling resetErrorState right after showing the
                // message keeps the toast from repeating on later recompositions, as long as that
                // call moves loginState out of Error.
                Toast.makeText(context, (uiState.loginState as FormState.Error).message, Toast.LENGTH_SHORT).show()
                delegate.resetErrorState()
            }
            is FormState.Fetching -> {
                // Takes the login button's place under the forgot-password link, using the smaller
                // margin. The progress reference is only constrained in this branch, which is why
                // the footer switches its anchor to it only while Fetching.
                Box(
                    modifier = Modifier
                        .constrainAs(progress) {
                            start.linkTo(other = parent.start, margin = MEDIUM_MARGIN)
                            top.linkTo(anchor = forgotPassword.bottom, margin = SMALL_MARGIN )
                            end.linkTo(other = parent.end, margin = MEDIUM_MARGIN)
                        }
                        .wrapContentSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(modifier = Modifier.size(52.dp), color = primary)
                }
            }

            else -> {

            }
        }
    }

}
