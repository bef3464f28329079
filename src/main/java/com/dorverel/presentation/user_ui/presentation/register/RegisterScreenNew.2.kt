package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.dorverel.presentation.user_ui.presentation.login.Circle
import com.dorverel.util.getActivity
import com.dorverel.util.getAndroidId
import com.dorverel.util.sendToDorverelWhatsApp

// Registration form: header, name, email, phone and password fields, photo, gender,
// birthdate with its date picker dialog, and the register button.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RegisterContentDetails(state: RegisterUiState, onEvent: (RegisterUiEvents) -> Unit){
    // The picker state is remembered outside the dialog's if-block, so the date last highlighted
    // survives closing and reopening the dialog. It opens on the current time, and which days can
    // be picked is left to PastOrPresentSelectableDates.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = System.currentTimeMillis(),
        selectableDates = PastOrPresentSelectableDates
    )

    val focusManager = LocalFocusManager.current

    // imePadding comes before verticalScroll so the scroll area shrinks above the keyboard rather
    // than being covered by it. pointerInput is keyed on Unit, so the tap detector is set up once
    // and is not restarted on recomposition.
    val modifierMain = Modifier
        .imePadding()
        .verticalScroll(rememberScrollState())
        .fillMaxSize()
        .padding(top = 16.dp)
        .pointerInput(Unit) {
            // Tapping any empty part of the form clears focus, which also hides the keyboard.
            // Children that consume their own taps, such as fields and buttons, do not reach this
            // handler.
            detectTapGestures(onTap = { focusManager.clearFocus() })
        }

    Column(modifier = modifierMain) {

        // The context is read here in composable scope because the WhatsApp and register click
        // lambdas cannot read LocalContext themselves.
        val context = LocalContext.current

        Row(
            Modifier
                .padding(getSdp(16))
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically){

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

            // This spacer and the one after the title have equal weights, so they share the
            // leftover width evenly around the title. Because the side items are 40dp and 50dp
            // wide, the title sits slightly off true center.
            Spacer(modifier = Modifier.weight(1f))

            val family = FontFamily(
                Font(com.dorverel.R.font.bahij_bold)
            )

            Text(
                text = stringResource(com.dorverel.R.string.register_new_account),
                color = Color.Black,
                fontSize = 22.sp,
                fontFamily = family
            )

            Spacer(modifier = Modifier.weight(1f))

            // Box stacks its children in order, so the Circle is drawn first and the WhatsApp
            // image sits on top of it. Only the image is clickable.
            Box(contentAlignment = Alignment.TopStart){
                Circle(
                    modifier = Modifier.size(50.dp)
                )
                Image(painter = painterResource(id = com.dorverel.R.drawable.ic_whats_app_yellow),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(bottom = getSdp(8))
                        .align(Alignment.Center)
                        .clickable {
                            sendToDorverelWhatsApp(context)
                        }
                )
            }
        }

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
            // Both name fields use a weight of 0.5, so they split the row width evenly. Padding
            // comes before shadow, so the shadow follows the padded bounds rather than the full
            // slot.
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
                    autoCorrect = false,
                    keyboardType = KeyboardType.Text
                ),
                label = {
                    UiText(
                        text = stringResource(com.dorverel.R.string.first_name),
                        modifier = Modifier,
                        color = Color(0xFF171725),
                        fontWeight = FontWeight.Normal
                    )
                },
                placeholder = {
                    UiText(
                        text = stringResource(com.dorverel.R.string.first_name),
                        modifier = Modifier,
                        color = Color(0xFF171725),
                        fontWeight = FontWeight.Normal
                    )
                },
                isError = state.firstName.isError
            )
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
                    autoCorrect = false,
                    keyboardType = KeyboardType.Text
                ),
                label = {
                    UiText(
                        text = stringResource(com.dorverel.R.string.last_name),
                        modifier = Modifier,
                        color = Color(0xFF171725),
                        fontWeight = FontWeight.Normal
                    )
                },
                placeholder = {
                    UiText(
                        text = stringResource(com.dorverel.R.string.last_name),
                        modifier = Modifier,
                        color = Color(0xFF171725),
                        fontWeight = FontWeight.Normal
                    )
                },
                isError = state.lastName.isError
            )
        }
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
                autoCorrect = false,
                keyboardType = KeyboardType.Email
            ),
            label = {
                UiText(
                    text = stringResource(com.dorverel.R.string.enter_email),
                    modifier = Modifier,
                    color = Color(0xFF171725),
                    fontWeight = FontWeight.Normal
                )
            },
            placeholder = {
                UiText(
                    text = stringResource(com.dorverel.R.string.enter_email),
                    modifier = Modifier,
                    color = Color(0xFF171725),
                    fontWeight = FontWeight.Normal
                )
            },
            isError = state.email.isError
        )
        // The phone and password fields receive the whole UI state and pass their events straight
        // through to onEvent.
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

        Row(modifier = Modifier
            .fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ){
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

        PhotoFieldNew(
            modifier = Modifier.padding(
                top = MEDIUM_MARGIN,
                start = LARGE_MARGIN,
                end = LARGE_MARGIN
            )
        ) { onEvent(it) }

        // The photo preview appears only once userImage holds a value. The else branch's Spacer
        // has no size, so nothing takes its place.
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
            Spacer(modifier = Modifier)
        }

        // After forwarding the gender event, focus is cleared so that a keyboard left open by an
        // earlier field closes once a choice is made.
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

        // This field is read-only and ignores typed changes, so the birthdate changes only through
        // the picker. Its error shows only once the field is dirty, which keeps an untouched
        // birthdate from appearing red when the form first opens.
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
                    fontWeight = FontWeight.Normal
                )
            },
            placeholder = {
                UiText(
                    text = stringResource(com.dorverel.R.string.select_birthdate),
                    modifier = Modifier,
                    color = Color.Gray,
                    fontWeight = FontWeight.Normal,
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
                    Icon(
                        imageVector = Icons.Outlined.CalendarToday,
                        contentDescription = null,
                        tint = Color.DarkGray,
                    )
                }
            },
        )

        // When the register state has an error but the message is null, an empty string is shown
        // instead.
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

        // The dialog exists only while showDatePicker.second is true. Every closing path (dismiss,
        // cancel) sends a new Pair that keeps first unchanged and sets second to false. Confirming
        // is handed to datePickerConfirmAction along with the picker state and the current UI
        // state.
        if (state.showDatePicker.second) {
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
                        text = stringResource(id = com.dorverel.R.string.select_date),
                        style = DorverelButtonStyle.Secondary,
                        onClick = { datePickerConfirmAction(datePickerState, onEvent, state) }
                    )
                },
                dismissButton = {
                    DorverelActionButton(
                        text = stringResource(id = com.dorverel.R.string.cancel),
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

        // The button's isLoading gets the negation of registerState.isLoading, so the two flags
        // always hold opposite values.
        MyButtonNew(
            modifier = Modifier
                .fillMaxWidth()
                .padding(LARGE_MARGIN),
            isLoading = !state.registerState.isLoading,
            text = stringResource(id = com.dorverel.R.string.register),
            onClickAction = {
                val activity = getActivity(context)
                var androidId = activity?.let {
                    // If no activity is found or getAndroidId returns null, the id falls back to
                    // an empty string, so Register always receives a non-null value.
                    getAndroidId(activity = it)
                }
                if (androidId == null) androidId = ""
                onEvent(RegisterUiEvents.Register(androidId))
            }
        )
    }
}
