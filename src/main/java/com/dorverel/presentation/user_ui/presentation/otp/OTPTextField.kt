/*
 * Composables for entering a short numeric code, in three independent designs. OTPTextField and
 * OneTimePasswordView each use one BasicTextField whose decoration box ignores the inner field and
 * draws a row of cells from the current string. OTPTextFields and OTP use one OutlinedTextField
 * per character and move focus between them with FocusRequesters. OTPTextFields keeps the code in
 * its own remembered state. The other three only display a string they are given and report each
 * edit through a callback, so the caller must feed the new value back before the cells change.
 */
package com.dorverel.presentation.user_ui.presentation.otp

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusOrder
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Draws numDigits cells from value, with the cell at index value.length styled as focused. For
 * example, value "12" with 4 digits fills cells 0 and 1 and highlights cell 2. A full value
 * highlights no cell. Cells past value.length show an empty string.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun OTPTextField(
    value: String,
    modifier: Modifier = Modifier,
    onTextChanged: (String) -> Unit,
    numDigits: Int = 4,
    isMasked: Boolean = false,
    mask: (@Composable () -> Unit)? = null,
    digitContainerStyle: DigitContainerStyle = DigitContainerStyle.Underlined(),
    textStyle: TextStyle = MaterialTheme.typography.titleLarge.copy(
        fontSize = 28.sp,
    ),
    isError: Boolean = false
) {

    // Used below to drop focus once the code reaches numDigits characters.
    val focusManager = LocalFocusManager.current
    // Autofilled text is passed straight to onTextChanged, so it does not go through the numDigits
    // length check in onValueChange.
    val autofillNode = AutofillNode(
        onFill = {
            onTextChanged(it)
        },
        autofillTypes = listOf(AutofillType.SmsOtpCode)
    )
    // LocalAutofill can be null, in which case the ?.run in the focus handler makes no autofill
    // requests.
    val autofill = LocalAutofill.current
    val localTree = LocalAutofillTree.current
    // The node must be in the autofill tree, and have its boundingBox set by onGloballyPositioned
    // below, for the requests in onFocusChanged to refer to this field.
    localTree += autofillNode

    // Keeps the autofill node's bounds in window coordinates current on every layout. It requests
    // SMS-code autofill when the field gains focus and cancels the request when focus is lost.
    val modifier1 = modifier
        .fillMaxWidth()
        .onGloballyPositioned { autofillNode.boundingBox = it.boundsInWindow() }
        .onFocusChanged { focusState ->
            autofill?.run {
                if (focusState.isFocused) {
                    requestAutofillForNode(autofillNode)
                } else {
                    cancelAutofillForNode(autofillNode)
                }
            }
        }
    /**
     * Creating the BasicTextField separately and the decorationBox will
     * receive the different implementations of the OtpTextField.
     */
    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.NumberPassword,
        imeAction = ImeAction.Done,
    )
    /**
     * Used a Row and the composables underneath the row will wrap the size
     * according to their space.
     */
    val decorationBox = @Composable { _: @Composable () -> Unit ->
        Row(
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            /**
             * Looping through the digit number
             */
            repeat(numDigits) { index ->

                val digit = if (index >= value.length) "" else value[index].toString()
                // Only the first empty cell counts as focused, because its index equals the number
                // of characters entered.
                val isFocused = value.length == index

                // Each cell has weight 1 and sits between two 0.1 spacers, so with 4 digits the
                // row weights total 4.8. Each cell then gets 1/4.8 of the width, square via
                // aspectRatio, with a 0.2-share gap between neighbours.
                Spacer(modifier = Modifier.weight(0.1f))

                /**
                 * Drawing the different type of the decorated boxes
                 */
                when (digitContainerStyle) {
                    is DigitContainerStyle.Outlined -> OutlinedDigitContainer(
                        outlined = digitContainerStyle,
                        isMasked = isMasked,
                        isFocused = isFocused,
                        digit = digit,
                        textStyle = textStyle,
                        mask = mask,
                        isError = isError
                    )
                    is DigitContainerStyle.Underlined -> UnderlinedDigitContainer(
                        underlined = digitContainerStyle,
                        isMasked = isMasked,
                        isFocused = isFocused,
                        digit = digit,
                        textStyle = textStyle,
                        mask = mask,
                        isError = isError
                    )
                }

                Spacer(modifier = Modifier.weight(0.1f))
            }
        }
    }

    // Text longer than numDigits is not forwarded, so value stays unchanged. Any text of numDigits
    // or more clears focus, which also cancels autofill through onFocusChanged. With 4 digits,
    // typing the fourth digit forwards it and clears focus, and a fifth character is dropped.
    BasicTextField(
        value = value,
        onValueChange = {
            if (it.length <= numDigits) {
                /**
                 * Only forward the text while it doesn't exceed the limit
                 */
                onTextChanged(it)
            }
            if (it.length >= numDigits) {
                /**
                 * If the user types the digit in the last box then we will
                 * remove the focus
                 */
                focusManager.clearFocus()
            }
        },
        modifier = modifier1,
        /**
         *  The digits by default have this NumberPassword keyboard type.
         *  And we specify the IME action Done as for the Done button on the
         *  keyboard.
         */
        keyboardOptions = keyboardOptions,
        decorationBox = decorationBox,
    )
}

