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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.presentation.compose.ui.shared.getSdp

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
    error: @Composable () -> Unit = {}
) {

    // The typed text is always red when isError is true and gray otherwise, so any color set in
    // the caller's textStyle is overridden here.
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
                // When used as a label, the placeholder sits above the bordered box, and it still
                // also shows inside the box while the value is empty.
                if (placeHolderAsLabel)
                    placeHolder()

                // contentColor follows the error state, so icons and text inside pick up red or
                // gray unless they set their own color.
                Surface(
                    shape = RoundedCornerShape(5.dp),
                    color = Color.White,
                    contentColor = if (isError) Color.Red else Color.Gray,
                    tonalElevation = 0.dp,
                    shadowElevation = 4.dp,
                    border = BorderStroke(width = 1.dp, color = if (isError) Color.Red else Color.Gray)
                ) {
                    // The original textStyle is passed on rather than the recolored one, so the
                    // inside placeholder keeps the caller's color.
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

                // The error slot is composed only while isError is true, so it takes no space
                // otherwise.
                if (isError) {
                    Row(
                        modifier = Modifier.padding(horizontal = getSdp(6)),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // The red 11sp style reaches only content that reads LocalTextStyle, such
                        // as Text.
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
    // This padding applies inside the border, between the outline and the content.
    Row(
        modifier = Modifier.padding(paddingValue),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Input area: shows the placeholder behind the text while the value is empty
        val input: @Composable () -> Unit = {
            Box(modifier = Modifier.weight(1f)) {
                // The placeholder is composed before innerTextField, so the Box draws it
                // underneath the text.
                if (value.isEmpty()) {
                    ProvideTextStyle(value = textStyle) {
                        placeHolder()
                    }
                }
                innerTextField()
            }
        }

        // The input Box has weight 1f, so it fills whatever width the icons, prefix and suffix
        // leave.
        leadingIcon()
        prefix()
        // Only TextAlign.End moves the suffix in front of the input. Right, Center and the others
        // keep the suffix after it.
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
        trailingIcon()
    }
}
