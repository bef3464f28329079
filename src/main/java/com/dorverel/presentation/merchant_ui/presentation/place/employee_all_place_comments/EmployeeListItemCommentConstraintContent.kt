package com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.dorverel.R
import com.dorverel.domain.model.place_statisitics.CommentModel
import com.dorverel.presentation.compose.ui.shared.EmployeeListItemReply
import com.dorverel.presentation.compose.ui.shared.ExpandableText
import com.dorverel.presentation.compose.ui.shared.ImageNetwork
import com.dorverel.presentation.compose.ui.shared.PlaceReview
import com.dorverel.presentation.compose.ui.shared.getDuration
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.presentation.compose.ui.theme.primary

/**
 * Composable function responsible for presenting the content of an individual employee's place comment.
 *
 * This composable function is utilized to display the different elements of an employee's place comment, including the
 * profile image, user name, comment rating, comment text, creation duration, likes, replies, and the separator. It requires
 * the necessary parameters to control the display and interactions of the comment.
 *
 * @param scope The constraint content scope for defining layout constraints.
 * @param currentItem The comment model containing the comment's data.
 * @param context The current context.
 * @param apiDate The API date.
 * @param formattedApiDate The formatted API date.
 * @param currentDate The current date.
 * @param allRepliesCount The total count of replies for the comment.
 * @param repliesVisibilityState State used to track whether replies are visible.
 * @param replyTextVisibilityState State used to track whether reply text is visible.
 */

internal class EmployeeListItemCommentConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val currentItem: CommentModel,
    private val context: Context,
    private val apiDate: String,
    private val formattedApiDate: String,
    private val currentDate: String,
    private val allRepliesCount: Int,
    private val repliesVisibilityState: MutableState<Boolean>,
    private val replyTextVisibilityState: MutableState<Boolean>,
) {

  // Runs inside ConstraintLayout's content, which resets the scope and tracks its helpers itself.
  @Composable
  operator fun invoke() = with(scope) {
    val (userProfileImageRef, userNameRef, ratingBarRef,
      createdDuration, commentRef, numberOfLikesRef, likesCountRef,
      bottomDividerRef, replyToCommentRef, repliesRef) = scope.createRefs()
    // A 50.dp circular clip with Crop scaling fills the avatar without distortion.
    Box(
      modifier = Modifier
        .constrainAs(userProfileImageRef) {
          top.linkTo(parent.top)
          start.linkTo(parent.start)
        }
        .size(50.dp)
        .clip(CircleShape),
      contentAlignment = Alignment.TopStart
    ) {
      ImageNetwork(
        modifier = Modifier.fillMaxSize(),
        url = currentItem.userProfileImage,
        contentScale = ContentScale.Crop
      )
    }
    Text(
      text = currentItem.userFullName,
      modifier = Modifier.constrainAs(userNameRef) {
        start.linkTo(userProfileImageRef.end, margin = MEDIUM_MARGIN)
        top.linkTo(userProfileImageRef.top)
      },
      color = Color.Black,
      fontFamily = FontFamily(Font(R.font.bahij_bold))
    )
    Row(
      modifier = Modifier.constrainAs(ratingBarRef) {
        start.linkTo(userNameRef.end, MEDIUM_MARGIN)
        // The rating row is tied to the parent top with a margin rather than to the name, so its
        // vertical position does not depend on the name's height.
        top.linkTo(parent.top, MEDIUM_MARGIN)
      },
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      PlaceReview(
        countReview = currentItem.rate,
        starSize = 15.dp
      )
    }

    ExpandableText(
      modifier = Modifier
        .constrainAs(commentRef) {
          top.linkTo(userProfileImageRef.bottom)
        }
        .padding(start = MEDIUM_MARGIN, end = MEDIUM_MARGIN, bottom = MEDIUM_MARGIN),
      text = currentItem.comment,
    )

    // The dates are the ones the row worked out when it composed.
    Text(
      text = getDuration(context, apiDate, formattedApiDate, currentDate),
      modifier = Modifier
        .constrainAs(createdDuration) {
          top.linkTo(ratingBarRef.bottom)
          start.linkTo(ratingBarRef.start)
        }
        .padding(start = SMALL_MARGIN),
      color = Color.LightGray,
      fontSize = 12.sp,
      fontFamily = FontFamily(Font(R.font.bahij_bold)),
    )

    val numberOfLikes = stringResource(id = R.string.number_of_likes)
    Text(
      text = numberOfLikes,
      modifier = Modifier.constrainAs(numberOfLikesRef) {
        start.linkTo(parent.start)
        bottom.linkTo(parent.bottom)
      },
      color = Color.Gray,
      fontSize = 12.sp,
      fontFamily = FontFamily(Font(R.font.bahij_bold))
    )

    Text(
      text = currentItem.likeCount.toString(),
      modifier = Modifier.constrainAs(likesCountRef) {
        start.linkTo(numberOfLikesRef.end)
        top.linkTo(numberOfLikesRef.top)
      },
      color = Color.Gray,
      fontSize = 12.sp,
      fontFamily = FontFamily(Font(R.font.bahij_bold))
    )

    // Both branches constrain the reply toggle below the comment; they differ only in the start
    // margin, which is SMALL_MARGIN while reply text is hidden.
    val clearableConstraint = if (replyTextVisibilityState.value) {
      Modifier.constrainAs(replyToCommentRef) {
        top.linkTo(commentRef.bottom, margin = MEDIUM_MARGIN)
        start.linkTo(commentRef.start)
      }
    } else {
      Modifier.constrainAs(replyToCommentRef) {
        top.linkTo(commentRef.bottom, margin = MEDIUM_MARGIN)
        start.linkTo(commentRef.start, SMALL_MARGIN)
      }
    }

    // The toggle appears only when there is at least one reply; with 3 replies it reads the "saw"
    // string, " 3 ", then the "replies" string, or just the "hide" string while replies are shown.
    if (allRepliesCount > 0) {
      Text(
        text = if (repliesVisibilityState.value) context.getString(R.string.hide) else
          context.getString(R.string.saw) + " " + allRepliesCount + " " + context.getString(R.string.replies),
        modifier = clearableConstraint.clickable(onClick = {
          repliesVisibilityState.value = !repliesVisibilityState.value
        }),
        color = primary,
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.bahij_bold))
      )
    }

    // The replies list is composed only while expanded. heightIn keeps its height between 100.dp
    // and 700.dp, so it never gets an unbounded maximum.
    if (repliesVisibilityState.value) {
      if (replyTextVisibilityState.value) {}
      LazyColumn(
        modifier = Modifier
          .heightIn(100.dp, 700.dp)
          .constrainAs(repliesRef) {
            top.linkTo(replyToCommentRef.bottom)
          },
        content = lazyListContent(currentItem = currentItem)
      )
    }

    HorizontalDivider(
      modifier = Modifier
        .constrainAs(bottomDividerRef) {
          // Anchors under the replies list while it is shown, under the reply toggle when there
          // are replies; otherwise it anchors directly under the comment.
          if (repliesVisibilityState.value) {
            top.linkTo(repliesRef.bottom)
          } else if (allRepliesCount != 0) {
            top.linkTo(replyToCommentRef.bottom)
          } else {
            top.linkTo(commentRef.bottom)
          }
          width = Dimension.fillToConstraints
        }
        .alpha(0.5f),
      thickness = 1.dp,
      color = borderStrokeGray
    )
  }
}

/** The replies of [currentItem], one reply row each. */
internal fun lazyListContent(currentItem: CommentModel): LazyListScope.() -> Unit = {
  items(currentItem.replies) { EmployeeListItemReply(currentItem = it) }
}
