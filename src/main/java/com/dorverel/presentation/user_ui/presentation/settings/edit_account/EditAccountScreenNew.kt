/*
 * Renders the edit-account form in Jetpack Compose and turns each user action into an
 * EditAccountUiEvents value sent to EditAccountViewModel.onEvent. EditAccountScreenContent does
 * the wiring. It reads the view model's state and hands it to EditAccountContentDetails. It also
 * collects the view model's effect flow and sends navigation and logout effects back to the
 * caller's lambdas through editAccountEffect. The fields show what EditAccountUiState holds and
 * report edits as events, so a typed character appears only after the view model writes it back
 * into state. Only view-only flags live in local remembered state, such as the gender menu's
 * expansion and the password masking. The date picker dialog, the delete confirmation sheet and
 * the loading overlay are all driven by flags in the shared state.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBackIos
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material.icons.outlined.KeyboardArrowDown
import androidx.compose.material.icons.outlined.RemoveRedEye
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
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
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.Loading
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.backgroundGray
import com.dorverel.presentation.compose.ui.theme.customRed
import com.dorverel.presentation.user_ui.presentation.register.BackgroundWhatsApp
import com.dorverel.presentation.user_ui.presentation.register.MyTextFieldNew
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect
import com.dorverel.presentation.merchant_ui.presentation.add_new_offer.DateFields
import com.dorverel.util.sendToDorverelWhatsApp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import com.dorverel.util.SharedPrefManager
import kotlinx.coroutines.flow.collectLatest

/**
 * Screen entry point. It binds one EditAccountViewModel, Hilt-provided unless a caller passes one,
 * to the form. It forwards the view model's one-off effects to the navigation and logout lambdas
 * supplied by the caller.
 */
@Composable
fun EditAccountScreenContent(
    editAccountViewModel: EditAccountViewModel = hiltViewModel(),
    sharedPrefManager: SharedPrefManager, navigateToScreen: (String, String, Boolean) -> Unit,
    navigateUp: (String) -> Unit,
    logout: () -> Unit
) {
    // Read on each recomposition and passed down whole; the children never keep their own copy of
    // the form values.
    val state = editAccountViewModel.state
    // Assigned on every composition pass, so the view model holds the SharedPrefManager this
    // screen was given before any click on the form can send it an event.
    editAccountViewModel.sharedPrefManager2 = sharedPrefManager
    // Keyed on Unit, the collector starts once when the screen enters composition and is cancelled
    // when it leaves. Recompositions therefore do not start a second collector, and an effect is
    // not handled twice.
    LaunchedEffect(Unit) {
        // Each effect goes to editAccountEffect; effects that are neither navigation nor logout
        // fall through its else branch and are dropped.
        editAccountViewModel.effectFlow.collectLatest { effect ->
            editAccountEffect(
                effect = effect,
                logout = logout,
                navigateToScreen = navigateToScreen,
                navigateUp = navigateUp
            )
        }
    }
    // The Box stacks its children, so the Loading overlay drawn after the form sits on top of it.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Every event from the form goes to onEvent unchanged; this is the only path from the UI
        // to the view model.
        EditAccountContentDetails(state = state) {
            editAccountViewModel.onEvent(it)
        }
        // Driven by editAccountState.isLoading, the same flag that disables the save and delete
        // buttons in the form.
        Loading(isLoading = state.editAccountState.isLoading)
    }
}

/**
 * Lays out the whole form from one EditAccountUiState snapshot and reports each user action as an
 * event. Apart from the date picker's selection, it holds no form data of its own.
 */
