/*
 * Renders the login screen as one scrolling ConstraintLayout whose pieces are placed relative to
 * one another. It reads field text and login status from LoginScreenUiState and hands most user
 * actions to LoginScreenDelegate, so typed text only appears once the delegate has updated
 * uiState. Google sign-in goes through an activity-result launcher built from the
 * GoogleSignInClient, and its result is routed to the delegate. Facebook sign-in goes through the
 * SDK's LoginManager singleton, whose callback is registered when the screen enters composition
 * and removed when it leaves. The loginState value decides whether a toast, a dimmed progress
 * overlay or nothing is drawn on top of the form.
 */
package com.dorverel.presentation.user_ui.presentation.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.dorverel.R
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.theme.Brush1Color1
import com.dorverel.presentation.compose.ui.theme.Brush1Color2
import com.dorverel.presentation.compose.ui.theme.Yellow
import com.dorverel.presentation.compose.ui.theme.DorverelTheme
import com.dorverel.presentation.user_ui.presentation.LocalFacebookCallbackManager
import com.dorverel.util.sendToDorverelWhatsApp

/**
 * The lint suppression covers the clickable modifiers below, which are built without a remembered
 * interaction source. Apart from the local password-visibility flag, everything shown comes from
 * uiState, and changes are requested through delegate. loginVM is used only to attach lifecycle
 * observation, and activity is used only by the back handler.
 */
