/*
 * Renders the merchant form for adding a delivery person. It shows a profile image picker, a place
 * dropdown, a phone field with a country-code prefix, first and last name, password and
 * confirmation fields, and an add button. The screen composable gets its state and event handler
 * from a Hilt view model and passes them to a stateless content composable. That composable hands
 * the same state and callback to one composable per section. No section holds form data of its
 * own: each reads a field of AddDeliveryFormState and reports user actions as AddDeliveryFormEvent
 * values, so every visible change must come back through a new state. One-off effects from the
 * view model's effect flow are handled apart from rendering by EffectHandler.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_delivery_form

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.Loading
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.shared.DorverelTextField
import com.dorverel.presentation.compose.ui.theme.customRed
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.util.EffectHandler

/**
 * Binds the view model to the UI. The default argument resolves the view model with hiltViewModel,
 * and a caller may pass its own instance instead.
 */
@Composable
fun AddDeliveryFormScreen(
    model: AddDeliveryFormViewModel = hiltViewModel()
) {
    // The state is read here and passed down unchanged, so no child composable touches the view
    // model directly.
    val state = model.state

    // Effects from model.effectFlow go to AddDeliveryFormEffectHandler through EffectHandler, so
    // one-time actions stay separate from the state that is drawn.
    EffectHandler(model.effectFlow, AddDeliveryFormEffectHandler)
    // Passing the bound reference model::onEvent keeps AddDeliveryFormContent free of the view
    // model. The preview at the end of the file relies on this to render it with a no-op callback.
    AddDeliveryFormContent(state, model::onEvent)

}


/**
 * Stateless form body: everything it draws comes from state, and every interaction leaves through
 * onEvent, so it can be rendered with any state value.
 */
@Composable
fun AddDeliveryFormContent(
    state: AddDeliveryFormState,
    onEvent: (AddDeliveryFormEvent) -> Unit
) {

    // rememberScrollState keeps the scroll offset across recompositions, so each state change made
    // while typing does not send the form back to the top.
    val scrollState = rememberScrollState()

    // The outer column fills the screen and scrolls vertically. The fields and the button stay
    // reachable on short screens or with the keyboard open, and the header scrolls away with the
    // form instead of staying pinned.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {

        AddDeliveryTopHeader(onEvent)

        // This inner column adds 16dp side padding only to the form sections. The header keeps its
        // own 16dp padding from its Row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {

            DeliveryImage(state, onEvent)

            PlacesDropDownMenu(state, onEvent)

            PhoneTextFiled(state, onEvent)

            NameTextFiled(state, onEvent)

            PasswordFiled(state, onEvent)

            ConfirmPasswordFiled(state, onEvent)

            // The add button is disabled whenever isFormLoading is true, so it cannot send another
            // OnClickAddDelivery while the state reports loading.
            DorverelActionButton(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.add),
                colorStyle = DorverelButtonStyle.Primary,
                enabled = !state.isFormLoading,
            ) {
                // The click only sends the event. Validation and submission belong to the onEvent
                // handler, which reports problems back through isFormError and formErrorMessage.
                onEvent(AddDeliveryFormEvent.OnClickAddDelivery)
            }


            // Visibility depends on isFormError alone. If the flag is true while formErrorMessage
            // is null, an empty text line is animated in.
            AnimatedVisibility(visible = state.isFormError) {
                UiText(
                    text = state.formErrorMessage ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    color = customRed,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_plain))
                )
            }

            // This spacer adds 16dp below the last item, on top of the 16dp spacedBy gap, so the
            // content does not end flush with the bottom of the scroll area.
            Spacer(modifier = Modifier.height(16.dp))
        }

    }


    // Loading is emitted after the scrollable column rather than inside it, so it is not part of
    // the scrolled content. It is driven by the same isFormLoading flag that disables the add
    // button.
    Loading(state.isFormLoading)

}

/**
 * Header row with a back control on the start side and the screen title filling the rest of the
 * row.
 */
