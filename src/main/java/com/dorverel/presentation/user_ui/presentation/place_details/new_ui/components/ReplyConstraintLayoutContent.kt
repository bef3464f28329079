/*
 * Draws one reply row inside a ConstraintLayout scope: avatar, name, relative date, expandable
 * comment, a like button or spinner, the like count and a divider. Being a composable function
 * object, it can be passed directly as layout content. Each run first writes contentTracker, the
 * state the measure policy reads, and records that composition came from content. It then resets
 * the scope, creates refs in a fixed order, and attaches each child through constraint blocks.
 * Last, it schedules ResetConstraintsEffect to run after composition.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.domain.model.user.place_details.comments.Reply
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.user_ui.presentation.place_details.ExpandableText
import com.dorverel.presentation.user_ui.presentation.place_details.FavoriteButton
import com.dorverel.util.getDuration
import kotlinx.coroutines.channels.Channel

/**
 * likeActionState is keyed by reply id; only the presence of a key matters here, not its Boolean
 * value.
 */
class ReplyConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Dp>,
    private val end: MutableState<Dp>,
    private val currentItem: Reply,
    private val context: Context,
    private val apiDate: String,
    private val likeActionState: Map<String, Boolean>,
    private val onDisLike: (Reply) -> Unit,
    private val onLike: (Reply, Boolean) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Written on every composition of this content, so the measure pass that reads this state
        // is tied to recomposition here.
        contentTracker.value = Unit
        // Only an Unknown source is moved to Content; any other value set elsewhere is left
        // untouched on later runs.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Clearing earlier refs keeps the seven destructured refs matched to the same children in
        // the same order on each recomposition.
        scope.reset()
        val (profileImage, name, date, comment, fav, like, divider) = scope.createRefs()
        with(scope) {
            // The avatar is clipped to a 30 dp circle, and the app logo is shown while the image
            // loads and when it fails.
            Box(
                modifier = Modifier
                    .constrainAs(
                        ref = profileImage,
                        constrainBlock = ProfileImageConstraint
                    )
                    .size(30.dp)
                    .clip(CircleShape),
                contentAlignment = Alignment.TopStart
            ) {
                AsyncImage(
                    modifier = Modifier
                        .fillMaxSize(),
                    model = currentItem.user.profileImage,
                    contentDescription = null,
                    placeholder = painterResource(id = R.drawable.app_logo),
                    error = painterResource(id = R.drawable.app_logo),
                    contentScale = ContentScale.Crop
                )
            }
            // Each dependent constraint block is remembered with the ref it anchors to as its key,
            // so a new block is built only when that ref changes.
            Text(
                modifier = Modifier.constrainAs(
                    ref = name,
                    constrainBlock = remember(profileImage) { NameConstraint(profileImage) }
                ),
                text = currentItem.user.fullName.toString(),
                color = Color.Black,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
            )
            // The comment takes 90 percent of the width and is anchored to the avatar rather than
            // to the name.
            ExpandableText(
                modifier = Modifier.fillMaxWidth(0.9f).constrainAs(
                    ref = comment, constrainBlock = remember(profileImage) { CommentConstraint(profileImage) }
                ),
                text = currentItem.comment
            )
            // The relative time comes from getDuration applied to apiDate, not to a field of the
            // reply, and is recomputed on each recomposition.
            Text(
                modifier = Modifier.constrainAs(
                    ref = date,
                    constrainBlock = remember(name) { DateConstraint(name) }
                ).padding(start = SMALL_MARGIN),
                text = getDuration(context, apiDate),
                color = Color.LightGray,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
            )
            // A key for this reply, whether its value is true or false, swaps the button for a 24
            // dp spinner. Both branches use the fav ref, so the like count stays anchored either
            // way.
            if (likeActionState.containsKey(currentItem.id)) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .constrainAs(
                            ref = fav,
                            constrainBlock = LoadingConstraint
                        )
                        .size(24.dp),
                    color = primary
                )
            } else {
                // The icon follows currentItem.like, and the like state is drawn from the reply,
                // not from likeActionState.
                FavoriteButton(
                    modifier = Modifier.constrainAs(
                        ref = fav,
                        constrainBlock = FavoriteConstraint
                    ).clickable(
                        onClick = remember(currentItem, onDisLike, onLike) {
                            // The click handler is remembered on the reply and both callbacks, so
                            // it is rebuilt when any of the three changes.
                            FavoriteClick(currentItem, onDisLike, onLike)
                        }
                    ),
                    icon = if (currentItem.like) R.drawable.baseline_favorite else R.drawable.baseline_unfavorite
                )
            }
            // The count is placed relative to fav, so it follows the spinner or the button,
            // whichever is shown.
            Text(
                modifier = Modifier.constrainAs(
                    ref = like,
                    constrainBlock = remember(fav) { LikeCountConstraint(fav) }
                ),
                text = currentItem.likeCount.toString(),
                color = Color.Gray,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            // Anchoring the divider to the comment puts it below the text even after the text
            // expands; it is drawn at half opacity.
            HorizontalDivider(
                modifier = Modifier.constrainAs(
                    ref = divider,
                    constrainBlock = remember(comment) { DividerConstraint(comment) }
                ).alpha(0.5f),
                thickness = 1.dp,
                color = borderStrokeGray
            )
            // SideEffect runs after every successful composition. The effect object is keyed on
            // scope and channel only, so a new start or end instance alone keeps the existing
            // object.
            SideEffect(
                effect = remember(scope, channel) {
                    ResetConstraintsEffect(scope, start, end, channel)
                }
            )
        }
    }
}
