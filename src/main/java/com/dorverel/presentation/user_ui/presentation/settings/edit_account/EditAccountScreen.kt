/*
 * Renders the account-editing form. Field values and error flags are read from an
 * EditAccountScreenUiState, and field edits and button actions are passed to an
 * EditAccountScreenDelegate. EditAccountScreen wraps EditAccountMainContent, reacts when the save
 * and delete states turn Success, and covers the form with a dimmed loading layer while the form
 * state is Fetching. EditAccountMainContent lays the fields out in one scrolling ConstraintLayout
 * and keeps the local flags that open the birth date dialog and the delete confirmation sheet.
 * PhoneField, PasswordField and DropDownMenu build the composite inputs, BottomSheet asks for
 * delete confirmation, and MyButton draws the save, delete, yes and no buttons. None of these
 * composables writes to uiState, so values appear on screen only after the delegate updates the
 * state and the screen recomposes.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBackIos
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.shared.LoadingScreen
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.backgroundGray
import com.dorverel.presentation.compose.ui.theme.secondary
import com.dorverel.presentation.merchant_ui.presentation.add_new_offer.DateFields
import com.dorverel.presentation.user_ui.presentation.register.BackgroundWhatsApp
import com.dorverel.presentation.user_ui.presentation.register.MyTextField
import com.dorverel.presentation.user_ui.presentation.register.TextUiState
import com.dorverel.util.formatDateInMillisToStringDate
import com.dorverel.util.sendToDorverelWhatsApp

/**
 * Entry composable for the screen. It draws the form and reacts to the state the delegate
 * produces. Saving and deleting are asynchronous as far as this code is concerned: the buttons
 * only call the delegate, and the follow-up navigation happens here when the matching state turns
 * Success.
 */
@Composable
fun EditAccountScreen(uiState: EditAccountScreenUiState, delegate: EditAccountScreenDelegate) {
    // Children of the Surface stack in declaration order, so the loading layer declared below is
    // drawn over the form.
    Surface(
        modifier = Modifier.fillMaxSize()
    ) {
        EditAccountMainContent(uiState, delegate)
        // These checks run in effects keyed on each state, so each call happens once when its
        // state becomes Success, not on every recomposition.
        LaunchedEffect(uiState.buttonSaveState) {
            // A successful save closes the screen. The save button calls delegate.saveAccount, and
            // this effect sees the result once buttonSaveState changes to Success.
            if (uiState.buttonSaveState is FormState.Success<*>) delegate.navigateUp()
        }
        LaunchedEffect(uiState.buttonDeleteState) {
            // A successful deletion ends the session. deleteAccount is only called from the
            // confirmation sheet's yes button, so this runs only after the user has confirmed.
            if (uiState.buttonDeleteState is FormState.Success<*>) delegate.logout()
        }
        // While the form is Fetching, a half-transparent black layer with a spinner covers the
        // whole screen. It is compared with == here, while the message area further down tests the
        // same state with is.
        if (uiState.formState == FormState.Fetching) {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = Color.Black.copy(.5f)
            ) {
                LoadingScreen(Modifier)
            }
        }
    }

}

