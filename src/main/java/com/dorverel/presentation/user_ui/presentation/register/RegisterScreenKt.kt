/*
 * Builds the account-registration screen in Jetpack Compose. MainContent stacks the form rows in a
 * scrollable ConstraintLayout, linking each row's top to the bottom of the row before it, while
 * PhoneField, CountryFlag and PasswordField supply the composite rows. Each field's value comes
 * from RegisterScreenUiState, and each edit goes to a RegisterScreenDelegate callback. Purely
 * visual choices live in remembered local state: the date-dialog flag in MainContent, the
 * dialling-code choice in PhoneField and the two masking flags in PasswordField. Submission goes
 * through delegate.registerAccount(), and uiState.formState decides whether a loading or error
 * line appears under the button.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.merchant_ui.presentation.add_new_offer.DateFields
import com.dorverel.util.formatDateInMillisToStringDate
import com.dorverel.util.sendToDorverelWhatsApp
import kotlin.Pair
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

// Register form laid out in a scrollable ConstraintLayout, each row chained below the previous one.
@Composable
@ExperimentalMaterial3Api
fun MainContent(uiState: RegisterScreenUiState, delegate: RegisterScreenDelegate) {
    // The picker starts with the current time selected, so pressing OK without tapping a day still
    // yields today's date. The state is remembered, so a date picked earlier stays selected when
    // the dialog is reopened. The confirm button reads selectedDateMillis from this state.
    val datePickerState = rememberDatePickerState(System.currentTimeMillis())
    // The first value records which date field the dialog serves and the second whether the dialog
    // is shown. The start value (null, false) means hidden. Only the birth-date icon sets it to
    // (BIRTHDATE, true). Every way of closing keeps the first value and sets only the second back
    // to false.
    var showDatePicker by remember { mutableStateOf<Pair<DateFields?, Boolean>>(Pair(null, false)) }
    // verticalScroll is applied before fillMaxSize, so the layout gets an unbounded height. It
    // therefore wraps its content and can grow taller than the screen and scroll, while still
    // filling the width.
    ConstraintLayout(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
    ) {
        /** Refs*/
        val (lblTitle, imgWhatsApp, btnBack, txtFirstName, txtEmail, fieldPhone, fieldPassword, btnChoosePhoto, iconProfilePic, dropdownMenuGender, fieldBirthDate, bgWhatsApp, btnRegister, txtState) = createRefs()

        // Linking both start and end to the parent centres the title horizontally at the top of
        // the form.
        Text(
            text = stringResource(id = R.string.register_new_account),
            modifier = Modifier
                /**top to top of parent*/
                .constrainAs(lblTitle) {
                    top.linkTo(anchor = parent.top)
                    start.linkTo(anchor = parent.start)
                    end.linkTo(anchor = parent.end)
                },
            color = Color.Black,
            fontSize = 22.sp,
            fontFamily = FontFamily(
                Font(
                    resId = R.font.bahij_bold,
                )
            ),
        )
        // The context is read here in composable scope because onClick lambdas are not composable
        // and cannot read LocalContext. It is used by the WhatsApp click and by the getString
        // calls in the placeholders below.
        val context = LocalContext.current
        // A 40dp half-transparent black circle that calls delegate.navigateUp(). clip comes before
        // clickable, so the touch ripple stays inside the circle. The first-name row is linked to
        // this box's bottom, so its size decides where the form begins.
        Box(
            modifier = Modifier
                .constrainAs(btnBack) {
                }
                .size(40.dp)
                .clip(CircleShape)
                .background(
                    color = Color.Black.copy(alpha = 0.5f),
                    shape = CircleShape,
                )
                .clickable(
                    onClick = {
                        delegate.navigateUp()
                    }
                )
            ,
            contentAlignment = Alignment.Center
        ) {
            // The arrow is white on the dark circle and has no content description.
            Icon(
                imageVector = Icons.Default.ArrowBackIosNew,
                contentDescription = null,
                modifier = Modifier.run {
                    // Inside run, this is the Modifier. In right-to-left layouts it is rotated 180
                    // degrees so the arrow points the other way. Otherwise the modifier is
                    // returned unchanged.
                    if (LocalLayoutDirection.current == LayoutDirection.Rtl) rotate(
                        180f
                    ) else this
                },
                tint = Color.White
            )
        }
        // A 50dp backdrop that the WhatsApp image below is centred on.
        BackgroundWhatsApp(
            modifier = Modifier
                .constrainAs(bgWhatsApp) {
                }
                .size(50.dp)
        )
        // The click handler uses the context captured above and calls its sendToDorverelWhatsApp
        // extension.
        Image(
            painter = painterResource(id = R.drawable.ic_whats_app_yellow),
            null,
            modifier = Modifier
                .constrainAs(imgWhatsApp) {
                    // Linking all four sides to bgWhatsApp centres the image on the 50dp backdrop,
                    // whatever the image's own size.
                    top.linkTo(anchor = bgWhatsApp.top)
                    bottom.linkTo(anchor = bgWhatsApp.bottom)
                    start.linkTo(anchor = bgWhatsApp.start)
                    end.linkTo(anchor = bgWhatsApp.end)
                }
                .clickable(
                    onClick = {
                        context.sendToDorverelWhatsApp()
                    }
                )
        )
        // The first row holds first and last name. Its top sits under the back button. The
        // LARGE_MARGIN side padding is applied before the two weighted fields share out the
        // remaining width.
        Row(
            modifier = Modifier
                .constrainAs(txtFirstName) {
                    top.linkTo(anchor = btnBack.bottom)
                    start.linkTo(anchor = parent.start)
                    end.linkTo(anchor = parent.end)
                }
                .fillMaxWidth()
                .padding(
                    start = LARGE_MARGIN,
                    top = LARGE_MARGIN,
                    end = LARGE_MARGIN
                )
        ) {
            // With weight 0.5 on both fields, each gets half of the row's padded width. Padding
            // comes before shadow, so the shadow is drawn inside the padded area and a gap of
            // twice VERY_SMALL_MARGIN separates the two halves. Edits go to
            // delegate.onFirstNameChange, and the error look follows uiState.firstName.isError.
            MyTextField(
                modifier = Modifier
                    //1 col
                    .weight(0.5f)
                    //space
                    .padding(
                        horizontal = VERY_SMALL_MARGIN,
                        vertical = 0.dp,
                    )
                    .shadow(
                        elevation = VERY_SMALL_MARGIN,
                        spotColor = Color(0x40000000),
                        ambientColor = Color(0x40000000)
                    )
                ,
                value = uiState.firstName.value,
                onValueChange = {
                    delegate.onFirstNameChange(it)
                },
                placeHolder = {
                    Text(
                        text = context.getString(R.string.first_name),
                        style = TextStyle(
                            color = colorUnFilledField,
                            fontSize = 14.sp,
                            fontFamily = FontFamily(
                                Font(resId = R.font.bahij_light)
                            ),
                            fontWeight = FontWeight(300),
                            textAlign = TextAlign.Right,
                        )
                    )
                },
                textStyle = TextStyle(
                    color = Color(0xFF002A58),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(
                        Font(resId = R.font.bahij_bold)
                    ),
                    lineHeight = 20.sp,
                ),
                trailingIcon = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_user),
                        contentDescription = stringResource(R.string.email),
                        modifier = Modifier
                            .size(18.dp)
                    )
                },
                keyboardOptions = KeyboardOptions.Default.copy(
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Text
                ),
                maxLines = 1,
                isError = uiState.firstName.isError
                )

            // This field mirrors the first-name field, with an empty trailing icon,
            // uiState.lastName as its source and delegate.onLastNameChange as its sink.
            MyTextField(
                modifier = Modifier
                    //1 col
                    .weight(0.5f)
                    //space
                    .padding(
                        horizontal = VERY_SMALL_MARGIN,
                        vertical = 0.dp,
                    )
                    .shadow(
                        elevation = VERY_SMALL_MARGIN,
                        spotColor = Color(0x40000000),
                        ambientColor = Color(0x40000000)
                    )
                   ,
                value = uiState.lastName.value,
                onValueChange = {
                    delegate.onLastNameChange(it)
                },
                placeHolder = {
                    Text(
                        text = context.getString(R.string.last_name),
                        style = TextStyle(
                            color = colorUnFilledField,
                            fontSize = 14.sp,
                            fontFamily = FontFamily(
                                Font(resId = R.font.bahij_light)
                            ),
                            fontWeight = FontWeight(300),
                            textAlign = TextAlign.Right,
                        )
                    )
                },
                textStyle = TextStyle(
                    color = Color(0xFF002A58),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(
                        Font(resId = R.font.bahij_bold)
                    ),
                    lineHeight = 20.sp,
                ),
                trailingIcon = {
                },
                keyboardOptions = KeyboardOptions.Default.copy(
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Text
                ),
                maxLines = 1,
                isError = uiState.lastName.isError
            )
        }

        // A full-width email field under the name row. It uses the email keyboard with autocorrect
        // off, and each edit goes to delegate.onEmailNameChange.
        MyTextField(
            modifier = Modifier
                .constrainAs(txtEmail) {
                    // The top is linked to the name Row's bottom, which is why the Row above
                    // carries the txtFirstName ref.
                    top.linkTo(anchor = txtFirstName.bottom)
                    start.linkTo(anchor = parent.start)
                    end.linkTo(anchor = parent.end)
                }
                .padding(
                    start = LARGE_MARGIN,
                    top = MEDIUM_MARGIN,
                    end = LARGE_MARGIN
                )
                .fillMaxWidth()
                .shadow(
                    elevation = VERY_SMALL_MARGIN,
                    spotColor = Color(0x40000000),
                    ambientColor = Color(0x40000000)
                )
            ,
            value = uiState.email.value,
            onValueChange = {
                delegate.onEmailNameChange(it)
            },
            placeHolder = {
                Text(
                    text = context.getString(R.string.email),
                    style = TextStyle(
                        color = colorUnFilledField,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(
                            Font(resId = R.font.bahij_light)
                        ),
                        fontWeight = FontWeight(300),
                        textAlign = TextAlign.Right,
                    )
                )
            },
            textStyle = TextStyle(
                color = Color(0xFF002A58),
                fontSize = 14.sp,
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(
                    Font(resId = R.font.bahij_bold)
                ),
                lineHeight = 20.sp,
            ),
            trailingIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_user),
                    contentDescription = stringResource(R.string.email),
                    modifier = Modifier
                        .size(18.dp)
                )
            },
            keyboardOptions = KeyboardOptions.Default.copy(
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Email
            ),
            maxLines = 1,
            isError = uiState.email.isError
        )
        // The phone row gets its constraints, padding and full width from this modifier.
        // PhoneField hands the modifier straight to its text field.
        PhoneField(
            uiState = uiState,
            delegate = delegate,
            modifier = Modifier
                .constrainAs(fieldPhone) {
                    top.linkTo(anchor = txtEmail.bottom)
                    start.linkTo(anchor = parent.start)
                    end.linkTo(anchor = parent.end)
                }
                .padding(
                    start = LARGE_MARGIN,
                    top = MEDIUM_MARGIN,
                    end = LARGE_MARGIN
                )
                .fillMaxWidth()
        )

        // No fillMaxWidth is passed here because PasswordField adds wrapContentHeight and
        // fillMaxWidth after this modifier, so the filling happens inside the LARGE_MARGIN
        // padding.
        PasswordField(
            uiState = uiState,
            delegate = delegate,
            modifier = Modifier
                .constrainAs(fieldPassword) {
                    top.linkTo(anchor = fieldPhone.bottom)
                    start.linkTo(anchor = parent.start)
                    end.linkTo(anchor = parent.end)
                }
                .padding(
                    start = LARGE_MARGIN,
                    top = MEDIUM_MARGIN,
                    end = LARGE_MARGIN
                )
        )
        // Both branches constrain the iconProfilePic ref the same way. Without an image, a
        // zero-size Spacer holds the ref, so btnChoosePhoto, which is linked to
        // iconProfilePic.bottom, still has an anchor and sits right under the password row.
        if(uiState.userImage.value == null) {
            Spacer(
                modifier = Modifier
                    .constrainAs(iconProfilePic) {
                        start.linkTo(anchor = parent.start)
                        end.linkTo(anchor = parent.end)
                        top.linkTo(anchor = fieldPassword.bottom)
                    },
            )
        }else{
            // The loaded image is uiState.userImage.value. The top padding adds MEDIUM_MARGIN
            // above it, then size and clip give an 80dp circle. ContentScale.Crop fills the circle
            // with no empty bands, cutting off whatever overflows.
            AsyncImage(
                model = uiState.userImage.value,
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(iconProfilePic) {
                        start.linkTo(anchor = parent.start)
                        end.linkTo(anchor = parent.end)
                        top.linkTo(anchor = fieldPassword.bottom)
                    }
                    .padding(
                        top = MEDIUM_MARGIN
                    )
                    .size(80.dp)
                    .clip(CircleShape)
                ,
                contentScale = ContentScale.Crop,
            )
        }

        // The photo control follows the preview, or the Spacer when there is no image. It receives
        // the same uiState and delegate as the other rows.
        PhotoField(
            uiState = uiState,
            delegate = delegate,
            modifier = Modifier
                .constrainAs(btnChoosePhoto) {
                    top.linkTo(anchor = iconProfilePic.bottom)
                    start.linkTo(anchor = parent.start)
                    end.linkTo(anchor = parent.end)
                }
                .padding(
                    start = LARGE_MARGIN,
                    top = MEDIUM_MARGIN,
                    end = LARGE_MARGIN
                )
        )

        // While uiState.sexTypeState is an empty string, the menu shows the male label. Otherwise
        // it shows the stored value. The male and female labels and 1f are passed by position
        // after defaultValue.
        DropDownMenu(
            delegate = delegate,
            modifier = Modifier
                .constrainAs(dropdownMenuGender) {
                    top.linkTo(anchor = btnChoosePhoto.bottom)
                    start.linkTo(anchor = parent.start)
                    end.linkTo(anchor = parent.end)
                }
                .padding(
                    start = LARGE_MARGIN,
                    end = LARGE_MARGIN
                )
            ,
            defaultValue = if(uiState.sexTypeState == "") stringResource(id = R.string.male) else uiState.sexTypeState,
            stringResource(id = R.string.male),
            stringResource(id = R.string.female),
            1f,
            uiState = uiState
        )

        // The field is read-only and its onValueChange does nothing, so the date changes only
        // through the dialog's OK button. It is shown as an error only when birthDate is both in
        // error and dirty, so an untouched field does not start out red.
        MyTextField(
                modifier = Modifier
                .constrainAs(fieldBirthDate) {
                    // The top is linked to the gender menu's bottom, so this row follows the
                    // gender choice.
                    top.linkTo(anchor = dropdownMenuGender.bottom)
                    start.linkTo(anchor = parent.start)
                    end.linkTo(anchor = parent.end)
                }
                .padding(
                    start = LARGE_MARGIN,
                    end = LARGE_MARGIN
                )
                .fillMaxWidth()
                .height(55.dp)
            ,
            value = uiState.birthDate.value,
            onValueChange = {
            },
            placeHolder = {
                Text(
                    text = stringResource(id = R.string.birth_date),
                    style = TextStyle(
                        color = Color.Gray,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(
                            Font(resId = R.font.bahij_bold)
                        ),
                        fontWeight = FontWeight(700),
                        textAlign = TextAlign.Left,
                    )
                )
            },
            textStyle = TextStyle(
                color = Color.Gray,
                fontFamily = FontFamily(
                    Font(resId = R.font.bahij_bold)
                )
            ),
            leadingIcon = {
                IconButton(
                    onClick = {
                        showDatePicker = Pair(DateFields.BIRTHDATE, true)
                    }
                ) {
                    // The calendar icon is the only way to open the picker. The IconButton around
                    // it sets showDatePicker to (BIRTHDATE, true).
                    Icon(
                        imageVector = Icons.Default.DateRange,
                        contentDescription = null
                    )
                }
            },
            trailingIcon = {
            },
            maxLines = 1,
            isError = uiState.birthDate.isError && uiState.birthDate.isDirty,
            readOnly = true
        )

                // The dialog is composed only while the flag is true. DatePickerDialog opens in
                // its own dialog window, so it needs no constraint ref in this layout.
                if (showDatePicker.second){
                    // A tap outside, the back key and Cancel all just hide the dialog. OK passes
                    // the selected millis through formatDateInMillisToStringDate to
                    // delegate.onBirthDateChange, then hides it. If selectedDateMillis is null,
                    // the let block is skipped and nothing is sent, but the dialog still closes.
                    DatePickerDialog(
                        onDismissRequest = {
                            showDatePicker = Pair(showDatePicker.first, false)
                        },
                        confirmButton = {
                            TextButton(
                                onClick = {
                                    datePickerState.selectedDateMillis?.let { delegate.onBirthDateChange(formatDateInMillisToStringDate(it)) }
                                    showDatePicker = Pair(showDatePicker.first, false)
                                }
                            ) {
                                // Uses the platform's own OK label, not an app string.
                                Text(text = stringResource(id = android.R.string.ok))
                            }
                        },
                        dismissButton = {
                            TextButton(
                                onClick = {
                                    showDatePicker = Pair(showDatePicker.first, false)
                                }
                            ) {
                                // Cancel closes the dialog the same way as a tap outside and
                                // leaves the birth date as it was.
                                Text(text = stringResource(id = android.R.string.cancel))
                            }
                        },
                        shape = RoundedCornerShape(5.dp)
                    ) {
                        // showModeToggle = false keeps the calendar grid without the switch to
                        // text entry, and title = null removes the header title. The year, day and
                        // today colours use the theme's primary colour.
                        DatePicker(
                            state = datePickerState,

                            showModeToggle = false,
                            title = null ,
                            colors = DatePickerDefaults.colors(
                                selectedYearContainerColor = primary,
                                todayDateBorderColor = primary,
                                selectedDayContainerColor = primary,
                                todayContentColor = primary,
                            )
                        )
                    }
                }

        // The register button only calls delegate.registerAccount(). No field is checked here, so
        // any validation result comes back through uiState.
        DorverelActionButton(
            modifier = Modifier
                .constrainAs(btnRegister) {
                    // The top is linked to the birth-date field and the bottom to the parent, so
                    // ConstraintLayout places the button between the two anchors.
                    bottom.linkTo(anchor = parent.bottom)
                    start.linkTo(anchor = parent.start)
                    end.linkTo(anchor = parent.end)
                    top.linkTo(anchor = fieldBirthDate.bottom)
                }
                .fillMaxWidth()
                .padding(
                    start = LARGE_MARGIN,
                    end = LARGE_MARGIN,
                    top = LARGE_MARGIN,
                ),
            title = stringResource(id = R.string.register),
            colorStyle = DorverelButtonStyle.Secondary,
            onClick = {
                      delegate.registerAccount()
            }
        )
        // Fetching shows a grey loading line and Error shows a red message. Any other form state
        // composes nothing here, and txtState is left unused.
        if (uiState.formState is FormState.Fetching) {
            TextUiState(
                stringResource(id = R.string.loading),
                Color.Gray,
                modifier = Modifier
                    .constrainAs(txtState) {
                        // The status line is linked between the button's bottom and the parent's
                        // bottom, like the button itself.
                        top.linkTo(anchor = btnRegister.bottom)
                        start.linkTo(anchor = parent.start)
                        end.linkTo(anchor = parent.end)
                        bottom.linkTo(anchor = parent.bottom)
                    }
                    .padding(
                        start = LARGE_MARGIN,
                        end = LARGE_MARGIN,
                        top = SMALL_MARGIN,
                    )
                    .fillMaxWidth(),
            )
        }else if (uiState.formState is FormState.Error) {
            // An empty error message falls back to the invalid_form string. For example, an Error
            // with message "" shows that string, while any non-empty message is shown as it is.
            TextUiState(
                text = (uiState.formState as FormState.Error).message
                    .ifEmpty { stringResource(id = R.string.invalid_form) },
                Color.Red,
                modifier = Modifier
                    .constrainAs(txtState) {
                        top.linkTo(anchor = btnRegister.bottom)
                        start.linkTo(anchor = parent.start)
                        end.linkTo(anchor = parent.end)
                        bottom.linkTo(anchor = parent.bottom)
                    }
                    .padding(
                        start = LARGE_MARGIN,
                        end = LARGE_MARGIN,
                        top = SMALL_MARGIN,
                    )
                    .fillMaxWidth(),
            )
        }
    }
}

