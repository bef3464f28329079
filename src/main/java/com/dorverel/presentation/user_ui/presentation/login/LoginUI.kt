/*
 * Builds the login screen in Compose. Field text and request status come in through
 * LoginScreenUiState, and the user's input and choices go out through LoginScreenDelegate. Every
 * widget sits in one ConstraintLayout, each anchored under an earlier one. The local
 * isPhoneButtonActive flag decides whether the phone field or the email field is shown, and
 * SwitchButtons flips it through its callback. One-off events from loginVM.effect become delegate
 * calls, Google sign-in runs through an activity-result launcher, and a Facebook login callback
 * stays registered only while the screen is composed. isPhoneNumberValid gives the length rule for
 * the phone field's error state and the check before login.
 */
package com.dorverel.presentation.user_ui.presentation.login

import android.app.Activity
import android.util.Patterns
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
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
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.dorverel.R
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.presentation.user_ui.presentation.LocalFacebookCallbackManager
import kotlinx.coroutines.flow.collectLatest

/**
 * Field text lives only in uiState and changes only through delegate callbacks, so each field
 * shows whatever the caller passes back. Password visibility, the phone/email mode and the
 * validity flags are local remember state. They survive recomposition but reset when LoginUi
 * leaves the composition.
 */
@Composable
fun LoginUi(
    loginVM: LoginVM,
    gsc: GoogleSignInClient,
    uiState: LoginScreenUiState,
    delegate: LoginScreenDelegate,
    activity: Activity
) {
    val context = LocalContext.current
    val verticalScrollState = rememberScrollState()
    val lifeCycleOwner = LocalLifecycleOwner.current
    // Passes the owning lifecycle to loginVM's ObserveLifecycleEvents extension; this line runs on
    // every recomposition of LoginUi.
    loginVM.ObserveLifecycleEvents(lifeCycleOwner.lifecycle)

    // Keyed on Unit, so the collector starts once when LoginUi enters composition and is cancelled
    // when it leaves. collectLatest cancels an unfinished handler when a newer effect arrives,
    // though each handler here is a single delegate call.
    LaunchedEffect(key1 = Unit, block = {
        loginVM.effect.collectLatest {
            when (it) {
                is LoginUIEffect.CountryCodeEgyptState -> {}

                LoginUIEffect.EmailLogin -> {
                    delegate.onLoginWithEmail()
                }

                LoginUIEffect.FacebookLogin -> {
                    delegate.onFacebookLogin()
                }

                // Navigation after a successful login comes from this effect, not from the
                // FormState.Success branch at the end of the layout, which does nothing.
                LoginUIEffect.SuccessState -> {
                    delegate.onLoginSuccess()
                }
            }
        }
    })

    // The callback manager comes from a composition local supplied by an ancestor composable, so
    // LoginUi must be composed under that provider.
    val callback = LocalFacebookCallbackManager.current
    // Registers on entry and unregisters in onDispose, because LoginManager.getInstance() is a
    // process-wide singleton and would otherwise keep holding this callback manager after the
    // screen is gone.
    DisposableEffect(Unit) {
        LoginManager.getInstance().registerCallback(callback, object : FacebookCallback<LoginResult> {

            override fun onCancel() {
            }

            override fun onError(error: FacebookException) {
            }

            override fun onSuccess(result: LoginResult) {
            }
        })
        onDispose {
            LoginManager.getInstance().unregisterCallback(callback)
        }
    }

    // Toggled by the password field's trailing icon; it selects between the plain and the
    // '*'-masked visual transformation.
    var showPassword by remember {
        mutableStateOf(false)
    }
    // true means phone mode, so the screen opens on the phone field. SwitchButtons writes this
    // flag, and the login button passes it on to the delegate.
    var isPhoneButtonActive by remember { mutableStateOf(true) }
    // Feeds both the length rule in isPhoneNumberValid and delegate.onLoginClicked.
    var isCountryCodeEgypt by remember { mutableStateOf(false) }
    // Recomputed only inside the phone field's onValueChange, then read for that field's isError.
    var isPhoneValid by remember { mutableStateOf(false) }
    // Recomputed only inside the email field's onValueChange, then read for that field's isError.
    var isEmailValid by remember { mutableStateOf(false) }
    // The column scrolls, and imePadding shrinks it by the keyboard height so the lower fields can
    // still be scrolled into view while typing.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(verticalScrollState)
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            // A single createRefs destructuring yields at most 16 references, so the 23 references
            // this layout needs are split over two calls.
            val (
                circleRef,
                whatsAppIconRef,
                backIcon,
                loginTextRef,
                loginH3Ref,
                googleLoginButtonRef,
                unusedRef,
                orTextRef,
                viewRef,
                vieRef1,
                switchButtonsRef,
                emailFieldRef,
                telephoneNumFieldRef,
                passwordFieldRef,
                emailTextRef,
                telephoneNumTextRef
            ) = createRefs()
            val (
                passwordTextRef,
                forgetPasswordTextRef,
                loginButtonRef,
                questionMarkRef,
                dontHaveAccountRef,
                registerRef,
                progressRef
            ) = createRefs()

            // The on-screen back button calls delegate.onBackClicked, while the system back
            // gesture goes to the BackHandler further down instead.
            Box(
                modifier = Modifier
                    .constrainAs(backIcon) {
                        centerTo(parent)
                    }
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(Color.Black.copy(alpha = .5f), CircleShape)
                    .clickable {
                        delegate.onBackClicked()
                    },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Filled.ArrowBackIosNew,
                    contentDescription = null,
                    // Mirror the arrow for right-to-left layouts
                    modifier = if (LocalLayoutDirection.current == LayoutDirection.Rtl) {
                        Modifier
                            .rotate(180f)
                            .size(30.dp)
                    } else {
                        Modifier.size(30.dp)
                    },
                    tint = Color.White
                )
            }

            // Anchored to the top-end corner; the WhatsApp icon below is centred on this ref so it
            // sits inside the circle.
            Circle(
                modifier = Modifier
                    .constrainAs(circleRef) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .size(50.dp)
            )

            // Created on every composition, outside any condition, as
            // rememberLauncherForActivityResult requires. The result is a nullable
            // GoogleSignInAccount, and only an account with a non-null idToken gets the toast and
            // the delegate call; other results are dropped silently.
            val launcher = rememberLauncherForActivityResult(
                contract = AuthResultContract(gsc),
                onResult = { account: GoogleSignInAccount? ->
                    if (account?.idToken != null) {
                        Toast.makeText(context, "Success", Toast.LENGTH_SHORT).show()
                        delegate.onGoogleLogin(account?.idToken)
                    }
                }
            )

            Image(
                painter = painterResource(id = R.drawable.ic_whats_app_yellow),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(whatsAppIconRef) {
                        centerTo(circleRef)
                    }
                    .clickable {
                        // Opens WhatsAppIntent directly from the composable's context, without
                        // going through the delegate.
                        context.startActivity(
                            WhatsAppIntent
                        )
                    })

            Text(
                text = context.getString(R.string.login),
                modifier = Modifier.constrainAs(loginTextRef) {
                    top.linkTo(backIcon.bottom)
                },
                fontSize = 23.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            Text(
                text = "",
                modifier = Modifier.constrainAs(loginH3Ref) {
                    top.linkTo(loginTextRef.bottom)
                },
            )

            // Passed as the launch input of AuthResultContract; what the contract does with it is
            // up to that contract.
            val signInRequestCode = 1
            // Tapping anywhere on this 90×50 dp card launches the Google sign-in contract.
            Card(
                modifier = Modifier.constrainAs(googleLoginButtonRef) {
                    top.linkTo(loginTextRef.bottom)
                }
                    .width(90.dp)
                    .height(50.dp)
                    .clickable { launcher.launch(signInRequestCode) },
                shape = RoundedCornerShape(SMALL_MARGIN),
                colors = CardDefaults.cardColors(containerColor = Color.Transparent),
                border = BorderStroke(1.dp, Color.Gray.copy(alpha = 0.3f))

            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_google),
                    contentDescription = null,
                    modifier = Modifier.padding(10.dp),
                    contentScale = ContentScale.Crop
                )
                // Fills the whole card and is turned 45 degrees, drawn over the Google logo in the
                // card's content.
                Icon(modifier = Modifier
                    .fillMaxSize()
                    .rotate(45f),
                    tint = Color.Gray.copy(alpha = 0.3f),
                    painter = painterResource(id = R.drawable.ic_line),
                    contentDescription = null,)
            }

            Text(
                text = context.getString(R.string.or),
                modifier = Modifier.constrainAs(orTextRef) {
                    top.linkTo(googleLoginButtonRef.bottom)
                },
                color = Color.Gray,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // This divider and the next one are both 40% of the width and are placed only
            // vertically, under the "or" text.
            HorizontalDivider(
                modifier = Modifier.constrainAs(viewRef) {
                    top.linkTo(orTextRef.bottom)
                }.fillMaxWidth(.4f),
                thickness = 1.dp,
                color = Color.Gray.copy(alpha = 0.3f)
            )

            HorizontalDivider(
                modifier = Modifier.constrainAs(vieRef1) {
                    top.linkTo(orTextRef.bottom)
                }.fillMaxWidth(.4f),
                thickness = 1.dp,
                color = Color.Gray.copy(alpha = 0.3f)
            )

            // Receives this layout's scope so SwitchButtons can constrain its card with refs from
            // this layout. Its lambda writes the chosen mode back into isPhoneButtonActive, which
            // recomposes the field section below.
            SwitchButtons(
                isPhoneButtonActive = isPhoneButtonActive,
                constraintScope = this@ConstraintLayout,
                constrainedCardRef = switchButtonsRef,
                constrainedTextRef = orTextRef
            ) {
                isPhoneButtonActive = it
            }

            // Only one label-and-field pair is composed at a time; the refs of the hidden pair
            // stay unused until the mode flips.
            if (isPhoneButtonActive) {
                Text(
                    text = stringResource(id = R.string.mobile_number),
                    modifier = Modifier.constrainAs(telephoneNumTextRef) {
                        top.linkTo(switchButtonsRef.bottom)
                    },
                    color = Color.Black,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    textAlign = TextAlign.Center
                )
                // Forces left-to-right inside the field, so numbers and addresses are typed left
                // to right even when the app uses a right-to-left layout.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    // isError stays false while the text is empty, so an untouched field is not
                    // marked. With isCountryCodeEgypt false, "512345678" (9 characters) clears the
                    // error, while 8 or 10 characters show it.
                    OutlinedTextField(
                        value = uiState.phoneNumberState,
                        onValueChange = {
                            delegate.onPhoneNumberChanged(it)
                            isPhoneValid = isPhoneNumberValid(isCountryCodeEgypt, it)
                        },
                        isError = uiState.phoneNumberState.isNotEmpty() && !isPhoneValid,
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Phone
                        ),
                        modifier = Modifier
                            .constrainAs(telephoneNumFieldRef) {
                                top.linkTo(telephoneNumTextRef.bottom)
                            }
                            .fillMaxWidth()
                            .padding(horizontal = MEDIUM_MARGIN)
                    )
                }
            } else {
                Text(
                    text =stringResource(id = R.string.email),
                    modifier = Modifier.constrainAs(emailTextRef) {
                        top.linkTo(switchButtonsRef.bottom)
                    },
                    color = Color.Black,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    textAlign = TextAlign.Center
                )
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    // Each keystroke is matched in full against the platform's
                    // Patterns.EMAIL_ADDRESS; as with the phone field, an empty value is not
                    // flagged as an error.
                    OutlinedTextField(
                        value = uiState.emailState,
                        onValueChange = {
                            delegate.onEmailChanged(it)
                            isEmailValid = Patterns.EMAIL_ADDRESS.matcher(it).matches()
                        },
                        isError = uiState.emailState.isNotEmpty() && !isEmailValid,
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Email
                        ),
                        modifier = Modifier
                            .constrainAs(emailFieldRef) {
                                top.linkTo(emailTextRef.bottom)
                            }
                            .fillMaxWidth()
                            .padding(horizontal = MEDIUM_MARGIN)
                    )
                }
            }
            // The password label anchors to the bottom of whichever field the current mode shows,
            // so the layout below it stays connected after a mode switch.
            Text(
                text = stringResource(id = R.string.password),
                modifier = Modifier.constrainAs(passwordTextRef) {
                    top.linkTo(if (isPhoneButtonActive) telephoneNumFieldRef.bottom else emailFieldRef.bottom)
                },
                color = Color.Black,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                textAlign = TextAlign.Center
            )
            // Disabled while loginState is Fetching, so the password can't change mid-request. The
            // text is masked with '*' unless showPassword is on.
            OutlinedTextField(
                value = uiState.passwordState,
                onValueChange = { delegate.onPasswordChanged(it) },
                modifier = Modifier.constrainAs(passwordFieldRef) {
                    top.linkTo(passwordTextRef.bottom)
                }
                    .fillMaxWidth()
                    .padding(horizontal = MEDIUM_MARGIN)
                    .border(1.dp, Color.Gray, RoundedCornerShape(5.dp)),
                enabled = uiState.loginState != FormState.Fetching,
                textStyle = TextStyle(Color.Black, fontWeight = FontWeight.Bold),
                placeholder = {
                    Text(text = stringResource(id = R.string.password))
                },
                trailingIcon = {
                    Icon(
                        imageVector = if (showPassword) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                        contentDescription = null,
                        modifier = Modifier.clickable { showPassword = !showPassword }
                    )
                },
                visualTransformation = if (showPassword) VisualTransformation.None else PasswordVisualTransformation('*'),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Password,
                ),
                maxLines = 1,
                shape = RoundedCornerShape(5.dp)
            )
            // Tapping the label calls delegate.onForgotPassword; it sits directly under the
            // password field.
            Text(
                text = stringResource(id = R.string.forgot_password),
                modifier = Modifier.constrainAs(forgetPasswordTextRef) {
                    top.linkTo(passwordFieldRef.bottom)
                }
                    .clickable { delegate.onForgotPassword() },
                color = Color.Black,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                textAlign = TextAlign.Center
            )

            // The login button is left out of the composition while a request is running, so it
            // can't be tapped again. The progress box at the end of the layout takes the same
            // anchor under the forgot-password text.
            if (uiState.loginState != FormState.Fetching) {
                DorverelActionButton(
                    modifier = Modifier
                        .constrainAs(loginButtonRef) {
                            top.linkTo(forgetPasswordTextRef.bottom)
                        }
                        .fillMaxWidth()
                        .padding(horizontal = MEDIUM_MARGIN),
                    color = Color.White,
                    style = DorverelButtonStyle.Secondary,
                    text = context.getString(R.string.login),
                    onClick = {
                        if (isPhoneButtonActive && !isPhoneNumberValid(isCountryCodeEgypt, uiState.phoneNumberState)) {
                            // In phone mode, a number with the wrong length stops here, and the
                            // mobile-number label is shown as the toast text.
                            Toast.makeText(context, context.getString(R.string.mobile_number), Toast.LENGTH_SHORT).show()
                        } else {
                            // Email mode skips any check here, so the delegate gets the email
                            // login even when isEmailValid is false.
                            delegate.onLoginClicked(isPhoneButtonActive, isCountryCodeEgypt)
                        }
                    }
                )
            }

            // While logging in, the progress indicator takes the login button's place
            val questionMarkAnchorRef =
                if (uiState.loginState is FormState.Fetching) progressRef else loginButtonRef

            // The two texts below anchor to this one, so the whole bottom block moves with the
            // button or the spinner.
            Text(
                text = " ؟",
                modifier = Modifier.constrainAs(questionMarkRef) {
                    top.linkTo(questionMarkAnchorRef.bottom)
                },
                color = Color.Gray,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // This text and the register link both anchor only their top to questionMarkRef.
            Text(
                text = context.getString(R.string.dont_have_account),
                modifier = Modifier.constrainAs(dontHaveAccountRef) {
                    top.linkTo(questionMarkRef.bottom)
                },
                color = Color.Gray,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            // Tapping the highlighted text calls delegate.onRegisterClicked.
            Text(
                text = context.getString(R.string.register_from_here),
                modifier = Modifier
                    .constrainAs(registerRef) {
                        top.linkTo(questionMarkRef.bottom)
                    }
                    .clickable {
                        delegate.onRegisterClicked()
                    },
                color = yellow,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // System back finishes the host activity directly and bypasses delegate.onBackClicked.
            BackHandler { activity.finish() }

            // This when runs during composition, so each branch's side effects repeat on every
            // recomposition while that state lasts.
            when (val loginState = uiState.loginState) {
                is FormState.Success -> Unit

                is FormState.Error -> {
                    // Shows the error message once per composition pass in which the state is
                    // Error.
                    Toast.makeText(context, loginState.message, Toast.LENGTH_SHORT).show()
                    // Moving the state away from Error stops the toast from reappearing on the
                    // next recomposition.
                    delegate.resetErrorState()
                }

                is FormState.Fetching -> {
                    // Placed under the forgot-password text, in the slot the login button leaves
                    // empty while Fetching; the question mark anchors to this ref in that state.
                    Box(
                        modifier = Modifier
                            .constrainAs(progressRef) {
                                top.linkTo(forgetPasswordTextRef.bottom)
                            }
                            .wrapContentSize(),
                        contentAlignment = Alignment.Center
                    ) { CircularProgressIndicator(modifier = Modifier.size(52.dp), color = primary) }
                }

                else -> Unit
            }
        }
    }
}

