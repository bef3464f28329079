/*
 * Builds the registration form inside a ConstraintLayout scope each time it is invoked as a
 * composable. The form has a title, a back button, a WhatsApp shortcut, fields for name, email,
 * phone and password, an optional profile image, a photo picker, a sex dropdown, a birth-date
 * field with a date picker dialog, a register button and a status message. Every value is read
 * from RegisterScreenUiState, and every edit or click is passed to RegisterScreenDelegate. The
 * only state kept here is the dialog flag in showDatePickerDelegate. Each run resets the scope,
 * recreates the refs, then chains children vertically by top links from the back button down to
 * the status message. Last, it registers a remembered MainContentSideEffect that runs after each
 * successful composition.
 */
package com.dorverel.presentation.user_ui.presentation.register

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import kotlinx.coroutines.channels.Channel

/**
 * Holds the ConstraintLayout pieces the caller owns and shares: the tracker, the composition
 * source ref, the scope, the start and end states and the channel. These pieces are read or
 * written on every invoke, so one instance must be paired with one scope.
 */
internal class MainContentConstraintLayout1(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val composameConstraint: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val uiState: RegisterScreenUiState,
    private val delegate: RegisterScreenDelegate,
    private val dirty: Int,
    // second: whether the date picker dialog is shown
    private val showDatePickerDelegate: MutableState<Pair<Boolean, Boolean>>,
    private val rememberDatePickerState: DatePickerState,

    ) {
    @Composable
    operator fun invoke() {
        // Writes the tracker on every run so the state is touched whenever this content composes;
        // whether observers are notified depends on the policy the caller created it with.
        this.contentTracker.value = Unit
        // Only the first run moves the source from Unknown to Content; later runs leave whatever
        // value is already set.
        if (this.compositionSource.value == CompositionSource.Unknown) {
            this.compositionSource.value = CompositionSource.Content
        }
        // Resetting first makes createRefs below hand out references in the same order on every
        // pass, so each child keeps its own constraints instead of piling onto the previous
        // pass's.
        this.composameConstraint.reset()
        val constraintLayoutScope = composameConstraint
        with(constraintLayoutScope) {
            // Fourteen refs are destructured in this exact order. Note the crossed names:
            // imageUser is the avatar preview and userImage is the PhotoField, and locationButton
            // is the birth-date field.
            val (title, buttonWhatsApp, buttonBack, inputRow, inputEmail, otpInputPhone, Password, userImage, imageUser, sexType, locationButton, lastMessage, registerButton, formMessage) = createRefs()

            // Read here because the clickable lambda below is not composable and cannot read
            // LocalContext itself.
            val context: Context = LocalContext.current

            // The constrainAs block is empty, so the title gets no links and sits at the scope's
            // default position; title, back button and lastMessage all rely on this.
            Text(
                text = stringResource(R.string.register_new_account),
                modifier = Modifier
                    .constrainAs(title) {

                    },
                color = Color.Black,
                fontSize = 22.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // Clipping comes before clickable, so the touch ripple stays inside the 40dp circle.
            // Tapping it only calls delegate.onBackClick; no navigation happens here.
            Box(
                modifier = Modifier
                    .constrainAs(buttonBack) {

                    }
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(Color.Black.copy(alpha = 0.5f), shape = CircleShape)
                    .clickable {
                        delegate.onBackClick()
                    }, contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Filled.ArrowBackIosNew,
                    contentDescription = null,
                    modifier = Modifier.run {
                        // In right-to-left layouts the arrow is turned 180 degrees so it points
                        // toward the start edge; in left-to-right the modifier is returned
                        // unchanged.
                        if (LocalLayoutDirection.current == LayoutDirection.Rtl) {
                            rotate(180f)
                        } else this
                    },
                    tint = Color.White
                )

            }
            // A 50dp backdrop with no links of its own; the WhatsApp image below centres itself
            // vertically on it by linking top and bottom to this ref.
            BackgroundWhatsApp(
                modifier = Modifier
                    .constrainAs(lastMessage) {

                    }
                    .size(50.dp)
            )

            Image(
                modifier = Modifier
                    .constrainAs(buttonWhatsApp) {
                        top.linkTo(lastMessage.top)
                        bottom.linkTo(lastMessage.bottom)
                    }
                    .clickable {
                        // Starts an ACTION_VIEW intent for a fixed web URI using the context
                        // captured above.
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://wa.me/000000000000")
                            )
                        )
                    },
                painter = painterResource(id = R.drawable.ic_whats_app_yellow),
                contentDescription = null
            )

            // Row below the back button that holds both name fields. Each field has weight 0.5, so
            // they split the width left after the start and end padding equally; for example,
            // 312dp left gives each field 156dp before its own horizontal padding.
            Row(
                modifier = Modifier
                    .constrainAs(inputRow) {
                        top.linkTo(buttonBack.bottom)
                    }
                    .fillMaxWidth()
                    .padding(start = LARGE_MARGIN, top = LARGE_MARGIN, end = LARGE_MARGIN),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Controlled field: the text and error flag come from uiState.firstName, and typed
                // text shows up only after the delegate updates that state.
                MyTextField(

                    value = uiState.firstName.value,
                    modifier = Modifier
                        .weight(0.5f)
                        .padding(horizontal = VERY_SMALL_MARGIN)
                        .shadow(
                            elevation = VERY_SMALL_MARGIN,
                            spotColor = Color(0x40000000),
                            ambientColor = Color(0x40000000)
                        ),
                    onValueChange = { delegate.onFirstNameChange(it) },
                    textStyle = TextStyle(
                        color = Color(0xFF002A58),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(500),
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        lineHeight = 20.sp
                    ),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        autoCorrect = false,
                        keyboardType = KeyboardType.Text
                    ),
                    label = {},
                    hasError = uiState.firstName.isError,
                    placeholder = {}
                )
                // Same pattern as the first-name field, bound to uiState.lastName and
                // delegate.onLastNameChange.
                MyTextField(
                    value = uiState.lastName.value,
                    modifier = Modifier
                        .weight(0.5f)
                        .padding(horizontal = VERY_SMALL_MARGIN)
                        .shadow(
                            elevation = VERY_SMALL_MARGIN,
                            spotColor = Color(0x40000000),
                            ambientColor = Color(0x40000000)
                        ),
                    onValueChange = { delegate.onLastNameChange(it) },
                    textStyle = TextStyle(
                        color = Color(0xFF002A58),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(500),
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        lineHeight = 20.sp
                    ),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        autoCorrect = false,
                        keyboardType = KeyboardType.Text
                    ),
                    label = {},
                    placeholder = {},
                    hasError = uiState.lastName.isError
                )
            }
            // Email field linked below the name row, with an email keyboard. Its error shows
            // whenever isError is set, unlike the birth date, which also needs isDirty.
            MyTextField(
                value = uiState.email.value,
                onValueChange = { delegate.onEmailChange(it) },
                modifier = Modifier
                    .constrainAs(inputEmail) {
                        top.linkTo(inputRow.bottom)
                    }
                    .padding(start = LARGE_MARGIN, top = MEDIUM_MARGIN, end = LARGE_MARGIN)
                    .fillMaxWidth()
                    .shadow(
                        elevation = VERY_SMALL_MARGIN,
                        spotColor = Color(0x40000000),
                        ambientColor = Color(0x40000000)
                    ),
                textStyle = TextStyle(
                    color = Color(0xFF002A58),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    lineHeight = 20.sp
                ),
                keyboardOptions = KeyboardOptions.Default.copy(
                    autoCorrect = false,
                    keyboardType = KeyboardType.Email
                ),
                label = {},
                placeholder = {},
                hasError = uiState.email.isError
            )
            // Phone input gets the whole state and delegate and is linked below the email field.
            PhoneField(
                modifier = Modifier
                    .constrainAs(otpInputPhone) {
                        top.linkTo(inputEmail.bottom)
                    }.padding(
                        start = LARGE_MARGIN,
                        top = MEDIUM_MARGIN,
                        end = LARGE_MARGIN
                    )
                    .fillMaxWidth(),
                state = uiState,
                delegate = delegate
            )
            // Password input is linked below the phone field and, unlike its neighbours, has no
            // fillMaxWidth here.
            PasswordField(
                modifier = Modifier
                    .constrainAs(Password) {
                        top.linkTo(otpInputPhone.bottom)
                    }.padding(
                        start = LARGE_MARGIN,
                        top = MEDIUM_MARGIN,
                        end = LARGE_MARGIN
                    ),
                state = uiState,
                delegate = delegate
            )
            // The avatar preview appears only when an image value exists, cropped into an 80dp
            // circle.
            if (uiState.userImage.value != null) {
                AsyncImage(
                    model = uiState.userImage.value, contentDescription = null,
                    modifier = Modifier
                        .constrainAs(imageUser) {
                            top.linkTo(Password.bottom)
                        }
                        .padding(top = MEDIUM_MARGIN)
                        .size(80.dp)
                        .clip(CircleShape), contentScale = ContentScale.Crop
                )
            } else {
                // An empty Spacer takes the same imageUser ref, so PhotoField's link to
                // imageUser.bottom always has a target even with no image.
                Spacer(modifier = Modifier.constrainAs(imageUser) { top.linkTo(Password.bottom) })
            }
            // Photo picker constrained through the ref named userImage, placed under the avatar or
            // the spacer.
            PhotoField(
                state = uiState,
                modifier = Modifier
                    .constrainAs(userImage) {
                        top.linkTo(imageUser.bottom)
                    }
                    .padding(
                        start = LARGE_MARGIN,
                        top = MEDIUM_MARGIN,
                        end = LARGE_MARGIN
                    ),
                delegate = delegate
            )

            // The remaining arguments are positional: the two option labels in order male then
            // female, then 1f.
            DropDownMenu(
                delegate = delegate,
                modifier = Modifier
                    .constrainAs(sexType) {
                        top.linkTo(userImage.bottom)
                    }
                    .padding(start = LARGE_MARGIN, end = LARGE_MARGIN),
                selected = if (uiState.sexTypeState == "") {
                    stringResource(id = R.string.male)
                } else {
                    uiState.sexTypeState

                },
                stringResource(id = R.string.male),
                stringResource(id = R.string.female),
                1f,
                uiState = uiState
            )
            // Read-only with a no-op onValueChange, so the birth date can change only through the
            // picker dialog below. The error shows only when the value is both invalid and dirty,
            // so an untouched field stays neutral.
            MyTextField(
                modifier = Modifier
                    .constrainAs(locationButton) {
                        top.linkTo(sexType.bottom)
                    }
                    .padding(start = LARGE_MARGIN, end = LARGE_MARGIN)
                    .fillMaxWidth()
                    .height(55.dp),
                value = uiState.birthDate.value,
                onValueChange = {},
                label = {},
                readOnly = true,
                textStyle = TextStyle(
                    color = Color.Gray,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                ),
                trailingIcon = {
                    IconButton(onClick = {
                        showDatePickerDelegate.value = showDatePickerDelegate.value.copy(second = true)
                    }) {
                        // Clicking sets only the second flag through copy, leaving the first
                        // unchanged, and the dialog below appears on the next recomposition.
                        Icon(imageVector = Icons.Filled.DateRange, contentDescription = null)
                    }
                },
                hasError = uiState.birthDate.isError && uiState.birthDate.isDirty,
                placeholder = {}
            )

            // The dialog is open while the second flag is true. All three exits (dismiss, OK,
            // Cancel) set it back to false. Only OK reports the date, passing selectedDateMillis,
            // which is null if nothing was picked.
            if (showDatePickerDelegate.value.second) DatePickerDialog(
                shape = RoundedCornerShape(5.dp),
                onDismissRequest = {

                    showDatePickerDelegate.value = showDatePickerDelegate.value.copy(second = false)
                },
                confirmButton = {
                    TextButton(onClick = {
                        delegate.onBirthDateSelected(rememberDatePickerState.selectedDateMillis)
                        showDatePickerDelegate.value = showDatePickerDelegate.value.copy(second = false)
                    }) {
                        // The platform's own localized OK and Cancel strings are used rather than
                        // app resources.
                        Text(text = stringResource(id = android.R.string.ok))
                    }
                },
                dismissButton = {
                    TextButton(onClick = {
                        showDatePickerDelegate.value = showDatePickerDelegate.value.copy(second = false)
                    }) {
                        Text(text = stringResource(id = android.R.string.cancel))
                    }
                },
            ) {
                // The picker state comes from the caller, so a selection is kept between openings
                // for as long as that state instance lives.
                DatePicker(state = rememberDatePickerState)
            }

            // Register button, linked below the birth-date field; clicks go straight to
            // delegate.onRegisterClick.
            DorverelActionButton(
                modifier = Modifier
                    .constrainAs(registerButton) {
                        top.linkTo(locationButton.bottom)
                    }
                    .fillMaxWidth()
                    .padding(start = LARGE_MARGIN, top = LARGE_MARGIN, end = LARGE_MARGIN),
                style = DorverelButtonStyle.Secondary,
                text = stringResource(id = R.string.register),
                onClick = delegate::onRegisterClick
            )

            // Fetching shows a gray loading message under the register button. Error shows a red
            // one. Any other form state shows nothing and leaves the formMessage ref unused. Only
            // one branch composes, so both can share that ref.
            if (uiState.formState is FormState.Fetching) {
                TextUiState(
                    stringResource(id = R.string.loading),
                    Color.Gray,
                Modifier.constrainAs(formMessage) {
                    top.linkTo(registerButton.bottom)
                }
                        .padding(
                            start = LARGE_MARGIN,
                            top = SMALL_MARGIN,
                            end = LARGE_MARGIN
                        )
                        .fillMaxWidth(),
                )
            } else if (uiState.formState is FormState.Error) {
                TextUiState(
                    message = (uiState.formState as FormState.Error).message
                        .ifEmpty {
                            // When the error message is an empty string, the localized
                            // invalid_form text is shown instead.
                            stringResource(id = R.string.invalid_form)
                        },
                    textColor = Color.Red,
                Modifier.constrainAs(formMessage) {
                    top.linkTo(registerButton.bottom)
                }
                        .padding(
                            start = LARGE_MARGIN,
                            top = SMALL_MARGIN,
                            end = LARGE_MARGIN
                        )
                        .fillMaxWidth(),
                )
            }
        }

        // Keyed on the scope and the channel, so the same side-effect object survives
        // recompositions. A new instance is built only if either key changes; a change to start or
        // end alone does not rebuild it.
        val mainContentSideEffect = remember(composameConstraint, channel) {
            MainContentSideEffect(composameConstraint, start, end, channel)
        }
        // SideEffect runs the remembered effect after every successful composition of this
        // content.
        SideEffect(effect = mainContentSideEffect)
    }
}
