/*
 * Renders one article comment inside a ConstraintLayout: the author's avatar, name and relative
 * date, the expandable comment body, a reply/cancel toggle, an inline reply form and an optional
 * list of replies. The class is itself a (Composer, Int) -> Unit function, so invoking it runs the
 * composable content lambda against the supplied ConstraintLayoutScope. Two caller-owned
 * MutableState<Boolean> values drive every branch: replyVisibilityState opens the reply form and
 * repliesVisibilityState opens the replies list, and each choice moves the anchors other widgets
 * link to. A submitted reply leaves through onReplyClicked, and after layout the scope's helpers
 * hash is compared to report helper changes.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.domain.model.user.banners.comments.DataX
import com.dorverel.presentation.compose.ui.shared.ssp
import com.dorverel.presentation.compose.ui.theme.BorderStrokeGray
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.util.getDuration
import kotlin.jvm.internal.Ref

/**
 * All state and callbacks belong to the caller and are read on each composition; allRepliesCount
 * must hold an Int whenever it is non-null, because the replies label casts it directly.
 */
class CommentArticleConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val currentItem: DataX,
    private val context: Context,
    private val apiDate: String,
    private val replyVisibilityState: MutableState<Boolean>,
    private val allRepliesCount: Ref.ObjectRef<Any?>,
    private val repliesVisibilityState: MutableState<Boolean>,
    private val onReplyClicked: (String, String) -> Unit,
) : Function2<Composer, Int, Unit> {

    // Layout content; the Compose compiler turns this lambda into a (Composer, Int) -> Unit function
    private val content: @Composable () -> Unit = {
        contentTracker.value = Unit
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            // Every declared reference reserves an id, including the unused ones
            val (avatarImage, nameText, dividerLine, dateText, commentText, avatarRef, spareRef, replyTrigger, replyInput, submitReplyBtn, repliesDivider, repliesStatus, repliesToggle, extraRef) = scope.createRefs()

            // The avatar is a 60 dp circle pinned to the parent's top-start corner; every other
            // widget is placed relative to it directly or through the name and comment.
            Box(
                modifier = Modifier
                    .constrainAs(avatarImage) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .size(60.dp)
                    .clip(CircleShape),
                contentAlignment = Alignment.TopStart
            ) {

                // The app logo serves as both the placeholder while the image loads and the image
                // shown when loading fails.
                val imagePath = currentItem.user?.profileImage

                AsyncImage(
                    model = imagePath,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    placeholder = painterResource(R.drawable.app_logo),
                    error = painterResource(R.drawable.app_logo),
                    contentScale = ContentScale.Crop
                )
            }

            // A missing user yields an empty name rather than the text null.
            Text(
                text = currentItem.user?.fullName.orEmpty(),
                modifier = Modifier.constrainAs(nameText) {
                    top.linkTo(avatarImage.top)
                    start.linkTo(avatarImage.end)
                },
                color = Color.Black,
                fontSize = 15.ssp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // Start and end are both linked to the parent, so the padded body spans the full width
            // below the avatar.
            ExpandableText2(
                text = "${currentItem.comment}",
                textSize = 15.ssp,
                modifier = Modifier
                    .constrainAs(commentText) {
                        top.linkTo(avatarImage.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(start = MEDIUM_MARGIN, end = MEDIUM_MARGIN),

                )


            // The relative time comes from apiDate, not from a field of currentItem, and sits
            // under the name, aligned to its start.
            Text(
                text = getDuration(context, apiDate),
                modifier = Modifier.constrainAs(dateText) {
                    top.linkTo(nameText.bottom)
                    start.linkTo(nameText.start)
                },
                color = Color.LightGray,
                fontSize = 12.ssp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // Tapping flips the shared replyVisibilityState, which recomposes the whole content
            // with the form shown and the label switched from reply to cancel.
            Text(
                text = if (replyVisibilityState.value) context.getString(R.string.cancel) else context.getString(
                    R.string.reply), modifier = Modifier
                    .constrainAs(replyTrigger) {
                        top.linkTo(commentText.bottom)
                        start.linkTo(commentText.start)
                    }
                    .clickable { replyVisibilityState.value = !replyVisibilityState.value },
                color = yellow,
                fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // The replies label sits below the reply input while the form is open and below the
            // divider otherwise, so it follows the lowest element of the reply row.
            val modifierSawReplies = if (replyVisibilityState.value)
                Modifier
                    .constrainAs(repliesStatus) {
                        top.linkTo(replyInput.bottom)
                        start.linkTo(replyTrigger.start)
                    }
            else
                Modifier
                    .constrainAs(repliesStatus) {
                        top.linkTo(repliesDivider.bottom)
                        start.linkTo(replyTrigger.start)
                    }

            // The label appears only for a positive count. Because the if-else binds before the
            // string additions, the open state shows only the hide text, while the closed state
            // joins saw, the count and replies with spaces; for example, a count of 3 gives "<saw>
            // 3 <replies>".
            if (allRepliesCount.element != null && allRepliesCount.element as Int > 0) {
                Text(
                    text = if (repliesVisibilityState.value) context.getString(R.string.hide) else context.getString(
                        R.string.saw
                    ) + " " + allRepliesCount.element + " " + context.getString(R.string.replies),
                    modifier = modifierSawReplies
                        .clickable { repliesVisibilityState.value = !repliesVisibilityState.value },
                    color = Color.Gray,
                    fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
            }

            if (repliesVisibilityState.value) {
                // With the form open the list hangs under the replies label; otherwise it hangs
                // directly under the divider.
                val listAnchor = if (replyVisibilityState.value) repliesStatus else repliesDivider

                // Height is held between 100 and 700 dp, so a long reply thread scrolls inside the
                // list; a null replies list renders as empty.
                LazyColumn(
                    modifier = Modifier
                        .heightIn(min = 100.dp, max = 700.dp)
                        .constrainAs(repliesToggle) {
                            top.linkTo(listAnchor.bottom)
                            start.linkTo(parent.start)
                        },
                    content = {
                        items(currentItem.replies.orEmpty()) { reply ->
                            Text(text = "${reply.comment}")
                        }
                    }
                )
            }


            if (replyVisibilityState.value) {
                // The draft lives only while the form is composed, so closing the form drops this
                // remembered state and reopening starts from an empty field.
                val userReply = remember {
                    mutableStateOf("")
                }

                // The field takes 70 percent of the width, which leaves room for the submit button
                // linked to its end.
                OutlinedTextField(
                    value = userReply.value,
                    onValueChange = {
                        userReply.value = it
                    },
                    modifier = Modifier
                        .wrapContentHeight()
                        .constrainAs(replyInput) {
                            top.linkTo(replyTrigger.bottom)
                            start.linkTo(replyTrigger.start)
                        }
                        .fillMaxWidth(0.7f),
                    placeholder = {
                        Text(text = context.getString(R.string.reply))
                    },
                    maxLines = 7
                )



                Button(
                    modifier = Modifier
                        .constrainAs(submitReplyBtn) {
                            top.linkTo(replyInput.top)
                            start.linkTo(replyInput.end)
                        }
                        .height(50.dp),
                    onClick = {
                        if (userReply.value.isNotBlank()) {
                            // The comment id is sent as a string together with the draft text; the
                            // caller decides how to post it.
                            onReplyClicked(currentItem.id.toString(), userReply.value)
                            // Clearing the draft and then hiding the form returns the row to its
                            // closed layout after a submit.
                            userReply.value = ""
                            replyVisibilityState.value = false
                        } else {
                            // Blank or whitespace-only input is not sent; a short toast shows the
                            // reply string and the form stays open.
                            Toast.makeText(context, context.getString(R.string.reply), Toast.LENGTH_SHORT).show()
                        }
                    },
                    shape = RoundedCornerShape(5.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = yellow
                    ),
                    content = {
                        Text(text = context.getString(R.string.reply))
                    }
                )
            }


            // The divider closes the reply row, so it follows the input when the form is open and
            // the trigger otherwise.
            val dividerAnchor = if (replyVisibilityState.value) replyInput else replyTrigger

            HorizontalDivider(
                modifier = Modifier
                    .constrainAs(repliesDivider) {
                        top.linkTo(dividerAnchor.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .alpha(0.5f),
                thickness = 1.dp, color = BorderStrokeGray
            )
        }

        if (scope.helpersHashCode != helpersHashCode) {
            // The hash was captured before reset and the refs were rebuilt; if constraint helpers
            // changed during this pass, the callback is scheduled to run after the composition is
            // applied.
            SideEffect(onHelpersChanged)
        }
    }

    /**
     * Forwards the composer and changed flags unchanged to content, so calling this object behaves
     * the same as calling the content lambda inside the layout.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
