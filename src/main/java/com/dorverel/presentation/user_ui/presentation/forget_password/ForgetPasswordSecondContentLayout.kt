/*
 * Builds the second step of password recovery: new password, retyped password and code fields
 * above a change button, placed in a ConstraintLayout with a back button and a WhatsApp shortcut
 * on a circle. The typed text lives in local remembered state. On each recomposition the three
 * current values go into ChangeButtonClick together with the delegate and context. The button
 * shows loading from uiState, and an optional modal bottom sheet is shown while the caller passes
 * isSheetOpen as true.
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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN

/**
 * The opt-in is required because ModalBottomSheet and rememberModalBottomSheetState are
 * experimental Material3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ForgetPasswordSecondContentLayout(isSheetOpen: Boolean,
                                      uiState: ForgetPasswordUiState,
                                      delegate: PasswordScreenDelegate) {
    ConstraintLayout {
        // Each of the eight references is bound by exactly one constrainAs call below, so adding a
        // child here means adding a ref as well.
        val (text, whatsApp, back, circle, button, newPasswordField, retypePasswordField, codeField) = createRefs()
        // Plain remember keeps these values across recompositions but not across configuration
        // changes, so typed text is lost on rotation.
        var newPassword by remember { mutableStateOf("") }
        var confirmPassword by remember { mutableStateOf("") }
        var codePacket by remember { mutableStateOf("") }
        // With skipPartiallyExpanded false, the sheet may rest half-open before it fully expands.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
        val context = LocalContext.current
        // Whether the sheet shows depends only on the parameter. A dismissal is reported through
        // ModalSheetDismissAction(delegate), so the sheet only closes once the caller passes
        // false.
        if (isSheetOpen) {
            ModalBottomSheet(
                onDismissRequest = ModalSheetDismissAction(delegate),
                sheetState = sheetState,
                containerColor = Color.White,
                content = forgetPasswordSheetContent
            )
        }
        // The title is placed relative to the back button through BackIconConstraint, so moving
        // the back box also moves the title.
        Text(text = stringResource(id = R.string.password_recover),
             modifier = Modifier.constrainAs(text, BackIconConstraint(back)),
             color = Color.Gray,
             fontSize = 23.sp,
             fontFamily = FontFamily(Font(R.font.bahij_bold)))

        // clip comes before clickable so that touches and the ripple stay inside the 40dp circle
        // rather than its square bounds.
        Box(modifier = Modifier.constrainAs(back, CircleConstraint)
            .size(40.dp)
            .clip(CircleShape)
            .background(color = Color.Black.copy(alpha = 0.5f), shape = CircleShape)
            .clickable(onClick = BackButtonClick(delegate)), contentAlignment = Alignment.Center) {
            Icon(modifier = run {
                // Mirror the back arrow for right-to-left layouts
                val layoutDirection = LocalLayoutDirection.current
                if (layoutDirection == LayoutDirection.Rtl) Modifier.rotate(180f) else Modifier
            }, imageVector = Icons.Filled.ArrowBackIosNew, contentDescription = null, tint = Color.White)
        }
        // The circle is composed before the WhatsApp image, so the image draws on top of it.
        Circle(modifier = Modifier.constrainAs(circle, SecondCircleConstraint)
            .size(size = 50.dp))
        // The image is centred on the circle's reference, so its position follows
        // SecondCircleConstraint. A tap opens WhatsApp via OpenWhatsAppClick with the current
        // context.
        Image(modifier = Modifier
            .constrainAs(whatsApp) { centerTo(circle) }
            .clickable(onClick = OpenWhatsAppClick(context)),
              painter = painterResource(id = R.drawable.ic_whats_app_yellow), contentDescription = null)
        // The fields form a vertical chain: each one's top links to the bottom of the one before,
        // starting below the title. Reordering them means relinking these tops.
        DefaultTextField(visualTransformation = PasswordVisualTransformation('*'), value = newPassword,
                modifier = Modifier.constrainAs(newPasswordField) { top.linkTo(text.bottom) }
                    .padding(start = LARGE_MARGIN, end = LARGE_MARGIN).fillMaxWidth(),
                hint = stringResource(id = R.string.new_password),
                onValueChange = { newPassword = it })
        DefaultTextField(visualTransformation = PasswordVisualTransformation('*'), value = confirmPassword,
                modifier = Modifier.constrainAs(retypePasswordField) { top.linkTo(newPasswordField.bottom) }
                    .padding(start = LARGE_MARGIN, end = LARGE_MARGIN).fillMaxWidth(),
                hint = stringResource(id = R.string.retype_password),
                onValueChange = { confirmPassword = it })
        // No visual transformation is set here, so, unlike the password fields, the code is shown
        // as typed.
        DefaultTextField(value = codePacket,
                modifier = Modifier.constrainAs(codeField) { top.linkTo(retypePasswordField.bottom) }
                    .padding(start = LARGE_MARGIN, end = LARGE_MARGIN).fillMaxWidth(),
                hint = stringResource(id = R.string.code),
                onValueChange = { codePacket = it })
        // The onClick is rebuilt with the latest field values on every recomposition, so a tap
        // sends what is currently typed. isLoadingState is true only while changePasswordState
        // equals FormState.Fetching.
        DorverelActionButton(modifier = Modifier.constrainAs(button) { top.linkTo(codeField.bottom) }
                    .fillMaxWidth().padding(start = LARGE_MARGIN, end = LARGE_MARGIN), textColor = Color.White,
                shape = DorverelButtonStyle.Secondary, text = stringResource(id = R.string.change), isLoadingState = uiState.changePasswordState == FormState.Fetching, onClick = ChangeButtonClick(delegate, context, newPassword, confirmPassword, codePacket))
    }
}
