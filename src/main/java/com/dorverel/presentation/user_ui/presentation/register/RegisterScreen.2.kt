package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.LoadingScreen
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.theme.darkGray
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.compose.ui.theme.secondary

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
@Composable
fun DorverelActionButton(
    modifier: Modifier = Modifier,
    colorStyle: DorverelButtonStyle = DorverelButtonStyle.White,
    enabled: Boolean = true,
    title: String, isBusy: Boolean = false,
    onClick: () -> Unit,

    ) {
    // While busy, the button and its onClick are replaced by a full-width 50dp loading
    // placeholder, while the button itself is 52dp tall.
    if (isBusy) LoadingScreen(modifier.fillMaxWidth().height(50.dp)) else {
        // Both when expressions list every DorverelButtonStyle with no else, so a new style will not
        // compile until it is handled here.
        val textColor = when (colorStyle) {
            DorverelButtonStyle.White -> secondary
            DorverelButtonStyle.Primary -> Color.White
            DorverelButtonStyle.Secondary -> Color.White
            DorverelButtonStyle.Disabled -> darkGray
        }
        val backgroundColor = when (colorStyle) {
            DorverelButtonStyle.White -> Color.White
            DorverelButtonStyle.Primary -> primary
            DorverelButtonStyle.Secondary -> secondary

            DorverelButtonStyle.Disabled -> darkGray
        }
        // enabled is separate from colorStyle; buttonColors sets only the enabled colors, so a
        // disabled button keeps Material's default disabled colors.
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
            // The fontFamily and fontSize given here override those from titleMedium; its other
            // settings still apply.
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
    DorverelTextField(
        label = "Test Label",
        value = "TestValue",
        onValueChange = {},
        placeholder = "Entre TextValue"
    )
}