/**
 * Needs the RowScope receiver for weight(1f). Border color and width come from the outlined style
 * for the current focus and error flags, and animate over 200 ms whenever those flags change.
 */
@Composable
private fun RowScope.OutlinedDigitContainer(
    outlined: DigitContainerStyle.Outlined,
    isMasked: Boolean = true,
    isFocused: Boolean,
    digit: String,
    mask: (@Composable () -> Unit)? = null,
    textStyle: TextStyle,
    isError: Boolean = false
) {
    val borderColor by animateColorAsState(
        targetValue = outlined.borderColor(
            isFocused = isFocused, isError = isError
        ),
        animationSpec = tween(durationMillis = 200), label = "Border Color"
    )

    val borderWidth by animateDpAsState(
        targetValue = outlined.borderWidth(isFocused = isFocused),
        animationSpec = tween(durationMillis = 200), label = "BorderWidth"
    )
    // Clipping to the shape before drawing the border keeps content inside the rounded outline.
    // aspectRatio(1f) makes the weighted cell square.
    val modifier = Modifier
        .weight(1f)
        .aspectRatio(1f)
        .clip(outlined.shape)
        .border(
            width = borderWidth,
            color = borderColor,
            shape = outlined.shape
        )
    // Background and the 2 dp inset come after the border in the chain, so the content sits inside
    // the stroke.
    val modifier1 = modifier
        .background(
            color = outlined.containerColor,
            shape = outlined.shape
        )
        .padding(2.dp)
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier1,
    ) {
        // Masking applies only to non-blank digits, so empty cells still render the empty Text.
        // Without a custom mask, an 8 dp dot in the theme's onBackground color is shown.
        if (isMasked && digit.isNotBlank()) {
            mask?.invoke() ?: Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(8.dp)
                    .clip(shape = CircleShape)
                    .background(color = MaterialTheme.colorScheme.onBackground)
            )
        } else {
            // The Text fills the cell, and wrapContentHeight then centres its measured height
            // vertically.
            Text(
                text = digit,
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(bottom = 0.dp)
                    .wrapContentHeight(),
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = textStyle
            )
        }
    }
}

/**
 * Same layout and masking rules as the outlined cell, but with no clip or background. It draws
 * only a bottom line, whose color and width animate from the underlined style.
 */