@Composable
fun EditAccountContentDetails(state: EditAccountUiState, onEvent: (EditAccountUiEvents) -> Unit) {
    // Remembered here, outside the dialog, so the selection survives closing and reopening the
    // picker. It starts at the current time and is never set from state.birthdate, so reopening
    // shows the last pick rather than the saved date.
    val datePickerState = rememberDatePickerState(initialSelectedDateMillis = System.currentTimeMillis())
    // verticalScroll wraps the whole constraint layout, so the stacked fields and both buttons
    // scroll as one column.
    ConstraintLayout(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .padding(top = 16.dp)
    ) {
        // The refs form one vertical chain, each linked to the bottom of the one before: back
        // button, names, email, phone, password, gender, birthdate, error, save, delete. The
        // title, back button and WhatsApp badge share the parent's top edge.
        val (title,
            whatsApp,
            backButton,
            names,
            email,
            phone,
            password,
            gender,
            birthdate,
            whatsAppBackground,
            save,
            delete,
            error
        ) = createRefs()

        Text(
            stringResource(id = R.string.edit_account_data),
            Modifier.constrainAs(title) {
                centerHorizontallyTo(parent)
                top.linkTo(parent.top)
            },
            color = Color.Black,
            fontSize = 22.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )

        // A 40 dp half-transparent black circle used as the back control. Tapping it sends
        // NavigateUp instead of navigating directly, so going back passes through the view model
        // like every other action.
        Box(
            modifier = Modifier
                .constrainAs(backButton) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start, LARGE_MARGIN)
                }
                .size(40.dp)
                .background(
                    color = Color.Black.copy(alpha = 0.5f),
                    shape = CircleShape
                )
                .clickable {
                    onEvent(EditAccountUiEvents.NavigateUp)
                },
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                Icons.AutoMirrored.Outlined.ArrowBackIos,
                contentDescription = null,
                tint = Color.White
            )
        }

        // A 50 dp badge pinned to the top end; the WhatsApp image below is centered on it rather
        // than given constraints of its own.
        BackgroundWhatsApp(
            modifier = Modifier
                .constrainAs(whatsAppBackground) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end, LARGE_MARGIN)
                }
                .size(50.dp)
        )

        // The same context serves the WhatsApp launcher and the context.getString calls in the
        // field labels below.
        val context = LocalContext.current
        Image(
            painterResource(id = R.drawable.ic_whats_app_yellow),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(whatsApp) {
                    centerTo(whatsAppBackground)
                }
                .clickable {
                    // Opens the WhatsApp chat through the context extension; this action bypasses
                    // the view model and sends no event.
                    context.sendToDorverelWhatsApp()
                }
        )
        // First and last name share one row. Each field has weight 0.5, so the two split evenly
        // the width left after the row's LARGE_MARGIN padding.
        Row(
            modifier = Modifier
                .constrainAs(names) {
                    centerHorizontallyTo(parent)
                    top.linkTo(backButton.bottom, LARGE_MARGIN)
                }
                .fillMaxWidth()
                .padding(start = LARGE_MARGIN, top = LARGE_MARGIN, end = LARGE_MARGIN),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Shows state.firstName.value and flags an error from isError alone, with no dirty
            // check. Every keystroke becomes OnFirstNameChange, and autocorrect is turned off for
            // this text keyboard.
            MyTextFieldNew(
                modifier = Modifier
                    .weight(0.5f)
                    .padding(horizontal = VERY_SMALL_MARGIN)
                    .shadow(
                        VERY_SMALL_MARGIN,
                        ambientColor = Color(0x40000000),
                        spotColor = Color(0x40000000)
                    ),
                value = state.firstName.value,
                onValueChange = {
                    onEvent(EditAccountUiEvents.OnFirstNameChange(it))
                },
                label = {
                    Text(
                        context.getString(R.string.first_name),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(500),
                        fontFamily = FontFamily(
                            Font(R.font.bahij_bold)
                        ),
                        color = Color(0xFF292D32),
                    )
                },
                keyboardOptions = KeyboardOptions.Default.copy(autoCorrectEnabled = false, keyboardType = KeyboardType.Text),
                textStyle = TextStyle(
                    color = Color(0xFF002A58),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    lineHeight = 20.sp
                ),
                isError = state.firstName.isError,
                placeHolder = {
                    Text(
                        text = stringResource(id = R.string.enter_your_first_name),
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        color = Color.Gray
                    )
                }
            )
            // Mirror of the first-name field, bound to state.lastName and OnLastNameChange.
            MyTextFieldNew(
                modifier = Modifier
                    .weight(0.5f)
                    .padding(horizontal = VERY_SMALL_MARGIN)
                    .shadow(
                        VERY_SMALL_MARGIN,
                        ambientColor = Color(0x40000000),
                        spotColor = Color(0x40000000)
                    ),
                value = state.lastName.value,
                onValueChange = {
                    onEvent(EditAccountUiEvents.OnLastNameChange(it))
                },
                label = {
                    Text(
                        context.getString(R.string.last_name),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(500),
                        fontFamily = FontFamily(
                            Font(R.font.bahij_bold)
                        ),
                        color = Color(0xFF292D32),
                    )
                },
                keyboardOptions = KeyboardOptions.Default.copy(autoCorrectEnabled = false, keyboardType = KeyboardType.Text),
                textStyle = TextStyle(
                    color = Color(0xFF002A58),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    lineHeight = 20.sp
                ),
                isError = state.lastName.isError,
                placeHolder = {
                    Text(
                        text = stringResource(id = R.string.enter_your_last_name),
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        color = Color.Gray
                    )
                }
            )
        }
        // Full-width field with an email keyboard. Edits are sent as OnEmailNameChange, and the
        // error flag comes straight from state.email.isError.
        MyTextFieldNew(
            modifier = Modifier
                .constrainAs(email) {
                    centerHorizontallyTo(parent)
                    top.linkTo(names.bottom)
                }
                .padding(
                    start = LARGE_MARGIN,
                    top = MEDIUM_MARGIN,
                    end = LARGE_MARGIN
                )
                .fillMaxWidth()
                .shadow(
                    VERY_SMALL_MARGIN,
                    ambientColor = Color(0x40000000),
                    spotColor = Color(0x40000000)
                ),
            value = state.email.value,
            onValueChange = {
                onEvent(EditAccountUiEvents.OnEmailNameChange(it))
            },
            label = {
                Text(
                    context.getString(R.string.email),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(
                        Font(R.font.bahij_bold)
                    ),
                    color = Color(0xFF292D32),
                )
            },
            keyboardOptions = KeyboardOptions.Default.copy(autoCorrectEnabled = false, keyboardType = KeyboardType.Email),
            textStyle = TextStyle(
                color = Color(0xFF002A58),
                fontSize = 14.sp,
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                lineHeight = 20.sp
            ),
            isError = state.email.isError,
            placeHolder = {
                Text(
                    text = stringResource(id = R.string.enter_your_email),
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    color = Color.Gray
                )
            }
        )

        // Gets the whole state because it reads both halves of the phone pair, the dialing code
        // and the number.
        PhoneFieldNew(
            uiState = state,
            modifier = Modifier
                .constrainAs(phone) {
                    centerHorizontallyTo(parent)
                    top.linkTo(email.bottom)
                }
                .padding(
                    start = LARGE_MARGIN,
                    top = MEDIUM_MARGIN,
                    end = LARGE_MARGIN
                )
                .fillMaxWidth(),
            onEvent = {
                onEvent(it)
            }
        )

        // Password and confirmation sit side by side in one composable. No fillMaxWidth is added
        // here because PasswordFieldNew applies it to its own row.
        PasswordFieldNew(
            uiState = state,
            modifier = Modifier
                .constrainAs(password) {
                    centerHorizontallyTo(parent)
                    top.linkTo(phone.bottom)
                }
                .padding(
                    start = LARGE_MARGIN,
                    top = MEDIUM_MARGIN,
                    end = LARGE_MARGIN
                ),
            onEvent = {
                onEvent(it)
            }
        )

        // Only horizontal padding is applied, so the gender box sits directly under the password
        // row with no top margin.
        GenderDropDownMenu(
            modifier = Modifier
                .constrainAs(gender) {
                    centerHorizontallyTo(parent)
                    top.linkTo(password.bottom)
                }
                .padding(
                    start = LARGE_MARGIN,
                    end = LARGE_MARGIN
                ),
            state = state,
            onEvent = {
                onEvent(it)
            }
        )

        // Read-only field whose onValueChange ignores input, so the birthdate can only be set
        // through the calendar icon. That icon sends OnShowDatePicker with FROM_DATE paired with
        // true to open the dialog. The error shows only when the value is both in error and dirty,
        // so an untouched date is not flagged.
        MyTextFieldNew(
            modifier = Modifier
                .constrainAs(birthdate) {
                    centerHorizontallyTo(parent)
                    top.linkTo(gender.bottom)
                }
                .padding(
                    start = LARGE_MARGIN,
                    end = LARGE_MARGIN
                )
                .fillMaxWidth()
                .height(55.dp),
            value = state.birthdate.value,
            onValueChange = {},
            label = {
                Text(
                    text = stringResource(id = R.string.birthdate),
                    fontSize = 12.sp,
                    color = Color.Gray,
                    fontFamily = FontFamily(
                        Font(R.font.bahij_bold)
                    )
                )
            },
            readOnly = true,
            textStyle = TextStyle(
                color = Color.Gray,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
            ),
            isError = state.birthdate.isError && state.birthdate.isDirty,
            trailingIcon = {
                IconButton(
                    onClick = {
                        onEvent(EditAccountUiEvents.OnShowDatePicker(DateFields.FROM_DATE to true))
                    }
                ) {
                    Icon(
                        Icons.Default.DateRange,
                        contentDescription = "",
                        tint = Color.Gray
                    )
                }
            },
            placeHolder = {
                Text(
                    text = stringResource(id = R.string.birthdate),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    color = Color(0xFF292D32)
                )
            }
        )

        // One of the two branches always claims the error ref, because the save button links to
        // error.bottom. With no error, an empty Spacer holds the place so the chain still
        // resolves.
        if (state.editAccountState.isError) {
            // A null error message renders as an empty string rather than hiding the line.
            UiText(
                text = state.editAccountState.error ?: "",
                modifier = Modifier
                    .constrainAs(error) {
                        centerHorizontallyTo(parent)
                        top.linkTo(birthdate.bottom)
                    },
                color = customRed,
                textAlign = TextAlign.Start
            )
        } else {
            Spacer(
                Modifier.constrainAs(error) {
                    centerHorizontallyTo(parent)
                    top.linkTo(birthdate.bottom)
                }
            )
        }

        // showDatePicker pairs a DateFields value with a visibility flag, and only the flag opens
        // the dialog. Every closing path sends the same field back with false, falling back to
        // FROM_DATE when the field is null.
        if (state.showDatePicker.second) {
            // A tap outside or a back press only hides the dialog, the same as the cancel button;
            // neither one changes the birthdate.
            DatePickerDialog(
                onDismissRequest = {
                    onEvent(
                        EditAccountUiEvents.OnShowDatePicker(
                            (state.showDatePicker.first ?: DateFields.FROM_DATE) to false
                        )
                    )
                },
                confirmButton = {
                    TextButton(
                        onClick = {
                            onEvent(EditAccountUiEvents.OnBirthDateChange(datePickerState.selectedDateMillis?.let { convertMillisToDate(it) }
                                ?: ""))
                            onEvent(
                                EditAccountUiEvents.OnShowDatePicker(
                                    (state.showDatePicker.first ?: DateFields.FROM_DATE) to false
                                )
                            )
                        }
                    ) {
                        // The confirm action above sends the formatted date first and closes the
                        // dialog second. With no selection it sends an empty string, which clears
                        // the birthdate. Example: a selection of 946684800000 ms becomes
                        // "2000-01-01".
                        Text("ok")
                    }
                },
                dismissButton = {
                    TextButton(
                        onClick = {
                            onEvent(
                                EditAccountUiEvents.OnShowDatePicker(
                                    (state.showDatePicker.first ?: DateFields.FROM_DATE) to false
                                )
                            )
                        }
                    ) {
                        Text("cancel")
                    }
                },
                shape = RoundedCornerShape(5.dp)
            ) {
                // The picker reads and writes datePickerState, so it reopens on whatever date was
                // last touched, even after a cancel.
                DatePicker(
                    state = datePickerState
                )
            }
        }

        // SaveAccount carries no field values, so anything saved comes from the view model's own
        // state rather than from this call. Both buttons get enabled = false while
        // editAccountState is loading.
        MyButton(
            modifier = Modifier
                .constrainAs(save) {
                    centerHorizontallyTo(parent)
                    top.linkTo(error.bottom)
                }
                .fillMaxWidth()
                .padding(
                    start = LARGE_MARGIN,
                    top = LARGE_MARGIN,
                    end = LARGE_MARGIN
                ),
            title = stringResource(id = R.string.save),
            enabled = !state.editAccountState.isLoading,
            onClick = {
                onEvent(
                    EditAccountUiEvents.SaveAccount
                )
            }
        )

        // This button does not delete anything; it only sends ShowHideBottomSheet(true) to open
        // the confirmation sheet.
        MyButton(
            modifier = Modifier
                .constrainAs(delete) {
                    centerHorizontallyTo(parent)
                    top.linkTo(save.bottom)
                }
                .fillMaxWidth()
                .padding(LARGE_MARGIN),
            title = stringResource(id = R.string.delete_account),
            enabled = !state.editAccountState.isLoading,
            onClick = {
                onEvent(
                    EditAccountUiEvents.ShowHideBottomSheet(true)
                )
            }
        )

        // The sheet exists only while showDeleteAccountBottomSheet is true, and dismissing it
        // sends false.
        if (state.showDeleteAccountBottomSheet) {
            BottomSheet(
                onDismiss = { onEvent(EditAccountUiEvents.ShowHideBottomSheet(false)) }
            ) {
                // The sheet is hidden before DeleteAccount is sent, so it is already closed when
                // the delete request reaches the view model.
                onEvent(EditAccountUiEvents.ShowHideBottomSheet(false))
                onEvent(EditAccountUiEvents.DeleteAccount)
            }
        }

    }
}

