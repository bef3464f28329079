/*
 * Renders the add/edit form for a merchant place as stateless Compose UI. Each input reads its
 * value and error flag from PlaceFormUIState and reports edits through caller-supplied callbacks,
 * so the caller owns the state and recomposes the screen with a new uiState.
 * PlaceEditScreenContent hosts PlaceForm inside a Scaffold, and PlaceForm stacks the field
 * composables and a save button in one scrolling column. Only view-local choices are remembered
 * here, such as the country-code toggles and password masking. Opening hours pass down from
 * OpeningDaysInput to one OpeningDaySlot per weekday, and each edit comes back up as a copied
 * DayOpeningTimes merged into a copied OpeningDays.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.dorverel.presentation.compose.ui.shared.Loading
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.primary
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.sp
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.ui.text.style.TextDecoration
import com.dorverel.presentation.compose.ui.shared.AutoCompleteWidget
import androidx.compose.ui.tooling.preview.Preview
import com.dorverel.presentation.compose.ui.theme.DorverelTheme
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.icons.filled.FileUpload
import androidx.compose.material3.Surface
import androidx.compose.ui.text.font.FontWeight

// Lays out the app bar, the snackbar host and the form, with a loading overlay on top of the form.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlaceEditScreenContent(
    uiState: PlaceFormUIState,
    snackBarHostState: SnackbarHostState,
    onBack: () -> Unit,
    navToPlacePicker: () -> Unit,
    onShortNameChange: (String) -> Unit,
    onPhoneChange: (String, String) -> Unit,
    onWhatsAppChange: (String, String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onPasswordConfirmationChange: (String) -> Unit,
    onOpeningDaysChange: (OpeningDays) -> Unit,
    onClickSaveOrUpdate: () -> Unit,
    onClickImageSlidePicker: () -> Unit,
    onClickImageMenuPicker: () -> Unit,
) {
    // Holds no state of its own. Every callback is forwarded unchanged to PlaceForm, so an edit
    // only shows on screen after the caller produces a new uiState and this function recomposes.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { PlaceEditTitle(uiState = uiState) },
                navigationIcon = {
                    PlaceEditBackButton(
                        onBack = onBack
                    )
                }
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackBarHostState) },
        content = { paddingValues ->

            PlaceForm(
                uiState = uiState,
                paddingValues = paddingValues,
                navToPlacePicker = navToPlacePicker,
                onShortNameChange = onShortNameChange,
                onPhoneChange = onPhoneChange,
                onWhatsAppChange = onWhatsAppChange,
                onPasswordChange = onPasswordChange,
                onPasswordConfirmationChange = onPasswordConfirmationChange,
                onOpeningDaysChange = onOpeningDaysChange,
                onClickSaveOrUpdate = onClickSaveOrUpdate,
                onClickImageSlidePicker = onClickImageSlidePicker,
                onClickImageMenuPicker = onClickImageMenuPicker
            )

            Loading(
                isLoading = uiState.isLoading,
                backgroundColor = Color.Black.copy(alpha = 0.3f)
            )
        }
    )
}

/**
 * Arranges the place fields top to bottom in one scrolling column. Each child gets only its own
 * slice of uiState plus its callback, and the final button triggers the save or the update.
 */
