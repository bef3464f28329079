/*
 * Builds the edit-account form inside a caller's ConstraintLayout: a title, back and WhatsApp
 * buttons, name, email, phone, password, gender and birthdate fields, an error line, save and
 * delete buttons, plus a date picker dialog and a delete bottom sheet. Every shown value is read
 * from EditAccountUiState, and every user action is sent as an EditAccountEvent through onEvent
 * instead of changing state here. The form fields hang in one vertical chain, each top linked to
 * the bottom of the element above, so adding or removing one means relinking the next. The caller
 * owns the DatePickerState, which is only read when a date is confirmed.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBackIos
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.customRed
import com.dorverel.presentation.user_ui.presentation.register.BackgroundWhatsApp
import com.dorverel.presentation.user_ui.presentation.register.MyTextField

/**
 * Opt-in is needed because DatePicker, DatePickerDialog and DatePickerState are experimental
 * Material3 APIs; being an extension on ConstraintLayoutScope, this can only be called from
 * ConstraintLayout content, which createRefs and constrainAs require.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ConstraintLayoutScope.EditAccountContentDetailsConstraintLayout(
    state: EditAccountUiState,
    rememberDatePickerState: DatePickerState,
    onEvent: (EditAccountEvent) -> Unit
) {
    // Thirteen references are destructured from one createRefs call; each must be bound by exactly
    // one constrainAs below, and errorText is bound in both branches of the error check for that
    // reason.
    val (
        title,
        whatsApp,
        backButton,
        nameRow,
        emailField,
        phoneField,
        passwordField,
        genderField,
        dateOfBirth,
        whatsAppBackground,
        btnSave,
        deleteBtn,
        errorText
    ) = createRefs()
    // The context serves both the field labels, which read strings through getString, and the
    // WhatsApp click handler.
    val context = LocalContext.current

    Text(
        modifier = Modifier
            .constrainAs(title) {
                // Title, back button and WhatsApp badge all share this top margin, so the three
                // sit on the same header row.
                top.linkTo(parent.top, margin = LARGE_MARGIN)
                centerHorizontallyTo(parent)
            },
        text = stringResource(R.string.edit_account_data),
        fontSize = 22.sp,
        color = Color.Black,
        fontFamily = FontFamily(Font(R.font.bahij_bold))
    )

    // Back button: a 40dp translucent circle whose whole area is clickable, with the icon centred
    // by contentAlignment.
    Box(
        modifier = Modifier
            .constrainAs(backButton) {
                top.linkTo(parent.top, margin = LARGE_MARGIN)
                start.linkTo(parent.start, margin = LARGE_MARGIN)
            }
            .size(40.dp)
            .background(
                color = Color.Black.copy(alpha = 0.5f),
                shape = CircleShape
            )
            .clickable { onEvent(EditAccountEvent.NavigateToProfile) },
        contentAlignment = Alignment.Center,
        content = {
            Icon(
                imageVector = Icons.AutoMirrored.Outlined.ArrowBackIos,
                contentDescription = null,
                tint = Color.White
            )
        }
    )

    // Badge drawn first so the WhatsApp icon, centred on it below, appears on top of it.
    BackgroundWhatsApp(
        modifier = Modifier
            .constrainAs(whatsAppBackground) {
                top.linkTo(parent.top, margin = LARGE_MARGIN)
                end.linkTo(parent.end, margin = LARGE_MARGIN)
            }
            .size(50.dp)
    )

    // The icon has no size of its own in the layout; centerTo keeps it over the 50dp badge
    // whatever the drawable's size.
    Image(
        contentDescription = null,
        painter = painterResource(id = R.drawable.ic_whats_app_yellow),
        modifier = Modifier
            .constrainAs(whatsApp) { centerTo(whatsAppBackground) }
            .clickable { navigateToWhatsApp(context) }
    )

    // Anchored under the back button, the first link of the vertical chain; its own padding
    // supplies the gap instead of a link margin.
    Row(
        modifier = Modifier
            .constrainAs(nameRow) { top.linkTo(backButton.bottom) }
            .fillMaxWidth()
            .padding(start = LARGE_MARGIN, top = LARGE_MARGIN, end = LARGE_MARGIN),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both name fields use weight 0.5f, so they split the row width equally after padding; the
        // error flag comes straight from isError() on the field state.
        MyTextField(
            modifier = Modifier
                .weight(0.5f)
                .padding(horizontal = VERY_SMALL_MARGIN)
                .shadow(
                    elevation = VERY_SMALL_MARGIN,
                    ambientColor = Color(0x40000000),
                    spotColor = Color(0x40000000)
                ),
            value = state.firstName.value,
            onValueChange = { onEvent(EditAccountEvent.OnEditAccountFirstNameChange(it)) },
            label = { Text(text = context.getString(R.string.first_name)) },
            textStyle = TextStyle(
                color = Color(0xFF002A58),
                fontSize = 14.sp,
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                lineHeight = 20.sp
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            isError = state.firstName.isError(),
            placeholder = {}
        )

        // Mirrors the first-name field except for its value, label string and event type.
        MyTextField(
            modifier = Modifier
                .weight(0.5f)
                .padding(horizontal = VERY_SMALL_MARGIN)
                .shadow(
                    elevation = VERY_SMALL_MARGIN,
                    ambientColor = Color(0x40000000),
                    spotColor = Color(0x40000000)
                ),
            value = state.lastName.value,
            onValueChange = { onEvent(EditAccountEvent.OnEditAccountLastNameChange(it)) },
            label = { Text(text = context.getString(R.string.last_name)) },
            textStyle = TextStyle(
                color = Color(0xFF002A58),
                fontSize = 14.sp,
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                lineHeight = 20.sp
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            isError = state.lastName.isError(),
            placeholder = {}
        )
    }

    // Linked below the name row; the Email keyboard type only changes the on-screen keyboard and
    // does no validation.
    MyTextField(
        modifier = Modifier
            .constrainAs(emailField) { top.linkTo(nameRow.bottom) }
            .padding(start = LARGE_MARGIN, top = MEDIUM_MARGIN, end = LARGE_MARGIN)
            .fillMaxWidth()
            .shadow(
                elevation = VERY_SMALL_MARGIN,
                ambientColor = Color(0x40000000),
                spotColor = Color(0x40000000)
            ),
        value = state.email.value,
        onValueChange = { onEvent(EditAccountEvent.OnEditAccountEmailChange(it)) },
        label = { Text(text = context.getString(R.string.email)) },
        textStyle = TextStyle(
            color = Color(0xFF002A58),
            fontSize = 14.sp,
            fontWeight = FontWeight(500),
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            lineHeight = 20.sp
        ),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
        isError = state.email.isError(),
        placeholder = {}
    )

    // Leading and trailing whitespace is trimmed from the phone text before the event is sent, so
    // the state never receives it untrimmed.
    PhoneFieldNew(
        state = state,
        onEvent = { onEvent(EditAccountEvent.OnEditAccountPhoneChange(it.trim())) },
        modifier = Modifier
            .constrainAs(phoneField) { top.linkTo(emailField.bottom) }
            .padding(start = LARGE_MARGIN, top = MEDIUM_MARGIN, end = LARGE_MARGIN)
            .fillMaxWidth()
    )

    // Also trimmed before sending; unlike its neighbours it gets no fillMaxWidth, so its width is
    // left to PasswordFieldNew.
    PasswordFieldNew(
        state = state,
        onEvent = { onEvent(EditAccountEvent.OnEditAccountPasswordChange(it.trim())) },
        modifier = Modifier
            .constrainAs(passwordField) { top.linkTo(phoneField.bottom) }
            .padding(start = LARGE_MARGIN, top = MEDIUM_MARGIN, end = LARGE_MARGIN)
    )

    // The event takes a lambda that returns the chosen gender string, not the string itself.
    GenderDropDownMenu(
        modifier = Modifier
            .constrainAs(genderField) { top.linkTo(passwordField.bottom, margin = MEDIUM_MARGIN) }
            .padding(start = LARGE_MARGIN, end = LARGE_MARGIN),
        state = state,
        onEvent = { gender: String -> onEvent(EditAccountEvent.OnEditAccountGenderChange { gender }) }
    )

    // The error highlight shows only when isError() and isDirty() are both true, unlike the other
    // fields, which use isError() alone.
    MyTextField(
        modifier = Modifier
            .constrainAs(dateOfBirth) { top.linkTo(genderField.bottom, margin = MEDIUM_MARGIN) }
            .padding(start = LARGE_MARGIN, end = LARGE_MARGIN)
            .fillMaxWidth()
            .height(55.dp),
        value = state.birthdate.value,
        // Read-only; the value is set from the date picker.
        onValueChange = {},
        label = { Text(text = stringResource(R.string.birthdate)) },
        readOnly = true,
        textStyle = TextStyle(
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        ),
        trailingIcon = {
            IconButton(onClick = { onEvent(EditAccountEvent.OnBirthdateClick) }) {
                // Tapping the calendar icon only sends OnBirthdateClick; the dialog opens once
                // state.showDatePicker.second becomes true.
                Icon(imageVector = Icons.Filled.DateRange, contentDescription = null)
            }
        },
        isError = state.birthdate.run { isError() && isDirty() },
        placeholder = {}
    )

    // The error text and the Spacer both bind errorText, so the save button's top link always has
    // a placed anchor whether or not an error is shown.
    if (state.editAccountState.isError())
        // A null error message becomes an empty string through orEmpty, so this call always
        // receives a non-null text.
        UiText(
            text = state.editAccountState.error.orEmpty(),
            modifier = Modifier
                .constrainAs(errorText) {
                    top.linkTo(dateOfBirth.bottom)
                    // Start aligns with the birthdate field's start plus LARGE_MARGIN, not with
                    // the parent.
                    start.linkTo(dateOfBirth.start, margin = LARGE_MARGIN)
                },
            color = customRed,
            textAlign = TextAlign.Start
        )
    else
        Spacer(
            modifier = Modifier
                .constrainAs(errorText) { top.linkTo(dateOfBirth.bottom) }
        )

    // Only the second element of the Pair controls visibility; every close action below copies the
    // first element back unchanged and sets the second to false.
    if (state.showDatePicker.second) {
        // There is no constrainAs here because the dialog draws in its own window rather than
        // inside the constraint layout.
        DatePickerDialog(
            onDismissRequest = {
                onEvent(EditAccountEvent.OnEditAccountShowDatePickerChange { Pair(state.showDatePicker.first, false) })
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        onEvent(
                            EditAccountEvent.OnDateOfBirthChange(
                                rememberDatePickerState.selectedDateMillis?.toDateDdMMYyyy().orEmpty()
                            )
                        )
                        onEvent(EditAccountEvent.OnEditAccountShowDatePickerChange { Pair(state.showDatePicker.first, false) })
                        onEvent(EditAccountEvent.ValidateBirthdateError {})
                    }
                ) {
                    // Confirm sends three events in order: the formatted selected date, the dialog
                    // close, then birthdate validation. If no date is selected, the safe call
                    // skips formatting and orEmpty sends an empty string.
                    Text(stringResource(R.string.ok))
                }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        onEvent(EditAccountEvent.OnEditAccountShowDatePickerChange { Pair(state.showDatePicker.first, false) })
                    }
                ) {
                    // Cancel only closes the dialog; the birthdate value and the picker state are
                    // left as they were.
                    Text(stringResource(android.R.string.cancel))
                }
            },
            shape = RoundedCornerShape(5.dp),
            content = {
                DatePicker(
                    state = rememberDatePickerState,
                    showModeToggle = false
                )
            }
        )
    }

    // Linked under errorText, so the button moves down when an error message appears. It is
    // disabled while editAccountState reports loading, which blocks repeat submits.
    MyButton(
        modifier = Modifier
            .constrainAs(btnSave) { top.linkTo(errorText.bottom) }
            .fillMaxWidth()
            .padding(start = LARGE_MARGIN, top = LARGE_MARGIN, end = LARGE_MARGIN),
        text = stringResource(R.string.save),
        enabled = !state.editAccountState.isLoading(),
        onClick = { onEvent(EditAccountEvent.OnEditAccountClick) }
    )

    // Shares the loading check with save; the tap only sends DeleteAccount, and the sheet below
    // appears once showDeleteAccountBottomSheet is true.
    MyButton(
        modifier = Modifier
            .constrainAs(deleteBtn) { top.linkTo(btnSave.bottom) }
            .fillMaxWidth()
            .padding(LARGE_MARGIN),
        text = stringResource(R.string.delete_account),
        enabled = !state.editAccountState.isLoading(),
        onClick = { onEvent(EditAccountEvent.DeleteAccount) },
    )

    // The sheet is not constrained and sits outside the vertical chain.
    if (state.showDeleteAccountBottomSheet) {
        // Dismissing sends DeleteAccountBottomSheet(false), while the sheet's delete action sends
        // a separate OnDeleteAccountClick event.
        BottomSheet(
            onDismiss = { onEvent(EditAccountEvent.DeleteAccountBottomSheet(false)) },
            onDeleteClick = { onEvent(EditAccountEvent.OnDeleteAccountClick) }
        )
    }
}
