/*
 * Builds the edit-account form inside a ConstraintLayout scope handed in by the caller. Each
 * composition resets that scope, creates thirteen references and places the content in one
 * top-to-bottom chain: a title, a back button, a WhatsApp badge, the name, email, phone, password,
 * sex and birth-date fields, the save and delete buttons and a status line. Field values and error
 * flags come from EditAccountScreenUiState. Edits, back, save, the birth-date choice and the
 * delete confirmation are sent to EditAccountScreenDelegate. Two shared MutableState flags open a
 * date picker dialog and a delete-confirmation sheet, and after composition a SideEffect sends the
 * current ConstraintSet to the channel.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBackIos
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Mail
import androidx.compose.material.icons.filled.Person3
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.presentation.user_ui.presentation.register.BackgroundWhatsApp
import com.dorverel.presentation.user_ui.presentation.register.MyTextField
import com.dorverel.presentation.user_ui.presentation.register.TextUiState
import kotlinx.coroutines.channels.Channel

/**
 * Holds all state that the content lambda of a ConstraintLayout needs. contentTracker,
 * compositionSource, scope, channel, start and end are shared with the layout that owns them.
 * uiState and delegate carry the form data and take the user's actions. The two show…Delegate
 * states and rememberDatePickerState hold the dialog and picker state from outside, so they are
 * kept between recompositions of this content.
 */
