/*
 * Builds the merchant login screen in Compose and connects it to LoginScreenVM. loginScreenRoute
 * registers LoginScreen under the merchant login route. LoginScreen reads the view model's state
 * and turns each user action into a LoginScreenEvent passed to processEvent. It also carries out
 * the effects the view model emits, either navigating or replacing the current activity with
 * UserActivity. LoginScreenContent holds no form data apart from a local password-visibility flag;
 * it places the widgets in one ConstraintLayout and then emits a loading overlay, while
 * HandleUiState picks the status line under the login button from the loading and error flags.
 */
package com.dorverel.presentation.merchant_ui.presentation.login

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.dorverel.R
import com.dorverel.app.DeskCacheConstants
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.presentation.compose.ui.shared.Loading
import com.dorverel.presentation.compose.ui.shared.ShakingState
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.shared.DorverelTextField
import com.dorverel.presentation.compose.ui.shared.rememberShakingState
import com.dorverel.presentation.compose.ui.shared.shakable
import com.dorverel.presentation.compose.ui.theme.backgroundGray
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.presentation.user_ui.presentation.UserActivity
import com.dorverel.util.EffectHandler
import com.dorverel.util.getActivity
import com.dorverel.util.navigateSafely
import com.dorverel.util.navigateSafelyAndClearBack

/**
 * Binds the route string held by MerchantNavigationScreen.MerchantLoginScreen to LoginScreen,
 * whose view model comes from hiltViewModel for this destination.
 */
fun NavGraphBuilder.loginScreenRoute() {
    composable(MerchantNavigationScreen.MerchantLoginScreen.route) { LoginScreen() }
}

/**
 * The view model owns all form state and decisions; this function only forwards input as events
 * and executes the effects that come back.
 */
@Composable
fun LoginScreen(loginVM: LoginScreenVM = hiltViewModel()) {
    val context = LocalContext.current
    val state = loginVM.state
    val lifecycleOwner = LocalLifecycleOwner.current
    // Hands the host lifecycle to the view model's ObserveLifecycleEvents, the link through which
    // the view model sees lifecycle changes of this screen.
    loginVM.ObserveLifecycleEvents(lifecycleOwner.lifecycle)
    // Remembered once and passed to both text fields, so the two fields shake together with custom
    // strength 10, moving left first and then right.
    val shakeState = rememberShakingState(
        ShakingState.Strength.Custom(10f), ShakingState.Direction.LEFT_THEN_RIGHT
    )
    // The handler runs for each effect collected from effectFlow and also receives the
    // NavController used by the two navigation branches.
    com.dorverel.util.EffectHandler(loginVM.effectFlow) { effect, navController ->
        when (effect) {
            LoginUiEffect.FinishActivity -> {
                // getActivity can return null; the apply block is then skipped and no switch to
                // UserActivity happens.
                val activity = context.getActivity()
                activity?.apply {
                    // With NEW_TASK and CLEAR_TOP, Android clears any activities above an existing
                    // UserActivity instance in the task before delivering the intent; the intent
                    // also carries USER_TYPE set to true.
                    val newIntent = Intent(this, UserActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        putExtra(DeskCacheConstants.USER_TYPE, true)
                    }
                    // finish() comes before startActivity, but both calls use the same activity,
                    // so the launch still goes ahead. Finishing first removes the login activity,
                    // so back from UserActivity does not return to it.
                    finish()
                    startActivity(newIntent)
                }
            }

            is CommonUiEffect.NavigateAndClearBackStack -> navController.navigateSafelyAndClearBack(
                effect.route
            )

            is CommonUiEffect.Navigate -> navController.navigateSafely(effect.route)

            is LoginUiEffect.EnableShakingAtLoginButton -> {}
        }
    }
    // Each callback builds a fresh event per call. OpenWhatsApp and OnClickLogin also carry the
    // Context, so the view model has it available for those two actions.
    LoginScreenContent(state = state,
        shakeState = shakeState,
        onClickBack = { loginVM.processEvent(LoginScreenEvent.OnClickBack) },
        onClickForgetPassword = { loginVM.processEvent(LoginScreenEvent.OnClickForgetPassword) },
        onClickCreateAccount = { loginVM.processEvent(LoginScreenEvent.OnClickCreateAccount) },
        onClickOpenWhatsApp = { loginVM.processEvent(LoginScreenEvent.OpenWhatsApp(context)) },
        onClickLogin = { loginVM.processEvent(LoginScreenEvent.OnClickLogin(context)) },
        onUsernameChange = { loginVM.processEvent(LoginScreenEvent.OnUsernameChange(it)) },
        onPasswordChange = { loginVM.processEvent(LoginScreenEvent.OnPasswordChange(it)) },
        onClickRememberMe = { loginVM.processEvent(LoginScreenEvent.OnClickRememberMe) })
    // The system back gesture sends the same OnClickBack event as the arrow button, so the view
    // model decides what back does and the default back behaviour is replaced.
    BackHandler { loginVM.processEvent(LoginScreenEvent.OnClickBack) }
}

