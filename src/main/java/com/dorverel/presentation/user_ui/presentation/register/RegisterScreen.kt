/*
 * Builds the Jetpack Compose pieces of a registration screen: RegisterScreen draws MainContent
 * from a RegisterScreenUiState and a RegisterScreenDelegate, and lays a dimmed loading overlay
 * over it while formState is Fetching. The rest are reusable widgets: an action button coloured by
 * DorverelButtonStyle, a dropdown field whose open flag lives in remembered state, photo pickers
 * that use the system visual media picker and copy the chosen Uri into a File through FileUtils,
 * and text fields built on BasicTextField with their own decoration. User input leaves through
 * callbacks: PhotoField hands the file to delegate.onPhotoChange and the text fields call
 * onValueChange. PersonalPhoto instead keeps its picked file only in its own remembered state. Two
 * small helpers write a value into a MutableState.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dorverel.presentation.compose.ui.shared.FormState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.LoadingScreen
import com.dorverel.presentation.compose.ui.shared.DorverelTextField
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.theme.darkGray
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.compose.ui.theme.secondary
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.presentation.compose.ui.theme.BackgroundGray
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.dorverel.util.FileUtils
import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import java.io.File
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import com.dorverel.presentation.merchant_ui.presentation.add_new_offer.DateFields

/**
 * The overlay is composed after MainContent inside the same Surface, so it is drawn on top of the
 * form while Fetching. Success and every other state add nothing, leaving only the form visible.
 */
@Composable
fun RegisterScreen(
    uiState: RegisterScreenUiState,
    delegate: RegisterScreenDelegate
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        content = {
            MainContent(
                uiState = uiState,
                delegate = delegate,
            )
            when (uiState.formState) {
                // Dimmed overlay shown while the form is being submitted
                FormState.Fetching -> {
                    // Black at alpha 0.5 darkens the form but keeps it visible beneath the centred
                    // loader.
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = Color.Black.copy(alpha = 0.5F),
                        content = {
                            LoadingScreen(Modifier)
                        }
                    )
                }
                is FormState.Success<*> -> {
                }
                else -> {
                }
            }
        }
    )
}

/**
 * Only the colour and modifier vary; the style is fixed at 14sp, weight 500, the bahij_bold font
 * and a 30sp line height.
 */
@Composable
fun TextUiState(text: String, color: Color, modifier: Modifier) {
    Text(
        text = text, modifier = modifier,
        style = TextStyle(
            color = color,
            fontSize = 14.sp,
            fontWeight = FontWeight(500),
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            lineHeight = 30.sp,
        ),
    )
}
/**
 * When isBusy is true, the whole button is replaced by a full-width LoadingScreen 50dp tall, so
 * onClick cannot fire until isBusy turns false. Otherwise a 52dp Button is drawn, with its colours
 * chosen from colorStyle.
 */
@Composable
fun DorverelActionButton(
    modifier: Modifier = Modifier,
    colorStyle: DorverelButtonStyle = DorverelButtonStyle.White,
    enabled: Boolean = true,
    title: String, isBusy: Boolean = false,
    onClick: () -> Unit,

    ) {
    if (isBusy) LoadingScreen(modifier.fillMaxWidth().height(50.dp)) else {
        // Both when expressions list every DorverelButtonStyle with no else, so a new style will not
        // compile until it is handled here.
        val textColor = when (colorStyle) {
            DorverelButtonStyle.White -> secondary
            DorverelButtonStyle.Primary -> Color.White
            DorverelButtonStyle.Secondary -> Color.White
            // These colours only apply while enabled is true. With enabled false, the Button uses
            // the disabled colours of buttonColors, which are left at their defaults.
            DorverelButtonStyle.Disabled -> darkGray
        }
        val backgroundColor = when (colorStyle) {
            DorverelButtonStyle.White -> Color.White
            DorverelButtonStyle.Primary -> primary
            DorverelButtonStyle.Secondary -> secondary

            DorverelButtonStyle.Disabled -> darkGray
        }
        Button(
            onClick = onClick,
            modifier = modifier.height(52.dp),
            enabled = enabled,
            shape = RoundedCornerShape(5.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = backgroundColor, contentColor = textColor
            ),
            elevation = ButtonDefaults.buttonElevation(
                defaultElevation = 4.dp,
            )
        ) {
            // The explicit fontFamily and fontSize override those from titleMedium, so every title
            // is 18sp bahij_bold whatever the theme says.
            Text(
                text = title,
                style = MaterialTheme.typography.titleMedium,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                fontSize = 18.sp
            )
        }
    }
}

