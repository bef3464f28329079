/*
 * Builds the registration screen. The top composable collects one-time effects from the view model
 * and stacks the form under a loading overlay. The form reads everything it shows from one
 * RegisterUiState and reports each edit back as a RegisterUiEvents value through a single onEvent
 * callback. The field composables keep only small local UI flags, such as whether a menu is open
 * or a password is masked, so the input values themselves stay in the view model. MyTextFieldNew
 * wraps BasicTextField in a label, a bordered surface and an optional error row, and hands the
 * inner row layout to MyTextFieldNewContent. The birthdate field is read-only and changes only
 * through the date picker dialog, which is open while the second half of state.showDatePicker is
 * true.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorverel.presentation.compose.ui.shared.Loading
import kotlinx.coroutines.flow.collectLatest
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBackIos
import androidx.compose.material.icons.outlined.CalendarToday
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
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
import coil.compose.AsyncImage
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.shared.getSdp
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.customRed
import com.dorverel.presentation.user_ui.presentation.forget_password.Circle
import com.dorverel.util.getActivity
import com.dorverel.util.getAndroidId
import com.dorverel.util.sendToDorverelWhatsApp
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.BackgroundGray
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.vectorResource
import com.dorverel.presentation.compose.ui.shared.LoadingScreen
import com.dorverel.presentation.compose.ui.theme.secondary
import com.dorverel.util.FileUtils
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle

// Collects the register view model's effects, passes its state and events to the content,
// and shows the loading overlay on top.
@Composable
fun RegisterScreenContent(
    registerViewModel: RegisterViewModel = hiltViewModel(),
    navigateToScreen: (String) -> Unit,
    navigateUp: (String) -> Unit
) {
    // The state is read once per composition and passed whole to both the form and the overlay, so
    // both draw from the same snapshot.
    val state = registerViewModel.state
// Keyed on Unit, the collector starts once when this composable enters composition and is
// cancelled when it leaves. Recomposition does not restart it, so effects are never collected
// twice. If handling one effect is still suspended when the next arrives, collectLatest cancels
// the earlier handling.
LaunchedEffect(key1 = Unit) {
        registerViewModel.effectFlow.collectLatest { effect ->
            handleRegisterEffect(effect, navigateUp, navigateToScreen)
        }
    }

    // A Box draws its children in order, so the loading overlay is painted on top of the form.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The method reference hands every form event straight to the view model's onEvent with no
        // filtering here.
        RegisterContentDetails(state, registerViewModel::onEvent)
        // This is driven by the same isLoading flag that makes the register button swap itself for
        // a loading view.
        Loading(isLoading = state.registerState.isLoading)
    }
}

// Registration form: header, name, email, phone and password fields, photo, gender,
// birthdate with its date picker dialog, and the register button.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RegisterContentDetails(state: RegisterUiState, onEvent: (RegisterUiEvents) -> Unit){
    // The picker state is remembered across recompositions. The initial selection is the current
    // time in milliseconds. PastOrPresentSelectableDates is passed as selectableDates, which the
    // Material3 picker consults to decide which days are enabled.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = System.currentTimeMillis(),
        selectableDates = PastOrPresentSelectableDates
    )

    // This focus manager is used to dismiss the keyboard on background taps and after a gender is
    // picked.
    val focusManager = LocalFocusManager.current

    // imePadding comes before verticalScroll, so the scrollable area ends above the keyboard and
    // the lower fields can still be scrolled into view while typing. The pointerInput at the end
    // lets taps that reach the column itself clear focus.
    val modifierMain = Modifier
        .imePadding()
        .verticalScroll(rememberScrollState())
        .fillMaxSize()
        .padding(top = 16.dp)
        .pointerInput(Unit) {
            // Clearing focus removes focus from the active text field, which closes the soft
            // keyboard.
            detectTapGestures(onTap = { focusManager.clearFocus() })
        }

    Column(modifier = modifierMain) {

        // This context is captured for the WhatsApp shortcut and for looking up the activity when
        // Register is tapped.
        val context = LocalContext.current

        // The header row holds the back button, then the title between two weighted spacers, then
        // the WhatsApp shortcut.
        Row(
            Modifier
                .padding(getSdp(16))
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically){

            // Back navigation is sent as an event. The navigateUp lambda is used only inside the
            // effect handler, so leaving the screen goes through the view model's effects.
            Box(modifier = Modifier
                .size(40.dp)
                .background(Color.Black.copy(alpha = 0.5f), CircleShape)
                .clickable { onEvent(RegisterUiEvents.NavigateUp) },
                contentAlignment = Alignment.Center){
                Icon(
                    imageVector = Icons.AutoMirrored.Outlined.ArrowBackIos,
                    contentDescription = null,
                    tint = Color.White
                )
            }

            // This spacer and the one after the title share the leftover width equally. The title
            // therefore sits midway between the 40dp back button and the 50dp WhatsApp circle, not
            // at the exact screen center.
            Spacer(modifier = Modifier.weight(1f))

            val family = FontFamily(
                Font(com.dorverel.R.font.bahij_bold)
            )

            // The title uses the bold font family built just above and a fixed 22sp size.
            Text(
                text = stringResource(com.dorverel.R.string.register_new_account),
                color = Color.Black,
                fontSize = 22.sp,
                fontFamily = family
            )

            Spacer(modifier = Modifier.weight(1f))

            // The Circle is drawn first as a backdrop, and the icon is centered on top of it.
            Box(contentAlignment = Alignment.TopStart){
                Circle(
                    modifier = Modifier.size(50.dp)
                )
                // The bottom padding shifts the icon upward inside the circle. Only the icon is
                // clickable, not the whole circle.
                Image(painter = painterResource(id = com.dorverel.R.drawable.ic_whats_app_yellow),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(bottom = getSdp(8))
                        .align(Alignment.Center)
                        .clickable {
                            // The context's WhatsApp helper is called directly from the click,
                            // with no event sent to the view model.
                            context.sendToDorverelWhatsApp()
                        }
                )
            }
        }

        // The first-name and last-name fields each take weight 0.5, so they split the row evenly.
        // Top alignment keeps their labels level if one field becomes taller than the other.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = LARGE_MARGIN,
                    start = LARGE_MARGIN,
                    end = LARGE_MARGIN
                ),
            verticalAlignment = Alignment.Top
        ) {
            // The field shows state.firstName.value and only reports keystrokes as events. The
            // text on screen changes only after the view model updates that state. If the state is
            // not updated, typing appears to do nothing.
            MyTextFieldNew(
                modifier = Modifier
                    .weight(0.5f)
                    .padding(horizontal = VERY_SMALL_MARGIN)
                    .shadow(elevation = VERY_SMALL_MARGIN, spotColor = Color(0x40000000), ambientColor = Color(0x40000000)),
                value = state.firstName.value,
                onValueChange =
                { onEvent(RegisterUiEvents.OnFirstNameChange(it)) },
                textStyle = TextStyle(
                    color = Color(0xFF002A58),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(Font(com.dorverel.R.font.bahij_bold)),
                    lineHeight = 20.sp
                ),
                keyboardOptions = KeyboardOptions.Default.copy(
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Text
                ),
                label = {
                    UiText(
                        text = stringResource(com.dorverel.R.string.first_name),
                        modifier = Modifier,
                        color = Color(0xFF171725),
                        fontWeight = FontWeight.Normal.weight
                    )
                },
                placeHolder = {
                    UiText(
                        text = stringResource(com.dorverel.R.string.first_name),
                        modifier = Modifier,
                        color = Color(0xFF171725),
                        fontWeight = FontWeight.Normal.weight
                    )
                },
                isError = state.firstName.isError
            )
            // This field works the same way as the first-name field, but it reads and reports
            // lastName.
            MyTextFieldNew(
                modifier = Modifier
                    .weight(0.5f)
                    .padding(horizontal = VERY_SMALL_MARGIN)
                    .shadow(elevation = VERY_SMALL_MARGIN, spotColor = Color(0x40000000), ambientColor = Color(0x40000000)),
                value = state.lastName.value,
                onValueChange =
                { onEvent(RegisterUiEvents.OnLastNameChange(it)) },
                textStyle = TextStyle(
                    color = Color(0xFF002A58),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(Font(com.dorverel.R.font.bahij_bold)),
                    lineHeight = 20.sp
                ),
                keyboardOptions = KeyboardOptions.Default.copy(
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Text
                ),
                label = {
                    UiText(
                        text = stringResource(com.dorverel.R.string.last_name),
                        modifier = Modifier,
                        color = Color(0xFF171725),
                        fontWeight = FontWeight.Normal.weight
                    )
                },
                placeHolder = {
                    UiText(
                        text = stringResource(com.dorverel.R.string.last_name),
                        modifier = Modifier,
                        color = Color(0xFF171725),
                        fontWeight = FontWeight.Normal.weight
                    )
                },
                isError = state.lastName.isError
            )
        }
        // The email field is controlled in the same way, using the Email keyboard type with
        // autocorrect off. Its change event is named OnEmailNameChange.
        MyTextFieldNew(
            modifier = Modifier
                .padding(
                    top = MEDIUM_MARGIN,
                    start = LARGE_MARGIN,
                    end = LARGE_MARGIN
                )
                .fillMaxWidth()
                .shadow(elevation = VERY_SMALL_MARGIN, spotColor = Color(0x40000000), ambientColor = Color(0x40000000)),
            value = state.email.value,
            onValueChange =
            { onEvent(RegisterUiEvents.OnEmailNameChange(it)) },
            textStyle = TextStyle(
                color = Color(0xFF002A58),
                fontSize = 14.sp,
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(Font(com.dorverel.R.font.bahij_bold)),
                lineHeight = 20.sp
            ),
            keyboardOptions = KeyboardOptions.Default.copy(
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Email
            ),
            label = {
                UiText(
                    text = stringResource(com.dorverel.R.string.enter_email),
                    modifier = Modifier,
                    color = Color(0xFF171725),
                    fontWeight = FontWeight.Normal.weight
                )
            },
            placeHolder = {
                UiText(
                    text = stringResource(com.dorverel.R.string.enter_email),
                    modifier = Modifier,
                    color = Color(0xFF171725),
                    fontWeight = FontWeight.Normal.weight
                )
            },
            isError = state.email.isError
        )
        // The phone field receives the whole state. The wrapping lambda forwards each event
        // unchanged.
        PhoneFieldNew(
            uiState = state,
            onEvent = { onEvent(it) },
            modifier = Modifier
                .padding(
                    top = MEDIUM_MARGIN,
                    start = LARGE_MARGIN,
                    end = LARGE_MARGIN
                )
                .fillMaxWidth()
        )

        // PasswordFieldNew fills the width itself, so this Row only supplies top alignment.
        Row(modifier = Modifier
            .fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ){
            // The start and end margins are applied here, on the password pair as a whole, not on
            // each field.
            PasswordFieldNew(
                uiState = state,
                onEvent = { onEvent(it) },
                modifier = Modifier
                    .padding(
                        top = MEDIUM_MARGIN,
                        start = LARGE_MARGIN,
                        end = LARGE_MARGIN
                    )
            )
        }

        // The photo picker's trailing lambda is the onEvent callback, so an OnChangePhoto event
        // reaches the view model the same way typed input does.
        PhotoFieldNew(
            modifier = Modifier.padding(
                top = MEDIUM_MARGIN,
                start = LARGE_MARGIN,
                end = LARGE_MARGIN
            )
        ) { onEvent(it) }

        // The preview appears only after userImage holds a value. AsyncImage loads that model,
        // crops it to fill an 80dp circle, and the equal spacers center it.
        if (state.userImage.value != null){
            Row(modifier = Modifier,
                verticalAlignment = Alignment.Top
            ){
                Spacer(modifier = Modifier.weight(1f))
                AsyncImage(
                    model = state.userImage.value,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .padding(
                            top = MEDIUM_MARGIN,
                        )
                        .size(80.dp)
                        .clip(CircleShape)
                )
                Spacer(modifier = Modifier.weight(1f))
            }
        }else{
            // This zero-size Spacer takes no room, so the gender field moves up when there is no
            // photo.
            Spacer(modifier = Modifier)
        }

        // The wrapper both forwards the gender event and clears focus, so a keyboard left open by
        // an earlier field closes once a gender is chosen.
        GenderDropDownMenu(
            modifier = Modifier
                .padding(
                    top = MEDIUM_MARGIN,
                    start = LARGE_MARGIN,
                    end = LARGE_MARGIN
                ),
            state,
            onEvent = {
                onEvent(it)
                focusManager.clearFocus()
            }
        )

        // The birthdate field is readOnly and its onValueChange ignores input, so its text changes
        // only through the date picker. It uses the same fixed 55dp height as the gender field.
        MyTextFieldNew(
            modifier = Modifier
                .padding(top = MEDIUM_MARGIN, start = LARGE_MARGIN, end = LARGE_MARGIN)
                .fillMaxWidth()
                .height(55.dp),
            value = state.birthdate.value,
            onValueChange =
            { },
            textStyle = TextStyle(
                color = Color.Gray,
                fontFamily = FontFamily(Font(com.dorverel.R.font.bahij_bold)),
            ),
            label = {
                UiText(
                    text = stringResource(com.dorverel.R.string.select_birthdate),
                    modifier = Modifier,
                    color = Color.Gray,
                    fontWeight = FontWeight.Normal.weight
                )
            },
            placeHolder = {
                UiText(
                    text = stringResource(com.dorverel.R.string.select_birthdate),
                    modifier = Modifier,
                    color = Color.Gray,
                    fontWeight = FontWeight.Normal.weight,
                )
            },
            isError = state.birthdate.isError && state.birthdate.isDirty,
            readOnly = true,
            trailingIcon = {
                IconButton(onClick = {
                    onEvent(RegisterUiEvents.OnShowDatePicker(
                    Pair(
                            first = state.showDatePicker.first,
                            second = true
                        ))
                    )
                }){
                    // The calendar icon sends OnShowDatePicker with second set to true and first
                    // copied from the current state. Every picker event in this file carries first
                    // through unchanged and only flips second.
                    Icon(
                        imageVector = Icons.Outlined.CalendarToday,
                        contentDescription = null,
                        tint = Color.DarkGray,
                    )
                }
            },
        )

        // The registration error line appears only when registerState.isError is true. A null
        // error message is shown as an empty string.
        if (state.registerState.isError){
            UiText(
                text = state.registerState.error ?: "",
                modifier = Modifier.padding(
                    top = MEDIUM_MARGIN,
                    start = LARGE_MARGIN,
                    end = LARGE_MARGIN
                ),
                color = customRed,
                textAlign = TextAlign.Start
            )
        }else{
            Spacer(modifier = Modifier)
        }

        // The dialog is composed only while showDatePicker.second is true. Both dismissing it and
        // tapping Cancel send the same pair with second set to false, which closes it.
        if (state.showDatePicker.second) {
            // ConfirmDatePickerAction is called during composition, and the value it returns
            // becomes the confirm button's click handler. What confirming does, including closing
            // the dialog, is decided there. The DatePicker inside shares the remembered
            // datePickerState, so a reopened dialog shows the last selection.
            DatePickerDialog(
                onDismissRequest = {
                    onEvent(RegisterUiEvents.OnShowDatePicker(
                        Pair(
                            first = state.showDatePicker.first,
                            second = false
                        ))
                    )
                },
                confirmButton = {
                    DorverelActionButton(
                        title = stringResource(id = com.dorverel.R.string.select_date),
                        contentColor = Color.White,
                        containerColor = DorverelButtonStyle.Secondary,
                        onClick = ConfirmDatePickerAction(datePickerState, onEvent, state)
                    )
                },
                dismissButton = {
                    DorverelActionButton(
                        title = stringResource(id = com.dorverel.R.string.cancel),
                        onClick = {
                            onEvent(RegisterUiEvents.OnShowDatePicker(
                                Pair(
                                    first = state.showDatePicker.first,
                                    second = false
                                )
                            ))
                        }
                    )
                },
                shape = RoundedCornerShape(5.dp),
                content = {
                    DatePicker(datePickerState)
                }
            )
        }

        // The button shows its loading view while registerState is loading.
        MyButtonNew(
            modifier = Modifier
                .fillMaxWidth()
                .padding(LARGE_MARGIN),
            isBusy = state.registerState.isLoading,
            title = stringResource(id = com.dorverel.R.string.register),
            onClick = {
                val activity = context.getActivity()
                var androidId = activity?.let {
                    // The Android ID is read only when the context resolves to an activity. If it
                    // does not, or the lookup gives null, the next line substitutes an empty
                    // string, so the Register event always carries a non-null String.
                    it.getAndroidId()
                }
                if (androidId == null) androidId = ""
                onEvent(RegisterUiEvents.Register(androidId))
            }
        )
    }
}

// A bordered field showing the chosen gender that opens a drop-down menu of genders.
@Composable
fun GenderDropDownMenu(
        modifier: Modifier,
        state: RegisterUiState,
        onEvent: (RegisterUiEvents) -> Unit,
) {
    // Whether the menu is open is remembered locally and never sent to the view model. It resets
    // whenever this composable leaves composition.
    val isContextMenuVisible = remember {
        mutableStateOf(false)
    }
    // Both labels are resolved from resources on each composition. The localized display text is
    // what gets sent in OnGenderChange, so the stored gender is that text.
    val male=stringResource(R.string.male)
    val female=stringResource(R.string.female)
    // The whole bordered area is clickable and opens the menu. The 55dp height matches the
    // birthdate field below it.
    ConstraintLayout(
        modifier = modifier
            .clickable {

                isContextMenuVisible.value = true
            }
            .fillMaxWidth(1f)
            .height(55.dp)
            .border(1.dp, Color.Gray, RoundedCornerShape(5.dp))
    ) {
        val (trailingIcon, smallText) = createRefs()
        // An empty gender is displayed as the male label only. The state is not changed, so the
        // view model keeps "" until the user actually picks an item.
        Text(
            text = if (state.gender == "") male else state.gender,
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            modifier = Modifier
                .constrainAs(smallText) {
                    // The text starts 14dp in from the top and start edges, and its end is tied to
                    // the icon's start so it cannot run under the arrow.
                    top.linkTo(parent.top, 14.dp)
                    start.linkTo(parent.start, 14.dp)
                    end.linkTo(trailingIcon.start, 3.dp)
                    width = Dimension.wrapContent
                }
                .clickable {
                    isContextMenuVisible.value = true
                }
        )
        // The arrow button is pinned to the top end of the bordered box, 2dp in from the end edge.
        IconButton(modifier = Modifier.constrainAs(trailingIcon) {
            end.linkTo(parent.end, 2.dp)
            top.linkTo(parent.top)
        },

            onClick = {
                isContextMenuVisible.value = false
            }) {
            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = null,
                tint = Color.Gray
            )
        }
        // The menu is anchored to the ConstraintLayout. Tapping outside it calls onDismissRequest,
        // which closes it.
        DropdownMenu(
            expanded = isContextMenuVisible.value,
            onDismissRequest = {
                isContextMenuVisible.value = false
            },
            modifier = Modifier.background(color = BackgroundGray)
        ) {

            // Picking Male sends the localized male string and closes the menu.
            DropdownMenuItem(text = {
                Column() {
                    Text(
                        text = male,
                        color = Color.Black,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            },
                onClick = {
                    onEvent(RegisterUiEvents.OnGenderChange(male))
                    isContextMenuVisible.value = false
                })
            // Picking Female sends the localized female string and closes the menu.
            DropdownMenuItem(text = {
                Column() {
                    Text(
                        text = female,
                        color = Color.Black,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            },
                onClick = {
                    onEvent(RegisterUiEvents.OnGenderChange(female))
                    isContextMenuVisible.value = false
                })
        }
    }
}

/**
 * Shows a modal bottom sheet with camera and gallery rows, only while state.isImagePickerVisible
 * is true. Dismissing the sheet calls onCancel. In each row only the 18dp icon is clickable, not
 * the text beside it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImagePickSheet(
        onCameraClick: () -> Unit,
        onGalleryClick: () -> Unit,
        onCancel: () -> Unit,
        state: RegisterUiState,
) {
    if (state.isImagePickerVisible) {
        ModalBottomSheet(
            modifier = Modifier.fillMaxWidth(1f),
            onDismissRequest = onCancel
        ) {
            Row(
                modifier = Modifier.padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // clickable is applied before size, so the touch target is limited to the 18dp
                // icon.
                Icon(
                    modifier = Modifier
                        .clickable {
                            onCameraClick.invoke()
                        }
                        .size(18.dp),
                    imageVector = Icons.Filled.PhotoCamera,
                    contentDescription = null
                )
                Spacer(modifier = Modifier.width(5.dp))
                Text(
                    text = stringResource(id = R.string.using_camera),
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
            }
            Row(
                modifier = Modifier.padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    modifier = Modifier
                        .clickable {
                            onGalleryClick.invoke()
                        }
                        .size(18.dp),
                    imageVector = Icons.Filled.PhotoLibrary,
                    contentDescription = null
                )
                Spacer(modifier = Modifier.width(5.dp))
                Text(
                    text = stringResource(id = R.string.open_gallery),
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
            }

        }
    }
}

/**
 * A phone text field whose leading flag depends on isCountryCodeSaudi and whose trailing 62dp area
 * shows the current country code. It turns red whenever isPhoneNumberValid is false. Tapping the
 * trailing area sends ChangeCountryCode with no argument, so the view model chooses the next code.
 */
