package com.dorverel.presentation.compose.ui.shared

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.dorverel.R

// Loads an image from a URL, showing the app logo as placeholder and error image.
@Composable
fun DorverelAsyncImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
) {
    // Loading and failure show the same logo, so a broken URL looks like a load still in progress.
    // The null description leaves the image unread by screen readers.
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = modifier,
        placeholder = painterResource(id = R.drawable.app_logo),
        error = painterResource(id = R.drawable.app_logo),
        contentScale = contentScale,
    )
}

// Text wrapper that builds its style from the given parameters; a null maxLines means no limit.
@Composable
fun UiText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Black,
    fontSize: TextUnit = 16.sp,
    fontWeight: Int = 500,
    fontFamily: FontFamily = FontFamily(Font(R.font.bahij_bold)),
    textAlign: TextAlign = TextAlign.Start,
    lineHeight: TextUnit = TextUnit.Unspecified,
    maxLines: Int? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) {

    // FontWeight accepts only 1 to 1000 and throws otherwise, so a fontWeight outside that range
    // fails here; 500 is medium.
    val style = TextStyle(
        color = color,
        fontSize = fontSize,
        fontWeight = FontWeight(fontWeight),
        fontFamily = fontFamily,
        textDecoration = textDecoration,
        lineHeight = lineHeight,
    )
    // A null maxLines becomes Int.MAX_VALUE, which is Text's own "no limit" default, so the
    // ellipsis overflow only shows when a caller sets a limit. textAlign is passed here and not in
    // the style.
    Text(
        modifier = modifier,
        text = text,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines ?: Int.MAX_VALUE,
        style = style,
    )
}