/**
 * A phone input whose uiState value is a Pair of dialling code and number. The field shows only
 * the number, and each edit sends Pair(code, number) to delegate.onPhoneNameChange. The code
 * choice lives only in remembered local state that starts at Saudi, is not read back from
 * uiState.phone.value.first, and resets when this composable leaves composition.
 */
@Composable
fun PhoneField(
    uiState: RegisterScreenUiState,
    delegate: RegisterScreenDelegate,
    modifier: Modifier
) {
    // true: Saudi code (966), false: Egyptian code (20)
    var isSaudiPhoneFiled by remember {
        mutableStateOf<Boolean>(true)
    }


    // The code is attached at every keystroke. For example, with Saudi selected, typing 5012 sends
    // Pair("966", "5012"), and with Egypt selected it sends Pair("20", "5012").
    MyTextField(
        modifier = modifier,
        value = uiState.phone.value.second,
        onValueChange = { newPhoneNumber ->
            delegate.onPhoneNameChange(
                Pair(if (isSaudiPhoneFiled) "966" else "20", newPhoneNumber)
            )
        },
        placeHolder = {
            Text(text = stringResource(id = R.string.phone_number))
        },
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Phone
        ),
        maxLines = 1,
        isError = uiState.phone.isError,
        leadingIcon = {
            Row(
                Modifier
                    .width(62.dp)
                    .fillMaxHeight()
                    .clickable {
                        // The flag is flipped before the when reads it, so the code sent is the
                        // newly chosen one. Tapping while Saudi is selected makes it false and
                        // sends Pair("20", number). The number is the current
                        // uiState.phone.value.second, so switching country keeps the typed digits.
                        isSaudiPhoneFiled = !isSaudiPhoneFiled
                        when (isSaudiPhoneFiled) {
                            true -> delegate.onPhoneNameChange(
                                Pair(
                                    "966",
                                    uiState.phone.value.second
                                )
                            )
                            false -> delegate.onPhoneNameChange(
                                Pair(
                                    "20",
                                    uiState.phone.value.second
                                )
                            )
                        }
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label adds a plus sign to the code, but the code sent to the delegate has
                // none.
                Text(
                    text = if (isSaudiPhoneFiled) "+966" else "+20",
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        fontWeight = FontWeight(500),
                        lineHeight = 20.sp,
                    ),
                    color = Color.Gray
                )
                // The arrow is only visual. The whole 62dp Row around the label is the tap target
                // that switches the code.
                Icon(
                    imageVector = Icons.Filled.ArrowDropDown,
                    contentDescription = "",
                    tint = Color.Gray,
                )
            }
        },
        trailingIcon = {
            CountryFlag(isSaudi = isSaudiPhoneFiled)
        }
    )
}