@Composable
fun PhoneFieldNew(
    uiState: RegisterUiState, onEvent: (RegisterUiEvents) -> Unit, modifier: Modifier
) {
    MyTextFieldNew(
        modifier = modifier,
        value = uiState.phone,
        onValueChange = { onEvent(RegisterUiEvents.OnPhoneNameChange(it)) },
        placeHolder = {
            Text(text = stringResource(id = R.string.phone_number))
        },
        leadingIcon = {
            CountryFlag(isSaudi = uiState.isCountryCodeSaudi)
        },
        isError = !uiState.isPhoneNumberValid,
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Phone),
        trailingIcon = {
            // Country code selector
            Row(
                modifier = Modifier
                    .width(62.dp)
                    .fillMaxHeight()
                    .clickable(onClick = {
                        onEvent(RegisterUiEvents.ChangeCountryCode)
                    }),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The code text and the dropdown arrow are both inside the clickable area, so
                // tapping either one sends ChangeCountryCode.
                UiText(text = uiState.countryCode)
                Icon(
                    Icons.Default.ArrowDropDown, "", tint = Color.Gray
                )
            }
        })
}

// Password and password-confirmation fields; both start masked and each
// trailing icon toggles the masking of its own field.
@Composable
fun PasswordFieldNew(
    uiState: RegisterUiState,
    onEvent: (RegisterUiEvents) -> Unit,
    modifier: Modifier,
) {
    // Masking state lives here, not in the view model, so both fields mask again whenever this
    // composable re-enters composition.
    var valueMasked by remember { mutableStateOf(true) }
    var confirmMasked by remember { mutableStateOf(true) }

    Row(
        modifier = modifier.wrapContentHeight().fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // PasswordVisualTransformation changes only how the text is displayed, with each character
        // drawn as '*'. The value sent in OnPasswordChange is the real text.
        MyTextFieldNew(
            modifier = Modifier.weight(0.5f),
            value = uiState.password.value,
            onValueChange = { onEvent(RegisterUiEvents.OnPasswordChange(it)) },
            label = { Text(text = "Password") },
            visualTransformation = if (valueMasked) PasswordVisualTransformation('*')
            else VisualTransformation.None,
            trailingIcon = {
                IconButton(
                    onClick = { valueMasked = !valueMasked },
                    modifier = Modifier
                        .size(20.dp, 20.dp)
                        .padding(end = VERY_SMALL_MARGIN),
                    colors = IconButtonDefaults.iconButtonColors(
                        containerColor = Color.Transparent,
                        contentColor = Color.Gray
                    )
                ) {
                    // The Visibility icon is shown while the text is masked and VisibilityOff
                    // while it is revealed.
                    Icon(
                        imageVector = if (valueMasked) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                        contentDescription = null
                    )
                }
            },
            isError = uiState.password.isError,
            placeHolder = { Text(text = "Password") },
        )

        // The confirmation field mirrors the password field, with its own masking flag and its own
        // change event.
        MyTextFieldNew(
            modifier = Modifier.weight(0.5f),
            value = uiState.passwordConfirmation.value,
            onValueChange = { onEvent(RegisterUiEvents.OnPasswordConfirmationChange(it)) },
            label = { Text(text = "Confirm password") },
            visualTransformation = if (confirmMasked) PasswordVisualTransformation('*')
            else VisualTransformation.None,
            trailingIcon = {
                IconButton(
                    onClick = { confirmMasked = !confirmMasked },
                    modifier = Modifier
                        .size(20.dp, 20.dp)
                        .padding(end = VERY_SMALL_MARGIN),
                    colors = IconButtonDefaults.iconButtonColors(
                        containerColor = Color.Transparent,
                        contentColor = Color.Gray
                    )
                ) {
                    Icon(
                        imageVector = if (confirmMasked) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                        contentDescription = null
                    )
                }
            },
            isError = uiState.passwordConfirmation.isError,
            placeHolder = { Text(text = "Confirm password") },
        )
    }
}

