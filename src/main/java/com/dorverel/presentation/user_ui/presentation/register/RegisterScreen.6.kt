package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.presentation.merchant_ui.presentation.add_new_offer.DateFields
import java.io.File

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
    // The colour in textStyle is always replaced: red when isError is true, gray otherwise. Only
    // size, weight and the like pass through, and textAlign is applied on top.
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
        keyboardOptions = keyboardOptions,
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

                // With placeHolderAsLabel true the placeholder is drawn above the box as a label.
                // It is still drawn inside the box as well while value is empty.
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
                        // A null icon draws nothing. The default empty lambda also draws nothing.
                        leadingIcon?.invoke()
                        prefix()
                        // The weight lets the input take all the width left between the icons,
                        // prefix and suffix.
                        Box(modifier = Modifier.weight(1f)) {
                            // Placeholder is drawn under the input while nothing is typed
                            if (value.isEmpty()) {
                                // This uses the caller's textStyle, not the red or gray copy given
                                // to the input, so the placeholder keeps its own colour. It is
                                // aligned like the input text.
                                ProvideTextStyle(value = textStyle.copy(textAlign = textAlign)) {
                                    placeHolder()
                                }
                            }
                            // Drawn after the placeholder, so typed text and the cursor sit on top
                            // of it.
                            innerTextField()
                        }
                        suffix()
                        trailingIcon?.invoke()
                    }
                }

                // The error slot is composed only while isError is true, so it takes no space
                // otherwise.
                if (isError) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Error content inherits red 11sp text unless it sets its own style.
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

internal fun updateDateFieldsState(
    state: MutableState<Pair<DateFields, Boolean>>,
    pair: Pair<DateFields, Boolean>
) {
    // The whole pair is replaced, so readers of state recompose even when only the Boolean
    // changes.
    state.value = pair
}

private fun updatePersonalPhotoState(state: MutableState<File>, file: File) {
    state.value = file
}
