/*
 * Draws one customer comment inside a ConstraintLayout scope: avatar, name, star rating, elapsed
 * time, like count, the comment text and an optional replies section. Calling the instance as a
 * composable first writes the content tracker, resets the scope and creates fresh references. It
 * then places each child by linking it to the parent or to other references. The shared isVisible
 * state is flipped by the replies label and decides whether the reply list and the expand icon are
 * drawn. Finally the helpers hash taken before the reset is compared with the new one, and any
 * change is reported through onHelpersChanged.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R
import com.dorverel.domain.model.place_statisitics.CommentModel
import com.dorverel.presentation.compose.ui.shared.ExpandableText
import com.dorverel.presentation.compose.ui.shared.ImageNetwork
import com.dorverel.presentation.compose.ui.shared.PlaceReview
import com.dorverel.presentation.compose.ui.shared.getDuration
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

/**
 * Holds everything one comment row needs, so the row is drawn by calling the instance. The scope,
 * tracker and callbacks come from the enclosing ConstraintLayout. The date refs are read through
 * their element on every call, so the caller can change them and the next composition shows the
 * new values.
 */
class EmployeeListItemCommentContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: Function0<Unit>,
    private val currentBranch: CommentModel,
    private val context: Context,
    private val apiDate: String,
    private val formattedApiDate: Ref.ObjectRef<String>,
    private val currentDate: Ref.ObjectRef<String>,
    private val allRepliesCount: Int,
    private val isVisible: MutableState<Boolean>,
    private val onShowAllCommentClicked: Function0<Unit>,
    private val dirty: Int,
) {
    /**
     * Must run inside the ConstraintLayout content of the scope passed in, because every
     * constrainAs call below resolves against that scope.
     */
    @Composable
    operator fun invoke() {
        // Writing the tracker state on every pass marks that this content ran again, so anything
        // reading that state is invalidated and layout is redone with the new constraints.
        contentTracker.value = Unit
        // Taken before reset so the final check can tell whether this pass created a different set
        // of helpers than the last one.
        val id = scope.helpersHashCode
        // Clears references and helpers left from the previous pass; without it, createRefs would
        // keep adding new ids on each recomposition.
        scope.reset()
        val chain = scope.createRefs()
        // Positional destructuring of the created references; each name below is bound to the
        // component number shown.
        val userVisa = chain.component1()
        val userProfileName = chain.component2()
        val stars = chain.component3()
        val timer = chain.component4()
        val commentRef = chain.component5()
        val likesTitleRef = chain.component6()
        val likesCountRef = chain.component7()
        val repliesTitleRef = chain.component9()
        val repliesLazyColumn = chain.component10()
        val dropDownIcon = chain.component11()
        with(scope) {
            // The avatar is pinned to the parent's top-start corner. Size is applied before clip,
            // so the 50 dp square is cut to a circle and the image cannot spill outside it.
            Box(
                modifier = Modifier
                    .constrainAs(
                        ref = userVisa,
                        constrainBlock = {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        },
                    )
                    .size(50.dp)
                    .clip(CircleShape),
                contentAlignment = Alignment.TopStart,
            ) {
                // Crop fills the whole circle without distortion, trimming the longer side of the
                // image if needed.
                ImageNetwork(
                    Modifier
                        .fillMaxSize(),
                    currentBranch.userProfileImage,
                    contentScale = ContentScale.Crop,
                )
            }
            // The name sits level with the top of the avatar and starts at its end edge.
            Text(
                text = currentBranch.userFullName,
                fontFamily = FontFamily(
                    Font(
                        resId = R.font.bahij_bold
                    )
                ),
                color = Color.Black,
                modifier = Modifier
                    .constrainAs(
                        ref = userProfileName,
                        constrainBlock = {
                            top.linkTo(userVisa.top)
                            start.linkTo(userVisa.end)
                        },
                    ),
            )
            // The rating row hangs under the name and shares its start edge, so it shifts together
            // with the name.
            Row(
                modifier = Modifier
                    .constrainAs(
                        ref = stars,
                        constrainBlock = {
                            top.linkTo(userProfileName.bottom)
                            start.linkTo(userProfileName.start)
                        },
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The rating is drawn at a 15 dp size.
                PlaceReview(
                    currentBranch.rate,
                    15.dp,
                )
            }
            // The comment starts at the parent edge under the avatar, not under the name, so long
            // text uses the full width; bottom padding separates it from the replies label.
            ExpandableText(
                Modifier
                    .constrainAs(
                        ref = commentRef,
                        constrainBlock = {
                            top.linkTo(userVisa.bottom)
                            start.linkTo(parent.start)
                        },
                    )
                    .padding(start = MEDIUM_MARGIN, end = MEDIUM_MARGIN, bottom = MEDIUM_MARGIN),
                currentBranch.comment,
            )
            // Both top and bottom are linked to the stars, which centres the elapsed time
            // vertically on the rating row, just after its end.
            Text(
                text = getDuration(
                    context,
                    apiDate,
                    formattedApiDate.element,
                    currentDate.element,
                ),
                fontSize = 12.sp,
                fontFamily = FontFamily(
                    Font(
                        resId = R.font.bahij_bold
                    )
                ),
                color = Color.LightGray,
                modifier = Modifier
                    .constrainAs(
                        ref = timer,
                        constrainBlock = {
                            top.linkTo(stars.top)
                            bottom.linkTo(stars.bottom)
                            start.linkTo(stars.end)
                        },
                    )
                    .padding(start = SMALL_MARGIN),
            )
            // The likes label is pinned to the parent's top-end corner, opposite the avatar.
            Text(
                text = stringResource(id = R.string.number_of_likes),
                fontSize = 12.sp,
                fontFamily = FontFamily(
                    Font(
                        resId = R.font.bahij_bold
                    )
                ),
                color = Color.Gray,
                modifier = Modifier
                    .constrainAs(
                        ref = likesTitleRef,
                        constrainBlock = {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        },
                    ),
            )
            // Linking both start and end to the label centres the count horizontally beneath it.
            Text(
                text = currentBranch.likeCount.toString(),
                fontSize = 12.sp,
                fontFamily = FontFamily(
                    Font(
                        resId = R.font.bahij_bold
                    )
                ),
                color = Color.Gray,
                modifier = Modifier
                    .constrainAs(
                        ref = likesCountRef,
                        constrainBlock = {
                            top.linkTo(likesTitleRef.bottom)
                            start.linkTo(likesTitleRef.start)
                            end.linkTo(likesTitleRef.end)
                        },
                    ),
            )
            // With zero replies no toggle is drawn. For example, allRepliesCount = 5 with the list
            // hidden shows the saw string, then 5, then the replies string, separated by spaces;
            // once the list is shown the label becomes the hide string.
            if (allRepliesCount > 0) {
                Text(
                    text = if (isVisible.value) {
                        context.getString(R.string.hide)
                    } else {
                        "${context.getString(R.string.saw)} $allRepliesCount ${
                            context.getString(R.string.replies)
                        }"
                    },
                    fontSize = 16.sp,
                    fontFamily = FontFamily(
                        Font(
                            resId = R.font.bahij_bold
                        )
                    ),
                    color = primary,
                    modifier = Modifier
                        .constrainAs(
                            ref = repliesTitleRef,
                            constrainBlock = {
                                top.linkTo(commentRef.bottom)
                                start.linkTo(commentRef.start)
                            },
                        )
                        .clickable {
                            // Flipping the shared state recomposes this content, which swaps the
                            // label text and adds or removes the reply section below.
                            isVisible.value = !isVisible.value
                        },
                )
            }

            // The reply section is drawn from the same state the label flips, so the label and
            // list stay in step.
            if (isVisible.value) {

                // The list's height is bounded between 100 dp and 700 dp so it stays visible when
                // short and cannot take over the screen; it sits under the replies label.
                LazyColumn(
                    modifier = Modifier
                        .heightIn(100.dp, 700.dp)
                        .constrainAs(
                            ref = repliesLazyColumn,
                            constrainBlock = {
                                top.linkTo(repliesTitleRef.bottom)
                                start.linkTo(parent.start)
                            },
                        ),
                    content = {

                    })
                // The expand icon appears only when there are more than three replies: with 3 it
                // is hidden, with 4 it is shown under the list.
                if (allRepliesCount > 3) {
                    Icon(
                        painter = painterResource(id = R.drawable.icon_arrow_down),
                        contentDescription = "",
                        modifier = Modifier
                            .constrainAs(
                                ref = dropDownIcon,
                                constrainBlock = {
                                    top.linkTo(repliesLazyColumn.bottom)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                },
                            )
                            .clickable {
                                // Showing all replies is handed to the caller; this class does not
                                // change isVisible or the count here.
                                onShowAllCommentClicked.invoke()
                            },
                        tint = primary,
                    )
                }
            }
        }

        // Lets the layout know when the set of helpers changed during this composition
        if (scope.helpersHashCode != id) {
            // SideEffect runs only after the composition is applied, so the callback does not fire
            // partway through a pass.
            SideEffect(onHelpersChanged)
        }
    }
}
