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
import kotlin.Pair

// Register form laid out in a scrollable ConstraintLayout, each row chained below the previous one.
@Composable
@ExperimentalMaterial3Api
fun MainContent(uiState: RegisterScreenUiState, delegate: RegisterScreenDelegate) {
    // The picker starts on today's date, so confirming without touching it submits today. The
    // state is remembered, so reopening the dialog shows the last pick rather than today again.
    val datePickerState = rememberDatePickerState(System.currentTimeMillis())
    // The first element says which date field the dialog serves and the second whether it is open.
    // Only BIRTHDATE is ever set here. Closing keeps the first element and clears just the flag.
    var showDatePicker by remember { mutableStateOf<Pair<DateFields?, Boolean>>(Pair(null, false)) }
    ConstraintLayout(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
    ) {
        /** Refs*/
        val (lblTitle, imgWhatsApp, btnBack, txtFirstName, txtEmail, fieldPhone, fieldPassword, btnChoosePhoto, iconProfilePic, dropdownMenuGender, fieldBirthDate, bgWhatsApp, btnRegister, txtState) = createRefs()

        // The title is centred horizontally at the top of the layout.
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
        // The context is read once in composition and used both for the WhatsApp launch and for
        // the field hints.
        val context = LocalContext.current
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
                        delegate.onBackClick()
                    }
                )
            ,
            contentAlignment = Alignment.Center
        ) {
            // The icon has no content description. The clickable box around it handles the back
            // action.
            Icon(
                imageVector = Icons.Default.ArrowBackIosNew,
                contentDescription = null,
                modifier = Modifier.run {
                    // The back arrow points left, so it is turned 180 degrees in right-to-left
                    // layouts to face the leading edge.
                    if (LocalLayoutDirection.current == LayoutDirection.Rtl) rotate(
                        180f
                    ) else this
                },
                tint = Color.White
            )
        }
        // bgWhatsApp has no constraints, so it is placed at the layout's top start.
        BackgroundWhatsApp(
            modifier = Modifier
                .constrainAs(bgWhatsApp) {
                }
                .size(50.dp)
        )
        Image(
            painter = painterResource(id = R.drawable.ic_whats_app_yellow),
            null,
            modifier = Modifier
                .constrainAs(imgWhatsApp) {
                    // Linking all four sides centres the icon on bgWhatsApp, whatever the
                    // background's size.
                    top.linkTo(anchor = bgWhatsApp.top)
                    bottom.linkTo(anchor = bgWhatsApp.bottom)
                    start.linkTo(anchor = bgWhatsApp.start)
                    end.linkTo(anchor = bgWhatsApp.end)
                }
                .clickable(
                    onClick = {
                        context.startWhatsApp()
                    }
                )
        )
        Row(
            modifier = Modifier
                .constrainAs(txtFirstName) {
                    // btnBack has no constraints, so it sits at the layout's top start. Linking to
                    // its bottom starts the name row 40dp down, plus the top margin.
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
            // Each field takes weight 0.5, splitting the row evenly between first and last name.
            // Padding comes before the shadow, so the shadow is drawn inside the gap between the
            // two fields.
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
                textValue = uiState.firstName.value,
                onValueChange = {
                    delegate.onFirstNameChange(it)
                },
                hint = {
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
                style = TextStyle(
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
                    autoCorrect = false,
                    keyboardType = KeyboardType.Text
                ),
                maxLines = 1,
                isError = uiState.firstName.isError()
                )

            // This half repeats the first-name field with an empty trailing icon and writes to
            // lastName.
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
                textValue = uiState.lastName.value,
                onValueChange = {
                    delegate.onLastNameChange(it)
                },
                hint = {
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
                style = TextStyle(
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
                    autoCorrect = false,
                    keyboardType = KeyboardType.Text
                ),
                maxLines = 1,
                isError = uiState.lastName.isError()
            )
        }

        // The email field uses the email keyboard and shows the same user icon as the first-name
        // field.
        MyTextField(
            modifier = Modifier
                .constrainAs(txtEmail) {
                    // Each row's top links to the previous row's bottom, and the top padding
                    // supplies the gap. Reordering rows means relinking these anchors.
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
            textValue = uiState.email.value,
            onValueChange = {
                delegate.onEmailChange(it)
            },
            hint = {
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
            style = TextStyle(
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
                autoCorrect = false,
                keyboardType = KeyboardType.Email
            ),
            maxLines = 1,
            isError = uiState.email.isError()
        )
        // The phone field follows the email field at full width.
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

        // The password field has no fillMaxWidth and takes the width PasswordField gives it.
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
        // The Spacer keeps the iconProfilePic reference in the layout when there is no image, so
        // the photo button's link to iconProfilePic.bottom still resolves. Having no size, it adds
        // no height, and the button sits directly under the password field.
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
            // The top padding is applied before size, so the 80dp circle is clipped below that
            // margin and not cut into by it. Crop fills the circle without letterboxing.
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

        PhotoField(
            uiState = uiState,
            delegate = delegate,
            modifier = Modifier
                .constrainAs(btnChoosePhoto) {
                    // The photo button follows whichever element holds iconProfilePic: the empty
                    // Spacer or the loaded image.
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

        // The gender menu has no top padding, so it sits directly under the photo button.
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
            sexState = if(uiState.sexTypeState == "") stringResource(id = R.string.male) else uiState.sexTypeState,
            stringResource(id = R.string.male),
            stringResource(id = R.string.female),
            1f,
            state = uiState
        )

        // The field is read only and ignores typing. Its value changes only when the date dialog's
        // confirm button calls onBirthDateChange.
        MyTextField(
                modifier = Modifier
                .constrainAs(fieldBirthDate) {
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
            textValue = uiState.birthDate.value,
            onValueChange = {
            },
            hint = {
                Text(
                    text = stringResource(id = R.string.hint_password),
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
            style = TextStyle(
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
                    Icon(
                        imageVector = Icons.Default.DateRange,
                        contentDescription = null
                    )
                }
            },
            trailingIcon = {
            },
            maxLines = 1,
            isError = uiState.birthDate.isError() && uiState.birthDate.isDirty(),
            readOnly = true
        )

                // The dialog composes only while the flag is true. Its content is rebuilt each
                // time it opens, but datePickerState survives.
                if (showDatePicker.second){
                    DatePickerDialog(
                        onDismissRequest = {
                            showDatePicker = Pair(showDatePicker.first, false)
                        },
                        confirmButton = {
                            TextButton(
                                onClick = {
                                    datePickerState.selectedDateMillis?.let { delegate.onBirthDateChange(it) }
                                    showDatePicker = Pair(showDatePicker.first, false)
                                }
                            ) {
                                // The platform's own OK and Cancel strings are used, so the
                                // buttons follow the system language.
                                Text(text = stringResource(id = android.R.string.ok))
                            }
                        },
                        dismissButton = {
                            TextButton(
                                onClick = {
                                    showDatePicker = Pair(showDatePicker.first, false)
                                }
                            ) {
                                Text(text = stringResource(id = android.R.string.cancel))
                            }
                        },
                        shape = RoundedCornerShape(5.dp)
                    ) {
                        // Without the mode toggle only the calendar grid is offered. A null title
                        // drops the dialog heading.
                        DatePicker(
                            state = datePickerState,

                            showModeToggle = false,
                            title = null ,
                            colors = DatePickerDefaults.colors(
                                selectedYearContainerColor = primaryColor,
                                todayDateBorderColor = primaryColor,
                                selectedDayContainerColor = primaryColor,
                                todayContentColor = primaryColor,
                            )
                        )
                    }
                }

        // Linking both top and bottom places the button between the birth date field and the
        // bottom of the layout.
        DorverelActionButton(
            modifier = Modifier
                .constrainAs(btnRegister) {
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
            buttonStyle = DorverelButtonStyle.Secondary,
            onClick = {
                      delegate.onRegisterClick()
            }
        )
        // Only one status branch composes at a time, so txtState is never bound twice. In any
        // other form state no status text is shown.
        if (uiState.formState is FormState.Fetching) {
            TextUiState(
                stringResource(id = R.string.loading),
                Color.Gray,
                modifier = Modifier
                    .constrainAs(txtState) {
                        // The status text sits below the register button, pinned to the bottom of
                        // the layout.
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
            // A blank error message falls back to the generic invalid-form text.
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