@Composable
fun AddDeliveryTopHeader(onEvent: (AddDeliveryFormEvent) -> Unit) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The whole card is the back control: a tap anywhere on it sends OnClickBack. Its icon is
        // the down arrow rotated 90 degrees clockwise, so it points left, and the 4dp elevation
        // sets it apart from the white row.
        Card(
            onClick = { onEvent(AddDeliveryFormEvent.OnClickBack) },
            colors = CardDefaults.cardColors(
                containerColor = Color.White
            ),
            elevation = CardDefaults.cardElevation(4.dp),
            content = {
                Icon(
                    Icons.Default.KeyboardArrowDown,
                    "back",
                    modifier = Modifier
                        .padding(6.dp)
                        .rotate(90f)
                )
            }
        )

        // fillMaxWidth takes only the width left after the card. The title is therefore centred in
        // the space to the right of the back card, not across the whole row.
        UiText(
            text = stringResource(R.string.add_delivery),
            modifier = Modifier.fillMaxWidth(),
            color = primary,
            fontSize = 20.sp,
            textAlign = TextAlign.Center
        )

    }

}

/**
 * Circular 100dp avatar that opens the system photo picker when tapped and reports the chosen
 * image as OnSelectImage.
 */
@Composable
fun DeliveryImage(
    state: AddDeliveryFormState,
    onEvent: (AddDeliveryFormEvent) -> Unit
) {

    // The launcher is registered during composition by rememberLauncherForActivityResult. The
    // picker returns null when the user backs out without choosing, and in that case no event is
    // sent, so the current image stays.
    val imagePickerLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        uri?.let {
            onEvent(AddDeliveryFormEvent.OnSelectImage(it))
        }
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null selectedImage shows the bundled placeholder. Any non-null value is handed to
        // AsyncImage, which loads it asynchronously.
        if (state.selectedImage != null) {
            // Both branches use the same 100dp size and circle clip, so the layout does not shift
            // when an image is first chosen. Crop fills the circle without distortion and trims
            // whatever falls outside it.
            AsyncImage(
                model = state.selectedImage,
                contentDescription = "delivery image",
                modifier = Modifier
                    .size(100.dp)
                    .clip(CircleShape)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // indication = null removes the ripple on tap. ImageOnly limits the picker
                        // to still images, so videos cannot be selected.
                        imagePickerLauncher.launch(
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        )
                    },
                contentScale = ContentScale.Crop
            )
        } else {
            // FillBounds stretches the placeholder drawable to the full 100dp square before it is
            // clipped to the circle. Tapping it launches the same image-only picker as the loaded
            // image does.
            Image(
                painter = painterResource(R.drawable.no_profile_picture),
                contentDescription = "delivery image",
                modifier = Modifier
                    .size(100.dp)
                    .clip(CircleShape)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        imagePickerLauncher.launch(
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        )
                    },
                contentScale = ContentScale.FillBounds
            )
        }
    }

}

/**
 * Place selector: a button shows the current choice, and a menu lists state.places. Opening,
 * closing and selecting are all round trips through onEvent.
 */
@Composable
fun PlacesDropDownMenu(
    state: AddDeliveryFormState,
    onEvent: (AddDeliveryFormEvent) -> Unit
) {

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {


        // The button only asks for the menu. It appears only once the state comes back with
        // isDropDownMenuExpanded set to true.
        OutlinedButton(
            shape = RoundedCornerShape(12.dp),
            onClick = {
                onEvent(AddDeliveryFormEvent.OnClickDropDownMenu)
            },
            modifier = Modifier
                .fillMaxWidth(),
            colors = ButtonDefaults.outlinedButtonColors(
                containerColor = Color.White,
                contentColor = primary
            ),
            border = BorderStroke(width = 1.dp, primary),
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {


                // The fallback string shows when no place is selected. It also shows when the
                // selected place has a null title, because both cases reach the elvis operator as
                // null.
                UiText(
                    text = state.selectedPlaceForDropDownMenu?.title
                        ?: stringResource(R.string.there_are_no_branches_yet),
                    color = primary,
                    fontSize = 14.sp
                )

                Icon(
                    imageVector = Icons.Default.KeyboardArrowDown,
                    contentDescription = "arrow down"
                )

            }

        }

        // expanded is fully driven by state. A tap outside the menu or a back press sends
        // OnDismissDropDownMenu, and the menu stays open until the state clears the flag. The menu
        // is 80 percent of the available width.
        DropdownMenu(
            expanded = state.isDropDownMenuExpanded,
            onDismissRequest = { onEvent(AddDeliveryFormEvent.OnDismissDropDownMenu) },
            modifier = Modifier.fillMaxWidth(0.8f),
            containerColor = Color.White
        ) {


            // An empty places list opens an empty menu. Each title is shown in a disabled,
            // multi-line DorverelTextField. Typing into it is ignored because onValueChange does
            // nothing, and a null title shows as an empty field.
            state.places.forEach {
                // A click sends the whole place object, not only its title. Closing the menu after
                // a selection is left to the event handler.
                DropdownMenuItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White),
                    text = {

                        DorverelTextField(
                            modifier = Modifier
                                .fillMaxWidth(),
                            value = it.title ?: "",
                            onValueChange = { },
                            singleLine = false,
                            enabled = false,
                            textStyle = TextStyle(
                                color = primary,
                                fontSize = 14.sp,
                                fontFamily = FontFamily(Font(R.font.bahij_plain))
                            ),
                            keyboardOptions = KeyboardOptions(
                                autoCorrectEnabled = false,
                                capitalization = KeyboardCapitalization.None,
                                keyboardType = KeyboardType.Text
                            )
                        )

                    },
                    onClick = {
                        onEvent(
                            AddDeliveryFormEvent.OnSelectPlaceInDropDownMenu(
                                it
                            )
                        )
                    }
                )
            }

        }
    }
}