/**
 * A filled 52dp button with a bold title. When isBusy is true, the button is replaced by a 50dp
 * LoadingScreen, so onClick cannot be triggered again while a request is loading.
 */
@Composable
fun MyButtonNew(
    modifier: Modifier = Modifier,
    contentColor: Color = Color.White,
    containerColor: Color = secondary,
    enabled: Boolean = true,
    title: String,
    isBusy: Boolean = false,
    onClick: () -> Unit
) {
    if (isBusy) {
        LoadingScreen(modifier = modifier.height(50.dp))
    } else {
        // The bold font family is built on each composition and used only for the title.
        val bahijFont = FontFamily(Font(R.font.bahij_bold))
        Button(
            onClick = onClick,
            modifier = modifier.height(52.dp),
            enabled = enabled,
            shape = RoundedCornerShape(5.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = containerColor,
                contentColor = contentColor
            ),
            elevation = ButtonDefaults.buttonElevation(
                defaultElevation = 4.dp
            )
        ) {
            Text(
                text = title,
                fontFamily = bahijFont,
                fontSize = 18.sp,
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}


/**
 * A bordered row with a personal-photo label and an image icon. Tapping the icon opens the system
 * visual-media picker limited to images. The chosen image reaches the caller as an OnChangePhoto
 * event.
 */
@Composable
fun PhotoFieldNew(
    modifier: Modifier,
    onEvent: (RegisterUiEvents) -> Unit
) {
    // The context is captured outside the result callback because the callback runs outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    // Converts the picked image into a file and passes it on as a photo change
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        uri?.let { uri ->
            FileUtils.convertUriImageToFile(context, uri)?.let {
                // If the picker is cancelled (null uri) or the file conversion returns null, no
                // event is sent and the previous photo stays.
                onEvent(RegisterUiEvents.OnChangePhoto(it))
            }
        }
    }
    val bahijFont = FontFamily(Font(R.font.bahij_bold))

    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp),
        shape = RoundedCornerShape(5.dp),
        contentColor = Color.White,
        tonalElevation = 0.dp,
        shadowElevation = 4.dp,
        border = BorderStroke(1.dp, Color.Gray)
    ) {
        Row(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(id = R.string.personal_photo),
                color = Color.Gray,
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = bahijFont,
                    lineHeight = 20.sp
                )
            )
            // ImageOnly limits the picker to images, so the conversion above never receives a
            // video.
            IconButton(
                onClick = {
                    launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                },
                modifier = Modifier.size(23.dp, 24.dp)
            ) {
                Icon(
                    painter = rememberVectorPainter(ImageVector.vectorResource(id = R.drawable.image_outline)),
                    contentDescription = null,
                    tint = Color.Gray
                )
            }
        }
    }
}

