/*
 * Lays out one reply row inside a constraint layout scope (avatar, name, relative date, expandable
 * comment, likes label and count, divider) and serves as the composable content the layout calls.
 * Each composition first writes contentTracker, which ConstraintLayoutMeasure reads while
 * measuring. It then resets the scope, creates fresh references and attaches a constraint object
 * to each child. After the composition is applied, a SideEffect runs CaptureConstraintSet, which
 * seeds the start and end states or sends the new set to the channel.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package com.dorverel.presentation.compose.ui.shared

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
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
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.dorverel.R
import com.dorverel.domain.model.place_statisitics.ReplyModel
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import kotlinx.coroutines.channels.Channel
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * formattedApiDate and currentDate are ObjectRefs read through element at composition time, so a
 * value the caller stores there after construction is picked up on the next composition.
 */
class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val currentItem: ReplyModel,
    private val context: Context,
    private val apiDate: String,
    private val formattedApiDate: ObjectRef<String?>,
    private val currentDate: ObjectRef<String?>
) : Function2<Composer, Int, Unit> {
    /**
     * Order matters: the tracker write and the switch of an Unknown compositionSource to Content
     * come first, then reset runs before createRefs so the scope does not keep references or
     * constraints from an earlier pass.
     */
    private val content: @Composable () -> Unit = {
        contentTracker.value = Unit
        if (compositionSource.value === CompositionSource.Unknown)
            compositionSource.value = CompositionSource.Content
        scope.reset()
        val (ivUserProfile, tvTitlePad, tvDatePad, tvDescPad, tvLikeText, tvLikeCount, divider) = scope.createRefs()
        with(scope) {
            // The avatar box is fixed at 30 dp and clipped to a circle, and the image fills and
            // crops into it, so a picture of any aspect ratio is shown as a circle.
            Box(
                modifier = Modifier
                    .constrainAs(ivUserProfile, ProfileImageConstraints)
                    .size(30.dp)
                    .clip(CircleShape)
            ) {

                ImageNetwork(
                    imageUrl = currentItem.userProfileImage,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }

            // Keyed on the avatar reference, so the constraint object is rebuilt only when
            // createRefs hands out a different reference, not on every recomposition.
            val nameConstraint = remember(ivUserProfile) {
                NameConstraints(ivUserProfile)
            }

            Text(
                text = currentItem.userFullName,
                modifier = Modifier
                    .constrainAs(tvTitlePad, nameConstraint),
                color = Color.Black,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            // The comment text comes straight from the model with no fallback, so an empty comment
            // is laid out as empty text.
            val description = currentItem.comment
            // The comment is anchored to the avatar, like the name, and is kept across
            // recompositions in the same way.
            val descConstraint = remember(ivUserProfile) {
                CommentConstraints(ivUserProfile)
            }

            // fillMaxWidth(0.9f) gives the comment 90% of the incoming maximum width; on a 400 dp
            // row that is 360 dp.
            ExpandableText(
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .constrainAs(tvDescPad, descConstraint),
                text = description
            )
            // The date is positioned from the name reference rather than the avatar, so it follows
            // wherever the name is placed.
            val dateConstraint = remember(tvTitlePad) {
                DurationConstraints(tvTitlePad)

            }

            // The relative time is recomputed on every composition from apiDate and whatever the
            // two ObjectRefs hold at that moment.
            Text(
                text = getDuration(context, apiDate, formattedApiDate.element, currentDate.element),
                modifier = Modifier
                    .constrainAs(tvDatePad, dateConstraint)
                    .padding(start = SMALL_MARGIN),
                fontSize = 12.sp, color = Color.LightGray,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            // LikesConstraints takes no reference argument, so it is passed directly without
            // remember or a key.
            Text(
                text = stringResource(R.string.number_of_likes),
                modifier = Modifier
                    .constrainAs(tvLikeText, LikesConstraints),
                fontSize = 12.sp,
                color = Color.Gray,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // The count is anchored to the likes label reference, so both move together.
            val likeCountConstraint = remember(tvLikeText) {
                LikeCountConstraints(tvLikeText)
            }
            Text(
                text = currentItem.likeCount.toString(),
                modifier = Modifier
                    .constrainAs(tvLikeCount, likeCountConstraint),
                fontSize = 12.sp,
                color = Color.Gray,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // Keyed on the comment reference, so the divider sits relative to the comment's solved
            // position, whatever height the expandable text takes.
            val dividerConstraint = remember(tvDescPad) {
                DividerConstraints(tvDescPad)
            }

            // The divider is 1 dp thick and drawn at half opacity over borderStrokeGray.
            HorizontalDivider(
                modifier = Modifier
                    .constrainAs(divider, dividerConstraint).alpha(0.5f),
                thickness = 1.dp,
                color = borderStrokeGray
            )
        }

        SideEffect(remember(scope, channel) { CaptureConstraintSet(scope, start, end, channel) })
    }

    // A composable lambda is compiled to a (Composer, Int) -> Unit function
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