/**
 * Phone input whose leading area shows the selected country calling code and switches it when
 * tapped.
 */
@Composable
fun PhoneTextFiled(
    state: AddDeliveryFormState,
    onEvent: (AddDeliveryFormEvent) -> Unit
) {


    // state.phone.value is a Pair, and only its second component is shown and edited here.
    // OnPhoneChange carries only the typed text, so the first component is maintained by the event
    // handler. The phone keyboard type changes only which keyboard appears; it does not filter the
    // input.
    DorverelTextField(
        modifier = Modifier.fillMaxWidth(),
        value = state.phone.value.second,
        onValueChange = {
            onEvent(
                AddDeliveryFormEvent.OnPhoneChange(it)
            )
        },
        placeHolder = {
            UiText(
                text = stringResource(R.string.phone_example),
                color = primary,
                fontSize = 14.sp
            )
        },
        textStyle = TextStyle(
            color = primary,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        ),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone
        ),
        isError = state.phone.isError,
        leadingIcon = {
            Row(
                modifier = Modifier
                    .width(62.dp)
                    .clickable {
                        // The whole 62dp prefix area is clickable. It sends OnChangeCountryCode
                        // with no value, so which code follows is decided outside this composable.
                        onEvent(AddDeliveryFormEvent.OnChangeCountryCode)
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // isNumberSaudi selects the shown prefix: true shows "+966" and false shows "+20".
                // The prefix is display only and is not part of the field's text value.
                UiText(
                    text = if (state.isNumberSaudi) "+966" else "+20",
                    color = primary,
                    fontSize = 14.sp
                )

                Icon(
                    imageVector = Icons.Filled.ArrowDropDown,
                    contentDescription = "",
                    tint = primary
                )

            }
        },
        placeHolderAsLabel = true
    )

}

/**
 * First and last name fields placed side by side in one row.
 */
@Composable
fun NameTextFiled(
    state: AddDeliveryFormState,
    onEvent: (AddDeliveryFormEvent) -> Unit
) {

    // Alignment.Top keeps both fields aligned along their tops even if one field becomes taller
    // than the other.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // Both fields carry weight(1f), so the row width is split evenly between the first and
        // last name.
        DorverelTextField(
            modifier = Modifier.weight(1f),
            value = state.firstName.value,
            onValueChange = {
                onEvent(
                    AddDeliveryFormEvent.OnFirstNameChange(it)
                )
            },
            placeHolder = {
                UiText(
                    text = stringResource(R.string.first_name),
                    color = primary,
                    fontSize = 14.sp
                )
            },
            textStyle = TextStyle(
                color = primary,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            ),
            keyboardOptions = KeyboardOptions(
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Text
            ),
            isError = state.firstName.isError,
            placeHolderAsLabel = true
        )


        // Mirrors the first name field but has its own value, its own OnLastNameChange event and
        // its own error flag.
        DorverelTextField(
            modifier = Modifier.weight(1f),
            value = state.lastName.value,
            onValueChange = {
                onEvent(
                    AddDeliveryFormEvent.OnLastNameChange(it)
                )
            },
            placeHolder = {
                UiText(
                    text = stringResource(R.string.last_name),
                    color = primary,
                    fontSize = 14.sp
                )
            },
            textStyle = TextStyle(
                color = primary,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            ),
            keyboardOptions = KeyboardOptions(
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Text
            ),
            isError = state.lastName.isError,
            placeHolderAsLabel = true
        )
    }

}