// A text field with an optional placeholder, prefix, suffix, icons and error line.
@Composable
fun MyTextFieldNew(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    paddingValue: PaddingValues = PaddingValues(12.dp),
    placeHolder: @Composable () -> Unit = {},
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    prefix: @Composable () -> Unit = {},
    suffix: @Composable () -> Unit = {},
    leadingIcon: @Composable () -> Unit = {},
    trailingIcon: @Composable () -> Unit = {},
    isError: Boolean = false,
    textAlign: TextAlign = TextAlign.Start,
    keyboardType: KeyboardType = KeyboardType.Text,
    placeHolderAsLabel: Boolean = false,
    label: @Composable () -> Unit = {},
    error: @Composable () -> Unit = {}
) {

    // The color from textStyle is replaced here: typed text is red when isError is true and gray
    // otherwise. MyTextFieldNewContent still receives the unmodified textStyle, so the placeholder
    // keeps the caller's color.
    BasicTextField(
        value = value,
        textStyle = textStyle.copy(
            color = if (isError) Color.Red else Color.Gray,
            textAlign = textAlign,
        ),
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        decorationBox = { innerTextField ->
            Column(
                modifier = Modifier.wrapContentHeight(),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // When placeHolderAsLabel is true, the placeholder is also drawn above the box,
                // before the label. The label is always composed, and by default it is empty.
                if (placeHolderAsLabel)
                    placeHolder()
                label()

                // The border and content color switch to red with isError, so the whole box
                // signals the error, not only the text.
                Surface(
                    shape = RoundedCornerShape(5.dp),
                    color = Color.White,
                    contentColor = if (isError) Color.Red else Color.Gray,
                    tonalElevation = 0.dp,
                    shadowElevation = 4.dp,
                    border = BorderStroke(width = 1.dp, color = if (isError) Color.Red else Color.Gray)
                ) {
                    // The inner row receives the same value, so it can decide whether the
                    // placeholder should show.
                    MyTextFieldNewContent(
                        paddingValue = paddingValue,
                        leadingIcon = leadingIcon,
                        prefix = prefix,
                        textAlign = textAlign,
                        suffix = suffix,
                        trailingIcon = trailingIcon,
                        innerTextField = innerTextField,
                        value = value,
                        textStyle = textStyle,
                        placeHolder = placeHolder
                    )
                }

                // The error row exists only while isError is true. ProvideTextStyle makes any Text
                // inside error() red and 11sp unless that Text sets its own style.
                if (isError) {
                    Row(
                        modifier = Modifier.padding(horizontal = getSdp(6)),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        ProvideTextStyle(
                            value = LocalTextStyle.current.copy(
                                color = Color.Red,
                                fontSize = 11.sp,
                            )
                        ) {
                            error()
                        }
                    }
                }
            }
        }
    )
}

