package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.data.dtos.user.branches.Branch
import com.dorverel.data.dtos.user.comments.CommentData
import com.dorverel.domain.model.user.place_details.ValidOffersItem
import com.dorverel.presentation.compose.ui.shared.ListItemOfferLabel
import com.dorverel.presentation.compose.ui.shared.ScreenState
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

@Composable
fun Space(heightSpace: Dp) {
    // size applies heightSpace to both width and height.
    Spacer(modifier = Modifier.size(heightSpace))
}

// Expanded lists show up to six items; collapsed lists longer than three show only the first three.
@Composable
fun CommentsList(
    isCommentsExpanded: MutableState<Boolean>,
    isCommentsBigger3: MutableState<Boolean>,
    index: Int,
    item: CommentData,
    comments: List<CommentData>?,
    delegate: PlaceDetailsScreenDelegate,
    likeActionState: Map<Int, ScreenState>,
    uiState: PlaceDetailsScreenUiState,
) {
    if (isCommentsExpanded.value) {
        // Indices 0 to 5, so at most six comments show when expanded.
        if (index <= 5) {
            ListItemComment(
                comment = item,
                clickedCommentHeartState = likeActionState,
                uiState = uiState,
                delegate = delegate,
            )
        }
    } else {
        // Collapsed mode needs a non-null comments list, because the !! throws when it is null.
        if (comments?.size!! > 3) {
            // This function only sets the flag to true and never clears it, and it does so while
            // composing.
            isCommentsBigger3.value = true
            // Indices 0 to 2 keep the first three comments.
            if (index <= 2) {
                ListItemComment(
                    comment = item,
                    clickedCommentHeartState = likeActionState,
                    delegate = delegate,
                    uiState = uiState,
                )
            }
        } else {
            ListItemComment(
                comment = item,
                clickedCommentHeartState = likeActionState,
                delegate = delegate,
                uiState = uiState,
            )
        }
    }
}

/**
 * Same limits as the comment list: up to six items when expanded, and the first three when
 * collapsed and longer than three.
 */
@Composable
fun Branches(
    isBranchesExpanded: MutableState<Boolean>,
    isBranchesBigger3: MutableState<Boolean>,
    index: Int,
    item: Branch,
    branches: List<Branch>,
    delegate: PlaceDetailsScreenDelegate,
) {
    if (isBranchesExpanded.value) {
        if (index <= 5) {
            ListItemBranches(branch = item, delegate = delegate)
        }
    } else {
        if (branches.size > 3) {
            // The flag is only set to true here, never cleared.
            isBranchesBigger3.value = true
            if (index <= 2) {
                ListItemBranches(branch = item, delegate = delegate)
            }
        } else {
            ListItemBranches(branch = item, delegate = delegate)
        }
    }
}

@Composable
fun OffersAndSales(
    isOffersExpanded: MutableState<Boolean>,
    index: Int,
    item: ValidOffersItem,
    validOffers: List<ValidOffersItem>,
    delegate: PlaceDetailsScreenDelegate,
) {
    if (isOffersExpanded.value) {
        ListItemOfferLabel(offer = item, delegate = delegate)
        // A gap goes between offers but not after the last one. For four offers, gaps follow
        // indices 0, 1 and 2.
        if (index != validOffers.size - 1) {
            Space(heightSpace = MEDIUM_MARGIN)
        }
    } else {
        // When collapsed, only the first offer shows.
        if (index == 0) {
            ListItemOfferLabel(offer = item, delegate = delegate)
        }
    }
}

@Composable
fun TopSection(title: String) {
    Text(
        text = title,
        Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(
                start = MEDIUM_MARGIN,
                top = SMALL_MARGIN,
                bottom = SMALL_MARGIN,
            ),
        Color.Black,
        fontSize = 16.sp,
        fontFamily = FontFamily(
            Font(R.font.bahij_bold),
        ),
    )
}
