package com.dorverel.presentation.user_ui.presentation.register

import android.annotation.SuppressLint
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.util.FileUtils
import java.io.File

/** Background of Screen */
@Composable
fun BackgroundWhatsApp(
    modifier: Modifier = Modifier,
    @DrawableRes color: Int = R.drawable.ic_white_circle
) {
    // Purely decorative, so the null description keeps accessibility services from announcing it.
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

    // Seeded from value only on first composition. Later changes to value from the caller do not
    // reach the field, because the field shows this local state.
    var state by remember { mutableStateOf(value) }
    //Surface
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(55.dp),
        shape = RoundedCornerShape(5.dp),
        border = BorderStroke(1.dp, color = Color.gray_0d7)
    ) {
        // Local state is updated before the caller is told, so the field redraws with the new text
        // even if the caller ignores it.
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
                    // The hint shows only while the text is empty or only whitespace. Text with
                    // spaces around it still hides the hint.
                    if (state.trim().isBlank()) {
                        Text(
                            text = stringResource(resource),
                            style = MaterialTheme.typography.bodyMedium.copy(color = Color.gray_0d7),
                            modifier = Modifier.padding(horizontal = 16.dp),
                            fontFamily = aileron,
                        )
                    }
                    // Draws the editable text after the placeholder, so typed text sits on top of
                    // it. Leaving this call out shows no input at all.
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
    BackgroundWhatsApp(modifier = Modifier.size( 200.dp))
}

@Composable
fun PersonalPhoto(
    modifier: Modifier
) {
    // Plain remember keeps the picked file only while this composable stays in the composition.
    // Nothing here saves it across activity recreation.
    val firstImage = remember { mutableStateOf<File?>(null) }

    val context = LocalContext.current
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia(),
        onResult = {
            if (it != null) {
                // A null result means the picker was closed with nothing chosen. In that case the
                // previously picked file is kept.
                firstImage.value = FileUtils.convertUriImageToFile(context, it)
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
            // The label switches to the uploaded text once a file has been set, and never switches
            // back.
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
