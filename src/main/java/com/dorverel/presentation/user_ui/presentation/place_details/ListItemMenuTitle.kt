/*
 * Draws one tappable tab title for a menu category list, highlighting it in yellow and underlining
 * it when it matches the selected category. The caller supplies both categories and receives the
 * tapped item through onItemClicked.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.R
import com.dorverel.domain.model.user.menu.CategoryItem
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.yellow

@Composable
fun ListItemMenuTitle(
    selectedCategory: CategoryItem,
    currentItem: CategoryItem,
    onItemClicked: (CategoryItem) -> Unit
) {

    // The whole layout is the tap target, at least 40dp square, so short labels stay easy to
    // press; a tap always reports currentItem, even if it is already selected.
    ConstraintLayout(
        modifier = Modifier
            .widthIn(min = 40.dp)
            .heightIn(min = 40.dp)
            .wrapContentSize().clickable {
                onItemClicked(currentItem)
            }
    ) {

        // These refs let the underline attach to the title. In the check below, a regular item
        // never matches a selected All or Offers item, even when their ids are equal.
        val (selectedReviewMenuTitle, menuItemUnderLine) = createRefs()

        // "All" and "Offers" are matched by kind; other categories by id
        val isSelected = (currentItem.isAllCategory && selectedCategory.isAllCategory)
                || (currentItem.isOfferCategory && selectedCategory.isOfferCategory)
                || (currentItem.id == selectedCategory.id
                && !selectedCategory.isAllCategory
                && !selectedCategory.isOfferCategory)


        Text(
            text = if (currentItem.isAllCategory) {
                // The All and Offers entries use localized fixed labels instead of their own
                // names, with All checked first if both flags are set.
                stringResource(R.string.all)
            } else if (currentItem.isOfferCategory) {
                stringResource(R.string.offers)
            } else {
                // Regular categories show their name as given.
                currentItem.name
            },
            modifier = Modifier.constrainAs(selectedReviewMenuTitle) {
                // The title sits at the top and is centered horizontally between the parent's
                // edges.
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            color = if (isSelected) yellow else Color.Black,
            fontSize = 12.sp,
            fontFamily = FontFamily(
                Font(R.font.bahij_bold)
            )
        )
        // The underline exists only while selected, so unselected tabs reserve no space below the
        // text.
        if (isSelected) {
            HorizontalDivider(
                modifier = Modifier
                    .constrainAs(menuItemUnderLine) {
                        // The underline sits SMALL_MARGIN below the title, centered on it, with a
                        // fixed 45dp width whatever the text length.
                        top.linkTo(selectedReviewMenuTitle.bottom, margin = SMALL_MARGIN)
                        start.linkTo(selectedReviewMenuTitle.start)
                        end.linkTo(selectedReviewMenuTitle.end)
                    }

                    .width(45.dp)
                    .height(2.dp),
                color = yellow
            )
        }
    }
}
