/*
 * Draws one comment row inside a caller's ConstraintLayoutScope: the author's avatar, name and
 * star rating, a relative date, the expandable comment text, a likes label with its count, an
 * optional replies toggle, a lazily listed set of replies, and a divider. The caller owns the
 * layout bookkeeping and visibility flags and passes them into the constructor as MutableState and
 * Ref holders. Calling invoke marks the tracker, sets the composition source, resets the scope and
 * creates the references, in that order. It then lays out the children against those references
 * and ends with a SideEffect that hands the channel and the start and end states back to the
 * scope.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R
import com.dorverel.domain.model.place_statisitics.CommentModel
import com.dorverel.presentation.compose.ui.shared.ExpandableText
import com.dorverel.presentation.compose.ui.shared.ImageNetwork
import com.dorverel.presentation.compose.ui.shared.PlaceReview
import com.dorverel.presentation.compose.ui.shared.getDuration
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import kotlinx.coroutines.channels.Channel

/**
 * The MutableState fields belong to the caller. Reading their value during composition subscribes
 * invoke to them, so changing repliesVisibilityState or replyTextVisibilityState from outside
 * recomposes this content.
 */
class EmployeeListItemCommentContent(
    private val contentTracker: MutableState<Any?>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<ConstrainedLayoutReference>,
    private val end: MutableState<ConstrainedLayoutReference>,
    private val currentItem: CommentModel,
    private val context: Context,
    private val apiDate: String,
    private val formattedApiDate: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val currentDate: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val allRepliesCount: Int,
    private val repliesVisibilityState: MutableState<Boolean>,
    private val replyTextVisibilityState: MutableState<Boolean>
) {

    /**
     * Must run inside a composition, because it calls remember, stringResource and SideEffect, and
     * it must run inside the ConstraintLayout that owns scope.
     */
    @Composable
    operator fun invoke() {

        // Writes to this state on every composition, so anything reading contentTracker sees each
        // time this content recomposes.
        contentTracker.value = Unit
        // Only an Unknown source is upgraded to Content; any other value already stored is left as
        // it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the scope before createRefs, so each composition starts from fresh references
        // instead of adding to the ones from the previous pass.
        scope.reset()
        // Destructuring gives ten distinct references, one for each child placed below, including
        // the replies list and divider even when those are not composed.
        val (avatarRef, nameRef, ratingRef, dateRef, commentRef, likeRef, likeCountRef, dividerRef, repliesToggleRef, repliesListRef) = scope.createRefs()

        with(scope) {
            Box(
                modifier = Modifier
                    .constrainAs(avatarRef, avatarConstraints())
                    .size(50.dp)
                    .clip(CircleShape),
                contentAlignment = Alignment.TopStart,
            ) {
                ImageNetwork(
                    modifier = Modifier.fillMaxSize(),
                    url = currentItem.userProfileImage,
                    contentScale = ContentScale.Crop
                )
            }

            Text(
                modifier = Modifier.constrainAs(nameRef, remember(avatarRef) { nameConstraints(avatarRef) }),
                text = currentItem.userFullName,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                color = Color.Black
            )
            Row(
                modifier = Modifier.constrainAs(ratingRef, remember(nameRef) { ratingConstraints(nameRef) }),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                PlaceReview(currentItem.rate, 15.dp)
            }

            ExpandableText(
                modifier = Modifier
                    .constrainAs(
                        commentRef, remember(avatarRef) { commentConstraints(avatarRef) }
                    )
                    .padding(
                        start = MEDIUM_MARGIN,
                        end = MEDIUM_MARGIN,
                        bottom = MEDIUM_MARGIN
                    ),
                text = currentItem.comment
            )


            // formattedApiDate and currentDate are read through element at composition time, so a
            // later change to either shows only after the next recomposition.
            Text(
                modifier = Modifier.constrainAs(dateRef, remember(ratingRef) { dateConstraints(ratingRef) })
                    .padding(start = SMALL_MARGIN),
                text = getDuration(
                    context, apiDate, formattedApiDate.element, currentDate.element
                ),
                color = Color.LightGray,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // Likes label
            Text(
                modifier = Modifier.constrainAs(likeRef, likesConstraints()),
                text = stringResource(id = R.string.number_of_likes),
                color = Color.Gray,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // Number of likes, placed next to the label
            Text(
                modifier = Modifier.constrainAs(likeCountRef, remember(likeRef) { likesCountConstraints(likeRef) }),
                text = currentItem.likeCount.toString(),
                color = Color.Gray,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // Picks one of two constraint sets for the toggle depending on
            // replyTextVisibilityState. The two remember calls sit in different branches, so each
            // keeps its own cached block keyed on commentRef.
            val textRepliesConstraints = if (replyTextVisibilityState.value) {
                Modifier.constrainAs(repliesToggleRef, remember(commentRef) { sawRepliesConstraints(commentRef) })
            } else {
                Modifier.constrainAs(repliesToggleRef, remember(commentRef) { hideRepliesConstraints(commentRef) })
            }



            // With a count of 3 and replies hidden, the label is the saw string, then " 3 ", then
            // the replies string; while replies are shown it reads hide. A tap passes the state to
            // toggleReplies.
            if (allRepliesCount > 0) {

                Text(
                    text = if (repliesVisibilityState.value) context.getString(
                        R.string.hide
                    )
                    else "${context.getString(R.string.saw)} $allRepliesCount ${context.getString(R.string.replies)}",
                    color = primary,
                    modifier = textRepliesConstraints
                        .clickable { toggleReplies(repliesVisibilityState) },
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
            }

            // The replies list is composed only while repliesVisibilityState is true. heightIn
            // bounds it between 100 and 700 dp, so the lazy column always gets a finite height
            // range.
            if (repliesVisibilityState.value) {
                if (replyTextVisibilityState.value) {

                }

                LazyColumn(


                    modifier = Modifier
                        .heightIn(min = 100.dp, max = 700.dp)
                        .constrainAs(
                            repliesListRef,
                            remember(repliesToggleRef) { repliesListConstraints(repliesToggleRef) }
                        ),
                    content = repliesContent(currentItem)
                )
            }

            HorizontalDivider(

                modifier = Modifier
                    .constrainAs(
                        dividerRef,
                        remember(allRepliesCount, repliesToggleRef, commentRef) {
                            // All three inputs are remember keys, so a change in the reply count
                            // alone rebuilds the divider's constraints.
                            dividerConstraints(allRepliesCount, repliesToggleRef, commentRef)
                        }
                    )
                    .alpha(0.5f),
                thickness = 1.dp,
                color = borderStrokeGray
            )

            // SideEffect runs after each successful composition, so the scope receives the channel
            // and the start and end states only once this content has been applied.
            SideEffect { scope.sideEffectAction(channel, start, end) }
        }
    }


}
