/*
 * Defines the sort options of the places list as an enum that pairs each option's request value
 * with its label resource, plus a chip composable that shows one option. The enum is Parcelable,
 * so a selected option can be written to a Parcel. The chip keeps no state and reports taps with
 * the option itself, leaving the caller to decide which one is selected.
 */
package com.dorverel.presentation.user_ui.presentation.category

import android.os.Parcelable
import com.dorverel.R
import kotlinx.parcelize.Parcelize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.presentation.compose.ui.shared.UiText

@Parcelize
enum class PlacesFilterButton(val apiValue: String, val label: Int) : Parcelable {
    /**
     * The first three apiValue strings match what filterType returns for the matching labels.
     */
    MoreUsed("other", R.string.most_used),
    TopRate("rating", R.string.most_rated),
    Nearest("nearest", R.string.nearest),
    HighestCashback("cashback", R.string.highest_cashback)
}

@Composable
fun PlacesFilterButton(
    item: PlacesFilterButton,
    isSelected: Boolean,
    onClick: (PlacesFilterButton) -> Unit,
) {
    Card(
        onClick = { onClick(item) },
        shape = RoundedCornerShape(5.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (isSelected) {
                // The selected fill is the border yellow at 10% opacity, a light tint of the same
                // color.
                Color(0xFFF7BD01).copy(alpha = 0.1f)
            } else {
                Color.White
            },
        ),
        border = BorderStroke(
            width = 0.5.dp,
            color = if (isSelected) {
                Color(0xFFF7BD01)
            } else {
                Color(0xFF9B9B9B)
            },
        ),
    ) {
        // The text stays grey in both states; only the fill and border mark the selection.
        UiText(
            text = stringResource(id = item.label),
            modifier = Modifier.padding(8.dp),
            color = Color(0xFF9B9B9B),
            fontSize = 12.sp,
            maxLines = 1,
        )
    }
}

@Preview
@Composable
private fun CategoryFilterItemPreview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.Center,
    ) {
        PlacesFilterButton(
            isSelected = false,
            item = PlacesFilterButton.MoreUsed,
            onClick = {},
        )
    }
}
