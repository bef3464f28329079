package com.dorverel.presentation.user_ui.presentation.register

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.LoadingScreen
import com.dorverel.presentation.compose.ui.theme.secondary
import com.dorverel.util.FileUtils

/**
 * Filled button with 5dp corners and 4dp elevation, using the bahij bold font. The given modifier
 * is passed on with a 52dp height added.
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
    // While busy, a loading indicator replaces the button entirely, so onClick can't fire again
    // until isBusy turns false. The indicator is 50dp tall against the button's 52dp, so the
    // layout shifts slightly.
    if (isBusy) {
        LoadingScreen(modifier = modifier.height(50.dp))
    } else {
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


@Composable
fun PhotoFieldNew(
    modifier: Modifier,
    onEvent: (RegisterUiEvents) -> Unit
) {
    // The context is captured here because the result callback runs outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current
    // Converts the picked image into a file and passes it on as a photo change
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        uri?.let { uri ->
            FileUtils.convertUriImageToFile(context, uri)?.let {
                // An event is sent only when the picker returns a uri and FileUtils yields a file.
                // A cancelled pick gives a null uri, and a failed conversion gives no file, so
                // both end silently with no event and no error.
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
            // The label and icon are explicitly gray, so the Surface's white contentColor never
            // shows in them.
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
