/*
 * Registers the merchant change-password route and renders its screen from a Hilt view model.
 * State flows one way: the screen reads ChangePasswordUiState for field values, error flags,
 * loading, error text, the success flag and the button check. User input flows back as
 * ChangePasswordScreenEvent values passed to vm.processEvent, while one-off effects from
 * vm.effectFlow go to ChangePasswordEffectHandler. The outer ChangePasswordScreenContent layers
 * the form, the success dialog and the loading indicator. The inner overload builds the form with
 * ConstraintLayout and shows HandleUiState's loading or error text under the button.
 */
package com.dorverel.presentation.merchant_ui.presentation.change_password

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.presentation.compose.ui.shared.DorverelTextField
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.backgroundGray
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.ContentVisibility
import com.dorverel.presentation.compose.ui.shared.Loading
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.EffectHandler

/**
 * Adds this screen to a merchant navigation graph, so it is reached only through navigation to the
 * route below.
 */
fun NavGraphBuilder.changePasswordScreenRoute() {
    // The route string comes from MerchantNavigationScreen, so navigation calls elsewhere must use
    // the same constant to land here.
    composable(route = MerchantNavigationScreen.MerchantChangePasswordScreen.route) {
        ChangePasswordScreen()
    }
}

/**
 * Entry composable: gets the view model from hiltViewModel(), routes its effects, and turns every
 * UI callback into one event for vm.processEvent.
 */
@Composable
private fun ChangePasswordScreen(vm: ChangePasswordScreenVM = hiltViewModel()) {
    // The Context is captured here and placed inside the WhatsApp and change-password events, the
    // only two events that carry one.
    val context = LocalContext.current
    val state = vm.state
    // Effects travel apart from state: state drives what is drawn, while effectFlow is handed to
    // ChangePasswordEffectHandler.
    EffectHandler(vm.effectFlow, ChangePasswordEffectHandler)
    // Text callbacks wrap the raw string in the matching event, for example typing into the code
    // field sends OnCodeChange with the full new text. Done on the dialog maps to
    // OnPasswordChangeSuccess.
    ChangePasswordScreenContent(
        state = state,
        onClickBack = { vm.processEvent(ChangePasswordScreenEvent.OnClickBack) },
        onClickOpenWhatsApp = { vm.processEvent(ChangePasswordScreenEvent.OnClickOpenWhatsApp(context)) },
        onCodeChange = { vm.processEvent(ChangePasswordScreenEvent.OnCodeChange(it)) },
        onPasswordChange = { vm.processEvent(ChangePasswordScreenEvent.OnPasswordChange(it)) },
        onPasswordConfirmationChange = {
            vm.processEvent(
                ChangePasswordScreenEvent.OnPasswordConfirmationChange(
                    it
                )
            )
        },
        onClickChangePassword = {
            vm.processEvent(ChangePasswordScreenEvent.OnClickChangePassword(context))
        },
        onClickSuccessDone = { vm.processEvent(ChangePasswordScreenEvent.OnPasswordChangeSuccess) }
    )
}

/**
 * Stateless layer that stacks three parts from the same state: the form, the success dialog, and
 * the Loading indicator.
 */
@Composable
private fun ChangePasswordScreenContent(
    state: ChangePasswordUiState,
    onClickBack: () -> Unit,
    onClickOpenWhatsApp: () -> Unit,
    onCodeChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onPasswordConfirmationChange: (String) -> Unit,
    onClickChangePassword: () -> Unit,
    onClickSuccessDone: () -> Unit,
) {
    val context = LocalContext.current

    // The flag is the constant true, so the form is composed in every state. The loadingContext
    // slot is where HandleUiState draws, padded by CUSTOM_MARGIN, beneath the change button.
    ContentVisibility(true) {
        ChangePasswordScreenContent(
            loadingContext = {
                HandleUiState(
                    state = state,
                    modifier = Modifier.padding(CUSTOM_MARGIN)
                )
            },
            onClickOpenWhatsApp = onClickOpenWhatsApp,
            onClickBack = onClickBack,
            state = state,
            context = context,
            onCodeChange = onCodeChange,
            onPasswordChange = onPasswordChange,
            onPasswordConfirmationChange = onPasswordConfirmationChange,
            onClickChangePassword = onClickChangePassword
        )

    }

    // The dialog is composed only while showSuccessDialog is true. It closes when the view model
    // clears that flag in state.
    ContentVisibility(state.showSuccessDialog) {
        ShowSuccessDialog(onSuccessDone = onClickSuccessDone)
    }

    // Loading gets isLoading, so while a request runs both this indicator and the loading text
    // under the button are driven by the same flag.
    Loading(isLoading = state.isLoading)
}