@Preview(showSystemUi = true)
@Composable
fun ShowRegisterScreen() {
}
@Preview
@Composable
fun ShowDorverelTextField() {
    // onValueChange does nothing and value is fixed, so typing in the preview never changes the
    // shown text.
    DorverelTextField(
        value = "TestValue",
        onValueChange = {},
        placeHolder = { LabelText(text = "Entre TextValue") }
    )
}

/**
 * The label always shows defaultValue; nothing here changes it when an option is picked. The
 * delegate and both option strings are passed straight to DropDownMenuContent. maxWidth is a
 * fraction of the available width, so 0.5f gives half the width, and the box is 55dp tall.
 */
@Composable
fun DropDownMenu(
    delegate: RegisterScreenDelegate,
    modifier: Modifier,
    defaultValue: String,
    firstOption: String,
    secondOption: String,
    maxWidth: Float,
    uiState: RegisterScreenUiState
) {
    // Each DropDownMenu keeps its own open flag, which survives recomposition but resets to closed
    // if the composable leaves the composition.
    var expanded by remember { mutableStateOf(false) }
    ConstraintLayout(modifier = modifier.clickable {
        expanded = true
    }
        .fillMaxWidth(maxWidth).height(55.dp)
        .border(1.dp, Color.Gray, RoundedCornerShape(5.dp))) {
        // The label is constrained only by its end, tied to the icon's start. The icon's
        // constraint block is empty.
        val (btnDropDown, tvGender) = createRefs()
        this.apply {

            Text(
                defaultValue,
                modifier = Modifier.constrainAs(tvGender)
                { end.linkTo(btnDropDown.start) }
                    .clickable {
                        expanded = true
                    },
                color = Color.Gray,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            // The icon toggles rather than only opening, so a second tap on it closes the menu,
            // while taps on the box or the label only open it.
            IconButton(onClick = {
                expanded = !expanded
            }, modifier = Modifier.constrainAs(btnDropDown) {},
                content = {
                    Icon(
                        painterResource(id = R.drawable.ic_drop_down),
                        contentDescription = "Drop Down Arrow"
                    )
                }
            )

            // The menu shows as a popup while expanded is true, and onDismissRequest resets it
            // when the user taps outside or presses back.
            DropdownMenu(
                modifier = Modifier.background(BackgroundGray),
                expanded = expanded,
                onDismissRequest = {
                    expanded = false
                }
            ) {

                // The trailing lambda is the only other way the menu closes, so
                // DropDownMenuContent must call it after a choice for the menu to collapse.
                DropDownMenuContent(firstOption, delegate, secondOption) { expanded = false }
            }
        }

    }
}

/**
 * The launcher is remembered, so the same registration survives recomposition. The picker returns
 * a null Uri when cancelled, and FileUtils may also return null. The delegate is called only when
 * both steps give a value, so a failed pick is dropped without notice.
 */
@Composable
fun PhotoField(uiState: RegisterScreenUiState, delegate: RegisterScreenDelegate, modifier: Modifier) {
  // The context is read during composition and captured for later use inside the picker callback.
  val context = LocalContext.current
  // Picked image is copied to a file and handed to the delegate
  val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
    if (uri != null) {
      FileUtils.convertUriImageToFile(context, uri)?.let { delegate.onPhotoChange(it) }
    }
  }
  Surface(
    modifier = modifier
      .fillMaxWidth()
      .height(52.dp),
    shape = RoundedCornerShape(5.dp),
    contentColor = Color.White,
    shadowElevation = 4.dp,
    border = BorderStroke(1.dp, Color.Gray)
  ) {
    // SpaceBetween pushes the label to the start and the add icon to the far end of the 52dp row.
    Row(
      modifier = Modifier
        .padding(8.dp)
        .fillMaxSize(),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically
    ) {

      Text(
        text = stringResource(R.string.personal_photo),
        color = Color.Gray,
        style = TextStyle(
          fontSize = 14.sp,
          fontWeight = FontWeight(500),
          fontFamily = FontFamily(Font(R.font.bahij_bold)),
          lineHeight = 20.sp,
        )
      )
      // ImageOnly limits the picker to images, so videos cannot be chosen here.
      IconButton(
        onClick = {
          launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        },
        modifier = Modifier.size(23.dp, 24.dp)
      ) {
        Icon(imageVector = Icons.Filled.Add, contentDescription = null)
      }
    }
  }
}