/**
 * A tappable box that shows the chosen gender and opens a two-item menu. The choice is sent as an
 * event and appears only once it comes back through state.gender.
 */
@Composable
fun GenderDropDownMenu(
    modifier: Modifier,
    state: EditAccountUiState,
    onEvent: (EditAccountUiEvents) -> Unit
) {
    // Only the menu's open flag is local, and it starts closed again whenever this composable
    // re-enters composition.
    var menuExpanded by remember { mutableStateOf(false) }
    // The menu sends these localized strings themselves as the gender value, so state.gender holds
    // display text in the device language rather than a fixed code.
    val male = stringResource(id = R.string.male)
    val female = stringResource(id = R.string.female)

    // Tapping anywhere on the bordered box opens the menu, while the label and arrow inside toggle
    // it, so tapping them while the menu is open closes it.
    ConstraintLayout(
        modifier = modifier
            .clickable {
                menuExpanded = true
            }
            .fillMaxWidth()
            .height(55.dp)
            .border(
                width = 1.dp,
                color = Color.Gray,
                shape = RoundedCornerShape(5.dp)
            )
    ) {
        // The arrow is pinned to the end and spans the full height, and the label is centered on
        // the arrow's vertical axis, which keeps both on one line.
        val (arrow, label) = createRefs()
        // An empty gender is displayed as the male label, but no event is sent, so the state stays
        // empty until the user picks.
        Text(
            text = if (state.gender == "") stringResource(
                id = R.string.male
            ) else state.gender,
            modifier = Modifier
                .constrainAs(label) {
                    centerVerticallyTo(arrow)
                    start.linkTo(parent.start)
                }
                .clickable {
                    menuExpanded = !menuExpanded
                },
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )

        IconButton(
            onClick = {
                menuExpanded = !menuExpanded
            },
            modifier = Modifier.constrainAs(arrow) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            }
        ) {
            Icon(
                Icons.Outlined.KeyboardArrowDown,
                contentDescription = ""
            )
        }

        // Either item sends OnGenderChange and closes the menu, while a tap outside closes it
        // without sending anything.
        DropdownMenu(
            expanded = menuExpanded,
            onDismissRequest = {
                menuExpanded = false
            },
            modifier = Modifier.background(backgroundGray)
        ) {
            DropdownMenuItem(
                text = {
                    Text(
                        male
                    )
                },
                modifier = Modifier,
                contentPadding = PaddingValues(horizontal = 12.dp),
                colors = MenuDefaults.itemColors(
                    disabledTextColor = Color.Black,
                    textColor = Color.Black
                ),
                onClick = {
                    onEvent(
                        EditAccountUiEvents.OnGenderChange(
                            male
                        )
                    )
                    menuExpanded = false
                })

            DropdownMenuItem(
                text = {
                    Text(
                        female
                    )
                },
                modifier = Modifier,
                contentPadding = PaddingValues(horizontal = 12.dp),
                colors = MenuDefaults.itemColors(
                    disabledTextColor = Color.Black,
                    textColor = Color.Black
                ),
                onClick = {
                    onEvent(
                        EditAccountUiEvents.OnGenderChange(
                            female
                        )
                    )
                    menuExpanded = false
                })
        }
    }
}