@Composable
private fun RowScope.UnderlinedDigitContainer(
    underlined: DigitContainerStyle.Underlined,
    isMasked: Boolean = true,
    isFocused: Boolean,
    digit: String,
    mask: (@Composable () -> Unit)? = null,
    textStyle: TextStyle,
    isError: Boolean = false
) {
    val borderColor by animateColorAsState(
        targetValue = underlined.borderColor(
            isFocused = isFocused, isError = isError
        ),
        animationSpec = tween(durationMillis = 200), label = "Border Color"
    )

    val strokeWidth by animateDpAsState(
        targetValue = underlined.borderWidth(isFocused = isFocused),
        animationSpec = tween(durationMillis = 200), label = "BorderWidth"
    )
    val modifier = Modifier
        .weight(1f)
        .aspectRatio(1f)
        .drawBehind {
            // Both animated values are read inside the draw lambda, so each animation frame
            // redraws the line.
            val strokeWidthPx = strokeWidth.toPx()
            // The line runs along the bottom edge of the full cell, measured before the 2 dp
            // padding. The stroke is centred on that edge, so a 4 dp stroke extends 2 dp below the
            // cell.
            val verticalOffset = size.height
            drawLine(
                brush = SolidColor(borderColor),
                start = Offset(
                    x = 0f,
                    y = verticalOffset
                ),
                end = Offset(
                    x = size.width,
                    y = verticalOffset
                ),
                strokeWidth = strokeWidthPx
            )
        }
        .padding(2.dp)
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier,
    ) {
        if (isMasked && digit.isNotBlank()) {
            mask?.invoke() ?: Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(8.dp)
                    .clip(shape = CircleShape)
                    .background(color = MaterialTheme.colorScheme.onBackground)
            )
        } else {
            Text(
                text = digit,
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(bottom = 0.dp)
                    .wrapContentHeight(),
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = textStyle
            )
        }
    }
}

/**
 * Keeps the entered characters as a List<Char> in remembered state, indexed like the fields.
 * onFilled is called with the joined list when a character is appended in the last field.
 */
@Composable
fun OTPTextFields(
    modifier: Modifier = Modifier,
    length: Int,
    onFilled: (code: String) -> Unit
) {
    val code = remember { mutableStateOf<List<Char>>(emptyList()) }
    // Built once on first composition, one requester per field, and used both for focusOrder and
    // for moving focus after edits.
    val focusRequesters = remember { List(length) { FocusRequester() } }

    Row(
        modifier = Modifier
            .height(50.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Each field is a 50 dp square followed by a 15 dp spacer. A stored char that is not a
        // digit stays in code, but its field shows empty.
        for (index in 0 until length) {
            OutlinedTextField(
                modifier = Modifier
                    .width(50.dp)
                    .height(50.dp)
                    .focusOrder(focusRequesters[index]) {
                        // Moving focus forward goes to the next field. The last field has no next,
                        // so the default order applies there.
                        focusRequesters.getOrNull(index + 1)?.let { next = it }
                    },
                value = code.value.getOrNull(index)?.takeIf { it.isDigit() }?.toString()
                    ?: "",
                onValueChange = {
                    if (focusRequesters[index].freeFocus()) {
                        // Edits are made on a copy and then assigned back, so the state gets a new
                        // list and the row recomposes.
                        val chars = code.value.toMutableList()
                        if (it == "") {
                            /**
                             * Delete char
                             */
                            if (chars.size > index) {
                                // Removing shifts later chars left; for example, clearing field 1
                                // of "1234" gives "134". Focus then moves to the previous field,
                                // and nothing happens if that field held no char.
                                chars.removeAt(index)
                                code.value = chars
                                focusRequesters.getOrNull(index - 1)?.requestFocus()
                            }
                        } else {
                            /**
                             * Add char
                             */
                            if (code.value.size > index) {
                                // The field already has a char, so it is overwritten in place and
                                // focus stays where it is.
                                chars[index] = it.getOrNull(0) ?: ' '
                                code.value = chars
                                // no shift on replace
                            } else {
                                // requestFocus returns Unit, so the elvis branch runs only when
                                // getOrNull finds no next field. With length 4, appending from
                                // field 3 looks up index 4, finds nothing and calls onFilled with
                                // the joined code, for example "1234".
                                chars.add(it.getOrNull(0) ?: ' ')
                                code.value = chars
                                focusRequesters.getOrNull(index + 1)?.requestFocus()
                                    ?: onFilled.invoke(code.value.joinToString(separator = ""))
                            }
                        }
                    }
                },
                isError = false,

                textStyle = MaterialTheme.typography.bodyLarge.copy(
                    color = Color.White, textAlign = TextAlign.Center
                ),
                readOnly = false,

                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),

                visualTransformation = PasswordVisualTransformation(),
                singleLine = true,
            )
            // The spacer follows every field, the last one included, so the row ends with a 15 dp
            // gap.
            Spacer(modifier = Modifier.width(15.dp))
        }
    }
}