/** Background of Screen */
@Composable
fun BackgroundWhatsApp(
    modifier: Modifier = Modifier,
    @DrawableRes color: Int = R.drawable.ic_white_circle
) {
    // The color parameter takes a drawable resource id, and the image is painted with no
    // contentDescription, so screen readers skip it.
    Image(
        painter = painterResource(color),
        contentDescription = null,
        modifier = modifier
    )

}

@SuppressLint("ComposableNaming")
@Composable
fun UserNameTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    @StringRes resource: Int = 0
) {

    // The text is held in local state seeded from value only at first composition. Because
    // remember has no key, a later change to value from the caller does not reach the field. Each
    // edit updates this copy and then forwards it to onValueChange.
    var state by remember { mutableStateOf(value) }
    //Surface
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(55.dp),
        shape = RoundedCornerShape(5.dp),
        border = BorderStroke(1.dp, color = Color.gray_0d7)
    ) {
        // A resource of 0 acts as no hint, since Android resource ids are never zero.
        BasicTextField(
            value = state,
            onValueChange = {
                state = it
                onValueChange(it)
            },

            decorationBox = {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The hint shows only when a resource is given and the text is empty or only
                    // whitespace. Text with spaces around it still hides the hint.
                    if (resource != 0 && state.trim().isBlank()) {
                        Text(
                            text = stringResource(resource),
                            style = MaterialTheme.typography.bodyMedium.copy(color = Color.gray_0d7),
                            modifier = Modifier.padding(horizontal = 16.dp),
                            fontFamily = aileron,
                        )
                    }
                    // The inner field is placed after the hint in the same Box, so typed text and
                    // the cursor are drawn over the hint.
                    it()
                }

            },
            cursorBrush = SolidColor(OrangeLight),
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 16.dp)
                .fillMaxWidth(),
            textStyle = TextStyle(fontFamily = FontFamily(Font(R.font.bahij_bold)), fontSize = 16.sp),
        )
    }
}

@Preview(
    showBackground = true
)
@Composable
fun BackgroundWhatsAppPreview() {
    // Renders the default white circle drawable at 200dp square.
    BackgroundWhatsApp(modifier = Modifier.size( 200.dp))
}

/**
 * The picked file stays in local remembered state and is not passed to any caller. Each new pick
 * replaces it, and a cancelled or failed pick leaves the previous file in place.
 */
@Composable
fun PersonalPhoto(
    modifier: Modifier
) {
    // Null means nothing has been picked yet, and the label at the row start depends on this.
    val firstImage = remember { mutableStateOf<File?>(null) }

    val context = LocalContext.current
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia(),
        onResult = {
            if (it != null) {
                // If FileUtils gives null, the state is not touched, so an earlier file and the
                // uploaded label remain.
                FileUtils.convertUriImageToFile(context, it)?.let { file -> firstImage.value = file }
            }
        }
    )

    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(55.dp),
        shape = RoundedCornerShape(5.dp),
        border = BorderStroke(1.dp, color = Color.gray_0d7)
    ) {
        Row(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Example: before any pick the row reads the personal_photo string, and after a
            // successful pick it reads photo_uploaded.
            val text = if(firstImage.value != null)  stringResource(R.string.photo_uploaded) else stringResource(id = R.string.personal_photo)
            Text(
                text = text,
                color = Color.gray_0d7,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            IconButton(
                onClick = {
                   launcher.launch(
                       PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                   )
                },
                modifier = Modifier.size(23.dp, 24.dp),
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_personal_photo),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(Color.gray_0d7)
                )
            }
        }
    }
}

