/*
 * Draws one article comment as the body of a ConstraintLayout: avatar, author name, relative date,
 * expandable comment text, a reply/cancel label, an optional replies counter, an optional replies
 * list, an optional reply input with a send button, and a divider. The class is a composable
 * function object, so the surrounding layout supplies the scope, the state holders and the
 * callbacks, and each call to invoke declares the whole body again. Two boolean states,
 * replyVisibilityState and repliesVisibilityState, decide which children are composed and which
 * reference each one is anchored to, while allRepliesCount decides whether the counter is shown.
 * At the end of each pass, a change in the scope's helpers hash is reported through
 * onHelpersChanged once composition has finished.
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.data.dtos.user.banners.comments.DataXDto
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.presentation.user_ui.presentation.place_details.ExpandableText
import com.dorverel.util.getDuration
import kotlin.jvm.internal.Ref

/**
 * Holds no state of its own: every state it reads or writes is passed in, so the owner keeps reply
 * mode, replies visibility and the reply count across recompositions of this body.
 */
class ListItemArticleCommentConstraintLayout(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val currentItem: DataXDto,
    private val context: Context,
    private val apiDate: String,
    private val replyVisibilityState: MutableState<Boolean>,
    private val allRepliesCount: Ref.ObjectRef<Number?>,
    private val repliesVisibilityState: MutableState<Boolean>,
    private val onReplyClicked: (Any?, Any?, Any?) -> Unit
) : @Composable () -> Unit {

    /**
     * Creates the references anew on every pass, after reset, so the constraints always match the
     * children composed in this pass.
     */
    @Composable
    override fun invoke() {
        // Assigns to contentTracker on every pass; the write itself is the signal, since the
        // assigned value is always Unit.
        contentTracker.value = Unit
        // Captured before reset because reset clears the helpers; the final comparison uses this
        // value to tell whether this pass built a different set of helpers.
        val helpersHashCodeBeforeLayout = scope.helpersHashCode
        scope.reset()
        with(scope) {

            // References

            val (
                refProfileImage,
                refUserName,
                refExtra1,
                refProfileDate,
                refTextReviewPlace,
                refExtra2,
                refExtra3,
                refTextReplyBox,
                refReplyTextField,
                refSendReplyButton,
                refBoxActions,
                refSawRepliesBelowActions,
                refRepliesList,
                refLimit
            ) = createRefs()

            // profile Image
            Box(
                modifier = Modifier
                    .constrainAs(refProfileImage, avatarConstraints)
                    .size(50.dp)
                    .clip(shape = CircleShape),
                contentAlignment = Alignment.TopStart
            ) {

                // currentItem has a non-null type, so only a missing user or image leaves the
                // model null; app_logo is used both while loading and when loading fails.
                val imageUrl = currentItem?.user?.profileImage

                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    placeholder = painterResource(R.drawable.app_logo),
                    error = painterResource(R.drawable.app_logo),
                    contentScale = ContentScale.Crop
                )

            }

            //  user name
            Text(
                text = currentItem?.user?.fullName ?: "",
                modifier = Modifier.constrainAs(refUserName, nameConstraints(refProfileImage)),
                color = Color.Black,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
            )

            // Review Text

            ExpandableText(
                modifier = Modifier
                    .constrainAs(
                        refTextReviewPlace, commentConstraints(refProfileImage)
                    )
                    .padding(start = MEDIUM_MARGIN, end = MEDIUM_MARGIN, top = 0.dp, bottom = 0.dp),
                text = currentItem?.comment.toString()
            )

            // review date

            val dateText = getDuration(context, apiDate)

            // The date comes from apiDate through getDuration, not from currentItem, and it is
            // placed relative to the user name rather than the avatar.
            Text(
                text = dateText,
                modifier = Modifier
                    .constrainAs(refProfileDate, dateConstraints(refUserName))
                    .padding(start = SMALL_MARGIN),
                color = Color.LightGray,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
            )

            // The label reads the cancel string while reply mode is on and the reply string
            // otherwise, and the handler from toggleReplyAction is attached as its click action.
            val cancelReply = if (isReplying(replyVisibilityState)) {
                context.getString(R.string.cancel)
            } else {
                context.getString(R.string.reply)
            }
            Text(
                text = cancelReply,
                modifier = Modifier
                    .constrainAs(refTextReplyBox, replyBoxConstraints(refTextReviewPlace))
                    .clickable(onClick = toggleReplyAction(replyVisibilityState)),
                color = yellow,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
            )

            // The counter's constraint is chosen by reply mode: relative to the reply input and
            // the reply label while replying, otherwise relative to the divider reference and the
            // reply label. This modifier is built on every pass, even when the counter below is
            // not composed.
            val repliesBaseline = if (isReplying(replyVisibilityState)) {
                sawRepliesBelowInput(refReplyTextField, refTextReplyBox)
            } else {
                sawRepliesBelowActions(refBoxActions, refTextReplyBox)
            }.let { constraint ->
                Modifier.constrainAs(refSawRepliesBelowActions, constraint)
            }

            // The counter is drawn only for a non-null count whose toInt() is above zero, so null,
            // 0 and 0.5 all hide it. For a count of 3 it reads the saw string, then " 3 ", then
            // the replies string. The number is inserted with its own toString, so a Double of 3.0
            // would show as 3.0.
            if (allRepliesCount.element != null && allRepliesCount.element!!.toInt() > 0) {

                // While replies are shown, the same text reads the hide string, and its click
                // handler comes from toggleRepliesAction.
                val sawOrCancel = if (areRepliesShown(repliesVisibilityState)) {
                    context.getString(R.string.hide)
                } else {
                    context.getString(R.string.saw) + " " + allRepliesCount.element + " " + context.getString(
                        R.string.replies
                    )
                }

                Text(
                    text = sawOrCancel,
                    modifier = repliesBaseline
                        .clickable(onClick = toggleRepliesAction(repliesVisibilityState)),
                    color = Color.Gray,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                )

            }

            if (areRepliesShown(repliesVisibilityState)) {

                // While replying, the list hangs below the counter's reference; otherwise it hangs
                // below the divider reference.
                val constraintAnchor = if (isReplying(replyVisibilityState)) {
                    refSawRepliesBelowActions
                } else {
                    refBoxActions
                }

                // The height is bounded between 100 and 700 dp, so a long thread scrolls inside
                // that window instead of making the comment grow without limit.
                LazyColumn(
                    modifier = Modifier
                        .heightIn(min = 100.dp, max = 700.dp)
                        .constrainAs(
                            refRepliesList, repliesListConstraints(constraintAnchor)
                        ),
                ) {
                    // A null replies list gives an empty LazyColumn. Each reply becomes one item
                    // without a key, and ListItemArticleReply builds its content.
                    currentItem.replies?.forEach {
                        item {
                            ListItemArticleReply(context, it).getListItemArticleReply()
                        }
                    }
                }

            }

            if (isReplying(replyVisibilityState)) {

                // Because this remember sits inside the reply branch, the typed text is kept only
                // while reply mode stays on; turning reply mode off and on again starts with an
                // empty field.
                val removeReplyTextFieldText = remember {
                    mutableStateOf("")
                }

                // The field takes 70 percent of the available width and shows up to 7 lines; its
                // value and its change handler both go through removeReplyTextFieldText.
                OutlinedTextField(
                    value = inputTextOf(removeReplyTextFieldText),
                    onValueChange = inputTextChange(removeReplyTextFieldText),
                    modifier = Modifier
                        .wrapContentHeight()
                        .constrainAs(refReplyTextField, replyInputConstraints(refTextReplyBox))
                        .fillMaxWidth(fraction = 0.7f),
                    placeholder = inputPlaceholder(context),
                    maxLines = 7
                )

                // The send handler is rebuilt on each pass from the callback, the current item,
                // the text state and the reply-mode state, so it always refers to this comment's
                // current input.
                val tempReplyClicked: () -> Unit =
                    sendReplyAction(
                        context,
                        onReplyClicked,
                        currentItem,
                        removeReplyTextFieldText,
                        replyVisibilityState
                    )

                // The button is fixed at 50 dp high, with a 5 dp corner radius and a yellow
                // container, and is constrained relative to the reply input.
                Button(onClick = tempReplyClicked, modifier = Modifier.constrainAs(
                    refSendReplyButton, sendButtonConstraints(refReplyTextField)
                ).height(50.dp),
                    shape = RoundedCornerShape(5.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = yellow
                    ),
                    content = sendButtonContent(context)
                )

            }

            // The divider sits under the reply input while replying and under the reply label
            // otherwise. It takes the refBoxActions reference, which the counter and the replies
            // list use as an anchor.
            val horizontalDividerStartBottom = if (isReplying(replyVisibilityState)) {
                refReplyTextField
            } else {
                refTextReplyBox
            }

            HorizontalDivider(
                modifier = Modifier
                    .constrainAs(refBoxActions, dividerConstraints(horizontalDividerStartBottom))
                    .alpha(0.5f),
                thickness = 1.dp,
                color = borderStrokeGray
            )

        }

        // helpers changed during this pass, so the layout has to be notified after composition
        if (scope.helpersHashCode != helpersHashCodeBeforeLayout) {
            // SideEffect runs onHelpersChanged only after this composition is applied, so the
            // owner is not notified in the middle of composing.
            SideEffect(onHelpersChanged)
        }
    }

}