@OptIn(ExperimentalMaterial3Api::class)
class EditAccountMainContent1(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSet>,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val uiState: EditAccountScreenUiState,
    private val delegate: EditAccountScreenDelegate,
    private val showDatePickerDelegate: MutableState<Pair<Boolean, Boolean>>,
    private val showDeleteAccountBottomSheetDelegate: MutableState<Boolean>,
    private val rememberDatePickerState: DatePickerState,
) {
    /**
     * Must be called from composition, because it reads LocalContext and emits composables. Every
     * call rebuilds all constraints from scratch, then schedules one send of the active
     * ConstraintSet.
     */
    @Composable
    operator fun invoke() {
        // Tell the layout that its content was recomposed
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a value that some other code has already set is
        // kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The reset must come before createRefs, so that the constraints added below describe this
        // composition alone and not a mix with the previous one.
        scope.reset() // This method is used to clear the references from the previous layout
        with(scope) {
            // The thirteen references, in order of use: 1 title, 3 back button, 10 badge, 2
            // WhatsApp icon, 4 name row, 5 email, 6 phone, 7 password, 8 sex menu, 9 birth date,
            // 11 save, 12 delete and 13 status line. Each field links its top to the bottom of the
            // one before, so a field added to the chain must relink the field that follows it.
            val matchResult = createRefs()
            val constraintId = matchResult.component1()
            val constraintId2 = matchResult.component2()
            val constraintId3 = matchResult.component3()
            val constraintId4 = matchResult.component4()
            val constraintId5 = matchResult.component5()
            val constraintId6 = matchResult.component6()
            val constraintId7 = matchResult.component7()
            val constraintId8 = matchResult.component8()
            val constraintId9 = matchResult.component9()
            val constraintId10 = matchResult.component10()
            val constraintId11 = matchResult.component11()
            val constraintId12 = matchResult.component12()
            val constraintId13 = matchResult.component13()
            // The context is read here, in composition, because the WhatsApp click lambda and the
            // getString label lambdas can't read composition locals on their own.
            val context = LocalContext.current
            // A new FontFamily is built on every recomposition. The title and the three plain text
            // fields share it, and the birth-date field builds its own from the same font
            // resource.
            val customFont = FontFamily(Font(R.font.bahij_bold))
            // The title's start and end are both linked, and its width is left as wrap content.
            // ConstraintLayout therefore centres it between the LARGE_MARGIN start inset and the
            // MEDIUM_MARGIN end inset.
            val modifier = Modifier
                .constrainAs(constraintId) {
                    top.linkTo(parent.top, LARGE_MARGIN)
                    start.linkTo(parent.start, LARGE_MARGIN)
                    end.linkTo(parent.end, MEDIUM_MARGIN)
                }
            Text(
                text = stringResource(R.string.edit_account_data),
                modifier = modifier,
                color = Color.Black,
                fontSize = 22.sp,
                fontFamily = customFont,
            )
            // A 40dp circular back button. Its top uses the same LARGE_MARGIN link as the title,
            // so both share a top line. Its bottom is the anchor for the name row, so changing its
            // size moves the whole form.
            Box(
                modifier = Modifier
                    .constrainAs(constraintId3) {
                        top.linkTo(parent.top, LARGE_MARGIN)
                        start.linkTo(parent.start, MEDIUM_MARGIN)
                    }
                    .size(40.dp)
                    .background(
                        color = Color.Black.copy(alpha = 0.5f),
                        shape = CircleShape,
                    )
                    .clickable { delegate.onBackClick() },
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Outlined.ArrowBackIos,
                    contentDescription = null,
                    tint = Color.White,
                )
            }
            // The badge is pinned to the top-right corner, with wrap-content width and a fixed
            // 50dp size.
            BackgroundWhatsApp(
                modifier = Modifier
                    .constrainAs(constraintId10) {
                        top.linkTo(parent.top, LARGE_MARGIN)
                        end.linkTo(parent.end, VERY_SMALL_MARGIN)
                        width = Dimension.wrapContent
                    }
                    .size(50.dp),
            )
            // All four sides are linked to the badge, so the icon is centred on it whatever the
            // size of each. Only the image's own bounds respond to taps, and they open WhatsApp
            // through openWhatsApp with the captured context.
            Image(
                painter = painterResource(id = R.drawable.ic_whats_app_yellow),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(constraintId2) {
                        top.linkTo(constraintId10.top)
                        bottom.linkTo(constraintId10.bottom)
                        start.linkTo(constraintId10.start)
                        end.linkTo(constraintId10.end)
                    }
                    .clickable { openWhatsApp(context) }
            )
            // fillToConstraints stretches the row between the parent's edges. Each field inside
            // has weight 0.5, so the two name fields split the width equally. The top padding is
            // added to the LARGE_MARGIN link, so the gap below the back button is the margin plus
            // the padding.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .constrainAs(constraintId4) {
                        top.linkTo(constraintId3.bottom, LARGE_MARGIN)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                    .fillMaxWidth()
                    .padding(start = LARGE_MARGIN, top = LARGE_MARGIN, end = LARGE_MARGIN),
            ) {
                // The text shown comes only from uiState.firstName.value. Each keystroke goes to
                // delegate.onFirstNameChange, so the field changes only after the delegate writes
                // the new value back into uiState.
                MyTextField(
                    keyboardOptions = KeyboardOptions.Default.copy(
                        autoCorrect = false,
                        keyboardType = KeyboardType.Text,
                    ),
                    textStyle = TextStyle(
                        color = Color(0xFF002A58),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = customFont,
                        lineHeight = 20.sp,
                    ),
                    value = uiState.firstName.value,
                    label = { Text(text = context.getString(R.string.first_name)) },
                    leadingIcon = { Icon(imageVector = Icons.Default.Person3, contentDescription = null) },
                    isError = uiState.firstName.isError,
                    onValueChange = { delegate.onFirstNameChange(it) },
                    modifier = Modifier
                        .weight(0.5f)
                        .padding(horizontal = VERY_SMALL_MARGIN)
                        .shadow(
                            elevation = VERY_SMALL_MARGIN,
                            ambientColor = Color(0x40000000),
                            spotColor = Color(0x40000000),
                        ),
                )
                // Same as the first-name field, but wired to uiState.lastName and
                // delegate.onLastNameChange.
                MyTextField(
                    keyboardOptions = KeyboardOptions.Default.copy(
                        autoCorrect = false,
                        keyboardType = KeyboardType.Text,
                    ),
                    textStyle = TextStyle(
                        color = Color(0xFF002A58),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = customFont,
                        lineHeight = 20.sp,
                    ),
                    value = uiState.lastName.value,
                    label = { Text(text = context.getString(R.string.last_name)) },
                    leadingIcon = { Icon(imageVector = Icons.Default.Person3, contentDescription = null) },
                    isError = uiState.lastName.isError,
                    onValueChange = { delegate.onLastNameChange(it) },
                    modifier = Modifier
                        .weight(0.5f)
                        .padding(horizontal = VERY_SMALL_MARGIN)
                        .shadow(
                            elevation = VERY_SMALL_MARGIN,
                            ambientColor = Color(0x40000000),
                            spotColor = Color(0x40000000),
                        ),
                )
            }
            // Uses the email keyboard type and is bound to uiState.email. It sits below the name
            // row with a MEDIUM_MARGIN link plus MEDIUM_MARGIN top padding.
            MyTextField(
                keyboardOptions = KeyboardOptions.Default.copy(
                    autoCorrect = false,
                    keyboardType = KeyboardType.Email,
                ),
                textStyle = TextStyle(
                    color = Color(0xFF002A58),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = customFont,
                    lineHeight = 20.sp,
                ),
                value = uiState.email.value,
                label = { Text(text = context.getString(R.string.email_address)) },
                leadingIcon = { Icon(imageVector = Icons.Default.Mail, contentDescription = null) },
                isError = uiState.email.isError,
                onValueChange = { delegate.onEmailChange(it) },
                modifier = Modifier
                    .constrainAs(constraintId5) {
                        top.linkTo(constraintId4.bottom, MEDIUM_MARGIN)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                    .padding(
                        start = LARGE_MARGIN,
                        top = MEDIUM_MARGIN,
                        end = LARGE_MARGIN,
                    )
                    .fillMaxWidth()
                    .shadow(
                        elevation = VERY_SMALL_MARGIN,
                        ambientColor = Color(0x40000000),
                        spotColor = Color(0x40000000),
                    ),
            )
            // PhoneField and PasswordField get the whole uiState and the delegate, and read and
            // report their own values. Here they get only their place in the chain.
            PhoneField(
                uiState = uiState,
                delegate = delegate,
                modifier = Modifier
                    .constrainAs(constraintId6) {
                        top.linkTo(constraintId5.bottom, MEDIUM_MARGIN)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                    .padding(
                        start = LARGE_MARGIN,
                        top = MEDIUM_MARGIN,
                        end = LARGE_MARGIN,
                    )
                    .fillMaxWidth()
            )
            // Chained below the phone field. Unlike its neighbours, this modifier doesn't call
            // fillMaxWidth, so the width comes from fillToConstraints alone.
            PasswordField(
                uiState = uiState,
                delegate = delegate,
                modifier = Modifier
                    .constrainAs(constraintId7) {
                        top.linkTo(constraintId6.bottom, MEDIUM_MARGIN)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                    .padding(
                        start = LARGE_MARGIN,
                        top = MEDIUM_MARGIN,
                        end = LARGE_MARGIN,
                    )
            )
            // The delegate itself is the selection callback. When sexTypeState is an empty string,
            // the male label is shown. Any other stored value, such as the female label, is shown
            // unchanged. There is no top padding, so the gap above is only the MEDIUM_MARGIN link.
            DropDownMenu(
                onSelect = delegate,
                modifier = Modifier
                    .constrainAs(constraintId8) {
                        top.linkTo(constraintId7.bottom, MEDIUM_MARGIN)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                    .padding(
                        start = LARGE_MARGIN,
                        end = LARGE_MARGIN,
                    ),
                selectedText = if (uiState.sexTypeState == "") stringResource(R.string.male) else uiState.sexTypeState,
                item1Text = stringResource(R.string.male),
                item2Text = stringResource(R.string.female),
                weightValue = 1.0f,
                uiState = uiState,
            )
            // The birth date is read as stored, because the picker's confirm button is the only
            // way this screen changes it.
            val birthDate = uiState.birthDate.value
            // The error shows only once the field is dirty. For example, isError true with isDirty
            // false shows no error. The other fields pass isError on directly.
            val isError = uiState.birthDate.isError && uiState.birthDate.isDirty
            val textStyle = TextStyle(
                color = Color.Gray,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
            )
            // onValueChange is empty, so typed input is dropped. The value changes only through
            // the date picker's confirm button.
            MyTextField(
                isClickable = true,
                textStyle = textStyle,
                value = birthDate,
                label = { Text(text = stringResource(R.string.birth_date)) },
                leadingIcon = { Icon(imageVector = Icons.Default.CalendarMonth, contentDescription = null) },
                trailingIcon = {
                    IconButton(onClick = {
                        showDatePickerDelegate.value = showDatePickerDelegate.value.copy(second = true)
                    }) {
                        // The trailing icon opens the picker. Copying the pair with second = true
                        // leaves the first element as it was, and this class never reads or writes
                        // that first element.
                        Icon(imageVector = Icons.Default.DateRange, contentDescription = null)
                    }
                },
                isError = isError,
                onValueChange = { },
                modifier = Modifier
                    .constrainAs(constraintId9) {
                        top.linkTo(constraintId8.bottom, MEDIUM_MARGIN)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                    .padding(start = LARGE_MARGIN, end = LARGE_MARGIN)
                    .fillMaxWidth()
                    .height(55.dp),
            )
            // The dialog stays in composition while the pair's second element is true. Dismissing
            // it, pressing cancel or pressing confirm each sets it back to false, and that removes
            // the dialog on the next recomposition.
            if (showDatePickerDelegate.value.second) {
                DatePickerDialog(
                    onDismissRequest = {
                        showDatePickerDelegate.value = showDatePickerDelegate.value.copy(second = false)
                    },
                    dismissButton = {
                        TextButton(onClick = {
                            showDatePickerDelegate.value = showDatePickerDelegate.value.copy(second = false)
                        }) {
                            Text(
                                text = stringResource(R.string.cancel),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                    },
                    confirmButton = {
                        TextButton(onClick = {
                            delegate.onBirthDateSelected(rememberDatePickerState.selectedDateMillis)
                            showDatePickerDelegate.value = showDatePickerDelegate.value.copy(second = false)
                        }) {
                            // The confirm handler passes selectedDateMillis to the delegate before
                            // it closes the dialog. That value is null when no date was picked, so
                            // the delegate can be called with null. Because
                            // rememberDatePickerState comes from outside, a selection stays in
                            // place the next time the dialog opens.
                            Text(
                                text = stringResource(R.string.confirm),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                    },
                    shape = RoundedCornerShape(5.dp),
                    content = {
                        DatePicker(state = rememberDatePickerState)
                    },
                )
            }
            // Save hands all validation and submission to the delegate. The button sits below the
            // birth-date field with a LARGE_MARGIN link plus LARGE_MARGIN top padding.
            MyButton(
                text = stringResource(R.string.save),
                onClick = { delegate.onSaveClick() },
                modifier = Modifier
                    .constrainAs(constraintId11) {
                        top.linkTo(constraintId9.bottom, LARGE_MARGIN)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                    .fillMaxWidth()
                    .padding(start = LARGE_MARGIN, top = LARGE_MARGIN, end = LARGE_MARGIN),
            )
            // Delete doesn't remove anything directly. It only raises the flag that shows the
            // confirmation sheet further down.
            MyButton(
                text = stringResource(R.string.delete_account),
                modifier = Modifier
                    .constrainAs(constraintId12) {
                        top.linkTo(constraintId11.bottom, LARGE_MARGIN)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                    .fillMaxWidth()
                    .padding(start = LARGE_MARGIN, top = LARGE_MARGIN, end = LARGE_MARGIN),
                onClick = {
                    showDeleteAccountBottomSheetDelegate.value = true
                },
            )
            // At most one status line is shown: a grey loading text while Fetching, a red message
            // on Error, and nothing for any other FormState. The two branches never run together,
            // so both can use constraintId13 under the delete button.
            if (uiState.formState is FormState.Fetching) {
                TextUiState(
                    title = stringResource(R.string.loading),
                    textColor = Color.Gray,
                    modifier = Modifier
                        .constrainAs(constraintId13) {
                            top.linkTo(
                                constraintId12.bottom,
                                SMALL_MARGIN
                            )
                            start.linkTo(parent.start, LARGE_MARGIN)
                            end.linkTo(parent.end, LARGE_MARGIN)
                            width = Dimension.fillToConstraints
                        }
                        .padding(start = LARGE_MARGIN, top = SMALL_MARGIN, end = LARGE_MARGIN)
                        .fillMaxWidth(),
                )
            } else if (uiState.formState is FormState.Error) {
                // The message is read through a cast on uiState.formState. If it is empty, ifEmpty
                // shows the invalid_form string instead.
                val message = (uiState.formState as FormState.Error).message
                TextUiState(
                    title = message.ifEmpty { stringResource(id = R.string.invalid_form) },
                    textColor = Color.Red,
                    modifier = Modifier
                        .constrainAs(constraintId13) {
                            top.linkTo(
                                constraintId12.bottom,
                                SMALL_MARGIN
                            )
                            start.linkTo(parent.start, LARGE_MARGIN)
                            end.linkTo(parent.end, LARGE_MARGIN)
                            width = Dimension.fillToConstraints
                        }
                        .padding(start = LARGE_MARGIN, top = SMALL_MARGIN, end = LARGE_MARGIN)
                        .fillMaxWidth(),
                )
            }
            // The first lambda only closes the sheet. The second calls onDeleteAccountClick first
            // and clears the flag after, so the delegate is called before the sheet goes away.
            if (showDeleteAccountBottomSheetDelegate.value) {
                BottomSheet(
                    {
                        showDeleteAccountBottomSheetDelegate.value = false
                    },
                    {
                        delegate.onDeleteAccountClick()
                        showDeleteAccountBottomSheetDelegate.value = false
                    },
                )
            }
        }
        // The lambda is kept for as long as scope and channel stay the same. It reads end and
        // start each time it runs, not when it is created, so it always sends the newest set, with
        // end taking priority over start.
        val onContentChanged = remember(scope, channel) {
            {
                // Hand the constraints built in this composition to the measure pass
                val constraintSet = end.value ?: start.value
                if (constraintSet != null) {
                    // trySend doesn't suspend. If the channel is full or closed, this set is
                    // dropped and the result is ignored.
                    channel.trySend(constraintSet)
                }
                // The explicit Unit gives the lambda the () -> Unit type that SideEffect expects.
                Unit
            }
        }
        // SideEffect runs after each composition has been applied, so the set is sent only once
        // all constrainAs calls above are in place.
        SideEffect(onContentChanged)
    }
}
