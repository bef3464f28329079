/*
 * Renders one tappable category chip: a rounded, bordered card with a small remote icon and a
 * one-line bold label centred in a row. Tapping the card returns the category's id, name and image
 * URL to the caller, which decides what happens next. Nothing is remembered between compositions.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.domain.model.user.home.Category
import com.dorverel.presentation.compose.ui.theme.CUSTOM_SMALL
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

/**
 * Stateless item for a list of categories. The caller supplies the Category and the click handler
 * and receives the three fields as plain values, not the Category object.
 */
@Composable
fun ListItemCategories(
    currentItem: Category,
    onItemClick: (id: Int, name: String, imageUrl: String) -> Unit,
) {
    // Fill, corner shape and border are fixed literals, not read from the Material theme, so theme
    // changes do not restyle this chip.
    val cardColors = CardDefaults.cardColors(containerColor = Color(0xFFF9F9FB))
    val cardShape = RoundedCornerShape(14.dp)
    val border = BorderStroke(1.dp, Color(0xFFF3F2F7))

    // The card's own onClick makes the whole chip one touch target, covering both the icon and the
    // label.
    Card(
        onClick = {
            // get data at onclick
            onItemClick(currentItem.id, currentItem.name, currentItem.image)
        },
        modifier = Modifier,
        shape = cardShape,
        colors = cardColors,
        border = border,
    ) {
        // The row fills the card and centres the icon and label both ways, with padding from the
        // shared theme spacing constants.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = SMALL_MARGIN, vertical = CUSTOM_SMALL),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // category image
            AsyncImage(
                model = currentItem.image,
                contentDescription = "category",
                modifier = Modifier.size(22.dp),
                placeholder = painterResource(id = R.drawable.app_logo),
                error = painterResource(id = R.drawable.app_logo),
                contentScale = ContentScale.FillBounds
            )

            // Fixed 8dp gap between the 22dp icon and the label. The label is capped at one line,
            // so a long name does not make the chip taller.
            Spacer(modifier = Modifier.width(8.dp))

            // category text
            Text(
                text = currentItem.name,
                color = Color(0xFF494949),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }
    }
}