/**
 * Phone field whose value is a pair of digits-only dialing code and local number. It shows the
 * number, renders the code as a tappable prefix, and uses the placeholder for the matching flag.
 */
@Composable
fun PhoneFieldNew(
    uiState: EditAccountUiState, onEvent: (EditAccountUiEvents) -> Unit, modifier: Modifier
) {
    // Recomputed from state on every recomposition, not remembered, and any code other than "966"
    // counts as "20". Example: the pair ("20", "123") shows +20, and typing sends ("20", new
    // text).
    var isSaudi = uiState.phone.value.first == "966"
    MyTextFieldNew(
        modifier = modifier,
        value = uiState.phone.value.second, onValueChange = {
            onEvent(EditAccountUiEvents.OnPhoneNameChange(Pair(if (isSaudi) "966" else "20", it)))
        },
        label = {
            Text(
                text = stringResource(R.string.phone_hint),
                fontSize = 12.sp, color = Color.Gray,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
        },
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Phone),
        leadingIcon = {
            Row(
                modifier = Modifier
                    .width(62.dp)
                    .fillMaxHeight()
                    .clickable {
                        // Switches the dialing code between Saudi Arabia (+966) and Egypt (+20)
                        isSaudi = !isSaudi
                        // The local flip only builds the event: the number stays the one in state
                        // while the code becomes the other one. The prefix and flag change once
                        // the view model writes the new pair back and the field recomposes.
                        // Example: ("966", "5123") sends ("20", "5123").
                        onEvent(
                            EditAccountUiEvents.OnPhoneNameChange(
                                Pair(if (isSaudi) "966" else "20", uiState.phone.value.second)
                            )
                        )
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Shows the code with a plus sign, while the pair itself stores digits only.
                Text(
                    text = if (isSaudi) "+966" else "+20",
                    color = Color.Gray,
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight(500),
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        lineHeight = 20.sp
                    )
                )
                Icon(
                    Icons.Filled.ArrowDropDown, contentDescription = "", tint = Color.Gray
                )
            }
        },
        placeHolder = {
            Crossfade(targetState = isSaudi, label = "") {
                // Crossfade animates between the two flags whenever isSaudi changes from one
                // recomposition to the next.
                if (it) Flag(code = "sa")
                else Flag(code = "eg")
            }
        },
        isError = uiState.phone.isError
    )
}

