/*
 * Builds the children of one reply row inside a ConstraintLayout: a round avatar, the author name,
 * an expandable comment, the elapsed time, a like control, the like count and a divider. Each
 * child is placed by constrainAs with a constraint object, and several constraints anchor to refs
 * created in the same pass. Every invocation writes contentTracker, which
 * ListItemReplyMeasurePolicy reads during measure, so layout follows recomposition. The like
 * control is a spinner while likeActionState holds the reply's id, and a clickable heart
 * otherwise. A SideEffect then passes scope, start, end and channel to ListItemReplySideEffect
 * after each composition.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R
import com.dorverel.domain.model.place_statisitics.ReplyModel
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.presentation.compose.ui.theme.primary
import kotlinx.coroutines.channels.Channel

// Content of the ConstraintLayout that renders a single reply item.
class ListItemReplyConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any?>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val currentItem: ReplyModel,
    private val context: Context,
    private val apiDate: String,
    private val formattedApiDate: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val currentDate: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val likeActionState: Map<*, *>,
    private val onClickRemoveLikeOnComment: Function1<*, *>,
    private val onClickAddLikeOnComment: Function2<*, *, *>,
    private val dirty: Int,
) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writing the tracker on every invocation invalidates any measure pass that read it, so
        // the layout is measured again after the content recomposes.
        contentTracker.value = Unit
        // The source is set to Content only while it is still Unknown, and a value already chosen
        // is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The scope is reset before createRefs so that each recomposition gets references in the
        // same order.
        scope.reset()
        // The destructuring order ties each reference to one child below, so reordering these
        // names would attach constraints to the wrong children.
        val (
            imageRef,
            nameRef,
            durationRef,
            commentRef,
            favoriteRef,
            likeCountRef,
            dividerRef,
        ) =
            scope
                .createRefs()
        val modifier2 =
            with(scope) {
                Modifier.constrainAs(imageRef, ListItemReplyBoxConstraint)
            }
        val shapeRes = CircleShape
        // The avatar is a 30 dp square clipped to a circle, and the network image fills it with
        // Crop, so non-square pictures are cut rather than stretched.
        Box(modifier = modifier2.size(30.dp).clip(shapeRes)) {
            ImageNetwork(
                url = currentItem.userProfileImage,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize()
            )
        }
        // Keying on imageRef reuses one constraint object for as long as the reference stays the
        // same.
        val nameConstraint = remember(imageRef) { ListItemReplyNameConstraint(imageRef) }
        val modifier3 =
            with(scope) {
                Modifier.constrainAs(nameRef, nameConstraint)
            }
        val userFullName = currentItem.userFullName
        val fontFamily = R.font.bahij_bold
        val fontFamilyRes = FontFamily(Font(fontFamily))
        val blackColor = Color.Black
        Text(
            modifier = modifier3,
            color = blackColor,
            fontFamily = fontFamilyRes,
            text = userFullName
        )
        val comment = currentItem.comment
        // The comment is limited to 90% of the parent width, for example 324 px of 360 px.
        val fillMaxWidthRes = Modifier.fillMaxWidth(0.9f)
        val commentConstraint = remember(imageRef) { ListItemReplyCommentConstraint(imageRef) }
        val modifier4 =
            with(scope) {
                fillMaxWidthRes.constrainAs(commentRef, commentConstraint)
            }
        ExpandableText(modifier4, comment)
        val durationConstraint = remember(nameRef) { ListItemReplyDurationConstraint(nameRef) }
        val modifier5 =
            with(scope) {
                Modifier.constrainAs(durationRef, durationConstraint)
            }.padding(start = SMALL_MARGIN)
        // The two ObjectRefs are read through element at this point, so a later change to either
        // one shows only on the next invocation.
        val duration =
            getDuration(
                context,
                apiDate,
                formattedApiDate.element,
                currentDate.element
            )
        val lightGrayColor = Color.LightGray
        val fontSizeRes = 12.sp
        val fontFamilyRes2 = FontFamily(Font(R.font.bahij_bold))
        Text(
            color = lightGrayColor,
            fontSize = fontSizeRes,
            fontFamily = fontFamilyRes2,
            text = duration,
            modifier = modifier5
        )
        // Only the presence of the id as a key matters, not its value. While it is present, the
        // spinner takes favoriteRef, so the like count anchored to that ref stays in place.
        if (likeActionState.containsKey(currentItem.id)) {
            val modifier6 =
                with(scope) {
                    Modifier.constrainAs(favoriteRef, ListItemReplyProgressConstraint)
                }
            val primaryColor = primary
            CircularProgressIndicator(
                modifier = modifier6.size(24.dp),
                color = primaryColor
            )
        } else {
            val modifier7 =
                with(scope) {
                    Modifier.constrainAs(favoriteRef, ListItemReplyFavoriteConstraint)
                }
            // Keyed on the reply and both callbacks, so the click handler is rebuilt whenever any
            // of them changes.
            val likeClick = remember(currentItem, onClickRemoveLikeOnComment, onClickAddLikeOnComment) { ListItemReplyLikeClick(currentItem, onClickRemoveLikeOnComment, onClickAddLikeOnComment) }
            val modifierClickable = modifier7.clickable(onClick = likeClick)
            // A liked reply shows baseline_favorite and an unliked one shows baseline_unfavorite.
            val drawable = if (currentItem.like) R.drawable.baseline_favorite else R.drawable.baseline_unfavorite
            FavoriteButton(modifierClickable, drawable)
        }
        // In both branches the like count is anchored to favoriteRef, beside either the spinner or
        // the heart.
        val likeCountConstraint = remember(favoriteRef) { ListItemReplyLikeCountConstraint(favoriteRef) }
        val modifier9 =
            with(scope) {
                Modifier.constrainAs(likeCountRef, likeCountConstraint)
            }
        // The count is shown as a plain integer string, so 12 becomes "12".
        Text(
            text = currentItem.likeCount.toString(),
            modifier = modifier9,
            color = Color.Gray,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
        // The divider is anchored to the comment, so its position follows the comment's expanded
        // height.
        val dividerConstraint = remember(commentRef) { ListItemReplyDividerConstraint(commentRef) }
        val modifier10 =
            with(scope) {
                Modifier.constrainAs(dividerRef, dividerConstraint)
            }
        val borderStrokeColor = borderStrokeGray
        val dividerThicknessRes = 1.dp
        // The line is 1 dp thick and drawn at half opacity.
        HorizontalDivider(modifier = modifier10.alpha(0.5f), thickness = dividerThicknessRes, color = borderStrokeColor)
        // Start and end are not keys, so the remembered instance keeps the state objects it
        // captured when it was first created.
        val onHelpersChanged = remember(scope, channel) { ListItemReplySideEffect(scope, start, end, channel) }
        // SideEffect runs the callback after every successful composition, not during it.
        SideEffect(effect = onHelpersChanged)
    }
}
