/*
 * Builds the children of the forget-password screen inside a ConstraintLayout scope and gives each
 * child a constraint block class and a click or change action class. invoke first writes the
 * tracker and composition source, then clears the scope and makes fresh references. The back
 * button, title, email field and recover button stack downward, and the WhatsApp image is anchored
 * to the circle. The remembered email state is shared by the field's change action and the recover
 * action. After each composition a SideEffect passes the scope to MainContentConstraintSetAction,
 * which stores or sends a snapshot of the constraints.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import kotlinx.coroutines.channels.Channel

// content of ConstraintLayout
class MainContentConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val uiState: ForgetPasswordUiState,
    private val delegate: PasswordScreenDelegate
) {

    @Composable
    operator fun invoke() {
        // The tracker is written on every run, even though the value is always Unit, so each
        // composition of this content writes the shared state.
        contentTracker.value = Unit
        // Only an Unknown source becomes Content, and any source already recorded is left
        // unchanged.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        with(scope) {
            // reset clears the references and constraints from the previous pass, so createRefs
            // starts from an empty scope each time.
            reset()
            // The six references come back in this order, and each is used exactly once by
            // constrainAs below.
            val (title, whatsappButton, backButton, circle, emailTextField, recoverButton) = createRefs()
            // The email text survives recomposition, starts empty, and is passed as a state object
            // so the change and recover actions read and write the same value.
            val emailState = remember {
                mutableStateOf("")
            }
            val email by emailState
            val context = LocalContext.current
            // The title has no end link, so it takes its own width and sits at the start side
            // below the back button.
            Text(
                modifier = Modifier.constrainAs(ref = title, constrainBlock = TitleConstraints(backButton)),
                text = stringResource(R.string.password_recover),
                color = Color.Gray,
                fontSize = 23.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            // clip comes before background and clickable, so the semi-transparent fill and the
            // press indication are drawn inside the 40dp circle.
            Box(
                modifier = Modifier
                    .constrainAs(ref = backButton, constrainBlock = BackButtonConstraints)
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(color = Color.Black.copy(alpha = 0.5f), shape = CircleShape)
                    .clickable(onClick = BackClickAction(delegate)),
                contentAlignment = Alignment.Center
            ) {
                // The arrow is turned 180 degrees only in right-to-left layouts, so it points
                // toward the start edge in either direction.
                Icon(
                    imageVector = Icons.Filled.ArrowBackIosNew,
                    contentDescription = null,
                    modifier = Modifier.then(
                        if (LocalLayoutDirection.current == LayoutDirection.Rtl) Modifier.rotate(
                            180f
                        ) else Modifier
                    ),
                    tint = Color.White
                )
            }
            // The circle is 50dp, and the WhatsApp image is positioned against it through
            // WhatsAppConstraints.
            Circle(modifier = Modifier.constrainAs(ref = circle, constrainBlock = CircleConstraints).size(50.dp))
            Image(
                painter = painterResource(id = R.drawable.ic_whats_app_yellow),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(ref = whatsappButton, constrainBlock = WhatsAppConstraints(circle))
                    .clickable(onClick = WhatsAppClickAction(context))
            )
            // padding comes before fillMaxWidth, so the field fills whatever width is left inside
            // the LARGE_MARGIN insets.
            DefaultTextField(
                value = email,
                modifier = Modifier
                    .constrainAs(ref = emailTextField, constrainBlock = EmailFieldConstraints(title))
                    .padding(start = LARGE_MARGIN, end = LARGE_MARGIN)
                    .fillMaxWidth(),
                label = stringResource(R.string.email),
                onValueChange = EmailChangeAction(emailState)
            )
            // isLoading is true only while recoverPasswordState is Fetching. fillMaxWidth comes
            // before padding here, the reverse of the email field.
            DorverelActionButton(
                text = stringResource(id = R.string.recover),
                isLoading = uiState.recoverPasswordState == FormState.Fetching,
                buttonStyle = DorverelButtonStyle.Secondary,
                fontColor = Color.White,
                modifier = Modifier
                    .constrainAs(ref = recoverButton, constrainBlock = RecoverButtonConstraints(emailTextField))
                    .fillMaxWidth()
                    .padding(start = LARGE_MARGIN, end = LARGE_MARGIN),
                onClick = RecoverClickAction(delegate, context, emailState)
            )
            // notify ConstraintLayout
            SideEffect(effect = MainContentConstraintSetAction(scope, start, end, channel))
        }
    }
}