/**
 * Password and confirmation fields side by side, each with its own show/hide toggle. Values come
 * from state and edits go out as events.
 */
@Composable
fun PasswordFieldNew(
    uiState: EditAccountUiState, onEvent: (EditAccountUiEvents) -> Unit, modifier: Modifier
) {
    // Despite the name, true means masked: the field applies PasswordVisualTransformation with '*'
    // while this is true, so both fields start hidden.
    var passwordVisibility by remember { mutableStateOf(true) }
    // Independent of passwordVisibility, so revealing one field leaves the other masked.
    var confirmVisibility by remember { mutableStateOf(true) }

    Row(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        MyTextFieldNew(
            modifier = Modifier
                .weight(0.5f),
            value = uiState.password.value,
            onValueChange = {
                onEvent(EditAccountUiEvents.OnPasswordChange(it))
            },
            label = {
                Text(
                    text = stringResource(id = R.string.password),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    color = Color(0xFF292D32)
                )
            },
            visualTransformation = if (passwordVisibility) PasswordVisualTransformation('*') else VisualTransformation.None,
            trailingIcon = {
                IconButton(
                    onClick = { passwordVisibility = !passwordVisibility },
                    modifier = Modifier
                        .size(20.dp)
                        .padding(
                            end = VERY_SMALL_MARGIN
                        ),
                    colors = IconButtonDefaults.iconButtonColors(
                        containerColor = Color.Transparent,
                        contentColor = Color.Gray
                    )
                ) {
                    // The open eye is shown while the text is masked, and the crossed-out eye
                    // while it is visible.
                    Icon(
                        modifier = Modifier.size(20.dp),
                        imageVector = if (passwordVisibility) Icons.Outlined.RemoveRedEye
                        else Icons.Filled.VisibilityOff,
                        contentDescription = ""
                    )
                }
            },
            isError = uiState.password.isError,
            placeHolder = {
                Text(
                    text = stringResource(id = R.string.enter_your_password),
                    fontSize = 12.sp, color = Color.Gray,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
            }
        )
        // Same as the password field, bound to passwordConfirmation and
        // OnPasswordConfirmationChange. This composable does not compare the two values.
        MyTextFieldNew(
            modifier = Modifier
                .weight(0.5f),
            value = uiState.passwordConfirmation.value,
            onValueChange = {
                onEvent(EditAccountUiEvents.OnPasswordConfirmationChange(it))
            },
            label = {
                Text(
                    text = stringResource(id = R.string.password_confirmation),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    color = Color(0xFF292D32)
                )
            },
            visualTransformation = if (confirmVisibility) PasswordVisualTransformation('*') else VisualTransformation.None,
            trailingIcon = {
                IconButton(
                    onClick = { confirmVisibility = !confirmVisibility },
                    modifier = Modifier
                        .size(20.dp)
                        .padding(
                            end = VERY_SMALL_MARGIN
                        ),
                    colors = IconButtonDefaults.iconButtonColors(
                        containerColor = Color.Transparent,
                        contentColor = Color.Gray
                    )
                ) {
                    Icon(
                        modifier = Modifier.size(20.dp),
                        imageVector = if (confirmVisibility) Icons.Outlined.RemoveRedEye
                        else Icons.Filled.VisibilityOff,
                        contentDescription = ""
                    )
                }
            },
            isError = uiState.passwordConfirmation.isError,
            placeHolder = {
                Text(
                    text = stringResource(id = R.string.enter_your_password_confirmation),
                    fontSize = 12.sp, color = Color.Gray,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
            }
        )
    }
}

// Routes the view model's effects: back, navigation with its pop-up target, and logout.
private fun editAccountEffect(
    effect: UiEffect,
    logout: () -> Unit,
    navigateToScreen: (String, String, Boolean) -> Unit,
    navigateUp: (String) -> Unit
) {
    // A Navigate with a null popUpTo reaches the caller as an empty string, and inclusive is
    // forwarded as given.
    when (effect) {
        is CommonUiEffect.Navigate -> navigateToScreen(effect.route, effect.popUpTo ?: "", effect.inclusive)
        is CommonUiEffect.NavigateUp -> navigateUp(effect.route)
        // Logout is matched by equality rather than by type, unlike the two navigation effects,
        // which are matched by type and carry data.
        EditAccountEffect.Logout -> logout()
        else -> {}
    }
}

// The birth date as the register screen sends it, e.g. 2000-01-31.
private fun convertMillisToDate(millis: Long): String =
    SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))

// Flag of the dialing code: "sa" Saudi Arabia, else Egypt.
@Composable
private fun Flag(code: String) {
    // Drawn at a fixed 37 by 24 dp with no content description.
    Image(
        painter = painterResource(id = if (code == "sa") R.drawable.saudi_arabia_flag else R.drawable.egypt_flag),
        contentDescription = null,
        modifier = Modifier.width(37.dp).height(24.dp)
    )
}
