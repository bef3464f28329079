package com.dorverel.presentation.user_ui.presentation.register

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.util.FileUtils

@Composable
fun PhotoField(uiState: RegisterScreenUiState, delegate: RegisterScreenDelegate, modifier: Modifier) {
  // The context is read here, in composition, so that the result callback can use it for the file
  // conversion.
  val context = LocalContext.current
  // Picked image is copied to a file and handed to the delegate
  val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
    if (uri != null) {
      // Runs only for a non-null uri, since the picker returns null when the user closes it
      // without choosing; then the delegate is not called and the current photo stays as it was.
      val file = FileUtils.convertUriImageToFile(context, uri)
      delegate.onPhotoChange(file)
    }
  }
  // Fixed 52dp height.
  Surface(
    modifier = modifier
      .fillMaxWidth()
      .height(52.dp),
    shape = RoundedCornerShape(5.dp),
    contentColor = Color.White,
    shadowElevation = 4.dp,
    border = BorderStroke(1.dp, Color.Gray)
  ) {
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
      // ImageOnly limits the picker to images so that videos cannot be chosen. The launch happens
      // inside onClick because a launcher must not be started during composition.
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