@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
fun LoginScreen(
    loginVM: LoginVM, gsc: GoogleSignInClient, uiState: LoginScreenUiState,
    delegate: LoginScreenDelegate, activity: Activity,
) {
    // One context serves string lookups, the toast, the sign-in result handler and the activity
    // lookup for the Facebook button.
    val context = LocalContext.current
    // Vertical scrolling together with imePadding lets the lower fields and the button be scrolled
    // above the soft keyboard.
    val scrollState = rememberScrollState()
    val lifeCycleOwner = LocalLifecycleOwner.current
    // Hooks loginVM to the current owner's lifecycle through the shared ObserveLifecycleEvents
    // extension. What it reacts to is defined in that extension, not here.
    loginVM.ObserveLifecycleEvents(lifeCycleOwner.lifecycle)
    val callbackManager = LocalFacebookCallbackManager.current
    // Keying on Unit runs the registration once per entry into composition, so recompositions do
    // not stack extra callbacks on the shared LoginManager.
    DisposableEffect(key1 = Unit) {
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {}

                override fun onCancel() {}

                override fun onError(error: FacebookException) {}
            })
        // LoginManager is a process-wide singleton, so without this the callback manager would
        // stay registered after the screen is gone.
        onDispose { LoginManager.getInstance().unregisterCallback(callbackManager) }
    }
    ConstraintLayout(
        Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .imePadding(),
    ) {
        // createRefs can be destructured into at most 16 references, which is why the last two
        // come from a second call.
        val (lightGrayCircle, whatsappCircle, backButton, loginText, googleCircle,
            pinkCircle, redCircle, facebookCircle, orText, leftLine, rightLine,
            emailField, passwordField, loginButton, dontHaveAccountText, registerFromHereText) = createRefs()
        val (questionMark, forgotText) = createRefs()

        // remember, not rememberSaveable, is used here, so the show-password choice resets to
        // hidden after a configuration change.
        var passwordVisible by remember { mutableStateOf(false) }

        Box(
            Modifier
                .constrainAs(backButton) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .size(40.dp)
                .clip(CircleShape)
                .background(Color.Black.copy(alpha = 0.5f), CircleShape)
                .clickable { delegate.navigateUp() },
            contentAlignment = Alignment.Center,
        ) {
            // The arrow icon is not mirrored automatically. In right-to-left layouts it is turned
            // 180 degrees so that it still points toward the start edge.
            if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
                Icon(Icons.Filled.ArrowBackIosNew, null, tint = Color.White)
            } else {
                Icon(Icons.Filled.ArrowBackIosNew, null, Modifier.rotate(180f), Color.White)
            }
        }

        // This is a decorative white circle in the top-end corner; the icon at whatsappCircle is
        // centred on it.
        Circle(Modifier.constrainAs(lightGrayCircle) {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        }
            .size(50.dp))

        // Anchored below the back button and ending where the title begins, this circle is what
        // the Google icon centres on.
        Circle(Modifier.constrainAs(pinkCircle) {
            top.linkTo(backButton.bottom)
            end.linkTo(loginText.start)
        }
            .size(50.dp))

        // Request code handed to the sign-in contract when launching
        val signInRequestCode = 1
        // The launcher has to be created during composition on every pass, not inside the click
        // handler. Its result goes through AuthResultHandler to the delegate, not to this screen.
        val authResultLauncher =
            rememberLauncherForActivityResult(AuthResultContract(gsc), AuthResultHandler(context, delegate))

        Image(
            painterResource(R.drawable.ic_google),
            null,
            Modifier
                .constrainAs(googleCircle) { centerTo(pinkCircle) }
                .clickable { authResultLauncher.launch(signInRequestCode) },
        )

        Image(
            painterResource(R.drawable.ic_whats_app_yellow),
            null, Modifier
                .constrainAs(whatsappCircle) { centerTo(lightGrayCircle) }
                .clickable { context.sendToDorverelWhatsApp() },
        )


        // The title is pinned to the top centre, and the side circles hang off its start and end
        // edges, so its width decides how far they sit from the middle.
        Text(
            context.getString(R.string.login),
            Modifier.constrainAs(loginText) {
                top.linkTo(parent.top)
                centerHorizontallyTo(parent)
            },
            Color.Gray,
            22.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
        )

        // This circle passes ic_circle_blue instead of the default white drawable, and the
        // Facebook icon is centred on it.
        Circle(Modifier.constrainAs(redCircle) {
            top.linkTo(whatsappCircle.bottom)
            start.linkTo(loginText.end)
        }
            .size(50.dp), R.drawable.ic_circle_blue)

        Image(
            painterResource(R.drawable.ic_facebook_white),
            null,
            Modifier
                .constrainAs(facebookCircle) { centerTo(redCircle) }
                .clickable {
                    // findActivity walks through ContextWrapper layers to reach an Activity. If
                    // none is found, the click does nothing. Only the public_profile permission is
                    // requested.
                    context.findActivity()?.let { LoginManager.getInstance().logInWithReadPermissions(it, listOf("public_profile")) }
                })

        // The "or" label sits under the Facebook circle and serves as the anchor for both
        // dividers.
        Text(
            context.getString(R.string.or),
            Modifier.constrainAs(orText) {
                top.linkTo(facebookCircle.bottom)
                centerHorizontallyTo(parent)
            },
            Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
        )

        // Each divider is 40% of the parent width. Both are vertically centred on the "or" label,
        // one ending at its start and one beginning at its end, so the label sits between them.
        HorizontalDivider(
            Modifier
                .constrainAs(leftLine) {
                    top.linkTo(orText.top)
                    bottom.linkTo(orText.bottom)
                    end.linkTo(orText.start)
                }
                .fillMaxWidth(0.4f), thickness = 1.dp, color = Color.Gray)

        HorizontalDivider(
            Modifier
                .constrainAs(rightLine) {
                    top.linkTo(orText.top)
                    bottom.linkTo(orText.bottom)
                    start.linkTo(orText.end)
                }
                .fillMaxWidth(0.4f), thickness = 1.dp, color = Color.Gray)

        // The value is read from uiState and each keystroke goes to delegate.updateUsername. If
        // the delegate does not write the text back into uiState, the field will not change. The
        // email keyboard type only affects which keyboard opens; the input is not validated.
        OutlinedTextField(
            value = uiState.usernameState,
            onValueChange = { delegate.updateUsername(it) },
            Modifier
                .constrainAs(emailField) {
                    top.linkTo(leftLine.bottom)
                    centerHorizontallyTo(parent)
                }
                .fillMaxWidth(0.8f)
                .border(1.dp, Color.Gray, RoundedCornerShape(5.dp)),
            textStyle = TextStyle(
                color = Color.Gray,
                fontWeight = FontWeight.Bold,
            ),
            placeholder = {
                Text(
                    text = context.getString(R.string.enter_mobile_number_or_email), color = Color.Gray,
                    fontWeight = FontWeight.Bold, fontSize = 12.sp
                )
            },
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Email),
            maxLines = 1,
            shape = RoundedCornerShape(5.dp),
        )


        // The password is masked with '*' until the trailing toggle sets passwordVisible, which
        // switches the transformation to None on the next recomposition.
        OutlinedTextField(value = uiState.passwordState, { delegate.updatePassword(it) },
            Modifier
                .constrainAs(passwordField) {
                    top.linkTo(emailField.bottom)
                    centerHorizontallyTo(parent)
                }
                .fillMaxWidth(0.8f)
                .border(1.dp, Color.Gray, RoundedCornerShape(5.dp)),
            textStyle = TextStyle(
                color = Color.Gray,
                fontWeight = FontWeight.Bold,
            ),
            placeholder = {
                Text(
                    text = context.getString(R.string.password_login),
                    color = Color.Gray,
                    fontWeight = FontWeight.Bold
                )
            },
            trailingIcon = { PasswordToggle(passwordVisible) { passwordVisible = it } },
            visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation('*'),
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Password),
            maxLines = 1,
            shape = RoundedCornerShape(5.dp))

        // The forgot link lines up with the start edge of the password field, just below it, and
        // the login button is anchored under this text.
        Text(context.getString(R.string.forget),
            Modifier
                .constrainAs(forgotText) {
                    top.linkTo(passwordField.bottom)
                    start.linkTo(passwordField.start)
                }
                .clickable { delegate.forgetPassword() },
            Yellow, fontFamily = FontFamily(Font(R.font.bahij_bold)))

        // The button is disabled while loginState is Fetching, so a second login cannot be
        // submitted until the delegate moves the state on.
        DorverelActionButton(
            modifier = Modifier
                .constrainAs(loginButton) {
                    top.linkTo(forgotText.bottom)
                    centerHorizontallyTo(parent)
                }
                .fillMaxWidth(0.8f),
            contentColor = Color.White,
            containerColor = DorverelButtonStyle.Secondary,
            enabled = uiState.loginState !is FormState.Fetching,
            title = context.getString(R.string.login)
        ) {
            // Sends the username, password and phone as they were at this composition.
            delegate.login(uiState.usernameState, uiState.passwordState, uiState.phoneState)
        }

        // This single character, centred at the bottom of the parent, is the anchor for the two
        // texts on either side of it.
        Text("\u061F", Modifier.constrainAs(questionMark) {
            bottom.linkTo(parent.bottom)
            centerHorizontallyTo(parent)
        }, Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_bold)))

        // This text ends at the question mark's start and shares its top edge.
        Text(context.getString(R.string.dont_have_account), Modifier.constrainAs(dontHaveAccountText) {
            top.linkTo(questionMark.top)
            end.linkTo(questionMark.start)
        },
            Color.Gray, fontFamily = FontFamily(Font(R.font.bahij_bold)))

        // This link starts at the question mark's end and calls delegate.registerAccount when
        // tapped.
        Text(context.getString(R.string.register_from_here),
            Modifier
                .constrainAs(registerFromHereText) {
                    top.linkTo(questionMark.top)
                    start.linkTo(questionMark.end)
                }
                .clickable { delegate.registerAccount() },
            Yellow, fontFamily = FontFamily(Font(R.font.bahij_bold)))

        BackHandler(false) { activity.finish() }

        // This check is placed last in the layout so that the Fetching overlay is drawn after, and
        // therefore above, every other child. Success and any other state add nothing here.
        when (val uiLogin = uiState.loginState) {
            is FormState.Success<*> -> {}

            is FormState.Error -> {
                // The toast is raised during composition, and resetErrorState is then called so
                // the delegate can move loginState away from Error.
                Toast.makeText(context, uiLogin.message, Toast.LENGTH_SHORT).show()
                delegate.resetErrorState()
            }

            is FormState.Fetching -> {
                // The half-transparent surface is not constrained, so it sits at the layout's
                // origin and fillMaxSize stretches it across the whole form.
                Surface(
                    Modifier.fillMaxSize(),
                    color = Color.Black.copy(alpha = 0.5f)
                ) {
                    // The horizontal gradient between the two theme colours is handed to
                    // drawBehind on the indicator below.
                    val PinkPurple = Brush.horizontalGradient(
                        listOf(Brush1Color1, Brush1Color2),
                    )
                    // The white circular backdrop with 15 dp padding keeps the thin red spinner
                    // inset from the edge of its circle.
                    CircularProgressIndicator(
                        Modifier
                            .drawBehind { drawCircle(PinkPurple) }
                            .clip(CircleShape)
                            .background(Color.White)
                            .padding(15.dp),
                        color = DorverelTheme.colors.red,
                        strokeWidth = 1.dp)
                }
            }

            else -> {}
        }
    }
}

/**
 * Draws a drawable image as a placeholder shape. Despite its name, the color parameter is a
 * drawable resource id, and it defaults to the white circle. Size and position come entirely from
 * the caller's modifier.
 */
@Composable
fun Circle(modifier: Modifier, @DrawableRes color: Int = R.drawable.ic_white_circle) {
    Image(painterResource(color), null, modifier)
}

/**
 * Unwraps the context recursively. For example, a ContextWrapper around another wrapper around an
 * Activity takes two baseContext steps and returns that Activity. A context that is neither kind
 * ends the search with null.
 */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