/**
 * Preview showing only an empty white box filling the screen.
 */
@Preview
@Composable
private fun OTPPreview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.TopStart,
    ) {
    }
}

/**
 * Five fixed fields show the characters of state.otp.value by position, and each edit is sent as
 * an OnOtpChange event carrying the whole new string. The fields only change once the handler of
 * onChange updates state.otp.
 */
@Composable
fun OTP(
    state: OTPState,
    onChange: (OTPEvent) -> Unit,
) {


    //You can also use also a array as well ;
    val focusRequester1 = remember { FocusRequester() }
    val focusRequester2 = remember { FocusRequester() }
    val focusRequester3 = remember { FocusRequester() }
    val focusRequester4 = remember { FocusRequester() }
    val focusRequester5 = remember { FocusRequester() }
    // Applies 16 dp padding around the row, with 8 dp between fields from spacedBy.
    val modifier1 = Modifier
        .fillMaxWidth()
        .padding(16.dp) // Adds padding around the entire row
    Row(
        modifier = modifier1,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Pairs each position's character, or "" past the end of the code, with the requester for
        // that position.
        val otpItemList = listOf(
            (state.otp.value.getOrNull(0)?.toString() ?: "") to focusRequester1,
            (state.otp.value.getOrNull(1)?.toString() ?: "") to focusRequester2,
            (state.otp.value.getOrNull(2)?.toString() ?: "") to focusRequester3,
            (state.otp.value.getOrNull(3)?.toString() ?: "") to focusRequester4,
            (state.otp.value.getOrNull(4)?.toString() ?: "") to focusRequester5
            // Add more pairs as needed
        )
        otpItemList.forEachIndexed { index, item ->
            OutlinedTextField(
                value = item.first,
                onValueChange = { string ->
                    // A cell takes one char or none: the code is stored with this cell's char put
                    // in or taken out.
                    if (string.length <= 1) {
                        // Worked example: otp "123" at index 1 with "5" gives "1"+"5"+"3" = "153".
                        // Clearing the same cell gives "13", so the later characters shift left.
                        onChange(OTPEvent.OnOtpChange(state.otp.value.take(index) + string + state.otp.value.drop(index + 1)))
                    }
                    if (string.length <= 1 && string.isNotEmpty()) {
                        // Focus advances only after a non-empty single character is typed. Index 4
                        // has no branch, so focus stays on the last field, and deleting does not
                        // move focus back.
                        when (index) {
                            0 -> focusRequester2.requestFocus()
                            1 -> focusRequester3.requestFocus()
                            2 -> focusRequester4.requestFocus()
                            3 -> focusRequester5.requestFocus()
                        }
                    }
                },
                modifier = Modifier
                    .width(64.dp)
                    .height(72.dp)
                    .focusRequester(item.second),
                // Rounded corners
                readOnly = false,
                shape = RoundedCornerShape(15.dp),
                textStyle = TextStyle(fontSize = 24.sp, textAlign = TextAlign.Center),
                label = { Text("") },
                placeholder = { Text("") },
                isError = false,
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                singleLine = true,
            )
        }
    }

// Launched effect to request focus on the first field
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the first field asks for focus once, when OTP enters the composition.
        focusRequester1.requestFocus()
    }

}

