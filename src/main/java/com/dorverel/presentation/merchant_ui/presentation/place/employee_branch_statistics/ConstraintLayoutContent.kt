/*
 * Renders one review card inside a ConstraintLayout scope: avatar, author name, star rating,
 * relative time, expandable comment, a likes label with its count and, when there are replies, a
 * toggle that shows a height-bounded replies list plus an arrow that opens the full comments
 * screen. All inputs arrive as constructor state, and the work happens in invoke, which must run
 * during composition. Each run touches the tracker, settles the composition source, resets the
 * scope and declares every element's constraints again. Reply visibility is a shared MutableState,
 * so the toggle's click recomposes this content, and a side effect then signals the channel when
 * start and end differ.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R
import com.dorverel.domain.model.place_statisitics.CommentModel
import com.dorverel.presentation.compose.ui.shared.ExpandableText
import com.dorverel.presentation.compose.ui.shared.ImageNetwork
import com.dorverel.presentation.compose.ui.shared.PlaceReview
import com.dorverel.presentation.compose.ui.shared.getDuration
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.primary
import kotlinx.coroutines.channels.Channel

/**
 * formattedApiDate and currentDate are read through their element fields on every run, so the
 * displayed time reflects whatever those holders contain at composition; repliesVisibility is both
 * read and flipped here.
 */