/**
 * Chooses the status line under the button. Loading wins over error: if isLoading and isError are
 * both true, only the loading string appears. When neither is set, nothing is drawn.
 */
@Composable
internal fun HandleUiState(state: ChangePasswordUiState, modifier: Modifier) {
    if (state.isLoading) {
        TextUiState(R.string.loading, primary, modifier)
    } else if (state.isError) {
        // A null error with isError true still draws an empty red Text, which keeps the status
        // line's height.
        Text(
            text = state.error ?: "",
            modifier = modifier,
            style = TextStyle(
                color = Color.Red,
                fontSize = 14.sp,
                fontWeight = FontWeight.W500,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                lineHeight = 30.sp
            )

        )
    }
}

/**
 * Both onDismissRequest and the Done button call onSuccessDone, so back or a tap outside counts
 * the same as Done. The title slot is an empty lambda, so the dialog shows only the button.
 */
@Composable
private fun ShowSuccessDialog(onSuccessDone: () -> Unit) {
    AlertDialog(
        onDismissRequest = onSuccessDone,
        confirmButton = {
            DorverelActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = CUSTOM_MARGIN),
                colorStyle = DorverelButtonStyle.Primary,
                title = stringResource(R.string.done),
                onClick = onSuccessDone
            )
        },
        title = { }
    )
}

/**
 * Resolves a string resource id and draws it in the same 14sp, W500, bold-font style as the error
 * text, with only the color changed.
 */
@Composable
private fun TextUiState(stringResource: Int, color: Color, modifier: Modifier) {
    Text(
        stringResource(stringResource),
        modifier = modifier,
        style = TextStyle(
            color = color,
            fontSize = 14.sp,
            fontWeight = FontWeight.W500,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            lineHeight = 30.sp
        )
    )
}

/**
 * The change-password form: WhatsApp and back icons, title, code, password and confirmation fields,
 * the change button and, below it, [loadingContext]. One visibility toggle masks both passwords.
 */
