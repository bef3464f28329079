/*
 * Draws one tappable sub-category chip: a small remote image beside a one-line label inside a
 * rounded card. The caller owns the selection state, and isSelected only switches the card's fill
 * and border, while a tap passes the same SubCategory back through onClick. A preview shows a
 * default SubCategory, unselected, centered on a white box.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.dorverel.R
import com.dorverel.domain.model.user.subCategories.SubCategory
import com.dorverel.presentation.compose.ui.theme.CUSTOM_SMALL
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

@Composable
fun SubCategoryItem(
    subCategory: SubCategory,
    isSelected: Boolean,
    onClick: (SubCategory) -> Unit
){

    val highlightColor = Color(0xFFF7BD01)
    val backgroundColor = if (isSelected) highlightColor else Color(0xFFF9F9FB)
    // When selected, the highlight color is drawn at 10% alpha, so the fill is a faint tint while
    // the border below uses the full highlight color. When not selected, the neutral fill stays
    // fully opaque.
    val backgroundAlpha = if (isSelected) 0.1f else 1f

    Card(
        onClick = {
            onClick.invoke(subCategory)
        },
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = backgroundColor.copy(alpha = backgroundAlpha)),
        border = BorderStroke(1.dp, if (isSelected) highlightColor else Color(0XFFF3F2F7))
    ) {
        Row(
            modifier = Modifier.padding(horizontal = MEDIUM_MARGIN, vertical = CUSTOM_SMALL),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The same app_logo drawable is shown while the image loads and when loading fails.
            // FillBounds stretches any image into the fixed 22dp square without keeping its aspect
            // ratio.
            AsyncImage(
                modifier = Modifier.size(22.dp) ,
                model = subCategory.image,
                contentScale = ContentScale.FillBounds,
                placeholder = painterResource(R.drawable.app_logo),
                contentDescription = "category",
                error = painterResource(R.drawable.app_logo)
            )
            Spacer(modifier = Modifier.width(8.dp))
            // An id of -1 marks the entry that shows the localized "all" string instead of the
            // item's own name. With maxLines = 1, a long name is cut to one line rather than
            // making the chip taller.
            Text(
                text = if(subCategory.id == -1) stringResource(R.string.all) else subCategory.name,
                color = Color(0XFF494949),
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                maxLines = 1,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun CategoryItemPreview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.Center
    ) {
        SubCategoryItem(
            subCategory = SubCategory(),
            isSelected = false,
            onClick = { }
        )
    }
}