/**
 * Builds the scrolling form itself. Each input reads its value from uiState and reports edits
 * through delegate. Only two pieces of UI state are owned here: whether the date picker dialog is
 * open, and whether the delete confirmation sheet is open.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditAccountMainContent(
    uiState: EditAccountScreenUiState,
    delegate: EditAccountScreenDelegate
) {
    // The picker state is remembered for the whole screen, not per dialog opening. The selection
    // therefore survives closing and reopening the dialog. It starts on the current time, so
    // opening the dialog and pressing OK without touching a day still sends today's date to
    // onBirthDateChange.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = System.currentTimeMillis()
    )

    // The Boolean half decides whether the dialog is shown. The DateFields half is set to
    // BIRTHDATE when the dialog opens and back to null when it closes, but nothing in this screen
    // reads it.
    var showDatePicker by remember {
        mutableStateOf(
            Pair(
                null as DateFields?,
                false
            )
        )
    }

    // Set by the delete button and cleared by any close path of the sheet. Deleting is therefore
    // always a two-step action: the button opens the sheet, and the sheet's yes calls
    // deleteAccount.
    var showDeleteAccountBottomSheet by remember {
        mutableStateOf(false)
    }

    // verticalScroll comes before fillMaxSize, so the layout can grow taller than the screen and
    // be scrolled instead of squeezing the fields.
    ConstraintLayout(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .padding(top = 16.dp)
    ) {

        // One reference per constrained child. Most rows are chained top-to-bottom: name row,
        // email, phone, password, sex, birth date, save, delete, message. If a row is removed, the
        // next row's top link must be moved to the row above it.
        val (title,
            whatsAppImage,
            back,
            nameRow,
            email,
            phone,
            password,
            sex,
            birthDate,
            backgroundWhatsApp,
            save,
            delete,
            message
        ) = createRefs()

        // Read inside the layout because sendToDorverelWhatsApp and the label lookups through
        // context.resources need it.
        val context = LocalContext.current

        // Screen title pinned to the top of the layout, 30dp in from the start edge.
        Text(
            text = stringResource(id = R.string.edit_account_data),
            modifier = Modifier
                .constrainAs(title) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start, margin = 30.dp)
                },
            color = Color.Black,
            fontSize = 22.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )

        // Round, half-transparent back button. It calls navigateUp directly, without saving, and
        // it is the anchor whose bottom edge the name row hangs from.
        Box(modifier = Modifier
            .constrainAs(back){
                start.linkTo(parent.start, margin = 16.dp)
                top.linkTo(parent.top)
            }
            .size(40.dp)
            .background(
                Color.Black.copy(.5f),
                CircleShape
            )
            .clickable { delegate.navigateUp() }


        ,
            contentAlignment = Alignment.Center){
            Icon(Icons.AutoMirrored.Outlined.ArrowBackIos, contentDescription = null, tint = Color.White)
        }


        // 50dp backdrop at the top start edge, used only as the anchor the WhatsApp icon below
        // centres on.
        BackgroundWhatsApp(
            modifier = Modifier
                .constrainAs(backgroundWhatsApp) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top, margin = 7.dp)
                }
                .size(50.dp),
        )

        // Linking both start and end to the backdrop centres the icon horizontally under it.
        // Tapping it calls sendToDorverelWhatsApp on the composition's context.
        Image(
            painter = painterResource(id = R.drawable.ic_whats_app_yellow),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(whatsAppImage) {
                    start.linkTo(backgroundWhatsApp.start)
                    end.linkTo(backgroundWhatsApp.end)
                    top.linkTo(backgroundWhatsApp.bottom)
                }
                .clickable { context.sendToDorverelWhatsApp() },
        )
        //First - last name
        Row(
            modifier = Modifier
                .constrainAs(nameRow) {
                    // The name row starts below the back button, not below the title. It adds
                    // LARGE_MARGIN of top padding on top of that link.
                    top.linkTo(back.bottom)
                }
                .fillMaxWidth()
                .padding(start = LARGE_MARGIN, top = LARGE_MARGIN, end = LARGE_MARGIN),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            // Both name fields use weight 0.5f, so they split the row's width evenly after its
            // LARGE_MARGIN side padding.
            MyTextField(
                modifier = Modifier
                    .weight(0.5f)
                    .padding(horizontal = VERY_SMALL_MARGIN)
                    .shadow(
                        VERY_SMALL_MARGIN,
                        spotColor = Color(0x40000000),
                        ambientColor = Color(0x40000000)
                    ),
                value = uiState.firstName.value,
                onValueChange = delegate::onFirstNameChange,
                keyboardOptions = KeyboardOptions.Default.copy(autoCorrectEnabled = false, keyboardType = KeyboardType.Text),
                textStyle = TextStyle(
                    color = Color(0xFF002A58),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    lineHeight = 20.sp,
                ),
                isError = uiState.firstName.isError,
                placeHolder = {
                    Text(
                        text = context.resources.getString(R.string.first_name),
                        modifier = Modifier.padding(start = 7.dp, bottom = 7.dp),
                        color = Color.Gray,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(500),
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        lineHeight = 20.sp,
                    )
                },
                leadingIcon = {
                    Image(
                        painter = painterResource(id = R.drawable.ic_name_icon),
                        contentDescription = "",
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.size(20.dp)
                    )
                },
            )

            // Same styling as the first name field. Its value and error flag come from
            // uiState.lastName, and edits go to onLastNameChange.
            MyTextField(
                modifier = Modifier
                    .weight(0.5f)
                    .padding(horizontal = VERY_SMALL_MARGIN)
                    .shadow(
                        VERY_SMALL_MARGIN,
                        spotColor = Color(0x40000000),
                        ambientColor = Color(0x40000000)
                    ),
                value = uiState.lastName.value,
                onValueChange = delegate::onLastNameChange,
                keyboardOptions = KeyboardOptions.Default.copy(autoCorrectEnabled = false, keyboardType = KeyboardType.Text),
                textStyle = TextStyle(
                    color = Color(0xFF002A58),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    lineHeight = 20.sp,
                ),
                isError = uiState.lastName.isError,
                placeHolder = {
                    Text(
                        text = context.resources.getString(R.string.last_name),
                        modifier = Modifier.padding(start = 7.dp, bottom = 7.dp),
                        color = Color.Gray,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(500),
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        lineHeight = 20.sp,
                    )
                },
                leadingIcon = {
                    Image(
                        painter = painterResource(id = R.drawable.ic_name_icon),
                        contentDescription = "",
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.size(20.dp)
                    )
                },
            )
        }

        // Email sits 7dp under the name row, plus MEDIUM_MARGIN of top padding. It uses the email
        // keyboard with autocorrect off, and reports edits through onEmailNameChange.
        MyTextField(
            modifier = Modifier
                .constrainAs(email) {
                    top.linkTo(nameRow.bottom, margin = 7.dp)

                }
                .padding(start = LARGE_MARGIN, top = MEDIUM_MARGIN, end = LARGE_MARGIN)
                .fillMaxWidth()
                .shadow(
                    VERY_SMALL_MARGIN,
                    spotColor = Color(0x40000000),
                    ambientColor = Color(0x40000000)
                ),
            value = uiState.email.value,
            onValueChange = delegate::onEmailNameChange,
            keyboardOptions = KeyboardOptions.Default.copy(autoCorrectEnabled = false, keyboardType = KeyboardType.Email),
            textStyle = TextStyle(
                color = Color(0xFF002A58),
                fontSize = 14.sp,
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                lineHeight = 20.sp,
            ),
            isError = uiState.email.isError,
            placeHolder = {
                Text(
                    text = context.resources.getString(R.string.name),
                    modifier = Modifier.padding(start = 7.dp, bottom = 7.dp),
                    color = Color.Gray,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    lineHeight = 20.sp,
                )
            },
            leadingIcon = {
                Icon(
                    imageVector = Icons.Filled.Email,
                    contentDescription = "",
                    tint = Color.Gray
                )
            },
        )


        // PhoneField receives the whole modifier chain, including the constraint, so its place in
        // the column is decided here.
        PhoneField(uiState = uiState, delegate = delegate, modifier = Modifier
            .constrainAs(phone) {
                start.linkTo(email.start)
                top.linkTo(email.bottom, margin = 7.dp)
            }
            .padding(start = LARGE_MARGIN, top = MEDIUM_MARGIN, end = LARGE_MARGIN)
            .fillMaxWidth())


        // The password pair is aligned with the phone field's start and sits 7dp below it.
        // PasswordField adds fillMaxWidth itself.
        PasswordField(uiState = uiState, delegate = delegate, modifier = Modifier
            .constrainAs(password) {
                start.linkTo(phone.start)
                top.linkTo(phone.bottom, margin = 7.dp)
            }
            .padding(start = LARGE_MARGIN, top = MEDIUM_MARGIN, end = LARGE_MARGIN)
        )

        // When sexTypeState is empty, the menu shows the male label, but nothing is sent to the
        // delegate until the user picks an item. The two labels passed here are the exact strings
        // later sent to onGenderChange.
        DropDownMenu(
            delegate = delegate,
            modifier = Modifier
                .constrainAs(sex) {
                    top.linkTo(password.bottom, margin = 8.dp)
                    start.linkTo(password.start)
                }
                .padding(start = LARGE_MARGIN, end = LARGE_MARGIN),
            defaultValue = if (uiState.sexTypeState == "") stringResource(R.string.male) else uiState.sexTypeState,
            firstOption = stringResource(R.string.male),
            secondOption = stringResource(R.string.female),
            maxWidth = 1f,
            uiState = uiState
        )

        // The birth date field is read-only and ignores typed input. A value arrives only through
        // the dialog's OK button, and only a tap on the trailing arrow icon opens the dialog, not
        // a tap on the field itself. Unlike the other fields, its error colour needs both isError
        // and isDirty to be true.
        MyTextField(
            modifier = Modifier
                .constrainAs(birthDate) {
                    top.linkTo(sex.bottom, margin = 8.dp)
                    start.linkTo(sex.start)
                }
                .padding(start = LARGE_MARGIN, end = LARGE_MARGIN)
                .fillMaxWidth()
                .height(55.dp),
            value = uiState.birthDate.value,
            onValueChange = {},
            placeHolder = {
                Text(
                    text = stringResource(R.string.birth_date),
                    modifier = Modifier.padding(start = 7.dp, bottom = 7.dp),
                    color = Color.Gray,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                )
            },
            trailingIcon = {
                Icon(
                    imageVector = Icons.Filled.ArrowDropDown,
                    contentDescription = "",
                    tint = Color.Gray,
                    modifier = Modifier
                        .clickable { showDatePicker = Pair(DateFields.BIRTHDATE, true) }
                )
            },
            leadingIcon = {
                Icon(
                    imageVector = Icons.Filled.DateRange,
                    contentDescription = "",
                    tint = Color.Gray
                )
            },
            isError = uiState.birthDate.isError && uiState.birthDate.isDirty,
            readOnly = true,
            textStyle = TextStyle(
                color = Color.Gray,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
        )

        // The dialog is rendered in its own window, so it needs no constraints even though it is
        // declared inside the ConstraintLayout.
        if (showDatePicker.second) {
            val shape = RoundedCornerShape(5.dp)
            // Dismissing by tapping outside, pressing back, or tapping Cancel all reset the pair
            // to (null, false) without sending a date, so the stored birth date stays unchanged.
            DatePickerDialog(
                onDismissRequest = { showDatePicker = Pair(null, false) },
                confirmButton = {
                    Text(
                        text = stringResource(id = R.string.ok),
                        color = MaterialTheme.colorScheme.primary,
                        modifier = Modifier
                            .clickable {
                                // selectedDateMillis is nullable and counts UTC milliseconds from
                                // the epoch. A cleared selection is not handed on.
                                datePickerState.selectedDateMillis?.let { delegate.onBirthDateChange(formatDateInMillisToStringDate(it)) }
                                // The dialog closes after OK even when no day is selected. In that
                                // case the delegate simply receives nothing.
                                showDatePicker = Pair(null, false)
                            }
                            .padding(10.dp),
                        fontFamily = FontFamily(Font(R.font.bahij_bold))
                    )
                },
                dismissButton = {
                    Text(
                        text = stringResource(id = R.string.cancel),
                        modifier = Modifier
                            .clickable { showDatePicker = Pair(null, false) }
                            .padding(10.dp),
                        color = Color.Gray,
                        fontFamily = FontFamily(Font(R.font.bahij_bold))
                    )
                },
                shape = shape,
                content = {
                    DatePicker(
                        state = datePickerState,
                        title = { Text(text = "") },
                        dateFormatter = DatePickerDefaults.dateFormatter(),
                        headline = { Text(text = "") },
                        modifier = Modifier.verticalScroll(rememberScrollState()),
                        showModeToggle = false,
                        colors = DatePickerDefaults.colors(),
                    )
                },
            )
        }

        // Save is chained under the birth date field. Its success is observed in
        // EditAccountScreen, not here.
        MyButton(
            modifier = Modifier
                .constrainAs(save) {
                    top.linkTo(birthDate.bottom, margin = 7.dp)
                    start.linkTo(birthDate.start)
                }
                .fillMaxWidth()
                .padding(
                    start = LARGE_MARGIN,
                    end = LARGE_MARGIN,
                    top = LARGE_MARGIN
                ),
            title = stringResource(id = R.string.save)
        ) {
            // Only asks the delegate to save. Validation results come back through
            // uiState.formState and the field error flags.
            delegate.saveAccount()
        }

        // Delete does not call the delegate. It only raises the confirmation sheet.
        MyButton(modifier = Modifier
            .constrainAs(delete) {
                top.linkTo(save.bottom, margin = 7.dp)
                start.linkTo(save.start)
            }
            .fillMaxWidth()
            .padding(
                start = LARGE_MARGIN,
                end = LARGE_MARGIN,
                top = LARGE_MARGIN
            ), title = stringResource(id = R.string.delete_account)) {
            // Setting this flag adds BottomSheet to the composition at the bottom of this layout.
            showDeleteAccountBottomSheet = true
        }

        // The message slot under the delete button shows a grey loading text while Fetching, or a
        // red error while in Error. Both branches use the same message reference, which works
        // because only one of them exists at a time.
        if (uiState.formState is FormState.Fetching) {
            TextUiState(
                text = stringResource(id = R.string.loading),
                color = Color.Gray,
                modifier = Modifier
                    .constrainAs(message) {
                        top.linkTo(delete.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(start = LARGE_MARGIN, top = SMALL_MARGIN, end = LARGE_MARGIN)
                    .fillMaxWidth(),
            )
        } else if (uiState.formState is FormState.Error) {
            // The is check on the line above guarantees this cast succeeds.
            val message1 = (uiState.formState as FormState.Error).message
            // An empty error message falls back to the generic invalid_form text, so the error
            // slot never renders blank.
            val errorMessage = message1.ifEmpty {
                stringResource(id = R.string.invalid_form)
            }
            TextUiState(
                text = errorMessage,
                color = Color.Red,
                modifier = Modifier
                    .constrainAs(message) {
                        top.linkTo(delete.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(start = LARGE_MARGIN, top = SMALL_MARGIN, end = LARGE_MARGIN)
                    .fillMaxWidth(),
            )
        }

        // The sheet reports back through two callbacks. Both dismissal and confirmation clear the
        // flag, and confirmation calls deleteAccount first, so the sheet is removed from
        // composition as soon as either path fires.
        if (showDeleteAccountBottomSheet) {
            BottomSheet(onDismiss = {
                showDeleteAccountBottomSheet = false
            }, onClickDelete = {
                delegate.deleteAccount()
                showDeleteAccountBottomSheet = false
            })
        }
    }

}


/**
 * Confirmation sheet for account deletion. It does no work itself: every close path calls
 * onDismiss, and only the yes button calls onClickDelete.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(
    onDismiss: () -> Unit,
    onClickDelete: () -> Unit
) {
    // A fresh sheet state is created each time the sheet enters composition, because the caller
    // adds and removes the whole composable.
    val sheetState = rememberModalBottomSheetState()
    // Swiping the sheet down or tapping the scrim arrives here. It is treated the same as pressing
    // no.
    ModalBottomSheet(
        onDismissRequest = {
            onDismiss()
        },
        sheetState = sheetState,
        dragHandle = { BottomSheetDefaults.DragHandle() },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(32.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally

            ) {
                UiText(
                    text = stringResource(id = R.string.confirm_delete_account_text_des),
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(0xFF9B9B9B),
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center
                )

                // Column spacing already adds 16dp between children. With this 16dp spacer in
                // between, the gap from the text to the no button is 16 + 16 + 16 = 48dp, while no
                // and yes are 16dp apart.
                Spacer(modifier = Modifier.height(16.dp))

                // No only dismisses the sheet. No delegate call is made.
                MyButton(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(id = R.string.no),
                    onClick = {
                        onDismiss()
                    },
                )

                // Yes is the only path in this screen that leads to delegate.deleteAccount.
                MyButton(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(id = R.string.yes),
                    onClick = {
                        onClickDelete()
                    }
                )
            }

        }
    )
}

/**
 * Shared button with the app's secondary colour, rounded 5dp corners and 4dp elevation. Callers
 * pass layout modifiers and a title; isBusy and enabled keep their defaults everywhere in this
 * screen.
 */