/**
 * Password field whose masking is controlled by the isPasswordMask flag in the state.
 */
@Composable
fun PasswordFiled(
    state: AddDeliveryFormState,
    onEvent: (AddDeliveryFormEvent) -> Unit
) {

    // visualTransformation changes only what is drawn. OnPasswordChange always receives the plain
    // typed text, whether the field is masked or not.
    DorverelTextField(
        modifier = Modifier.fillMaxWidth(),
        value = state.password.value,
        onValueChange = {
            onEvent(
                AddDeliveryFormEvent.OnPasswordChange(it)
            )
        },
        placeHolder = {
            UiText(
                text = stringResource(R.string.password),
                color = primary,
                fontSize = 14.sp
            )
        },
        textStyle = TextStyle(
            color = primary,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        ),
        keyboardOptions = KeyboardOptions(
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Password
        ),
        visualTransformation = if (state.isPasswordMask) PasswordVisualTransformation()
        else VisualTransformation.None,
        isError = state.password.isError,
        trailingIcon = {
            IconButton(
                onClick = {
                    onEvent(
                        AddDeliveryFormEvent.OnChangeVisibilityPassword
                    )
                },
                modifier = Modifier.size(18.dp),
                colors = IconButtonDefaults.iconButtonColors(
                    containerColor = Color.Transparent,
                    contentColor = primary
                )
            ) {
                // The trailing button toggles masking through OnChangeVisibilityPassword. The same
                // icon is drawn whether the field is masked or not.
                Icon(
                    Icons.Default.KeyboardArrowDown,
                    null
                )
            }
        },
        placeHolderAsLabel = true
    )

}

/**
 * Confirmation field that uses the same layout as PasswordFiled.
 */
@Composable
fun ConfirmPasswordFiled(
    state: AddDeliveryFormState,
    onEvent: (AddDeliveryFormEvent) -> Unit
) {

    // Uses its own flag, isConfirmPasswordMask, and its own toggle event, so each password field
    // is revealed independently of the other. Its own error flag, passwordConfirmation.isError,
    // drives its error styling.
    DorverelTextField(
        modifier = Modifier.fillMaxWidth(),
        value = state.passwordConfirmation.value,
        onValueChange = {
            onEvent(
                AddDeliveryFormEvent.OnConfirmPasswordChange(it)
            )
        },
        placeHolder = {
            UiText(
                text = stringResource(R.string.confirm_password),
                color = primary,
                fontSize = 14.sp
            )
        },
        textStyle = TextStyle(
            color = primary,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        ),
        keyboardOptions = KeyboardOptions(
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Password
        ),
        visualTransformation = if (state.isConfirmPasswordMask) PasswordVisualTransformation()
        else VisualTransformation.None,
        isError = state.passwordConfirmation.isError,
        trailingIcon = {
            IconButton(
                onClick = {
                    onEvent(
                        AddDeliveryFormEvent.OnChangeVisibilityConfirmPassword
                    )
                },
                modifier = Modifier.size(18.dp),
                colors = IconButtonDefaults.iconButtonColors(
                    containerColor = Color.Transparent,
                    contentColor = primary
                )
            ) {
                Icon(
                    Icons.Default.KeyboardArrowDown,
                    null
                )
            }
        },
        placeHolderAsLabel = true
    )

}


/**
 * Design-time preview on a Pixel 4 frame with a white background.
 */
@Composable
@Preview(
    name = "English Screen",
    showSystemUi = true,
    device = Devices.PIXEL_4,
    showBackground = true,
    backgroundColor = 0xFFFFFF
)
private fun AddDeliveryFormScreenPreview() {

    // Renders the content with a default AddDeliveryFormState and a no-op onEvent, so taps in the
    // preview change nothing.
    AddDeliveryFormContent(
        state = AddDeliveryFormState(

        ),
        onEvent = {}
    )

}
