/*
 * Shows a two-step password recovery flow in Compose. First an email form asks the delegate to
 * start recovery; once recovery succeeds, a second form collects a new password twice plus a code.
 * ForgetPasswordScreen reads uiState.recoverPasswordState to choose the step, and watches
 * uiState.changePasswordState to show a toast and leave the screen. The composables keep only the
 * typed text in remembered state. Every action goes out through PasswordScreenDelegate, and
 * results come back as a new uiState. Both steps reuse DefaultTextField and Circle, and
 * checkPassword decides whether a change request is sent at all.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.util.sendToDorverelWhatsApp

@Composable
fun ForgetPasswordScreen(
    uiState: ForgetPasswordUiState,
    delegate: PasswordScreenDelegate
) {
    val context = LocalContext.current
    // This branch is evaluated again on every recomposition, so the shown step always follows the
    // current recoverPasswordState; Fetching and any other non-Success, non-Error state fall to
    // the email form.
    when (uiState.recoverPasswordState) {
        is FormState.Success<*> -> {
            // Only a Success result moves the user to the second step; the Boolean
            // uiState.sheetState decides whether the confirmation bottom sheet is drawn on top of
            // it.
            SecondContent(uiState.sheetState, delegate, uiState)
        }

        is FormState.Error -> {
            // On Error the email form stays visible with whatever the user typed, so they can
            // correct it and press recover again.
            MainContent(uiState, delegate)
            Toast.makeText(context, "Error has been occurred", Toast.LENGTH_SHORT).show()
        }

        else -> {
            MainContent(uiState, delegate)
        }
    }

    // Keyed on changePasswordState, this effect restarts only when that value changes, so the
    // toast and navigateUp run once per new state rather than on every recomposition of the
    // screen.
    LaunchedEffect(uiState.changePasswordState) {
    when (uiState.changePasswordState) {
        is FormState.Success<*> -> {
            // Success shows the text stored in uiState.recoverPassword.message, and only then pops
            // the screen through the delegate.
            Toast.makeText(
                context,
                uiState.recoverPassword.message,
                Toast.LENGTH_SHORT
            ).show()
            delegate.navigateUp()
        }

        is FormState.Error -> {
            Toast.makeText(context, "Error has been occurred", Toast.LENGTH_SHORT).show()
        }
        else -> Unit
    }
    }
}

/**
 * Second step, with fields for the new password, its retype and the code. A bottom sheet appears
 * while isSheetOpen is true. The local sheetState only drives the sheet's own animation and drag
 * state, while isSheetOpen from uiState decides whether the sheet exists at all.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SecondContent(isSheetOpen: Boolean, delegate: PasswordScreenDelegate, uiState: ForgetPasswordUiState) {
    val sheetState =
        rememberModalBottomSheetState()
    val context = LocalContext.current
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        if (isSheetOpen) {
            // Dismissing only reports false to the delegate. The sheet leaves the composition once
            // the updated uiState comes back with isSheetOpen false.
            ModalBottomSheet(
                onDismissRequest = {
                    delegate.updateSheetState(false)
                },
                sheetState = sheetState,
                containerColor = Color.White
            ) {
                Text(
                    text = stringResource(R.string.otp_sent_success),
                    modifier = Modifier.padding(all = LARGE_MARGIN),
                    color = Color.Gray,
                    textAlign = TextAlign.Center,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
            }
        }

        // The fields form a vertical chain: title, then new password, retype, code and the change
        // button. Each one is linked to the bottom of the one above with LARGE_MARGIN, so
        // reordering means relinking these tops.
        val (enterMessage, phoneIcon, backButton, circle1, reportButton, newPassword, retypePassword, code) = createRefs()
        // The title sits at the end edge and is centred vertically on the back button by linking
        // both its top and bottom to it.
        Text(
            text = stringResource(id = R.string.password_recover),
            modifier = Modifier.constrainAs(enterMessage) {
                end.linkTo(parent.end)
                top.linkTo(backButton.top)
                bottom.linkTo(backButton.bottom)
                width = Dimension.wrapContent
            },
            fontSize = 23.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            color = Color.Gray
        )
        // In this step the round back button sits at the top start corner. The email step puts it
        // at the end corner instead.
        Box(
            modifier = Modifier
                .constrainAs(backButton) {
                    start.linkTo(parent.start, margin = SMALL_MARGIN)
                    top.linkTo(parent.top, margin = SMALL_MARGIN)
                    width = Dimension.wrapContent
                }
                .size(40.dp)
                .clip(CircleShape)
                .background(Color.Black.copy(alpha = 0.5f), CircleShape)
                .clickable {
                    delegate.navigateUp()
                },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Filled.ArrowBackIosNew,
                contentDescription = null,
                // Mirror the back arrow for right-to-left layouts
                modifier = if (LocalLayoutDirection.current == LayoutDirection.Rtl) {
                    Modifier.rotate(180f)
                } else {
                    Modifier
                },
                tint = Color.White,
            )
        }

        // The circle is pinned to the top end corner at a fixed 50dp. Its size comes from the
        // modifier, because Circle itself sets none.
        Circle(modifier = Modifier
            .constrainAs(circle1) {
                end.linkTo(parent.end)
                width = Dimension.wrapContent
                top.linkTo(parent.top, margin = SMALL_MARGIN)
            }
            .size(50.dp))

        Image(
            painter = painterResource(id = R.drawable.ic_whats_app_yellow),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(phoneIcon) {
                    // Linking all four edges to the circle centres the icon inside it, whatever
                    // the icon's own size.
                    top.linkTo(circle1.top)
                    bottom.linkTo(circle1.bottom)
                    start.linkTo(circle1.start)
                    end.linkTo(circle1.end)
                    width = Dimension.wrapContent
                }
                .clickable {
                    context.sendToDorverelWhatsApp()
                }
        )

        // Plain remember keeps the text across recompositions but not when this composable leaves
        // the composition, so switching steps starts these fields empty again.
        val newPasswordText = remember { mutableStateOf("") }
        DefaultTextField(
            modifier = Modifier
                .constrainAs(newPassword) {
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    top.linkTo(enterMessage.bottom, margin = LARGE_MARGIN)
                    width = Dimension.wrapContent
                }
                .padding(
                    start = LARGE_MARGIN,
                    end = LARGE_MARGIN
                )
                .fillMaxWidth(),
            text = stringResource(id = R.string.new_password),
            defaultValue = newPasswordText.value,
            updateTextFieldState = {
                newPasswordText.value = it
            },
            visualTransformation = PasswordVisualTransformation('*')
        )

        // The retype field has its own state and is compared with newPasswordText only when the
        // change button is pressed, not while typing.
        val retypePasswordText = remember { mutableStateOf("") }
        DefaultTextField(
            modifier = Modifier
                .constrainAs(retypePassword) {
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    top.linkTo(newPassword.bottom, margin = LARGE_MARGIN)
                    width = Dimension.wrapContent
                }
                .padding(
                    start = LARGE_MARGIN,
                    end = LARGE_MARGIN
                )
                .fillMaxWidth(),
            text = stringResource(id = R.string.retype_password),
            defaultValue = retypePasswordText.value,
            updateTextFieldState = {
                retypePasswordText.value = it
            },
            visualTransformation = PasswordVisualTransformation('*')
        )

        // The code field has no visual transformation, so the entered code is shown in plain text,
        // unlike the two password fields.
        val codeText = remember { mutableStateOf("") }
        DefaultTextField(
            modifier = Modifier
                .constrainAs(code) {
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    top.linkTo(retypePassword.bottom, margin = LARGE_MARGIN)
                    width = Dimension.wrapContent
                }
                .padding(
                    start = LARGE_MARGIN,
                    end = LARGE_MARGIN
                )
                .fillMaxWidth(),
            text = stringResource(id = R.string.code),
            defaultValue = codeText.value,
            updateTextFieldState = {
                codeText.value = it
            }
        )

        // The button shows busy only while changePasswordState equals FormState.Fetching. The
        // change result itself is handled by the LaunchedEffect in ForgetPasswordScreen.
        DorverelActionButton(
            modifier = Modifier
                .constrainAs(reportButton) {
                    start.linkTo(parent.start)
                    top.linkTo(code.bottom, margin = LARGE_MARGIN)
                    end.linkTo(parent.end)
                    width = Dimension.wrapContent
                }
                .fillMaxWidth()
                .padding(
                    start = LARGE_MARGIN,
                    end = LARGE_MARGIN
                ),
            contentColor = Color.White,
            containerColor = DorverelButtonStyle.Secondary,
            title = stringResource(R.string.change),
            isBusy = uiState.changePasswordState == FormState.Fetching,
            onClick = {
                if (checkPassword(newPasswordText.value, retypePasswordText.value)) {
                    // Only the new password and the code are sent; the retyped copy is used just
                    // for the local check, and the code is sent as typed, even if empty.
                    delegate.changePassword(newPassword = newPasswordText.value, code = codeText.value)
                } else {
                    // The same toast appears for any failed check, including matching passwords
                    // that are blank or shorter than 8 characters, such as "abc" and "abc".
                    Toast.makeText(context, "Passwords do not match", Toast.LENGTH_SHORT).show()
                }
            }
        )
    }
}

/**
 * First step, where the user enters an email and requests recovery. The layout mirrors
 * SecondContent, with the title linked to the start edge and the back button to the end edge. The
 * entered text lives only in remembered state here and is handed to delegate.recoverPassword
 * unvalidated.
 */
