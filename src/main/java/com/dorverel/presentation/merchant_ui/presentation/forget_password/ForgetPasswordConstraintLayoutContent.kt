/*
 * Two composables that extend ConstraintLayoutScope lay out the same forgot-password screen: a
 * WhatsApp button, a back button, a title, an email field, a reset button, a register prompt and a
 * UI-state handler. Both must be called from inside a ConstraintLayout content lambda, because
 * each calls createRefs on the receiving scope. Neither keeps any state. Each recomposition reads
 * the email text, its error flag and enableResetButton() from uiState, and every keystroke and
 * click goes back to the caller through the callbacks. The second variant also writes
 * contentTracker and restarts the scope with reset() before it creates refs. It takes constraint
 * blocks from outside, and after composing it compares helpersHashCode so it can report helper
 * changes.
 */
package com.dorverel.presentation.merchant_ui.presentation.forget_password

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.shared.DorverelTextField
import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.primary
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect

/**
 * Positions are set with inline lambdas. The backdrop, title, email field, reset button and
 * handler form one top-down column, where each element is top-linked to the one above it and
 * centred between parent start and end. The back button and the register row are anchored to the
 * parent on their own. Because each link has no margin, any change in the height of one element
 * moves every element below it in the column.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConstraintLayoutScope.ForgetPasswordConstraintLayoutContent(
    onClickOpenWhatsapp: () -> Unit,
    onClickBack: () -> Unit,
    context: Context,
    uiState: ForgetPasswordUIState,
    onEmailChange: (String) -> Unit,
    onClickResetPassword: () -> Unit,
    onClickRegister: () -> Unit
) {
    //Create references
    val (
        centerRef,
        whatsAppRef,
        iconRef,
        titleRef,
        emailRef,
        resetPasswordRef,
        registerRef,
        handleRef
    ) = createRefs()
    // This 50dp white circle anchors the WhatsApp icon, and its bottom edge anchors the title, so
    // moving it shifts the whole upper column. Clip is applied before background, which keeps the
    // white fill circular. ContentScale.None draws the drawable at its own size without scaling.
    Image(
        painter = painterResource(R.drawable.ellipse_icon_whatsapp),
        contentDescription = null,
        contentScale = ContentScale.None,
        modifier = Modifier
            .clip(CircleShape)
            .background(Color.White)
            .size(50.dp)
            .constrainAs(centerRef) {
                // Linking both start and end to the parent centres the circle horizontally at the
                // top edge.
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
    )
    //WhatsApp icon
    Image(
        painter = painterResource(R.drawable.ic_whatsapp_login),
        contentDescription = null,
        contentScale = ContentScale.FillBounds,
        modifier = Modifier
            .clip(CircleShape)
            .size(40.dp)
            .background(Color.White)
            .constrainAs(whatsAppRef) {
                // This centres the 40dp icon on the 50dp backdrop, which leaves a 5dp white ring
                // on every side ((50 − 40) / 2).
                centerTo(centerRef)
            }
            .clickable {
                // Only the inner 40dp icon has a click handler, so a tap on the outer ring of the
                // backdrop does nothing.
                onClickOpenWhatsapp()
            },
    )
    // It is pinned to the top-start corner outside the column, so it shares the top row with the
    // backdrop instead of pushing content down.
    IconButton(
        onClick = onClickBack,
        modifier = Modifier
            .constrainAs(iconRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_right),
            contentDescription = null
        )
    }
    Text(
        text = context.getString(R.string.reset_password),
        style = TextStyle(
            color = Color(0xFF002A58),
            fontSize = 24.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            fontWeight = FontWeight(500),
            lineHeight = 30.sp,
        ),
        modifier = Modifier
            .constrainAs(titleRef) {
                // With no margin, the title sits directly under the 50dp backdrop.
                top.linkTo(centerRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
    )
    // The field shows uiState.email.value and passes each edit to onEmailChange. Its text changes
    // only after the caller updates uiState. Padding comes after constrainAs and insets the field
    // by CUSTOM_MARGIN on each side of its constrained slot.
    DorverelTextField(
        modifier = Modifier
            .constrainAs(emailRef) {
                top.linkTo(titleRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            .padding(horizontal = CUSTOM_MARGIN),
        value = uiState.email.value,
        onValueChange = onEmailChange,
        placeHolder = {
            Text(text = context.getString(R.string.email))
        },
        placeHolderAsLabel = true,
        isError = uiState.email.isError,
        textStyle = TextStyle(
            color = Color(0xFF002A58),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            fontWeight = FontWeight(500),
            lineHeight = 20.sp,
        ),
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Email
        ),
        leadingIcon = {
            Icon(
                imageVector = Icons.Default.Email,
                contentDescription = null
            )
        }
    )

    // enableResetButton() is evaluated on every recomposition, so the enabled state follows
    // whatever email state the caller supplies.
    DorverelActionButton(
        colorStyle = DorverelButtonStyle.Primary,
        enabled = uiState.enableResetButton(),
        title = stringResource(R.string.reset),
        onClick = {
            onClickResetPassword()
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = CUSTOM_MARGIN)
            .constrainAs(resetPasswordRef) {
                top.linkTo(emailRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
    )
    Row(
        Modifier
            .fillMaxWidth()
            .padding(LARGE_MARGIN)
            .constrainAs(registerRef) {
                // The row is tied only to the parent bottom, not to the column, so it stays at the
                // bottom edge however tall the column grows.
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = context.getString(R.string.don_t_have_an_account),
            style = TextStyle(
                color = Color.Gray,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                fontWeight = FontWeight(500),
                lineHeight = 30.sp,
            )
        )
        // This gives a fixed VERY_SMALL_MARGIN gap between the prompt and the clickable register
        // text. Only the second text reacts to taps.
        Spacer(modifier = Modifier.width(VERY_SMALL_MARGIN))
        Text(
            text = context.getString(R.string.register_your_facility_from_here),
            style = TextStyle(
                color = primary,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                fontWeight = FontWeight(500),
                lineHeight = 30.sp,
            ),
            modifier = Modifier
                .clickable {
                    onClickRegister()
                }
        )
    }
    // The handler gets the whole uiState and sits directly under the reset button. What it
    // displays is decided inside HandleUiState.
    HandleUiState(
        uiState = uiState,
        modifier = Modifier
            .constrainAs(handleRef) {
                top.linkTo(resetPasswordRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
    )
}

/**
 * This variant composes the same screen as the function above, but its constraints come from
 * separately defined blocks, some of which take a sibling ref so they can position against it. The
 * back icon uses the ArrowBackIosNew vector with a "Back" description, and the email placeholder
 * uses a different string with its own grey style. The caller provides contentTracker and
 * onHelpersChanged, and they link this content to the enclosing layout.
 */