/**
 * One focused text field drives codeLength cells. The text comes from state.otp.value, and the
 * highlighted cell comes from state.selectedOtpIndex. Edits go out through onValueChange, and
 * onDone fires when the code reaches codeLength.
 */
@Composable
fun OneTimePasswordView(
    state: OTPState,
    modifier: Modifier = Modifier,
    cellSize: Dp = 64.dp,
    cellPadding: PaddingValues = PaddingValues(
        horizontal = 8.dp
    ),
    codeLength: Int = 5,
    textStyle: TextStyle = TextStyle.Default.copy(
        color = Color.Black,
        fontSize = 48.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center
    ),
    onDone: () -> Unit,
    onValueChange: (String) -> Unit
) {

    // May be null, hence the safe call when hiding the keyboard.
    val localKeyboard = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }

    val codeBoxShape = RoundedCornerShape(8.dp)

    // The requester is remembered, so this effect runs once and focuses the text field, which is
    // attached through focusRequester below.
    LaunchedEffect(focusRequester) {
        focusRequester.requestFocus()
    }

    // Forcing left-to-right keeps cell 0 on the left even under a right-to-left locale.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {

        val value = state.otp.value
        val keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword,
            imeAction = ImeAction.Done
        )
        // The cells draw state.otp.value directly in the decoration box, so this transformation
        // does not hide the characters shown in them.
        val visualTransformation = PasswordVisualTransformation()
        // The Done key calls onDone only when the code has exactly codeLength characters.
        // Otherwise it does nothing.
        val keyboardActions = KeyboardActions(onDone = {
            when {
                state.otp.value.length != codeLength -> {
                }
                else -> {
                    onDone()
                }
            }
        })
        // With codeLength 5, "1234" is only forwarded, while "12345" is forwarded, hides the
        // keyboard and calls onDone. "123456" is dropped, so value stays as it was.
        val onValueChanged = { newCode: String ->
            when {
                newCode.length > codeLength -> Unit
                newCode.length == codeLength -> {
                    onValueChange(newCode)
                    localKeyboard?.hide()
                    onDone()
                }
                else -> {
                    onValueChange(newCode)
                }
            }
        }

        // The trailing lambda is the decoration box. It never places the inner text field and
        // draws only the cells.
        BasicTextField(
            value = value,
            onValueChange = onValueChanged,
            modifier = modifier.focusRequester(focusRequester),
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            visualTransformation = visualTransformation
        ) {

            // Reads the same state string as value, one character per cell.
            val code = state.otp.value
            val codeChars = code.asSequence()
                .map(Char::toString)
                .toList()

            Row(
                horizontalArrangement = Arrangement.Start,
            ) {

                repeat(codeLength) { repetition ->

                    val cellText = when {
                        // Cells past the current code length show an empty string.
                        repetition >= codeChars.size -> ""
                        else -> codeChars[repetition]
                    }

                    Column(modifier = Modifier.wrapContentSize()) {
                        Text(
                            modifier = Modifier
                                .size(cellSize)
                                .then(
                                    other = when (repetition) {
                                        // The cell whose index equals selectedOtpIndex gets a 2.5
                                        // dp border in full color, and every other cell gets a 1
                                        // dp border at 20% alpha. An index outside 0 until
                                        // codeLength leaves every cell with the faint border.
                                        state.selectedOtpIndex -> Modifier.border(
                                            width = 2.5.dp,
                                            color = Color(0xFF01614F),
                                            shape = codeBoxShape
                                        )
                                        else -> Modifier.border(
                                            width = 1.dp,
                                            color = Color(0xFF01614F).copy(alpha = 0.20f),
                                            shape = codeBoxShape
                                        )
                                    }
                                )
                                .padding(cellPadding)
                                .wrapContentSize()
                                .focusable(true),
                            text = cellText,
                            style = textStyle,
                        )
                    }
                }
            }
        }
    }
}