@Composable
fun MainContent(uiState: ForgetPasswordUiState, delegate: PasswordScreenDelegate) {
    val context = LocalContext.current
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (enterMessage, phoneIcon, backButton, circle, email, reportButton) = createRefs()
        Text(
            text = stringResource(id = R.string.password_recover),
            modifier = Modifier.constrainAs(enterMessage) {
                // Unlike SecondContent, the title is aligned to the start edge here, still
                // vertically centred on the back button.
                start.linkTo(parent.start)
                top.linkTo(backButton.top)
                bottom.linkTo(backButton.bottom)
                width = Dimension.wrapContent
            },
            fontSize = 23.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            color = Color.Gray
        )
        // Holds the email text typed by the user; it is read only when the recover button is
        // pressed.
        val messageText = remember { mutableStateOf("") }
        Box(
            modifier = Modifier
                .constrainAs(backButton) {
                    // The back button is placed at the top end corner with SMALL_MARGIN, the
                    // opposite side from the second step.
                    end.linkTo(parent.end, margin = SMALL_MARGIN)
                    top.linkTo(parent.top, margin = SMALL_MARGIN)
                    width = Dimension.wrapContent
                }
                .size(40.dp)
                .clip(CircleShape)
                .background(Color.Black.copy(alpha = 0.5f), CircleShape)
                .clickable {
                    delegate.navigateUp()
                },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Filled.ArrowBackIosNew,
                contentDescription = null,
                // Mirror the back arrow for right-to-left layouts
                modifier = if (LocalLayoutDirection.current == LayoutDirection.Rtl) {
                    Modifier.rotate(180f)
                } else {
                    Modifier
                },
                tint = Color.White,
            )
        }

        Circle(modifier = Modifier
            .constrainAs(circle) {
                end.linkTo(parent.end)
                width = Dimension.wrapContent
                top.linkTo(parent.top, margin = SMALL_MARGIN)
            }
            .size(50.dp))

        Image(
            painter = painterResource(id = R.drawable.ic_whats_app_yellow),
            contentDescription = null,
            modifier = Modifier.constrainAs(phoneIcon) {
                // Linking all four edges centres the icon inside the circle, the same as in the
                // second step.
                top.linkTo(circle.top)
                bottom.linkTo(circle.bottom)
                start.linkTo(circle.start)
                end.linkTo(circle.end)
                width = Dimension.wrapContent
            }.clickable {
                context.sendToDorverelWhatsApp()
            }
        )

        // The email field uses the default VisualTransformation.None from DefaultTextField, so its
        // text is shown as typed.
        DefaultTextField(
            modifier = Modifier
                .constrainAs(email) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(enterMessage.bottom, margin = LARGE_MARGIN)
                    width = Dimension.wrapContent
                }
                .padding(
                    start = LARGE_MARGIN,
                    end = LARGE_MARGIN
                )
                .fillMaxWidth(),
            text = stringResource(id = R.string.email),
            defaultValue = messageText.value,
            updateTextFieldState = {
                messageText.value = it
            }
        )

        // The button shows busy while recoverPasswordState equals FormState.Fetching. On success
        // ForgetPasswordScreen swaps this whole form for SecondContent.
        DorverelActionButton(
            modifier = Modifier
                .constrainAs(reportButton) {
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    top.linkTo(email.bottom, margin = LARGE_MARGIN)
                    width = Dimension.wrapContent
                }
                .fillMaxWidth()
                .padding(
                    start = LARGE_MARGIN,
                    end = LARGE_MARGIN
                ),
            contentColor = Color.White,
            containerColor = DorverelButtonStyle.Secondary,
            title = stringResource(R.string.recover),
            isBusy = uiState.recoverPasswordState == FormState.Fetching,
            onClick = {
                delegate.recoverPassword(messageText.value)
            }
        )
    }
}

