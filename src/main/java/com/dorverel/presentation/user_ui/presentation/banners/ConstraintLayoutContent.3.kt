/*
 * Builds a single comment row inside a Compose ConstraintLayout: the avatar, the author's name,
 * the comment text, its age, a reply toggle, an optional replies count, an optional replies list,
 * an optional reply input with a send button, and a divider. All constraint references are created
 * fresh on each composition. Each child is pinned through remembered constraint objects that are
 * keyed by the references they depend on. Two flags drive which children appear:
 * replyVisibilityState opens the reply input, and repliesVisibilityState shows the replies list.
 * Changing either flag recomposes the row and re-anchors the divider and the replies text. After
 * every composition, a side effect receives the scope, the start and end states and the channel.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import com.dorverel.domain.model.user.banners.comments.DataX
import com.dorverel.presentation.compose.ui.shared.getSsp
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.util.getDuration
import com.dorverel.R
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.channels.Channel

class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<*>,
    private val start: MutableState<*>,
    private val end: MutableState<*>,
    private val currentItem: DataX,
    private val context: Context,
    private val apiDate: String,
    private val replyVisibilityState: MutableState<Boolean>,
    private val allRepliesCount: ObjectRef<Int?>,
    private val repliesVisibilityState: MutableState<Boolean>,
    private val onReplyClicked: (String?, String) -> Unit
) {

    /**
     * The operator lets an instance be called as the layout's composable content. Running the body
     * inside with(scope) makes constrainAs and the reference helpers available to every child
     * below.
     */
    @Composable
    operator fun invoke(): Unit = with(scope) {
        // Writing the tracker state on each run marks it as changed, so anything that reads
        // contentTracker learns that the content has been composed again.
        contentTracker.value = kotlin.Unit
        // An Unknown source is moved to Content only once; any other value is left as it is.
        when (compositionSource.value) {
            CompositionSource.Unknown ->
                compositionSource.value = CompositionSource.Content

            else -> Unit
        }
        // Resetting the scope before createRefs means references are handed out from scratch on
        // each composition rather than piling up across recompositions.
        scope.reset()

        // The names bind positionally to the references returned by createRefs, so reordering this
        // list changes which child each constraint refers to.
        val (
            avatar,
            fullName,
            comment,
            dayAndMonth,
            commentText,
            showReplies,
            button,
            dynamicText,
            input,
            replyButton,
            divider,
            repliesRef,
            repliesDivider,
            helpers
        ) = scope.createRefs()

        // A fixed 60dp box clipped to a circle holds the avatar. Because the image uses Crop
        // scaling, non-square photos fill the circle instead of leaving empty edges.
        Box(modifier = Modifier
            .constrainAs(avatar, AvatarConstraint)
            .size(60.dp)
            .clip(CircleShape), contentAlignment = Alignment.TopStart) {
            // The app logo is shown while the image loads and again if loading fails.
            AsyncImage(
                model = currentItem.user?.profileImage,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                placeholder = painterResource(id = R.drawable.app_logo),
                error = painterResource(
                    id =
                    R.drawable.app_logo
                ),
                contentScale = ContentScale.Crop
            )
        }

        // The name falls back to an empty string when either the user or the name is null. The
        // constraint object is remembered per avatar reference so it is not rebuilt on every
        // recomposition.
        Text(text = currentItem.user?.fullName ?: "",
            modifier = Modifier.constrainAs(fullName, remember(avatar) { FullNameConstraint(avatar) }),
            fontSize = getSsp(15),
            color = Color.Black,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )

        ExpandableText2(
            modifier = Modifier
                .constrainAs(
                    commentText,
                    remember(avatar) { CommentConstraint(avatar) }
                )
                .padding(
                    start = MEDIUM_MARGIN, end = MEDIUM_MARGIN,
                    top = 0.dp, bottom = 0.dp
                ),
            text = currentItem.comment.toString(), fontSize = getSsp(15)
        )
        // The age text is anchored under the full name and is recomputed from apiDate on every
        // composition.
        Text(
            modifier = Modifier.constrainAs(dayAndMonth,
                remember(fullName) { DurationConstraint(fullName) }),
            color = Color.LightGray,
            fontSize = getSsp(12),
            text = getDuration(context, apiDate),
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )

        // The click handler is remembered against the visibility state, so the same instance is
        // reused until that state object changes.
        val onReplyClick = remember(replyVisibilityState) {
            ToggleReplyAction(replyVisibilityState)
        }
        // The label reads as cancel while the reply input is open and as reply otherwise, so one
        // tap both opens the input and offers a way to close it.
        Text(
            modifier = Modifier
                .constrainAs(
                    dynamicText,
                    remember(commentText) { ReplyToggleConstraint(commentText) }
                )
                .clickable(onClick = onReplyClick),
            text = if ((replyVisibilityState.value)) context.getString(R.string.cancel) else context.getString(
                R.string.reply
            ),
            color = yellow,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
        // The "show replies" text sits under the reply input while it is open, otherwise under the divider
        val repliesText = if ((replyVisibilityState.value)) {
            Modifier.constrainAs(
                repliesRef,
                remember(input, dynamicText) { SawRepliesConstraint(input, dynamicText) }
            )
        } else {
            Modifier.constrainAs(
                repliesRef,
                remember(divider, dynamicText) { SawRepliesConstraintAlt(divider, dynamicText) }
            )
        }
        // The replies text appears only when the count is non-null and above zero. Because
        // allRepliesCount is a plain holder and not Compose state, changing it does not by itself
        // trigger recomposition. For example, a count of 3 renders saw, a space, 3, a space and
        // replies; once the replies are shown, the label becomes hide instead.
        if (allRepliesCount.element != null && (allRepliesCount.element as Int) > 0) {
            val onToggleRepliesClick =
                remember(repliesVisibilityState) { RepliesToggleAction(repliesVisibilityState) }
            Text(
                modifier = repliesText
                    .clickable(onClick = onToggleRepliesClick),
                text =
                if (isRepliesVisible(repliesVisibilityState)) {
                    context.getString(R.string.hide)
                } else {
                    context.getString(R.string.saw) + " " + allRepliesCount.element + " " + context.getString(
                        R.string.replies
                    )
                },
                color = Color.Gray,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

        }

        // The replies list hangs below the replies text while the reply input is open, and below
        // the divider otherwise.
        if (isRepliesVisible(repliesVisibilityState)) {
            val constraintReference = if (isReplyVisible(replyVisibilityState)) {
                repliesRef
            } else {
                divider
            }
            // Bounding the height to between 100dp and 700dp gives the LazyColumn a finite maximum
            // height, which a lazy list requires when it is measured with unbounded height.
            val constraintModifier = Modifier.heightIn(100.dp, 700.dp)

            LazyColumn(
                modifier = constraintModifier.constrainAs(
                    repliesDivider,
                    remember(constraintReference) { RepliesListConstraint(constraintReference) }
                ),
                content = RepliesList(currentItem)
            )
        }


        // The input and the send button exist only while the reply input is open.
        if (isReplyVisible(replyVisibilityState)) {
            // This state lives inside the branch, so closing the input drops it from composition,
            // and reopening the input starts again from an empty string.
            val textState = remember { mutableStateOf("") }

            // The field is anchored under the reply toggle text, takes 70% of the available width
            // and grows with its content up to seven lines.
            OutlinedTextField(
                value = currentReplyText(textState),
                onValueChange = remember(textState) { InputTextChanged(textState) },
                modifier = Modifier
                    .wrapContentHeight()
                    .constrainAs(
                        input,
                        remember(dynamicText) { InputConstraint(dynamicText) }
                    )
                    .fillMaxWidth(0.7f),
                placeholder = ReplyInputLabel(context),
                maxLines = 7,
            )

            // The submit action is rebuilt on every composition. It receives the text state and
            // the visibility state along with the comment and the callback.
            val onSubmitReplyClick = ReplySubmitAction(
                context,
                currentItem,
                onReplyClicked,
                textState,
                replyVisibilityState
            )

            // The send button is anchored to the input, with a fixed 50dp height and a yellow
            // fill.
            Button(
                onClick = onSubmitReplyClick,
                modifier = Modifier
                    .constrainAs(
                        replyButton,
                        remember(input) { ReplyButtonConstraint(input) }
                    )
                    .height(50.dp),
                shape = RoundedCornerShape(5.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = yellow
                )
            ) {
                ReplyButtonLabel(
                    context
                )
            }
        }

        // The divider follows the reply input while it is open, otherwise the reply toggle text
        val dividerRef = if (isReplyVisible(replyVisibilityState)) {
            input
        } else {
            dynamicText
        }

    // The divider is drawn at half opacity with a 1dp line, and it moves whenever dividerRef
    // switches between the input and the toggle text.
    HorizontalDivider(
        modifier = Modifier
            .constrainAs(
                divider,
                remember(dividerRef) { DividerConstraint(dividerRef) }
            )
            .alpha(0.5f),
        thickness = 1.dp, color = borderStrokeGray
    )

    // The effect object is remembered per scope and channel, so recompositions reuse it unless one
    // of those changes.
    val layoutSideEffect = remember(
        scope,
        channel
    ) {
        ConstraintLayoutSideEffect(
            scope,
            start,
            end,
            channel
        )
    }
    // SideEffect runs after every successful composition of this content, never during it, so the
    // effect sees the children as they have just been laid out in constraints.
    SideEffect(layoutSideEffect)
    }
}