/**
 * Draws only from state and reports actions only through the callbacks; the one local value is the
 * password mask flag, kept in remember, so it starts masked again whenever the screen re-enters
 * composition.
 */
@Composable
private fun LoginScreenContent(
    state: LoginUIState,
    shakeState: ShakingState,
    onClickBack: () -> Unit,
    onClickForgetPassword: () -> Unit,
    onClickCreateAccount: () -> Unit,
    onClickOpenWhatsApp: () -> Unit,
    onClickLogin: () -> Unit,
    onUsernameChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onClickRememberMe: () -> Unit
) {
    // The widgets form one vertical chain of constraints: ellipse, title, username, password, the
    // forgot-password and remember-me line, login button, status line, then the create-account
    // row. Moving or removing a widget shifts everything anchored below it.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundGray)
    ) {
        // One reference per constrained widget. Each must be bound through constrainAs; stateText
        // is bound inside HandleUiState, at the end of the layout.
        val (
            ellipse,
            iconWhatsApp,
            iconButton,
            loginText,
            usernameTextField,
            passwordTextField,
            forgotPassword,
            button,
            createAccountRow,
            stateText,
            rememberMe
        ) = createRefs()

        // true while the password is masked
        var hidePassword by remember { mutableStateOf(true) }

        // A 50dp white circle pinned to the top-end corner. It is the backdrop of the WhatsApp
        // icon and the anchor for the login title.
        Image(
            painter = painterResource(id = R.drawable.ellipse_icon_whatsapp),
            contentDescription = null,
            contentScale = ContentScale.None,
            modifier = Modifier
                .clip(CircleShape)
                .background(Color.White)
                .size(50.dp)
                .constrainAs(ellipse) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                })


        // The 40dp icon sits inside the 50dp ellipse. It is centered vertically on the ellipse and
        // ends 5dp before the ellipse's end, which also centers it horizontally, since (50 - 40) /
        // 2 = 5. clickable comes last in the chain, so the tap area is the 40dp icon.
        Image(
            painter = painterResource(id = R.drawable.ic_whatsapp_login),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            modifier = Modifier
                .clip(CircleShape)
                .size(40.dp)
                .background(Color.White)
                .constrainAs(iconWhatsApp) {
                    centerVerticallyTo(ellipse, 0.5f)
                    end.linkTo(ellipse.end, margin = 5.dp)
                }
                .clickable { onClickOpenWhatsApp() })

        // Back arrow placed 20dp below the top and 10dp in from the start edge; it fires the same
        // event as the system back handled in LoginScreen.
        IconButton(
            onClick = onClickBack, modifier = Modifier.constrainAs(iconButton) {
                top.linkTo(parent.top, margin = 20.dp)
                start.linkTo(parent.start, margin = 10.dp)
            }
        ) { Icon(Icons.Default.ArrowBack, null) }

        // Anchored 20dp under the ellipse and centered on the ellipse's horizontal axis, so the
        // title lines up with the WhatsApp icon at the end side rather than at the screen's
        // center.
        Text(
            text = stringResource(id = R.string.login),
            modifier = Modifier.constrainAs(loginText) {
                top.linkTo(ellipse.bottom, margin = 20.dp)
                centerHorizontallyTo(ellipse)
            },
            style = TextStyle(
                fontWeight = FontWeight(500),
                fontSize = 24.sp,
                lineHeight = 30.sp,
                color = Color(0xFF002A58),
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
            )
        )

        // Asks for the email keyboard layout. The error colouring follows state.username.isError,
        // so the view model decides when the field shows an error. CUSTOM_MARGIN padding is
        // applied after constrainAs and so lies inside the constrained bounds.
        DorverelTextField(
            value = state.username.value,
            onValueChange = onUsernameChange,
            textStyle = TextStyle(
                fontWeight = FontWeight(500),
                fontSize = 14.sp,
                lineHeight = 20.sp,
                color = Color(0xFF002A58),
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
            ),
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Email),
            isError = state.username.isError,
            placeHolderAsLabel = true,
            placeHolder = {
                Text(
                    text = stringResource(R.string.username),
                    style = TextStyle(
                        fontWeight = FontWeight(500),
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    )
                )
            },
            modifier = Modifier
                .shakable(shakeState)
                .constrainAs(usernameTextField) { top.linkTo(loginText.bottom) }
                .padding(horizontal = CUSTOM_MARGIN))

        // Shares the shake state with the username field. While hidePassword is true each
        // character is drawn as '*', but the text passed to onPasswordChange is always the real
        // input.
        DorverelTextField(
            value = state.password.value,
            onValueChange = onPasswordChange,
            textStyle = TextStyle(
                fontWeight = FontWeight(500),
                fontSize = 14.sp,
                lineHeight = 20.sp,
                color = Color(0xFF002A58),
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
            ),
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Password),
            visualTransformation = if (hidePassword) PasswordVisualTransformation(
                '*'
            ) else VisualTransformation.None,
            modifier = Modifier
                .shakable(shakeState)
                .constrainAs(passwordTextField) { top.linkTo(usernameTextField.bottom) }
                .padding(horizontal = CUSTOM_MARGIN),
            trailingIcon = {
                IconButton(onClick = { hidePassword = !hidePassword }) {
                    // Tapping flips hidePassword, which recomposes the field with or without the
                    // mask; the icon shows VisibilityOff while the text is masked and Visibility
                    // while it is shown.
                    val icon =
                        if (hidePassword) Icons.Default.VisibilityOff else Icons.Default.Visibility
                    Icon(icon, contentDescription = null)
                }
            },
            isError = state.password.isError,
            placeHolderAsLabel = true,
            placeHolder = {
                Text(
                    text = stringResource(R.string.password),
                    style = TextStyle(
                        fontWeight = FontWeight(500),
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    )
                )
            })

        // Sits under the password field, right-aligned CUSTOM_MARGIN from the end edge; the
        // remember-me row centers itself on this text.
        Text(
            text = stringResource(R.string.forgot_password),
            modifier = Modifier
                .constrainAs(forgotPassword) {
                    top.linkTo(passwordTextField.bottom)
                    end.linkTo(parent.end, margin = CUSTOM_MARGIN)
                }
                .clickable { onClickForgetPassword() },
            style = TextStyle(
                fontWeight = FontWeight(500),
                fontSize = 12.sp,
                lineHeight = 30.sp,
                color = Color(0xFF002A58),
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
            )
        )

        Row(
            modifier = Modifier.constrainAs(rememberMe) {
                // Centered vertically on the forgot-password text, so the row lines up with it on
                // the same line. The row sits at the start side and the text at the end side.
                centerVerticallyTo(forgotPassword)
                start.linkTo(parent.start, margin = CUSTOM_MARGIN)
            },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shows state.rememberMe and ignores the Boolean passed to onCheckedChange. A tap only
            // sends OnClickRememberMe, so the check mark changes only after the view model flips
            // the flag.
            Checkbox(
                checked = state.rememberMe,
                onCheckedChange = { onClickRememberMe() },
                colors = CheckboxDefaults.colors().copy(
                    checkedCheckmarkColor = Color.White,
                    checkedBoxColor = primary,
                    checkedBorderColor = primary,
                    uncheckedBorderColor = primary
                )
            )
            Text(
                text = stringResource(id = R.string.remember_me),
                style = TextStyle(
                    fontWeight = FontWeight(500),
                    fontSize = 12.sp,
                    lineHeight = 30.sp,
                    color = Color(0xFF002A58),
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                )
            )
        }

        // Disabled while state.isLoading is true, so a second login request cannot be started
        // while one is in progress. It is anchored below the remember-me row.
        DorverelActionButton(
            enabled = !state.isLoading,
            title = stringResource(id = R.string.login),
            onClick = { onClickLogin() },
            colorStyle = DorverelButtonStyle.Primary,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = CUSTOM_MARGIN)
                .constrainAs(button) {
                    top.linkTo(rememberMe.bottom)
                })

        // Anchored to the bottom of the status line, which is always bound because HandleUiState
        // falls back to a Spacer. The row moves down when a loading or error message appears, and
        // has LARGE_MARGIN padding on every side.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(LARGE_MARGIN)
                .constrainAs(createAccountRow) { top.linkTo(stateText.bottom) },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.don_t_have_an_account),
                modifier = Modifier,
                style = TextStyle(
                    fontWeight = FontWeight(500),
                    fontSize = 14.sp,
                    lineHeight = 30.sp,
                    color = Color.Gray,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                )
            )
            // Keeps a VERY_SMALL_MARGIN gap between the grey prompt and the link text.
            Spacer(modifier = Modifier.width(VERY_SMALL_MARGIN))
            // Only this text is clickable; taps on the grey prompt beside it do nothing.
            Text(
                text = stringResource(R.string.register_your_facility_from_here),
                modifier = Modifier.clickable { onClickCreateAccount() },
                style = TextStyle(
                    fontWeight = FontWeight(500),
                    fontSize = 14.sp,
                    lineHeight = 30.sp,
                    color = primary,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                )
            )
        }

        // Binds the stateText reference just below the login button; the create-account row hangs
        // from it.
        HandleUiState(uiState = state, modifier = Modifier.constrainAs(stateText) {
            top.linkTo(button.bottom)
        })
    }
    // Emitted after the ConstraintLayout with a black backdrop at 30% opacity; whether the overlay
    // appears follows state.isLoading.
    Loading(isLoading = state.isLoading, backgroundColor = Color.Black.copy(alpha = 0.3f))
}

/**
 * Loading is checked before error, so when both flags are true the loading text is shown, not the
 * error. Otherwise an empty Spacer takes the same modifier, so the stateText reference stays bound
 * and createAccountRow keeps its anchor.
 */
@Composable
fun HandleUiState(uiState: LoginUIState, modifier: Modifier) {
    if (uiState.isLoading) {
        TextUiState(R.string.loading, primary, modifier)
    } else if (uiState.isError) {
        TextUiState(R.string.invalid_email_or_password, Color.Red, modifier)
    } else {
        Spacer(modifier = modifier)
    }
}

/**
 * Shared style for the status line; only the string resource and the colour differ between the
 * loading and error cases.
 */
@Composable
private fun TextUiState(
    @StringRes resId: Int, color: Color, modifier: Modifier
) {
    Text(
        text = stringResource(id = resId),
        modifier = modifier,
        style = TextStyle(
            fontWeight = FontWeight(500),
            fontSize = 14.sp,
            lineHeight = 30.sp,
            color = color,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
        )
    )
}