/**
 * Stateless outlined field: the caller owns both the value and the update callback. The field
 * shows defaultValue exactly, so a keystroke only appears after updateTextFieldState has changed
 * the caller's state. The height is fixed at 55dp, and a 1dp grey rounded border is drawn around
 * the outline. The placeholder shows text in grey, and maxLines = 1 limits the visible text to one
 * line.
 */
@Composable
fun DefaultTextField(
    visualTransformation: VisualTransformation = VisualTransformation.None,
    defaultValue: String,
    modifier: Modifier,
    text: String,
    updateTextFieldState: (String) -> Unit
) {
    // The border shape uses the same 5dp radius as the field's own shape, so the two outlines
    // follow the same corners.
    OutlinedTextField(
        modifier = modifier
            .border(
                width = 1.dp, color = Color.Gray,
                shape = RoundedCornerShape(5.dp)
            )
            .height(55.dp),
        value = defaultValue,
        onValueChange = updateTextFieldState,
        placeholder = {
            Text(
                text = text,
                color = Color.Gray,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
        },
        shape = RoundedCornerShape(5.dp),
        visualTransformation = visualTransformation,
        maxLines = 1,
        textStyle = TextStyle(
            color = Color.Gray,
            fontWeight = FontWeight.Bold
        )
    )
}

/**
 * Draws a drawable resource through the caller's modifier, which supplies size and position. The
 * parameter named color is a drawable id that defaults to the white circle; it is not a Color
 * value.
 */
@Composable
fun Circle(
    modifier: Modifier,
    @DrawableRes color: Int = R.drawable.ic_white_circle
) {
    Image(
        painter = painterResource(id = color),
        contentDescription = null,
        modifier = modifier
    )
}

/**
 * Returns true only when both strings are non-blank, at least 8 characters long and equal. For
 * example, "abcd1234" and "abcd1234" pass; "abc12" fails on length; eight spaces fail isNotBlank;
 * "abcd1234" and "abcd1235" fail equality.
 */
fun checkPassword(firstPassword: String, secondPassword: String) =
    firstPassword.isNotBlank() && secondPassword.isNotBlank() && firstPassword.length >= 8 && secondPassword.length >= 8 && firstPassword == secondPassword