@Composable
fun MyButton(
    modifier: Modifier = Modifier,
    contentColor: Color = Color.White,
    containerColor: Color = secondary,
    enabled: Boolean = true,
    title: String,
    isBusy: Boolean = false,
    onClick: () -> Unit
) {
    // When busy, a LoadingScreen 50dp tall takes the button's place, using the same caller
    // modifier so it occupies the same slot.
    if (isBusy) {
        LoadingScreen(
            modifier = modifier.height(50.dp)
        )
    } else {
        // The 52dp height is appended after the caller's modifiers. If the caller adds padding
        // first, the padding sits outside that height. The save button, for example, is 52dp plus
        // LARGE_MARGIN tall in total.
        Button(
            onClick = onClick,
            modifier = modifier.height(52.dp),
            enabled = enabled,
            shape = RoundedCornerShape(5.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = containerColor,
                contentColor = contentColor
            ),
            elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp)

        ) {
            Text(
                text = title,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                fontSize = 18.sp,
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}


/**
 * Phone input whose value is a pair of country code and local number. The prefix toggles between
 * the two codes, and every change sends the full pair to onPhoneNameChange.
 */
@Composable
fun PhoneField(uiState: EditAccountScreenUiState, delegate: EditAccountScreenDelegate, modifier: Modifier) {
    // Any stored code other than 966 is treated as the 20 branch, so an empty or unexpected code
    // shows +20 and the ic_egypt flag. isSaudi is a plain local, not remembered state: it is
    // recomputed from uiState on every recomposition.
    var isSaudi = uiState.phone.value.first == "966"
    // Typing keeps the current code and replaces only the number. For example, with ("966", old
    // number), typing sends ("966", new text).
    MyTextField(
        modifier = modifier,
        value = uiState.phone.value.second,
        onValueChange = { delegate.onPhoneNameChange(Pair(if (isSaudi) "966" else "20", it)) },
        placeHolder = {
            Text(
                text = stringResource(R.string.phone_number),
                color = Color.Gray,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
            )
        },
        prefix = {
            Row(
                modifier = Modifier
                    .width(62.dp)
                    .fillMaxHeight()
                    .clickable {
                        // Flipping the local does not redraw anything by itself. The new code is
                        // sent with the unchanged number, and the label and flag change only when
                        // the delegate stores it and isSaudi is recomputed.
                        isSaudi = !isSaudi
                        delegate.onPhoneNameChange(
                            Pair(
                                if (isSaudi) "966" else "20",
                                uiState.phone.value.second
                            )
                        )
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The label reflects isSaudi as computed in this composition, so it shows the
                // stored code, not a pending tap.
                Text(
                    text = if (isSaudi) "+966" else "+20",
                    color = Color.Gray,
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight(500),
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        lineHeight = 20.sp,
                    )
                )

                Icon(
                    imageVector = Icons.Filled.ArrowDropDown,
                    contentDescription = "",
                    tint = Color.Gray
                )
            }

        },
        leadingIcon = {
            Crossfade(targetState = isSaudi, label = "") {
                // Crossfade animates between the two flag images whenever isSaudi changes between
                // recompositions.
                if (it) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_saudi_arabia),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    Image(
                        painter = painterResource(id = R.drawable.ic_egypt),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        },
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Phone
        ),
        isError = uiState.phone.isError,
    )
}

/**
 * Password and confirmation fields side by side, each weighted 0.5f. Each field has its own
 * show/hide toggle, and both send raw text to the delegate with no checks here.
 */
@Composable
fun PasswordField(uiState: EditAccountScreenUiState, delegate: EditAccountScreenDelegate, modifier: Modifier) {

    // Both fields start masked with '*'. The flags are remembered per field, so showing one
    // password leaves the other hidden.
    var valueMasked by remember { mutableStateOf(true) }
    var confirmMasked by remember { mutableStateOf(true) }
    Row(
        modifier = modifier.wrapContentHeight().fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {

        // Edits go straight to onPasswordChange. Whether the two entries match is not checked
        // here; only the error flag from uiState is shown.
        MyTextField(
            modifier = Modifier
                .weight(0.5f),
            value = uiState.password.value,
            onValueChange = { delegate.onPasswordChange(it) },
            placeHolder = {
                Text(
                    text = stringResource(id = R.string.password),
                    modifier = Modifier.padding(start = 7.dp, bottom = 7.dp),
                    color = Color.Gray,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    lineHeight = 20.sp,
                )
            },
            leadingIcon = {
                Image(
                    painter = painterResource(id = R.drawable.ic_lock_icon),
                    contentDescription = "",
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.size(20.dp)
                )
            },
            visualTransformation = if (valueMasked) PasswordVisualTransformation(
                mask = '*'
            ) else VisualTransformation.None,
            trailingIcon = {
                IconButton(
                    onClick = { valueMasked = !valueMasked },
                    modifier = Modifier
                        .size(20.dp, 20.dp)
                        .padding(end = VERY_SMALL_MARGIN),
                    colors = IconButtonDefaults.iconButtonColors(
                        containerColor = Color.Transparent,
                        contentColor = Color.Gray,
                    )
                ) {
                    // While masked, the icon shows ic_show_password_icon, meaning the icon shows
                    // what a tap will do, not the current state.
                    Icon(
                        painter = painterResource(id =  if (valueMasked) R.drawable.ic_show_password_icon else R.drawable.ic_hidden_password_icon) ,
                        contentDescription = ""
                    )
                }
            },
            isError = uiState.password.isError,
        )

        // Mirrors the password field but uses confirmMasked and sends edits to
        // onPasswordConfirmationChange.
        MyTextField(
            modifier = Modifier
                .weight(0.5f),
            value = uiState.passwordConfirmation.value,
            onValueChange = { delegate.onPasswordConfirmationChange(it) },
            placeHolder = {
                Text(
                    text = stringResource(id = R.string.confirm_password),
                    modifier = Modifier.padding(start = 7.dp, bottom = 7.dp),
                    color = Color.Gray,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    lineHeight = 20.sp,
                )
            },
            leadingIcon = {
                Image(
                    painter = painterResource(id = R.drawable.ic_lock_icon),
                    contentDescription = "",
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.size(20.dp)
                )
            },
            visualTransformation = if (confirmMasked) PasswordVisualTransformation(
                mask = '*'
            ) else VisualTransformation.None,
            trailingIcon = {
                IconButton(
                    onClick = { confirmMasked = !confirmMasked },
                    modifier = Modifier
                        .size(20.dp, 20.dp)
                        .padding(end = VERY_SMALL_MARGIN),
                    colors = IconButtonDefaults.iconButtonColors(
                        containerColor = Color.Transparent,
                        contentColor = Color.Gray,
                    )
                ) {
                    Icon(
                        painter = painterResource(id = if (confirmMasked) R.drawable.ic_show_password_icon else R.drawable.ic_hidden_password_icon) ,
                        contentDescription = ""
                    )
                }
            },
            isError = uiState.passwordConfirmation.isError,
        )

    }
}

/**
 * Bordered 55dp selector that shows defaultValue and offers two options in a popup menu. Picking
 * an option sends that option's text to onGenderChange and closes the menu. Width is the maxWidth
 * fraction of the available width, so 1f fills it.
 */
@Composable
fun DropDownMenu(
    delegate: EditAccountScreenDelegate,
    modifier: Modifier,
    defaultValue: String,
    firstOption: String,
    secondOption: String,
    maxWidth: Float,
    uiState: EditAccountScreenUiState,
) {

    // Whether the popup is open. It is local to this composable, so it resets to closed if the
    // menu leaves composition.
    var expanded by remember {
        mutableStateOf(false)
    }
    
    // The text and the arrow button each handle their own clicks and set expanded too. This outer
    // clickable covers taps on the rest of the bordered box.
    ConstraintLayout(
        modifier = modifier
            .clickable {
                expanded = true
            }
            .fillMaxWidth(maxWidth)
            .height(55.dp)
            .border(width = 1.dp, color = Color.Gray, shape = RoundedCornerShape(5.dp))
    ) {
        val (arrow, anchor) = createRefs()
        // The shown text sits between the box's start and the arrow, centred vertically. It is
        // whatever the caller passes, not the last picked option, unless the caller derives it
        // from state.
        Text(
            text = defaultValue,
            modifier = Modifier.constrainAs(anchor) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(arrow.start)
            }
                .clickable {
                    expanded = true

                },
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
        // The arrow is pinned to the end and centred vertically. The text's end constraint depends
        // on it.
        IconButton(
            onClick = {
                expanded = true

            },
            modifier = Modifier
                .constrainAs(arrow) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                }
            ,
            content = {
                Icon(
                    imageVector = Icons.Filled.ArrowDropDown,
                    contentDescription = "",
                    tint = Color.Gray
                )
            }
        )

        // The popup is positioned relative to this ConstraintLayout. Tapping outside it closes it
        // without calling the delegate.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = {
                expanded = false
            },
            modifier = Modifier
                .background(backgroundGray)
        ) {

            // Selecting closes the menu first and then sends the option's display text. The
            // delegate therefore receives the same localized label that the caller passed in.
            DropdownMenuItem(text = {
                Text(
                    text = firstOption,
                    color = Color.Gray,
                    style = TextStyle(
                        color = Color.Gray,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        textAlign = TextAlign.Center,
                    ),

                    )
            },
                onClick = {
                    expanded = false
                    delegate.onGenderChange(firstOption)
                })


            // Same as the first item, but sends secondOption.
            DropdownMenuItem(text = {
                Text(
                    text = secondOption,
                    color = Color.Gray,
                    style = TextStyle(
                        color = Color.Gray,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        textAlign = TextAlign.Center,
                    )
                )
            },
                onClick = {
                    expanded = false
                    delegate.onGenderChange(secondOption)
                })
        }
    }
}