@Composable
private fun ChangePasswordScreenContent(
    loadingContext: @Composable () -> Unit,
    onClickOpenWhatsApp: () -> Unit,
    onClickBack: () -> Unit,
    state: ChangePasswordUiState,
    context: Context,
    onCodeChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onPasswordConfirmationChange: (String) -> Unit,
    onClickChangePassword: () -> Unit,
) {
    // One flag masks both password fields, but only the password field gets the toggle icon, so
    // the confirmation field follows it. Plain remember does not survive activity recreation, so
    // it goes back to hidden then.
    val isPasswordHidden = remember { mutableStateOf(true) }
    // Shared style for the three fields. The title reuses it via copy with 24sp size and 30sp line
    // height.
    val fieldStyle = TextStyle(
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.bahij_bold)),
        fontWeight = FontWeight(500),
        color = Color(0xFF002A58),
        lineHeight = 20.sp,
    )
    // Built once and added with then after each field's constrainAs. The padding comes before the
    // shadow, so the shadow is drawn on the area inside the CUSTOM_MARGIN inset.
    val fieldShadow = Modifier.padding(horizontal = CUSTOM_MARGIN).shadow(
        elevation = VERY_SMALL_MARGIN,
        spotColor = Color(0x40000000),
        ambientColor = Color(0x40000000)
    )
    // Every position comes from a named constraints helper that takes the widget's anchor ref, so
    // moving one widget shifts those chained below it.
    ConstraintLayout(modifier = Modifier.fillMaxSize().background(backgroundGray)) {
        // One ref per widget; the fields chain down from the title: code, password, confirmation,
        // button, then loadingContext.
        val (logo, whatsAppIcon, backIcon, title, edtCode, edtPassword, edtConfirmPassword, btnChangePassword, stateText) = createRefs()
        // A 50dp white circle that acts as the backdrop for the 40dp WhatsApp icon placed over it.
        // It is also the anchor for the title.
        Image(
            painter = painterResource(id = R.drawable.ellipse_icon_whatsapp),
            contentDescription = null,
            contentScale = ContentScale.None,
            modifier = Modifier.clip(CircleShape).background(Color(0xFFFFFFFF)).size(50.dp)
                .constrainAs(logo, ChangePasswordTopEndToParentConstraints)
        )
        // Clipped to a circle before sizing and background, so the white fill and the click area
        // stay round. The tap goes through OpenWhatsAppClickAction to onClickOpenWhatsApp.
        Image(
            painter = painterResource(id = R.drawable.ic_whatsapp_login),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            modifier = Modifier.clip(CircleShape).size(40.dp).background(Color(0xFFFFFFFF))
                .constrainAs(whatsAppIcon, MatchWhatsappContainerConstraints(logo))
                .clickable(onClick = OpenWhatsAppClickAction(onClickOpenWhatsApp))
        )
        IconButton(onClick = onClickBack, modifier = Modifier.constrainAs(backIcon, TopStartToParentConstraints)) {
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = primary)
        }
        // Text is read with context.getString instead of stringResource, so it is looked up from
        // the passed Context.
        Text(
            text = context.getString(R.string.change_password),
            modifier = Modifier.constrainAs(title, WhatsappImageContainerConstraints(logo)),
            style = fieldStyle.copy(fontSize = 24.sp, lineHeight = 30.sp)
        )
        // KeyboardType.Number only picks the on-screen keyboard and does not filter input, so
        // pasted non-digits still reach onCodeChange.
        DorverelTextField(
            modifier = Modifier.constrainAs(edtCode, ChangePasswordTextConstraints(title)).then(fieldShadow),
            value = state.code.value,
            onValueChange = onCodeChange,
            placeHolder = { CodeLabelText(context)() },
            placeHolderAsLabel = true,
            textStyle = fieldStyle,
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
            isError = state.code.isError,
        )
        // While isPasswordHidden is true each character shows as '*'. The trailing button flips
        // the shared flag, which unmasks both fields at once.
        DorverelTextField(
            modifier = Modifier.constrainAs(edtPassword, CodeTextFieldConstraints(edtCode)).then(fieldShadow),
            value = state.password.value,
            onValueChange = onPasswordChange,
            placeHolder = { NewPasswordLabelText(context)() },
            placeHolderAsLabel = true,
            textStyle = fieldStyle,
            visualTransformation = if (isPasswordHidden.value) PasswordVisualTransformation('*') else VisualTransformation.None,
            trailingIcon = { ChangePasswordVisibilityButton(isPasswordHidden)() },
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Password),
            isError = state.password.isError,
        )
        DorverelTextField(
            modifier = Modifier.constrainAs(edtConfirmPassword, BelowPasswordFieldConstraints(edtPassword)).then(fieldShadow),
            value = state.passwordConfirmation.value,
            onValueChange = onPasswordConfirmationChange,
            placeHolder = { ConfirmPasswordLabel(context)() },
            placeHolderAsLabel = true,
            textStyle = fieldStyle,
            visualTransformation = if (isPasswordHidden.value) PasswordVisualTransformation('*') else VisualTransformation.None,
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Password),
            isError = state.passwordConfirmation.isError,
        )
        // enabled is recomputed from state on each recomposition, so the button turns on or off as
        // the field values in state change.
        DorverelActionButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = CUSTOM_MARGIN)
                .constrainAs(btnChangePassword, BelowConfirmPasswordFieldConstraints(edtConfirmPassword)),
            title = stringResource(id = R.string.change),
            colorStyle = DorverelButtonStyle.Primary,
            enabled = state.enableChangePasswordButton(),
            onClick = ChangePasswordClickAction(onClickChangePassword)
        )
        // Hosts loadingContext under the button. The box is empty when HandleUiState draws
        // nothing.
        Box(modifier = Modifier.constrainAs(stateText, BesideChangeButtonConstraints(btnChangePassword))) {
            loadingContext()
        }
    }
}
