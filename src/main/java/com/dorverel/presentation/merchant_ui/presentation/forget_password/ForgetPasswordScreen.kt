/*
 * Registers and draws a merchant forget-password screen in Compose. The route extension adds the
 * destination to a navigation graph, and ForgetPasswordScreen gets a Hilt view model. That view
 * model's effect flow goes to ForgetPasswordNavigationHandler through EffectHandler, and each user
 * action becomes a ForgetPasswordScreenEvents value passed to processEvent.
 * ForgetPasswordScreenContent draws the form and a back icon, a confirm dialog while
 * state.showConfirmDialog is true, and a loading layer while state.isLoading is true.
 * HandleUiState and TextUiState turn the same state into a single loading or error line of text.
 */
package com.dorverel.presentation.merchant_ui.presentation.forget_password

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.dorverel.presentation.compose.ui.shared.DorverelTextField
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.ContentVisibility
import com.dorverel.presentation.compose.ui.shared.Loading
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN
import com.dorverel.presentation.compose.ui.theme.backgroundGray
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.EffectHandler

/**
 * Adds this screen to the graph under the MerchantForgetPasswordScreen route, so navigating to
 * that route string shows it.
 */
fun NavGraphBuilder.forgetPasswordScreenRoute() {
    composable(
        MerchantNavigationScreen.MerchantForgetPasswordScreen.route,
    ) {
        ForgetPasswordScreen()
    }
}

@Composable
fun ForgetPasswordScreen(
    forgetPassVM : ForgetPasswordScreenVM = hiltViewModel()
) {
    // Read once per composition and captured by the WhatsApp and reset-password callbacks, so the
    // view model gets a Context inside those events.
    val context = LocalContext.current
    val state = forgetPassVM.state
    // Effects from the view model are collected and handed to ForgetPasswordNavigationHandler,
    // while screen data comes from forgetPassVM.state.
    EffectHandler(forgetPassVM.effectFlow, ForgetPasswordNavigationHandler)
    // Each callback wraps exactly one event, so the content composable never touches the view
    // model directly.
    ForgetPasswordScreenContent(
        state = state,
        onClickBack = {forgetPassVM.processEvent(ForgetPasswordScreenEvents.OnClickBack)},
        onClickRegister = {forgetPassVM.processEvent(ForgetPasswordScreenEvents.OnClickRegister)},
        onClickOpenWhatsapp = {forgetPassVM.processEvent(ForgetPasswordScreenEvents.OpenWhatsAppClick(context))},
        onClickResetPassword = {forgetPassVM.processEvent(ForgetPasswordScreenEvents.ResetPasswordClick(context))},
        onEmailChange = { forgetPassVM.processEvent(ForgetPasswordScreenEvents.OnEmailChange(it)) },
        shouldNavToChangePasswordScreen = {
            forgetPassVM.processEvent(ForgetPasswordScreenEvents.ShouldNavToChangePasswordScreen)
        },
    )
}

@Composable
private fun ForgetPasswordScreenContent(
    state: ForgetPasswordUIState,
    onClickBack: () -> Unit,
    onClickRegister: () -> Unit,
    onClickOpenWhatsapp: () -> Unit,
    onClickResetPassword: () -> Unit,
    onEmailChange: (String) -> Unit,
    shouldNavToChangePasswordScreen : () -> Unit
) {
    // isVisible is fixed to true, so the main layout is always composed, and only the dialog below
    // depends on state.
    ContentVisibility(isVisible = true) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundGray)
        ) {
            // This reference is used only to place the back icon; the shared content composable
            // lays out its own children.
            val back = createRef()
            // Arguments are passed by position, so their order must follow that composable's
            // parameter list; the context is read again here from LocalContext.
            ForgetPasswordConstraintLayoutContent(
                onClickOpenWhatsapp, onClickBack, LocalContext.current, state, onEmailChange, onClickResetPassword, onClickRegister
            )

            Icon(
                imageVector = Icons.Filled.ArrowForward, contentDescription = null,
                modifier = Modifier
                    .clickable { onClickBack() }
                    .constrainAs(back) {
                        // Pins the icon 12dp below the top and 8dp from the start edge of the
                        // layout.
                        top.linkTo(parent.top, 12.dp)
                        start.linkTo(parent.start, 8.dp)
                    }
            )
        }
    }
    // Both closing the dialog and pressing Done send ShouldNavToChangePasswordScreen, so the
    // dialog has no way out that skips that event.
    ContentVisibility(isVisible = state.showConfirmDialog) {
        ShowConfirmDialog { shouldNavToChangePasswordScreen() }
    }
    // Composed after the layout and the dialog, so while isLoading is true it is drawn above them.
    Loading(isLoading = state.isLoading )
}

@Composable
fun HandleUiState(uiState: ForgetPasswordUIState, modifier: Modifier) {
    // The when has no else branch: loading wins over error when both are true, and nothing is
    // drawn when neither is.
    when {
        uiState.isLoading -> {
            TextUiState(
                res = R.string.loading,
                color = primary , modifier = modifier
            )
        }
        uiState.isError -> {
            // A null error with isError true shows an empty line rather than failing.
            Text(
                text = uiState.error ?: "",
                modifier = modifier,
                style = TextStyle(
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    fontWeight = FontWeight(500),
                    color = Color.Red,
                    lineHeight = 30.sp
                )
            )
        }
    }
}

@Composable
private fun ShowConfirmDialog(shouldNavToChangePasswordScreen: () -> Unit) {
   // Keyed on the callback, so the same lambda is kept across recompositions until a different
   // callback arrives; only onDismissRequest uses it.
   val onClick = remember(shouldNavToChangePasswordScreen){{
          shouldNavToChangePasswordScreen()
        }}

    AlertDialog(
        onDismissRequest =  onClick ,
        confirmButton = {
            DorverelActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = CUSTOM_MARGIN),
                colorStyle = DorverelButtonStyle.Primary,
                title = stringResource(id = R.string.done),
                onClick = { shouldNavToChangePasswordScreen() },
            )
        },
        title = {
            Text(text = stringResource(id = R.string.reset_password))
        }
    )
}

@Composable
private fun TextUiState(@StringRes res: Int, color: Color , modifier: Modifier) {
    Text(
        text = stringResource(id = res),
        modifier = modifier,
        style = TextStyle(
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            fontWeight = FontWeight(500),
            color = color,
            lineHeight = 30.sp
        )
    )
}
