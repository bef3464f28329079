/*
 * Draws one reply row inside a ConstraintLayout scope supplied by the caller: avatar, author name,
 * elapsed time, comment text, a like button or progress spinner, the like count and a divider. The
 * caller builds an instance with the reply, the date inputs, the pending-like map and the like
 * callbacks, then invokes it from composition. Each invocation resets the scope, creates fresh
 * references and constrains every child to them. It then compares the scope's helper hash with the
 * value from before the reset and, if it differs, passes onHelpersChanged to SideEffect.
 */
package com.dorverel.presentation.compose.ui.shared

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.domain.model.place_statisitics.ReplyModel
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.presentation.compose.ui.theme.primary
import kotlin.jvm.internal.Ref

/**
 * likeActionState is read only by key presence, and the two Ref holders are read through their
 * element field each time the row composes.
 */
class ListItemReplyConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val currentItem: ReplyModel,
    private val context: Context,
    private val apiDate: String,
    private val formattedApiDate: Ref.ObjectRef<String>,
    private val currentDate: Ref.ObjectRef<String>,
    private val likeActionState: MutableMap<String, Boolean>,
    private val onClickRemoveLikeOnComment: (String) -> Unit,
    private val onClickAddLikeOnComment: (String, Int) -> Unit,
    private val dirty: Int,
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        val constraintLayoutScope = scope
        // The hash is saved before reset so the check at the end can compare the helpers built in
        // this pass with the previous pass.
        val helpersHashCode = constraintLayoutScope.helpersHashCode
        // Reset clears the references from the last composition, so createRefs below starts from
        // an empty scope each time.
        constraintLayoutScope.reset()
        with(constraintLayoutScope) {
            // The seven references are assigned by position. Reordering these names changes which
            // child each constraint applies to.
            val (avatar, fullName, duration, comment, likeButton, likeCount, divider) = constraintLayoutScope.createRefs()
            Box(
                modifier = Modifier
                    .constrainAs(avatar, listItemReplyAvatarConstraint)
                    .size(30.dp)
                    .clip(CircleShape),
                contentAlignment = Alignment.TopStart
            ) {
                ImageNetwork(
                    modifier = Modifier.fillMaxSize(),
                    imageUrl = currentItem.userProfileImage,
                    contentScale = ContentScale.Crop
                )
            }
            Text(
                modifier = Modifier.constrainAs(fullName, fullNameConstraint(avatar)),
                text = currentItem.userFullName,
                color = Color.Black,
                fontFamily = FontFamily(
                    Font(
                        com.dorverel.R.font.bahij_bold
                    )
                )
            )
            ExpandableText(
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .constrainAs(comment, commentConstraint(avatar)),
                text = currentItem.comment
            )
            // Duration is anchored to fullName. The text comes from getDuration using the raw
            // apiDate and the current values held in the two Ref objects.
            Text(
                modifier = Modifier
                    .constrainAs(duration, durationConstraint(fullName))
                    .padding(start = SMALL_MARGIN),
                text = getDuration(
                    context,
                    apiDate,
                    formattedApiDate.element,
                    currentDate.element
                ),
                color = Color.LightGray,
                fontSize = 12.sp,
                fontFamily = FontFamily(
                    Font(
                        com.dorverel.R.font.bahij_bold
                    )
                )
            )

            // Any entry for this reply id switches to the spinner, whether the stored Boolean is
            // true or false. For example, {"r1" to false} still shows a spinner for reply r1.
            if (likeActionState.containsKey(currentItem.id)) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .constrainAs(likeButton, likeProgressConstraint)
                        .size(24.dp),
                    color = primary
                )
            } else {
                // The spinner and this button share the likeButton reference, so the count's
                // constraint stays valid in either branch.
                FavoriteButton(
                    modifier = Modifier
                        .constrainAs(likeButton, likeButtonConstraint)
                        .clickable(
                            onClick = likeClick(
                                currentItem = currentItem,
                                onClickRemoveLikeOnComment = onClickRemoveLikeOnComment,
                                onClickAddLikeOnComment = onClickAddLikeOnComment
                            )
                        ),
                    drawableResourceId =
                    if (currentItem.like) {
                        com.dorverel.R.drawable.baseline_favorite
                    } else com.dorverel.R.drawable.baseline_unfavorite
                )
            }
            // The count is currentItem.likeCount converted to a string, so a count of 0 shows "0".
            Text(
                modifier = Modifier.constrainAs(likeCount, likeCountConstraint(likeButton)),
                text = "${currentItem.likeCount}",
                color = Color.Gray,
                fontSize = 12.sp,
                fontFamily = FontFamily(
                    Font(
                        com.dorverel.R.font.bahij_bold
                    )
                )
            )
            // The divider is anchored to the comment. Its position therefore follows the comment
            // text's current height.
            HorizontalDivider(
                modifier = Modifier
                    .constrainAs(divider, dividerConstraint(comment))
                    .alpha(0.5f),
                thickness = 1.dp,
                color = borderStrokeGray
            )
        }
        // SideEffect runs onHelpersChanged after the composition is applied, not during it, and
        // only when the helper hash changed in this pass.
        if (constraintLayoutScope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
