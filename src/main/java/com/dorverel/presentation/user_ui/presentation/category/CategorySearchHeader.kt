/*
 * Draws a search header: a back button card followed by a pill-shaped single-line text field. The
 * composable holds no text state of its own. The caller passes the current query in and gets each
 * edit through onQueryChange, so the field shows only what the caller feeds back as query. The
 * private preview renders it at the top of a full-screen white box, with an empty query and
 * callbacks that do nothing.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R

/**
 * Each keystroke goes to onQueryChange. If the caller does not store the new string and pass it
 * back as query, the typed characters never appear.
 */
@Composable
fun CategorySearchHeader(
    query: String,
    onQueryChange: (String) -> Unit,
    onClickBack: () -> Unit
) {
    // Adds 16dp of padding on all sides and an 8dp gap between the back card and the field, with
    // both children centered vertically.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {

        Card(
            onClick = onClickBack,
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            // In right-to-left layouts the arrow is turned 180 degrees so it points toward the
            // start edge. The null contentDescription leaves the button without a spoken label.
            Icon(
                imageVector = Icons.Filled.ArrowBackIosNew,
                contentDescription = null,
                modifier = if (LocalLayoutDirection.current == LayoutDirection.Rtl) Modifier.rotate(180f) else Modifier,
                tint = Color.Black
            )
        }

        // weight(1f) gives the field all the row width left after the back card. The border uses
        // the same CircleShape as the field, so its outline follows the rounded ends.
        // ImeAction.Done shows a Done key, but no keyboardActions are set here.
        OutlinedTextField(
            shape = CircleShape,
            readOnly = false,
            value = query,
            onValueChange = onQueryChange,
            modifier = Modifier
                .weight(1f)
                .border(0.5.dp,Color(0xFF9B9B9B),shape = CircleShape),
            maxLines = 1,
            placeholder = {
                Text(text = stringResource(id = R.string.search))
            },
            leadingIcon = {
                Icon(imageVector = Icons.Default.Search, contentDescription = null)
            },
            textStyle = TextStyle(
                color = Color.Black,
                fontFamily = FontFamily(
                    Font(R.font.bahij_bold)
                ),
                fontSize = 14.sp
            ),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done
            ),
        )
    }
}

/**
 * The white background matches the white Box inside, so the header's white back card is previewed
 * against the same color.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun CategorySearchHeaderPreview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // With an empty query the field shows the search placeholder string.
        CategorySearchHeader(
            query = "",
            onQueryChange = {},
            onClickBack = {}
        )
    }
}