/**
 * A two-button toggle that holds no selection state of its own. The caller passes
 * isPhoneButtonActive and gets true (phone) or false (email) back through onButtonClicked. Its
 * card is laid out inside the caller's ConstraintLayout by way of constraintScope and the two
 * refs.
 */
@Composable
fun SwitchButtons(
    isPhoneButtonActive: Boolean,
    constraintScope: ConstraintLayoutScope,
    constrainedCardRef: ConstrainedLayoutReference,
    constrainedTextRef: ConstrainedLayoutReference,
    onButtonClicked: (Boolean) -> Unit
) {
    val roundedCornerShape = RoundedCornerShape(SMALL_MARGIN)
    // Constrained within the caller's layout: MEDIUM_MARGIN below constrainedTextRef and centred
    // between the parent's start and end, then held at a height of 40 dp.
    Card(
        modifier = with(constraintScope) {
            Modifier.constrainAs(constrainedCardRef) {
                top.linkTo(constrainedTextRef.bottom, MEDIUM_MARGIN)
                end.linkTo(parent.end)
                start.linkTo(parent.start)
            }
        }
            .fillMaxWidth()
            .height(40.dp)
            .padding(start = MEDIUM_MARGIN, end = MEDIUM_MARGIN), shape = roundedCornerShape
    ) {
        // This inner layout has its own refs, which are separate from the caller's refs.
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // Starts at 0.dp and is set after the first layout pass to 90 + 10 + 20 = 120.dp. The
            // sum uses only dp constants, so it doesn't depend on the measured size or the
            // density.
            var offset by remember { mutableStateOf(0.dp) }
            val localDensity = LocalDensity.current

            val (emailButton, phoneButton) = createRefs()

            val imageSize = 20.dp
            val imagePadding = 10.dp

            // Passed to each AppButton together with its offset; how AppButton uses the two values
            // is up to AppButton.
            val defaultSpaceToPut = 90.dp

            // The phone button starts 6 dp from the card's start, keeps 6 dp from its top and
            // bottom, and takes half the width. It is active when isPhoneButtonActive is true.
            AppButton(modifier = Modifier
                .onGloballyPositioned {
                    with(localDensity) {
                        offset = defaultSpaceToPut + imagePadding + imageSize
                    }
                }
                .constrainAs(phoneButton) {
                    start.linkTo(anchor = parent.start, margin = 6.dp)
                    top.linkTo(anchor = parent.top, margin = 6.dp)
                    bottom.linkTo(anchor = parent.bottom, margin = 6.dp)
                }
                .fillMaxWidth(.5f),
                isButtonActive = isPhoneButtonActive,
                leadingIcon = ImageVector.vectorResource(id = R.drawable.ic_phone),
                trailingIcon = null, buttonText = stringResource(id = R.string.mobile_number),
                onTap = { onButtonClicked(true) },
                defaultSpaceToPut = defaultSpaceToPut,
                offset = offset
            )
            // Computed the same way as offset, so it also ends at 120.dp after the first layout.
            var emailOffset by remember { mutableStateOf(0.dp) }
            // The email button fills the space from the phone button's end to 6 dp before the
            // card's end, with 3 dp of extra start padding. Being passed !isPhoneButtonActive, it
            // is active exactly when the phone button is not.
            AppButton(modifier = Modifier
                .onGloballyPositioned {
                    with(localDensity) {
                        emailOffset = defaultSpaceToPut + imagePadding + imageSize
                    }
                }
                .constrainAs(emailButton) {
                    start.linkTo(anchor = phoneButton.end, margin = 6.dp)
                    top.linkTo(anchor = parent.top, margin = 6.dp)
                    bottom.linkTo(anchor = parent.bottom, margin = 6.dp)
                    end.linkTo(anchor = parent.end, margin = 6.dp)
                }
                .fillMaxWidth()
                .padding(start = 3.dp),
                isButtonActive = !isPhoneButtonActive,
                leadingIcon = ImageVector.vectorResource(id = R.drawable.ic_mail),
                trailingIcon = null, buttonText = stringResource(id = R.string.email),
                onTap = { onButtonClicked(false) },
                defaultSpaceToPut = defaultSpaceToPut,
                offset = emailOffset
            )
        }
    }
}

/**
 * Checks only the character count, so spaces, a leading '+' or letters are counted like digits. An
 * empty string always fails, since neither length is 0.
 */
fun isPhoneNumberValid(isCountryCodeEgypt: Boolean, phoneNumber: String): Boolean {
    // 10 characters are required when isCountryCodeEgypt is true, otherwise 9. So "1012345678"
    // passes only with the flag on, and "512345678" only with it off.
    return if (isCountryCodeEgypt) phoneNumber.length == 10 else phoneNumber.length == 9
}