/**
 * A controlled field: it shows value, and each edit only goes to onValueChange, so the caller must
 * feed the new text back in or typing has no effect. The decoration stacks an optional label, a
 * bordered row holding icons, prefix, input and suffix, and an error line shown only when isError
 * is true.
 */
@Composable
fun MyTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    paddingValue: PaddingValues = PaddingValues(12.dp),
    placeHolder: @Composable () -> Unit = { LabelText(text = "Enter text here") },
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    prefix: @Composable () -> Unit = { },
    suffix: @Composable () -> Unit = { },
    leadingIcon: @Composable (() -> Unit)? = { },
    trailingIcon: @Composable (() -> Unit)? = { },
    isError: Boolean = false,
    textAlign: TextAlign = TextAlign.Start,
    keyboardType: KeyboardType = KeyboardType.Text,
    placeHolderAsLabel: Boolean = false,
    error: @Composable () -> Unit = { LabelText(text = "") }
){
    // maxLines defaults from singleLine, giving 1 for a single line and Int.MAX_VALUE otherwise.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle.copy(
            color = if (isError) Color.Red else Color.Gray,
            textAlign = textAlign,
        ),
        keyboardOptions = if (keyboardType != KeyboardType.Text) keyboardOptions.copy(keyboardType = keyboardType) else keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,

        decorationBox = @Composable { innerTextField ->

            val border = if (isError) BorderStroke(
                width = 1.dp,
                color = Color.Red
            ) else BorderStroke(
                width = 1.dp,
                color = Color.Gray
            )

            Column(
                modifier = Modifier.wrapContentHeight(),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {

                // With placeHolderAsLabel set, the placeholder is drawn above the box. It is also
                // still drawn inside while value is empty, since that check does not look at this
                // flag.
                if (placeHolderAsLabel){
                    placeHolder()
                }
                Surface(
                    shape = RoundedCornerShape(5.dp), color = Color.White,
                    contentColor = if (isError) Color.Red else Color.Gray,
                    border = border,
                    shadowElevation = 4.dp
                ) {
                    Row(
                        modifier = Modifier.padding(paddingValue),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A null leadingIcon or trailingIcon is skipped, and the default empty
                        // lambdas draw nothing.
                        leadingIcon?.invoke()
                        prefix()
                        // weight(1f) lets the input take all width left after the icons, prefix
                        // and suffix.
                        Box(modifier = Modifier.weight(1f)) {
                            // Placeholder is drawn under the input while nothing is typed
                            if (value.isEmpty()) {
                                // The placeholder gets the field's textStyle and alignment, so
                                // Text inside it that reads LocalTextStyle lines up with the typed
                                // text.
                                ProvideTextStyle(value = textStyle.copy(textAlign = textAlign)) {
                                    placeHolder()
                                }
                            }
                            innerTextField()
                        }
                        suffix()
                        trailingIcon?.invoke()
                    }
                }

                // The error row appears only when isError is true, and its content inherits red
                // 11sp text through LocalTextStyle.
                if (isError) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        ProvideTextStyle(
                            value = LocalTextStyle.current.copy(
                                color = Color.Red, fontSize = 11.sp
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
 * The whole pair is replaced in one write, and composables that read this state recompose with the
 * new value.
 */
internal fun updateDateFieldsState(
    state: MutableState<Pair<DateFields, Boolean>>,
    pair: Pair<DateFields, Boolean>
) {
    state.value = pair
}

/**
 * Takes state of non-null File, so it cannot clear a photo back to empty.
 */
private fun updatePersonalPhotoState(state: MutableState<File>, file: File) {
    state.value = file
}