@Composable
fun PlaceForm(
    uiState: PlaceFormUIState,
    paddingValues: PaddingValues,
    navToPlacePicker: () -> Unit,
    onShortNameChange: (String) -> Unit,
    onPhoneChange: (String, String) -> Unit,
    onWhatsAppChange: (String, String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onPasswordConfirmationChange: (String) -> Unit,
    onOpeningDaysChange: (OpeningDays) -> Unit,
    onClickSaveOrUpdate: () -> Unit,
    onClickImageSlidePicker: () -> Unit,
    onClickImageMenuPicker: () -> Unit
) {

    // Remembered so the scroll offset survives the recompositions caused by every keystroke in the
    // fields below.
    val scrollState = rememberScrollState()

    // The Scaffold padding is applied first so the content clears the top bar, then 16dp side
    // margins are added. verticalScroll keeps the tall opening-hours block and the button
    // reachable on short screens.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(horizontal = 16.dp)
            .verticalScroll(
                state = scrollState
            ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Passes the whole ShortName wrapper, so the field shows both its text and its error
        // state.
        ShortNameTextField(
            uiState.shortName,
            onShortNameChange
        )

        // The address cannot be typed. The only way to change it is the map picker reached through
        // navToPlacePicker.
        AddressInput(
            uiState.address,
            {
                navToPlacePicker()
            }
        )

        // onPhoneChange receives two strings: the local digits as typed, and the same digits
        // prefixed with the selected country code.
        PhoneInput(
            uiState.phone,
            onPhoneChange
        )

        // Uses the same two-argument contract as the phone field, with its own independent
        // country-code toggle.
        WhatsappInput(
            uiState.whatsapp,
            onWhatsAppChange
        )

        // Password and confirmation are edited side by side but reported through separate
        // callbacks. Both read from the single Password value.
        PasswordInput(
            uiState.password,
            onPasswordChange,
            onPasswordConfirmationChange
        )

        // Shows only the number of chosen slide images. The picking itself happens wherever
        // onClickImageSlidePicker leads.
        ImagePickerInput(
            Modifier
                .height(52.dp)
                .fillMaxWidth(),
            stringResource(R.string.place_images),
            uiState.placeImages.isError,
            stringResource(R.string.place_images_validation),
            uiState.placeImages.value.size,
            onClickImageSlidePicker
        )

        // Menu images reuse the slide-image validation message. Their count and error flag come
        // from placeMenuImages.
        ImagePickerInput(
            Modifier
                .height(52.dp)
                .fillMaxWidth(),
            stringResource(R.string.place_menu_images),
            uiState.placeMenuImages.isError,
            stringResource(R.string.place_images_validation),
            uiState.placeMenuImages.value.size,
            onClickImageMenuPicker
        )

        Spacer(modifier = Modifier.weight(.1f))

        // Opening hours are edited as one OpeningDays value, and each change replaces the whole
        // value through onOpeningDaysChange.
        OpeningDaysInput(
            days = uiState.openingDays,
            onChange = onOpeningDaysChange
        )

        // Fixed gap between the last weekday row and the save button.
        Spacer(modifier = Modifier.height(16.dp))

        // Disabled while uiState.isLoading is true, so a second tap cannot start another save
        // while the loading overlay is shown.
        Button(
            onClick = onClickSaveOrUpdate,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .height(52.dp)
                .fillMaxWidth(),
            enabled = !uiState.isLoading,
            shape = RoundedCornerShape(5.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = primary,
                contentColor = Color.White
            )
        ) {
            // A non-null uiState.place means an existing place is being edited, so the label reads
            // as saving changes. Null means a new place is being added.
            Text(
                text = if (uiState.place != null)
                    stringResource(id = R.string.save_place_changes)
                else
                    stringResource(id = R.string.add_new_place)
            )
        }

        // Keeps the button off the bottom edge when the column is scrolled fully down.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Single-line input for the place's short name, with Done as the keyboard action. The error text
 * appears only while shortName.isError is true.
 */
@Composable
fun ShortNameTextField(shortName: ShortName, onChange: (String) -> Unit) = Column(
    modifier = Modifier.fillMaxWidth()
) {
    OutlinedTextField(
        value = shortName.value,
        onValueChange = onChange,
        modifier = Modifier.fillMaxWidth(),
        textStyle = MaterialTheme.typography.bodySmall,
        placeholder = {
            Text(
                text = stringResource(id = R.string.select_merchants),
                fontSize = 12.sp,
                style = MaterialTheme.typography.bodySmall
            )
        },
        singleLine = true,
        shape = RoundedCornerShape(5.dp),
        isError = shortName.isError,
        colors = OutlinedTextFieldDefaults.colors(unfocusedBorderColor = primary),
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Done
        )
    )
    // The message is drawn under the field only when the error flag is set, so the column grows by
    // one line in the error state.
    if (shortName.isError) {
        Text(
            text = stringResource(id = R.string.merchant_name_validation),
            color = Color.Red,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/**
 * Read-only address field that shows address.value.address. A press on the field, or a tap on the
 * pin icon, becomes a call to onMapPicker.
 */
@Composable
fun AddressInput(
    address: Address,
    onMapPicker: () -> Unit
) = Column(
    modifier = Modifier.fillMaxWidth()
) {
    // Remembered so that the text field and the effect below share the same source across
    // recompositions.
    val interactionSource = remember{ MutableInteractionSource() }

    // The field is read-only, so a press on it opens the map picker instead.
    LaunchedEffect(interactionSource) {
        // Collects for as long as the effect lives. Because its key is the remembered source, the
        // collection starts once and is not restarted on recomposition.
        interactionSource.interactions.collect{
            // Only Release opens the picker, so a press that is cancelled, for example by
            // scrolling away, does not navigate.
            when(it){
                is PressInteraction.Release -> onMapPicker()
            }
        }
    }

    // onValueChange does nothing and readOnly is true, so the shown text changes only when the
    // caller supplies a new Address.
    OutlinedTextField(
        shape = RoundedCornerShape(5.dp),
        colors = OutlinedTextFieldDefaults.colors(unfocusedBorderColor = primary),
        value = address.value.address,
        isError = address.isError,
        interactionSource = interactionSource,
        onValueChange = { },
        modifier = Modifier.fillMaxWidth(),
        placeholder = {
            Text(
                text = stringResource(id = R.string.select_address),
                fontSize = 12.sp,
                style = MaterialTheme.typography.bodySmall
            )
        },
        trailingIcon = {
            IconButton(onClick = onMapPicker) {
                // The icon sits inside a button that does the work, so it carries no content
                // description.
                Icon(imageVector = Icons.Filled.LocationOn, contentDescription = null)
            }
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        readOnly = true,
        textStyle = MaterialTheme.typography.bodySmall,
    )
    if (address.isError) {
        Text(
            text = stringResource(id = R.string.place_address_validation),
            color = Color.Red,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

// Phone number field with a country code toggle: true selects +966, false selects +20.
@Composable
fun PhoneInput(phone: Phone, onChange: (String, String) -> Unit) {
    // Starts as true until the effect below has looked at phone.fullNumber. It also flips locally
    // when the prefix is tapped.
    var label by remember { mutableStateOf(true)}

    // Re-derives the code whenever fullNumber changes: an empty number or one beginning with 966
    // gives true, and anything else gives false. For example, fullNumber 20101234567 sets it to
    // false.
    LaunchedEffect(key1 = phone.fullNumber, block = {
        label = phone.fullNumber.startsWith("966") || phone.fullNumber.isEmpty()
    })

    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Every keystroke sends the raw digits and the prefixed number. For example, typing
        // 512345678 with the toggle on sends (512345678, 966512345678).
        OutlinedTextField(modifier = Modifier.fillMaxWidth(),
            value = phone.value,
            onValueChange = {
                onChange(it,if(label) "966$it" else "20$it")
            },
            placeholder = { Text(text = "ادخل رقم هاتفك")},
            prefix = {
                Row(
                    modifier = Modifier
                        .width(62.dp)
                        .fillMaxHeight()
                        .clickable {
                            // Flips before calling onChange, so the full number sent on the next
                            // line already carries the new code.
                            label = !label
                            // Re-sends the unchanged local digits with the new code. If the caller
                            // stores that as fullNumber, the effect above derives the same choice
                            // instead of undoing the toggle. For example, 512345678 switched away
                            // from 966 is sent as 20512345678.
                            onChange(phone.value, if (label) "966${phone.value}" else "20${phone.value}")
                        },

                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top) {
                    Text(text = if(label) "+966" else "+20")

                    Icon(imageVector = Icons.Filled.ArrowDropDown,
                        contentDescription = "",
                        tint = primary)
                }

            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            singleLine = true,
            shape = RoundedCornerShape(5.dp),
            colors = OutlinedTextFieldDefaults.colors(
                unfocusedBorderColor = primary,
            ),
            isError = phone.isError,
            textStyle = MaterialTheme.typography.bodySmall
        )

        // The error text appears only while phone.isError is true. Crossfade animates between the
        // two messages when the code changes.
        if (phone.isError) {
           Crossfade(targetState = label, label ="" ) {
               // Which of the two fixed messages is shown depends only on the selected code, not
               // on how many digits were typed.
               if(it) Text(text = "يجب ان لا يقل رقم الهاتف عن 10 ارقام")
               else Text(text = "يجب ان لا يقل رقم الهاتف عن 9 ارقام")
           }
        }
    }
}

// WhatsApp number input with a country-code prefix; onChange receives the
// local number and the number with its country code.
@Composable
fun WhatsappInput(
    whatsapp: Whatsapp,
    onChange: (value: String, full: String) -> Unit,
) {
    // Kept as a MutableState object rather than a delegated var. The click and value-change
    // lambdas below can then use it as a remember key and read its current value when they run.
    var isSaudi = remember {
        mutableStateOf(true)
    }
    LaunchedEffect(key1 = whatsapp.fullNumber) {
        // An empty number defaults to the 966 code, so a blank form starts on +966. A stored
        // number such as 20101234567 switches the prefix to +20.
        isSaudi.value = whatsapp.fullNumber.startsWith("966")
                || whatsapp.fullNumber.isEmpty()
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        // The placeholder shows the expected local-number format in gray. The country code is
        // drawn separately as the prefix.
        OutlinedTextField(
            textStyle = MaterialTheme.typography.bodySmall,
            placeholder = { Text(text = "5XXXXXXXX", color = Color.Gray) },
            prefix = {
                Row(
                    modifier = Modifier
                        .width(62.dp)
                        .fillMaxHeight()
                        .clickable(
                            onClick = remember(key1 = onChange, key2 = whatsapp, key3 = isSaudi) {
                                {
                                    // isSaudi is the same object on every composition, so this
                                    // lambda is rebuilt only when onChange or whatsapp changes.
                                    // Reading isSaudi.value inside it still sees the latest
                                    // choice.
                                    isSaudi.value = !isSaudi.value
                                    // Flipping first lets this call prefix the current digits with
                                    // the newly chosen code, so the effect above keeps the choice.
                                    onChange(
                                        whatsapp.value,
                                        "${if (isSaudi.value) "966" else "20"}${whatsapp.value}"
                                    )
                                }
                            }
                        )
                ) {
                    Text(text = if (isSaudi.value) "+966" else "+20")
                    Icon(
                        imageVector = Icons.Filled.ArrowDropDown,
                        contentDescription = "",
                        tint = primary
                    )
                }
            },
            value = whatsapp.value,
            modifier = Modifier.fillMaxWidth(),
            onValueChange = remember(key1 = onChange, key2 = isSaudi) {
                {
                    // Reads isSaudi.value at call time, so digits typed after a toggle get the new
                    // code even though this lambda was remembered earlier.
                    onChange(
                        it,
                        "${if (isSaudi.value) "966" else "20"}${it}"
                    )
                }
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            ),
            singleLine = true,
            isError = whatsapp.isError,
            shape = RoundedCornerShape(5.dp),
            colors = OutlinedTextFieldDefaults.colors(unfocusedBorderColor = primary)
        )
        // The error text is added only while whatsapp.isError is true. Crossfade switches between
        // its two texts as the code toggles.
        if (whatsapp.isError)
            // The text is picked by the selected code alone: the 966 code shows Required Field,
            // and the other code shows Invalid Number.
            Crossfade(
                targetState = isSaudi.value,
                label = "",
                content = {
                    Text(
                        text = if (it) "Required Field" else "Invalid Number",
                        color = Color.Red,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            )
    }
}

/**
 * Two password fields side by side, each with its own visibility toggle. They share one Password
 * value for their contents and their error display.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PasswordInput(
    password: Password,
    onPasswordChange: (password: String) -> Unit,
    onPasswordConfirmationChange: (password: String) -> Unit
){
    // When true, the field is masked with '*'. Both flags start true, so both fields open masked,
    // and each field's button toggles only its own flag.
    val showPassword = remember { mutableStateOf(true) }
    val showConfirm = remember { mutableStateOf(true) }

    // Each field takes weight 0.5, so the two split the row width evenly.
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // This field's error flag comes from Password.showPasswordError(), while the confirmation
        // field below computes its own condition inline.
        OutlinedTextField(
            value = password.value,
            onValueChange = onPasswordChange,
            modifier = Modifier.weight(0.5f),
            singleLine = true,
            textStyle = MaterialTheme.typography.bodySmall,
            placeholder = { Text(text = stringResource(id = R.string.password)) },
            suffix = {
                IconButton(
                    onClick = { showPassword.value = !showPassword.value },
                    modifier = Modifier.size(18.dp),
                    colors = IconButtonDefaults.iconButtonColors(
                        containerColor = Color.Transparent,
                        contentColor = primary
                    )
                ) {
                    Icon(
                        painter = if (showPassword.value)
                            painterResource(id = R.drawable.baseline_remove_red_eye_24)
                        else
                            painterResource(id = R.drawable.baseline_remove_red_eye_24),
                        contentDescription = ""
                    )
                }
            },
            isError = password.showPasswordError(),
            visualTransformation =
            if (showPassword.value) PasswordVisualTransformation('*') else VisualTransformation.None,
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done
            ),
            colors = OutlinedTextFieldDefaults.colors(
                unfocusedBorderColor = primary
            ),
            shape = RoundedCornerShape(topStart = 5.dp, bottomStart = 5.dp, bottomEnd = 0.dp, topEnd = 0.dp)
        )

        // Rounded only on its end corners, matching the first field's start-only rounding, so the
        // pair reads as one joined control. It shows an error only when password.isError is set
        // and the confirmation is either under 6 characters or different from the password. For
        // example, password abcdef with confirmation abcdeg is flagged, while two matching
        // six-character values are not.
        OutlinedTextField(
            value = password.confirm,
            onValueChange = onPasswordConfirmationChange,
            modifier = Modifier.weight(0.5f),
            singleLine = true,
            textStyle = MaterialTheme.typography.bodySmall,
            placeholder = { Text(text = stringResource(id = R.string.repeat_password)) },
            suffix = {
                IconButton(
                    onClick = { showConfirm.value = !showConfirm.value },
                    modifier = Modifier.size(18.dp),
                    colors = IconButtonDefaults.iconButtonColors(
                        containerColor = Color.Transparent,
                        contentColor = primary
                    )
                ) {
                    Icon(
                        painter = if (showConfirm.value)
                            painterResource(id = R.drawable.baseline_remove_red_eye_24)
                        else
                            painterResource(id = R.drawable.baseline_remove_red_eye_24),
                        contentDescription = ""
                    )
                }
            },
            isError = password.isError &&
                    (password.confirm.length < 6 || password.value != password.confirm),
            visualTransformation =
            if (showConfirm.value) PasswordVisualTransformation('*') else VisualTransformation.None,
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done
            ),
            colors = OutlinedTextFieldDefaults.colors(
                unfocusedBorderColor = primary
            ),
            shape = RoundedCornerShape(topEnd = 5.dp, bottomEnd = 5.dp, bottomStart = 0.dp, topStart = 0.dp)
        )
    }

    // One error row mirrors the field row, with the same message under each half. It appears
    // whenever password.isError is true, whichever field failed.
    if(password.isError) {
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = R.string.required_field_password),
                modifier = Modifier.weight(0.5f),
                color = Color.Red,
                style = MaterialTheme.typography.labelSmall
            )

            Text(
                text = stringResource(id = R.string.required_field_password),
                modifier = Modifier.weight(0.5f),
                color = Color.Red,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}

// One weekday row: an open/closed switch plus opening and closing time pickers
// for one or two shifts, or a single "24 Hours" choice.
@Composable
fun OpeningDaySlot(
    day: DayOpeningTimes,
    title: String,
    onChange: (DayOpeningTimes) -> Unit,
    applyForAllDays: (DayOpeningTimes) -> Unit = {}
) {
    // Sizes shared by all four time dropdowns in the row: the collapsed field is 70 by 28 dp, and
    // the list that opens is 140 dp wide.
    val dropdownWidth = 70.dp
    val dropdownHeight = 28.dp


    val daySelectionListWidth = 140.dp

    // -1 stands for the "24 Hours" entry, then every half hour of the day
    val hourOptions: List<DayTimeInterval> = (-1..23).flatMap { hour ->
        val h12 = if (hour > 12) hour - 12 else hour
        // Converts the hour to a 12-hour label. Hour 13 gives 01 and hour 23 gives 11, while 0
        // stays 00 and 12 stays 12, so midnight reads 00:00 AM and noon reads 12:00 PM.
        val twoDigitH12 = h12.toString().padStart(2, '0')
        // The stored value keeps the 24-hour form. For example, hour 13 produces the values 13:00
        // and 13:30.
        val twoDigitH24 = hour.toString().padStart(2, '0')
        // Each real hour contributes two entries and the -1 entry contributes one, so the list has
        // 49 items, starting with 24 Hours.
        when {
            // The 24 Hours entry uses the value 00:00:00, which differs from the 00:00 and 00:30
            // values of hour 0. Selection code can therefore detect it by value alone.
            hour == -1 -> listOf(DayTimeInterval("24 Hours", "00:00:00"))
            hour in 0..11 -> listOf(
                DayTimeInterval("$twoDigitH12:00 AM", "$twoDigitH24:00"),
                DayTimeInterval("$twoDigitH12:30 AM", "$twoDigitH24:30")
            )
            else -> listOf(
                DayTimeInterval("$twoDigitH12:00 PM", "$twoDigitH24:00"),
                DayTimeInterval("$twoDigitH12:30 PM", "$twoDigitH24:30")
            )
        }
    }
    // Closing times and second-shift times use this list. It drops only the 24 Hours entry and
    // keeps the 48 half-hour slots.
    val filteredOptions = hourOptions.filter { it.value != "00:00:00" }


    // The left part holds the day title and the open switch, and the right part holds the time
    // pickers. Their weights of 0.5 and 0.6 share the row in that ratio.
    Row(
        Modifier.fillMaxWidth(),
        Arrangement.Start,
        Alignment.Top
    ) {
        Column(
            Modifier.weight(0.5f),
            Arrangement.Top,
            Alignment.CenterHorizontally
        ) {
            // The title and the open/closed text take small equal weights around the Switch, which
            // keeps its natural size.
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    text = title,
                    modifier = Modifier.weight(0.1f),
                    style = MaterialTheme.typography.labelSmall
                )
                // Toggling changes only isOpen. The chosen times and shifts stay in the copy, so
                // reopening a day shows its earlier hours.
                Switch(
                    checked = day.isOpen,
                    onCheckedChange = { checked ->
                        onChange(day.copy(isOpen = checked))
                    }
                )
                Text(
                    text = if (day.isOpen) stringResource(id = R.string.open) else stringResource(
                        id = R.string.closed
                    ),
                    modifier = Modifier.weight(0.1f),
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
        Row(
            Modifier.weight(0.6f),
            Arrangement.Start,
            Alignment.Bottom
        ) {
            // A closed day shows nothing in the right part: no pickers, no add-shift link and no
            // delete button.
            if (day.isOpen) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // First-shift row. The opening picker offers the full list, including 24
                    // Hours, and the pick always becomes firstPeriod.first. Picking 24 Hours sets
                    // is24Open, forces shifts to 1 and clears secondPeriod. Picking any other time
                    // clears is24Open but keeps the current shifts and second period. The closing
                    // picker appears only when the day is not open around the clock.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Opening Hours
                        AutoCompleteWidget(
                            dropdownWidth,
                            dropdownHeight,
                            daySelectionListWidth,
                            items = hourOptions,
                            onPicked = { selected ->
                                val is24Hours = selected.value == "00:00:00"
                                onChange(
                                    day.copy(
                                        is24Open = is24Hours,
                                        shifts = if (is24Hours) 1 else day.shifts,
                                        firstPeriod = day.firstPeriod.copy(
                                            first = selected
                                        ),
                                        secondPeriod = if (is24Hours) (null to null) else day.secondPeriod
                                    )
                                )
                            },
                            text = {
                                val result = hourOptions.firstOrNull { it.value == day.firstPeriod.first?.value }
                                if (result != null) {
                                    // The saved opening time is matched to an option by its value,
                                    // so only values found in hourOptions show a title. A null or
                                    // unmatched value falls through to the placeholder below.
                                    Text(
                                        text = result.title,
                                        style = MaterialTheme.typography.labelSmall,
                                        color = primary
                                    )
                                } else {
                                    // Placeholder shown until an opening time is chosen.
                                    Text(
                                        text = stringResource(id = R.string.opening),
                                        style = MaterialTheme.typography.labelSmall,

                                        )
                                }
                            }
                        ) {
                            // Each row of the dropdown list shows the option's title.
                            Text(text = it.title, style = MaterialTheme.typography.labelSmall)
                        }

                        // Closing Hours
                        if (!day.is24Open) {
                            // Closing picker. Choosing a time writes only firstPeriod.second and
                            // leaves the opening time and the shift count unchanged.
                            AutoCompleteWidget(
                                dropdownWidth,
                                dropdownHeight,
                                daySelectionListWidth,
                                items = filteredOptions,
                                onPicked = { selected ->
                                    onChange(
                                        day.copy(
                                            firstPeriod = day.firstPeriod.copy(
                                                second = selected
                                            )
                                        )
                                    )
                                },
                                text = {
                                    val result =
                                        hourOptions.firstOrNull { it.value == day.firstPeriod.second?.value }
                                    if (result != null) {
                                        // The lookup runs against hourOptions rather than the
                                        // filtered list, though both hold the same half-hour
                                        // values.
                                        Text(
                                            text = result.title,
                                            style = MaterialTheme.typography.labelSmall,
                                            color = primary
                                        )
                                    } else {
                                        Text(
                                            text = stringResource(id = R.string.closeing),
                                            style = MaterialTheme.typography.labelSmall,

                                            )
                                    }
                                }
                            ) {
                                Text(text = it.title, style = MaterialTheme.typography.labelSmall)
                            }
                        }
                    }
                    // Shift controls are hidden in 24 Hours mode, which keeps a single period with
                    // no closing time.
                    if (!day.is24Open) {
                        // With one shift, a link offers a second one. With two shifts, the second
                        // shift's pickers are shown instead.
                        if (day.shifts == 1) {
                            Text(
                                text = stringResource(R.string.add_shift),
                                modifier = Modifier.clickable {
                                    // Adding a shift starts the second period empty, so both new
                                    // pickers show their placeholders until times are chosen.
                                    onChange(day.copy(shifts = 2, secondPeriod = null to null))
                                },
                                color = primary,
                                style = MaterialTheme.typography.labelSmall,
                                textDecoration = TextDecoration.Underline
                            )
                        } else {
                            // Second-shift row. Both pickers use the list without 24 Hours and
                            // write only into secondPeriod.
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.Top
                            ) {
                                // Sets secondPeriod.first, copying the existing pair so that its
                                // closing time is kept.
                                AutoCompleteWidget(
                                    dropdownWidth,
                                    dropdownHeight,
                                    daySelectionListWidth,
                                    items = filteredOptions,
                                    onPicked = { selected ->
                                        onChange(
                                            day.copy(
                                                secondPeriod = day.secondPeriod.copy(
                                                    first = selected
                                                )
                                            )
                                        )
                                    },
                                    text = {
                                        val result =
                                            hourOptions.firstOrNull { it.value == day.secondPeriod.first?.value }
                                        if (result != null) {
                                            Text(
                                                text = result.title,
                                                style = MaterialTheme.typography.labelSmall,
                                                color = primary
                                            )
                                        } else {
                                            Text(
                                                text = stringResource(id = R.string.opening),
                                                style = MaterialTheme.typography.labelSmall,

                                                )
                                        }
                                    }
                                ) {
                                    Text(text = it.title, style = MaterialTheme.typography.labelSmall)
                                }

                                // Sets secondPeriod.second while keeping the second shift's
                                // opening time.
                                AutoCompleteWidget(
                                    dropdownWidth,
                                    dropdownHeight,
                                    daySelectionListWidth,
                                    items = filteredOptions,
                                    onPicked = { selected ->
                                        onChange(
                                            day.copy(
                                                secondPeriod = day.secondPeriod.copy(
                                                    second = selected
                                                )
                                            )
                                        )
                                    },
                                    text = {
                                        val result =
                                            hourOptions.firstOrNull { it.value == day.secondPeriod.second?.value }
                                        if (result != null) {
                                            Text(
                                                text = result.title,
                                                style = MaterialTheme.typography.labelSmall,
                                                color = primary
                                            )
                                        } else {
                                            Text(
                                                text = stringResource(id = R.string.closeing),
                                                style = MaterialTheme.typography.labelSmall,
                                            )
                                        }
                                    }
                                ) {
                                    Text(text = it.title, style = MaterialTheme.typography.labelSmall)
                                }
                            }
                        }
                    }
                }
                // The delete button sits beside the pickers only while a second shift exists. It
                // drops back to one shift and clears the second period, leaving the first period
                // untouched.
                if (day.shifts == 2) {
                    IconButton(
                        onClick = {
                            onChange(day.copy(shifts = 1, secondPeriod = null to null))
                        }
                    ) {
                        // Red delete icon, labelled with the remove-shift string for
                        // accessibility.
                        Icon(
                            painter = painterResource(id = R.drawable.delete_icon),
                            contentDescription = stringResource(R.string.remove_shift),
                            tint = Color.Red
                        )
                    }
                }
            }
        }
    }
    // A divider is drawn after each day row, including the last, to separate the weekdays.
    HorizontalDivider()
}

/**
 * Shows the seven weekdays from Sunday to Saturday. Each slot's change replaces only its own field
 * in a copy of days before the whole OpeningDays is handed to onChange.
 */
@Composable
fun OpeningDaysInput(
    days: OpeningDays,
    onChange: (OpeningDays) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only Sunday's slot receives applyForAllDays. Given a day, it copies that day's five
        // schedule fields onto the other six weekdays in one onChange call, and leaves Sunday as
        // it is in days.
        OpeningDaySlot(
            day = days.sunday,
            title = stringResource(R.string.sunday),
            onChange = { onChange(days.copy(sunday = it)) },
            // Copies Sunday's settings onto every other weekday.
            applyForAllDays = {
                onChange(
                    days.copy(
                        saturday = days.saturday.copy(
                            isOpen = it.isOpen,
                            is24Open = it.is24Open,
                            shifts = it.shifts,
                            firstPeriod = it.firstPeriod,
                            secondPeriod = it.secondPeriod,
                        ),
                        monday = days.monday.copy(
                            isOpen = it.isOpen,
                            is24Open = it.is24Open,
                            shifts = it.shifts,
                            firstPeriod = it.firstPeriod,
                            secondPeriod = it.secondPeriod,
                        ),
                        tuesday = days.tuesday.copy(
                            isOpen = it.isOpen,
                            is24Open = it.is24Open,
                            shifts = it.shifts,
                            firstPeriod = it.firstPeriod,
                            secondPeriod = it.secondPeriod,
                        ),
                        wednesday = days.wednesday.copy(
                            isOpen = it.isOpen,
                            is24Open = it.is24Open,
                            shifts = it.shifts,
                            firstPeriod = it.firstPeriod,
                            secondPeriod = it.secondPeriod,
                        ),
                        thursday = days.thursday.copy(
                            isOpen = it.isOpen,
                            is24Open = it.is24Open,
                            shifts = it.shifts,
                            firstPeriod = it.firstPeriod,
                            secondPeriod = it.secondPeriod,
                        ),
                        friday = days.friday.copy(
                            isOpen = it.isOpen,
                            is24Open = it.is24Open,
                            shifts = it.shifts,
                            firstPeriod = it.firstPeriod,
                            secondPeriod = it.secondPeriod,
                        ),
                    ),
                )
            },
        )
        // Monday through Saturday get only onChange, so applyForAllDays keeps its empty default
        // for them.
        OpeningDaySlot(
            day = days.monday,
            title = stringResource(R.string.monday),
            onChange = { onChange(days.copy(monday = it)) },
        )
        OpeningDaySlot(
            day = days.tuesday,
            title = stringResource(R.string.tuesday),
            onChange = { onChange(days.copy(tuesday = it)) },
        )
        OpeningDaySlot(
            day = days.wednesday,
            title = stringResource(R.string.wednesday),
            onChange = { onChange(days.copy(wednesday = it)) },
        )
        OpeningDaySlot(
            day = days.thursday,
            title = stringResource(R.string.thursday),
            onChange = { onChange(days.copy(thursday = it)) },
        )
        OpeningDaySlot(
            day = days.friday,
            title = stringResource(R.string.friday),
            onChange = { onChange(days.copy(friday = it)) },
        )
        OpeningDaySlot(
            day = days.saturday,
            title = stringResource(R.string.saturday),
            onChange = { onChange(days.copy(saturday = it)) },
        )
    }
}

/**
 * Keeps OpeningDays in local state, so the preview's switches and pickers update the rows when it
 * is run interactively.
 */
@Preview(name = "Opening days input", showBackground = true)
@Composable
fun PreviewOpeningDaysInput() {
    // Starts from OpeningDays() with its default values.
    var days by remember { mutableStateOf(OpeningDays()) }
    DorverelTheme {
        OpeningDaysInput(days = days, onChange = { days = it })
    }
}

// Image picker input: a bordered, clickable card with a title, the image count with an
// upload icon, and an optional error message below it.
@Composable
fun ImagePickerInput(
    modifier: Modifier = Modifier,
    title: String,
    isError: Boolean,
    errorMessage: String,
    count: Int,
    clickable: () -> Unit
) {

    // The outer column always fills the width with 4dp padding. The caller's modifier applies only
    // to the clickable card inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(4.dp)
    ) {

        // The whole card is the click target, so a tap anywhere on it calls clickable.
        Surface(
            modifier = modifier.clickable { clickable() },
            shape = RoundedCornerShape(5.dp),
            color = Color.White,
            contentColor = primary,
            shadowElevation = 2.dp,
            border = BorderStroke(width = 1.dp, color = primary)
        ) {

            // SpaceBetween pushes the title to the start and the count with its icon to the end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = title,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelSmall
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top
                ) {
                    // Shows the count in parentheses before the image label. For example, a count
                    // of 3 gives (3) followed by the localized word.
                    Text(
                        text = "($count) ${stringResource(com.dorverel.R.string.image)}",
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelSmall
                    )
                    Icon(
                        imageVector = Icons.Filled.FileUpload,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = primary
                    )
                }
            }
        }
        // The error message sits below the card and adds height only while isError is true.
        if (isError) {
            Text(
                text = errorMessage,
                color = Color.Red,
                style = MaterialTheme.typography.labelSmall
            )
        }

    }

}