@Composable
fun ConstraintLayoutScope.ArenaConstraintLayoutContent(
    contentTracker: MutableState<Unit>,
    onHelpersChanged: () -> Unit,
    context: Context, uiState: ForgetPasswordUIState,
    onEmailChange: (String) -> Unit,
    onClickResetPassword: () -> Unit,
    onClickRegister: () -> Unit,
    onClickOpenWhatsapp: () -> Unit,
    onClickBack: () -> Unit,
) {
    // Mark the content as recomposed and start a fresh set of constraints
    contentTracker.value = Unit
    // The hash is read before reset(), because reset() restarts the scope's helper bookkeeping.
    // The value captured here is the pre-pass state that the check at the end compares against.
    val helpersHashCode = this.helpersHashCode
    // Clearing the scope first means the createRefs call below starts from a fresh set rather than
    // adding to refs left over from an earlier composition.
    reset()
    // Eight refs are destructured from one createRefs call, one for each constrained child below.
    val (whatsappButtonImage, whatsappButtonLogo, backButton, title, emailField,
        resetButton, registerRow, uiStateHandler) = createRefs()
    Image(
        modifier = Modifier
            .clip(CircleShape)
            .background(Color(0xFFFFFFFF))
            .size(50.dp)
            .constrainAs(whatsappButtonImage, TopEndToParentConstraints),
        painter = painterResource(id = R.drawable.ellipse_icon_whatsapp),
        contentDescription = null,
        contentScale = ContentScale.None,
    )
    // Passing whatsappButtonImage to the constraint block positions the 40dp logo relative to the
    // 50dp backdrop ref rather than to the parent. Only the logo handles clicks.
    Image(
        modifier = Modifier
            .clip(CircleShape)
            .size(40.dp)
            .background(Color(0xFFFFFFFF))
            .constrainAs(
                whatsappButtonLogo,
                WhatsappImageContainerConstraints(whatsappButtonImage)
            )
            .clickable(onClick = onClickOpenWhatsapp),
        painter = painterResource(id = R.drawable.ic_whatsapp_login),
        contentDescription = null,
        contentScale = ContentScale.FillBounds,
    )
    IconButton(
        modifier = Modifier.constrainAs(backButton, TopStartToParentConstraints),
        onClick = onClickBack
    ) {
        Icon(
            imageVector = Icons.Default.ArrowBackIosNew,
            contentDescription = "Back"
        )
    }
    // The title's constraint block receives the backdrop ref, so the title's vertical position
    // depends on that circle.
    Text(
        modifier = Modifier.constrainAs(title, ConstraintsBelowWhatsappImage(whatsappButtonImage)),
        text = context.getString(R.string.reset_password),
        style = TextStyle(
            color = Color(0xFF002A58),
            fontSize = 24.sp,
            fontWeight = FontWeight(500),
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            lineHeight = 30.sp,
        )
    )
    // Here the placeholder is not shown as a label, unlike the variant above. The lambda passed to
    // onValueChange simply forwards each new value to onEmailChange.
    DorverelTextField(
        modifier = Modifier
            .constrainAs(emailField, ConstraintsBelowResetPasswordText(title))
            .padding(horizontal = CUSTOM_MARGIN),
        value = uiState.email.value,
        textStyle = TextStyle(
            color = Color(0xFF002A58),
            fontSize = 14.sp,
            fontWeight = FontWeight(500),
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            lineHeight = 20.sp,
        ),
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Email
        ),
        placeHolder = {
            Text(
                text = context.getString(R.string.email_id_or_phone),
                style = TextStyle(
                    color = Color(0xFF7D8495),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    lineHeight = 20.sp,
                )
            )
        },
        leadingIcon = {
            Icon(
                imageVector = Icons.Default.Email,
                contentDescription = null,
            )
        },
        isError = uiState.email.isError,
        onValueChange = { onEmailChange(it) }
    )
    // onClickResetPassword is passed straight through as onClick. Whether the button accepts taps
    // still depends on enableResetButton().
    DorverelActionButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = CUSTOM_MARGIN)
            .constrainAs(resetButton, ConstraintsBelowEmailField(emailField)),
        colorStyle = DorverelButtonStyle.Primary,
        enabled = uiState.enableResetButton(),
        title = stringResource(id = R.string.reset),
        onClick = onClickResetPassword,
    )
    // The same centred two-text prompt is placed here through a shared bottom-anchored constraint
    // block instead of an inline lambda.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(LARGE_MARGIN)
            .constrainAs(registerRow, StartEndBottomToParentConstraints),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = context.getString(R.string.don_t_have_an_account),
            style = TextStyle(
                color = Color.Gray,
                fontSize = 14.sp,
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                lineHeight = 30.sp,
            )
        )
        Spacer(modifier = Modifier.width(VERY_SMALL_MARGIN))
        Text(
            modifier = Modifier
                .clickable(onClick = onClickRegister),
            text = context.getString(R.string.register_your_facility_from_here),
            style = TextStyle(
                color = primary,
                fontSize = 14.sp,
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                lineHeight = 30.sp,
            )
        )
    }
    // The handler's position comes from a block built on the resetButton ref, so it moves together
    // with the reset button.
    HandleUiState(
        uiState = uiState,
        modifier = Modifier.constrainAs(
            uiStateHandler,
            ResetButtonConstraints(resetButton)
        ),
    )
    // Notify the layout when helper constraints changed during this pass
    if (this.helpersHashCode != helpersHashCode) {
        // SideEffect runs onHelpersChanged only after this composition is applied, and only in
        // passes where the helper hash differs from the value captured before reset().
        SideEffect(onHelpersChanged)
    }
}