class ConstraintLayoutContent(private val contentTracker: MutableState<Unit>, private val compositionSource: Ref<CompositionSource>, private val scope: ConstraintLayoutScope, private val channel: Channel<Unit>, private val start: MutableState<Any>, private val end: MutableState<Any>, private val currentItem: CommentModel, private val context: Context, private val apiDate: String, private val formattedApiDate: kotlin.jvm.internal.Ref.ObjectRef<String>, private val currentDate: kotlin.jvm.internal.Ref.ObjectRef<String>, private val allRepliesCount: Int, private val repliesVisibility: MutableState<Boolean>, private val navToAllPlaceCommentsScreen: () -> Unit, private val dirty: Int) {
    @Composable
    operator fun invoke() {
        // Assigned on every run so the tracker state is written each time this content composes.
        contentTracker.value = Unit
        // Only an Unknown source is changed to Content; any other value already stored is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the scope's previous pass so the references and constraints below are declared
        // anew, not added to those from the last composition.
        scope.reset()
        with(scope) {
            // Eleven fresh references are destructured; their order only binds names to
            // references.
            val (imageRef, nameRef, ratingBarRef, timeRef, reviewTextRef, likeIconRef, likeCountRef, dividerRef, repliesRef, repliesListRef, moreRepliesRef) = createRefs()
            // constrainAs comes before size and clip, pinning the 50 dp circular avatar to the
            // parent's top-start corner.
            val imageRefModifier = Modifier
                .constrainAs(imageRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .size(50.dp)
                .clip(CircleShape)

            Box(modifier = imageRefModifier, contentAlignment = Alignment.TopStart) {
                // Fills the clipped box and crops, so a non-square image still covers the whole
                // circle.
                ImageNetwork(
                    modifier = Modifier.fillMaxSize(),
                    imageUrl = currentItem.userProfileImage,
                    contentScale = ContentScale.Crop
                )
            }
            // The name shares the avatar's top edge and starts where the avatar ends.
            val nameRefModifier = Modifier.constrainAs(nameRef) {
                top.linkTo(imageRef.top)
                start.linkTo(imageRef.end)
            }
            Text(
                text = currentItem.userFullName,
                modifier = nameRefModifier,
                color = Color.Black,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            // The rating row sits directly under the name, aligned to the name's start.
            val ratingBarRefModifier = Modifier
                .constrainAs(ratingBarRef) {
                    top.linkTo(nameRef.bottom)
                    start.linkTo(nameRef.start)
                }
            Row(
                modifier = ratingBarRefModifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                PlaceReview(currentItem.rate, 15.dp)
            }
            // Anchored below the avatar rather than the name, so the comment runs under the whole
            // header; padding is applied after the constraint.
            val reviewTextModifier = Modifier
                .constrainAs(reviewTextRef) {
                    top.linkTo(imageRef.bottom)
                    start.linkTo(imageRef.start)
                }
                .padding(start = MEDIUM_MARGIN, end = MEDIUM_MARGIN, bottom = MEDIUM_MARGIN)

            ExpandableText(
                modifier = reviewTextModifier,
                text = currentItem.comment
            )
            // Linking both top and bottom to the rating bar centers the time vertically on it,
            // just after its end.
            val timeRefModifier = Modifier
                .constrainAs(timeRef) {
                    top.linkTo(ratingBarRef.top)
                    bottom.linkTo(ratingBarRef.bottom)
                    start.linkTo(ratingBarRef.end)
                }
                .padding(start = SMALL_MARGIN)

            // getDuration gets the raw apiDate along with the current contents of both holders at
            // this composition.
            Text(
                text = getDuration(
                    context,
                    apiDate,
                    formattedApiDate.element,
                    currentDate.element
                ),
                modifier = timeRefModifier,
                color = Color.LightGray,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // The likes label is pinned to the parent's top-end corner, opposite the avatar.
            val likesLabelModifier = Modifier
                .constrainAs(likeIconRef) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }

            Text(
                text = stringResource(R.string.number_of_likes),
                modifier = likesLabelModifier,
                color = Color.Gray,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // Linking both start and end to the label centers the count horizontally beneath it.
            val likeCountRefModifier = Modifier
                .constrainAs(likeCountRef) {
                    top.linkTo(likeIconRef.bottom)
                    start.linkTo(likeIconRef.start)
                    end.linkTo(likeIconRef.end)
                }
            Text(
                text = currentItem.likeCount.toString(),
                modifier = likeCountRefModifier,
                color = Color.Gray,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            // With zero replies no toggle label is composed at all.
            if (allRepliesCount > 0) {
                val repliesRefModifier = Modifier
                    .constrainAs(repliesRef) {
                        top.linkTo(reviewTextRef.bottom)
                        start.linkTo(reviewTextRef.start)
                    }
                    .clickable { repliesVisibility.value = !repliesVisibility.value }
                // For example, when hidden with 5 replies the text is the saw string, then 5, then
                // the replies string, separated by spaces; when visible it is just the hide
                // string.
                val label = if (repliesVisibility.value) "${context.getString(R.string.hide)}"
                else "${context.getString(R.string.saw)} $allRepliesCount ${context.getString(R.string.replies)}"
                Text(
                    text = label,
                    modifier = repliesRefModifier,
                    color = primary,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
            }
            // This depends only on repliesVisibility, not on allRepliesCount.
            if (repliesVisibility.value) {
                // heightIn bounds the lazy list between 100 and 700 dp, so it measures with a
                // finite height inside the layout.
                LazyColumn(
                    modifier = Modifier
                        .heightIn(min = 100.dp, max = 700.dp)
                        .constrainAs(repliesListRef) {
                            top.linkTo(repliesRef.bottom)
                            start.linkTo(parent.start)
                        },
                    content = com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics.repliesListContent(
                        currentItem
                    )
                )

                // The arrow appears only beyond three replies: 4 shows it, 3 does not; linking
                // both edges centers it under the list, and its click navigates away instead of
                // expanding further.
                if (allRepliesCount > 3) {
                    Icon(
                        painter = painterResource(id = R.drawable.icon_arrow_down),
                        contentDescription = "",
                        modifier = Modifier
                            .constrainAs(moreRepliesRef) {
                                top.linkTo(repliesListRef.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            }
                            .clickable { navToAllPlaceCommentsScreen() },
                        tint = primary
                    )
                }
            }
        }
        // Tells the layout to re-measure when the start and end constraint states differ
        val onContentChanged: () -> Unit = remember(scope, channel) {
            {
                // Compared on each run, after all the constraints above have been declared.
                if (start.value != end.value) {
                    // trySend does not suspend; if the channel cannot accept the value, the
                    // attempt simply fails and composition carries on.
                    channel.trySend(Unit)
                }
            }
        }
        // SideEffect runs after every successful composition, so the check sees the state this
        // pass produced.
        SideEffect(onContentChanged)
    }
}
