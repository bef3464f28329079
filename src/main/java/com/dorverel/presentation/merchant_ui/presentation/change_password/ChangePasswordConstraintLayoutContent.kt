/*
 * Builds the change-password screen inside a ConstraintLayoutScope. The children are a circular
 * logo with a clickable WhatsApp image, a back button, a title, three text fields for code, new
 * password and confirmation, a submit button and a state view. Most constraint objects take the
 * ref of an earlier child, forming the chain logo, title, code, password, confirmation, button,
 * state. Field values and error flags are read from uiState, and edits leave through the
 * callbacks. Each pass resets the scope first, then declares every child, then registers a
 * SideEffect built from the scope, start, end and channel, so that order must be kept.
 */
package com.dorverel.presentation.merchant_ui.presentation.change_password

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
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
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.shared.DorverelTextField
import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import kotlinx.coroutines.channels.Channel

/**
 * Implementing the composable function type lets an instance be passed wherever a content lambda
 * is expected. Every input is fixed at construction, so a new uiState or new callbacks only take
 * effect through a new instance.
 */
private class ChangePasswordConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource?>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any?>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val onClickOpenWhatsApp: () -> Unit,
    private val onClickBack: () -> Unit,
    private val context: Context,
    private val uiState: ChangePasswordUiState,
    private val onCodeChange: (String) -> Unit,
    private val onPasswordChange: (String) -> Unit,
    private val onPasswordConfirmationChange: (String) -> Unit,
    private val onClickChangePassword: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Marks the content as recomposed so the layout re-measures with fresh constraints
        contentTracker.value = Unit
        // Only a source still at Unknown is moved to Content; any value already set is left as it
        // is on later passes.
        if (compositionSource.value === CompositionSource.Unknown) compositionSource.value =
            CompositionSource.Content
        // Drops the refs and constraints of the previous pass, so createRefs below hands out fresh
        // refs and no constraint from an earlier pass lingers.
        scope.reset()

        // Nine refs come from one call and are bound by position; adding a child means adding a
        // name to this list and constraining it below.
        val (logo, whatsAppIcon, backIcon, title, edtCode, edtPassword, edtConfirmPassword, btnChangePassword, state) = scope.createRefs()
        // Survives recomposition and starts true, so both password fields open masked. Only the
        // password field receives this state through its trailing icon, yet both fields read it.
        val isPasswordHidden = remember { mutableStateOf(true) }

        Image(
            painter = painterResource(id = R.drawable.ellipse_icon_whatsapp),
            contentDescription = null,
            contentScale = ContentScale.None,
            modifier = scope.constrainAs(
                Modifier.clip(CircleShape)
                    .background(Color(0xFFFFFFFF))
                    .size(50.dp), logo, ChangePasswordLogoConstraints
            )
        )

        // The constraint object is remembered with logo as key, so it is rebuilt only when the
        // logo ref changes. The click handler is likewise rebuilt only when onClickOpenWhatsApp
        // changes. clickable is chained after constrainAs, so it wraps the constrained modifier.
        Image(
            painter = painterResource(id = R.drawable.ic_whatsapp_login),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            modifier = scope.constrainAs(
                Modifier.clip(CircleShape)
                    .size(40.dp)
                    .background(Color(0xFFFFFFFF)), whatsAppIcon, remember(logo) { ChangePasswordWhatsAppConstraints(logo) }).clickable(
                onClick = remember(onClickOpenWhatsApp) { ChangePasswordWhatsAppClick(onClickOpenWhatsApp) }
            )
        )

        // The back button's constraints take no ref, so a shared object is passed directly without
        // remember.
        IconButton(
            modifier = scope.constrainAs(
                Modifier, backIcon, ChangePasswordBackConstraints
            ),
            onClick = onClickBack,
            content = ComposableSingletons.ChangePasswordScreenKt.lambda2AppRelease
        )

        // The title is anchored on the logo ref. Its text is read once per composition through the
        // context rather than through stringResource.
        Text(
            text = context.getString(R.string.change_password), modifier = scope.constrainAs(
                Modifier, title, remember(logo) { ChangePasswordTitleConstraints(logo) }
            ), style = TextStyle(
                fontSize = 24.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                fontWeight = FontWeight(500),
                color = Color(0xFF002A58),
                lineHeight = 30.sp,
            )
        )

        // The code field is anchored on the title ref. The number keyboard type is only a request
        // to the input method and does not filter the text, so onCodeChange still receives
        // whatever string the field produces.
        DorverelTextField(
            modifier = scope.constrainAs(
                Modifier, edtCode, remember(title) { ChangePasswordCodeFieldConstraints(title) }
            ).padding(horizontal = CUSTOM_MARGIN).shadow(
                elevation = VERY_SMALL_MARGIN,
                spotColor = Color(0x40000000),
                ambientColor = Color(0x40000000)
            ),
            value = uiState.code.value,
            onValueChange = onCodeChange,
            labelText = ChangePasswordCodeLabel(context),
            textStyle = TextStyle(
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                fontWeight = FontWeight(500),
                color = Color(0xFF002A58),
                lineHeight = 20.sp,
            ),
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
            isError = uiState.code.isError,
            content = ComposableSingletons.ChangePasswordScreenKt.lambda3AppRelease,
        )

        // The new-password field is anchored on edtCode. While isPasswordHidden is true, an entry
        // such as "abc" is drawn as "***", but onPasswordChange still receives "abc", because the
        // transformation changes only what is shown.
        DorverelTextField(
            modifier = scope.constrainAs(
                Modifier, edtPassword, remember(edtCode) { ChangePasswordCodeConstraints(edtCode) }
            ).padding(horizontal = CUSTOM_MARGIN).shadow(
                elevation = VERY_SMALL_MARGIN,
                spotColor = Color(0x40000000),
                ambientColor = Color(0x40000000)
            ),
            value = uiState.password.value,
            onValueChange = onPasswordChange,
            labelText = ChangePasswordPasswordLabel(context),
            textStyle = TextStyle(
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                fontWeight = FontWeight(500),
                color = Color(0xFF002A58),
                lineHeight = 20.sp,
            ),
            visualTransformation = if (isPasswordHidden.value) PasswordVisualTransformation('*') else VisualTransformation.None,
            trailingContent = ChangePasswordVisibilityIcon(isPasswordHidden),
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Password),
            isError = uiState.password.isError,
            content = ComposableSingletons.ChangePasswordScreenKt.lambda4AppRelease,
        )

        // The confirmation field is anchored on edtPassword. It has no icon of its own and reads
        // the same isPasswordHidden flag, so the icon on the password field unmasks both fields
        // together.
        DorverelTextField(
            modifier = scope.constrainAs(
                Modifier, edtConfirmPassword, remember(edtPassword) { ChangePasswordPasswordConstraints(edtPassword) }
            ).padding(horizontal = CUSTOM_MARGIN).shadow(
                elevation = VERY_SMALL_MARGIN,
                spotColor = Color(0x40000000),
                ambientColor = Color(0x40000000)
            ),
            value = uiState.passwordConfirmation.value,
            onValueChange = onPasswordConfirmationChange,
            labelText = ChangePasswordConfirmationLabel(context),
            textStyle = TextStyle(
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                fontWeight = FontWeight(500),
                color = Color(0xFF002A58),
                lineHeight = 20.sp,
            ),
            visualTransformation = if (isPasswordHidden.value) PasswordVisualTransformation('*') else VisualTransformation.None,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Password
            ),
            isError = uiState.passwordConfirmation.isError,
            content = ComposableSingletons.ChangePasswordScreenKt.lambda5AppRelease,
        )

        // The button is anchored on edtConfirmPassword. enabled is recomputed from uiState on
        // every pass of this content, while the click handler is remembered with
        // onClickChangePassword as key, so it is rebuilt only when that callback changes.
        DorverelActionButton(
            modifier = scope.constrainAs(
                Modifier.fillMaxWidth().padding(horizontal = CUSTOM_MARGIN),
                btnChangePassword, remember(edtConfirmPassword) { ChangePasswordButtonConstraints(edtConfirmPassword) }
            ),
            title = stringResource(id = R.string.change),
            colorStyle = DorverelButtonStyle.Primary,
            enabled = uiState.enableChangePasswordButton(),
            onClick = remember(onClickChangePassword) { ChangePasswordButtonClick(onClickChangePassword) }
        )

        // The state view is anchored on the button ref and is the last child, so it closes the
        // chain that starts at the logo.
        HandleUiState(
            uiState = uiState,
            modifier = scope.constrainAs(
                Modifier, state, remember(btnChangePassword) { ChangePasswordStateConstraints(btnChangePassword) }
            )
        )

        // Pushes the collected constraints to the layout after each composition
        val sideEffect = remember(scope, channel) {
            // Keyed only on scope and channel, because start and end are fields of this instance
            // and cannot change between its passes.
            ChangePasswordSideEffect(scope, start, end, channel)
        }
        // SideEffect runs after each composition is applied, so the effect sees every child
        // constrained above, never a partial set.
        SideEffect(sideEffect)
    }
}