/** The chosen country's flag: Saudi's or Egypt's, faded from one to the other. */
@Composable
fun CountryFlag(isSaudi: Boolean) {
    // Crossfade animates between the two flags whenever isSaudi changes, which happens on each tap
    // of the code prefix in PhoneField.
    Crossfade(targetState = isSaudi, label = "") { targetState ->
        when (targetState) {
            // Color.Unspecified turns off icon tinting, so the flag keeps its own colours instead
            // of taking the content colour.
            true -> Icon(
                painter = painterResource(id = R.drawable.ic_flag_saudi_black), contentDescription = "",
                tint = Color.Unspecified
            )
            // Any value other than Saudi falls to this branch and shows Egypt's flag.
            false -> Icon(
                painter = painterResource(id = R.drawable.ic_egypt_flag), contentDescription = "",
                tint = Color.Unspecified
            )
        }
    }
}

// Password and password-confirmation fields side by side, each with a visibility toggle.
@Composable
fun PasswordField(
    uiState: RegisterScreenUiState,
    delegate: RegisterScreenDelegate,
    modifier: Modifier
) {
    // Each field has its own masking flag, and both start masked. They are remembered only for as
    // long as PasswordField stays in composition.
    var valueMasked by remember { mutableStateOf(true) }
    var confirmMasked by remember { mutableStateOf(true) }
    // The caller's constraints and padding are applied first. wrapContentHeight and fillMaxWidth
    // then size the Row inside that padding, and the Center arrangement holds the two half-width
    // fields.
    Row(
        modifier = modifier.wrapContentHeight().fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        // PasswordVisualTransformation only changes how the text is drawn, showing each character
        // as '*'. The delegate still receives the plain text typed.
        MyTextField(
            modifier = Modifier.weight(0.5f),
            value = uiState.password.value,
            onValueChange = { value -> delegate.onPasswordChange(value) },
            maxLines = 1,
            visualTransformation = if (valueMasked) PasswordVisualTransformation('*') else VisualTransformation.None,
            trailingIcon = {
                IconButton(
                    onClick = { valueMasked = !valueMasked },
                    modifier = Modifier.size(20.dp, 20.dp).padding(end = VERY_SMALL_MARGIN),
                    colors = IconButtonDefaults.iconButtonColors(
                        containerColor = Color.Transparent,
                        contentColor = Color.Gray
                    )
                ) {
                    // The eye icon is shown while the text is masked, and the crossed-out eye
                    // while it is visible.
                    Icon(
                        imageVector = if (valueMasked) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                        contentDescription = null
                    )
                }
            },
            isError = uiState.password.isError,
            placeHolder = { Text(text = "Password") }
        )
        // The confirmation field works like the password field but has its own mask flag and
        // reports to delegate.onPasswordConfirmationChange. The two values are not compared here,
        // and the error look follows uiState.passwordConfirmation.isError.
        MyTextField(
            modifier = Modifier.weight(0.5f),
            value = uiState.passwordConfirmation.value,
            onValueChange = { value -> delegate.onPasswordConfirmationChange(value) },
            maxLines = 1,
            visualTransformation = if (confirmMasked) PasswordVisualTransformation('*') else VisualTransformation.None,
            trailingIcon = {
                IconButton(
                    onClick = { confirmMasked = !confirmMasked },
                    modifier = Modifier.size(20.dp, 20.dp).padding(end = VERY_SMALL_MARGIN),
                    colors = IconButtonDefaults.iconButtonColors(
                        containerColor = Color.Transparent,
                        contentColor = Color.Gray
                    )
                ) {
                    // The icon follows confirmMasked only, so each eye reflects the field it sits
                    // in.
                    Icon(
                        imageVector = if (confirmMasked) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                        contentDescription = null
                    )
                }
            },
            isError = uiState.passwordConfirmation.isError,
            placeHolder = { Text(text = "Confirm password") }
        )
    }
}