/**
 * Lays out one text field's row: leading icon, prefix, then the input and suffix, then the
 * trailing icon. The input takes weight 1f, so it fills whatever width the other slots leave.
 */
@Composable
private fun MyTextFieldNewContent(
    paddingValue: PaddingValues,
    leadingIcon: @Composable () -> Unit,
    prefix: @Composable () -> Unit,
    textAlign: TextAlign,
    suffix: @Composable () -> Unit,
    trailingIcon: @Composable () -> Unit,
    innerTextField: @Composable () -> Unit,
    value: String,
    textStyle: TextStyle,
    placeHolder: @Composable () -> Unit
) {
    Row(
        modifier = Modifier.padding(paddingValue),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Input area: shows the placeholder behind the text while the value is empty
        val input: @Composable () -> Unit = {
            Box(modifier = Modifier.weight(1f)) {
                // The placeholder is composed only while the value is empty. It is placed in the
                // same Box before innerTextField, so the inner text is drawn over it.
                if (value.isEmpty()) {
                    ProvideTextStyle(value = textStyle) {
                        placeHolder()
                    }
                }
                innerTextField()
            }
        }

        leadingIcon()
        prefix()
        // With TextAlign.End the suffix is placed before the input. Every other alignment,
        // including Start, puts it after. For example, an End-aligned field with a unit suffix
        // shows the unit on the left of the typed text.
        when (textAlign) {
            TextAlign.End -> {
                suffix()
                input()
            }
            else -> {
                input()
                suffix()
            }
        }
        // The trailing icon is always last, so clickable trailing content, such as the
        // country-code selector or the masking toggles, sits at the far end of the row.
        trailingIcon()
    }
}
