/*
 * Draws one comment row of a comments list as the body of a Compose ConstraintLayout, and sends
 * every user action on that row as a CommentEvents value to onEvent. The avatar, name, rating,
 * age, comment text, like control, reply label, reply field and replies list are each bound to
 * their own layout reference and placed by constraint objects. Which parts appear depends on flags
 * on the CommentData item: replyTextState opens the reply field and send button, and
 * showRepliesTextState expands the nested replies list. The anchors of several parts change with
 * these flags, so each part sits under whichever part above it is currently shown. After the body
 * is composed, a remembered side effect passes the scope, the start and end states and the channel
 * on to the layout.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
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
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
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
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.domain.model.user.place_details.comments.CommentData
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.presentation.user_ui.presentation.place_details.ExpandableText
import com.dorverel.presentation.user_ui.presentation.place_details.FavoriteButton
import com.dorverel.presentation.user_ui.presentation.place_details.PlaceReview
import com.dorverel.util.getDurationRating
import kotlinx.coroutines.channels.Channel

/**
 * Holds the layout state that a ConstraintLayout content block works with (tracker, composition
 * source, scope, channel, start and end states), plus the comment to draw and the callbacks and
 * maps it reads. It is invoked as a composable function for each composition.
 */
class SPListItemCommentConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any?>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val currentItem: CommentData,
    private val context: Context,
    private val apiDate: String,
    private val likeActionState: MutableMap<String, Boolean>,
    private val uiState: CommentsState,
    private val onEvent: (CommentEvents) -> Unit,
    private val dirty: Int

) {
    /**
     * Must be called inside the ConstraintLayout that owns scope, because every child modifier
     * comes from scope.constrainAs.
     */
    @Composable
    operator fun invoke() {
        // ConstraintLayout bookkeeping before the content is laid out
        contentTracker.value = Unit
        // The source is switched to Content only the first time; any value already set is left
        // alone.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clearing the scope first means createRefs hands out the same fresh set of references on
        // each recomposition instead of adding new ones to the constraints left over from the last
        // pass.
        scope.reset()
        // Fourteen references are taken by destructuring. component6 is shared by the like spinner
        // and the heart button, since only one of them is composed at a time.
        val createRefs = scope.createRefs()
        val component1 = createRefs.component1()
        val component2 = createRefs.component2()
        val component3 = createRefs.component3()
        val component4 = createRefs.component4()
        val component5 = createRefs.component5()
        val component6 = createRefs.component6()
        val component7 = createRefs.component7()
        val component8 = createRefs.component8()
        val component9 = createRefs.component9()
        val component10 = createRefs.component10()
        val component11 = createRefs.component11()
        val component12 = createRefs.component12()
        val component13 = createRefs.component13()
        val component14 = createRefs.component14()
        // Clipping a 50 dp box to a circle gives a round avatar, whatever shape the loaded image
        // has.
        Box(
            modifier = scope.constrainAs(
                modifier = Modifier,
                ref = component1,
                constrainBlock = AvatarConstraint
            )
                .size(50.dp)
                .clip(CircleShape)
        ) {
            // Coil loads the profile image URL. The app logo is shown while it loads and also when
            // loading fails, and Crop fills the circle without distortion.
            AsyncImage(
                model = currentItem.user.profileImage,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                placeholder = painterResource(id = R.drawable.app_logo),
                error = painterResource(
                    id = R.drawable.app_logo
                ),
                contentScale = ContentScale.Crop
            )
        }
        // NameConstraint receives the avatar reference, so the name is placed relative to the
        // avatar.
        Text(
            text = currentItem.user.fullName.toString(),
            modifier = scope.constrainAs(
                modifier = Modifier,
                ref = component2,
                constrainBlock = NameConstraint(component1)
            ),
            color = Color.Black,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )


        // The rating row is anchored to the name through component2.
        Row(
            modifier = scope.constrainAs(
                modifier = Modifier,
                ref = component3,
                constrainBlock = RatingConstraint(component2)
            )
        ) {
            // The rate is narrowed to a Byte because PlaceReview takes a Byte, and stars are drawn
            // at 15 dp.
            PlaceReview(currentItem.rate.toByte(), 15.dp)
        }


        // The comment body uses component5 and is anchored to the avatar, not the name. The reply
        // label later hangs off this reference.
        ExpandableText(
            scope.constrainAs(
                modifier = Modifier,
                ref = component5,
                constrainBlock = CommentConstraint(component1)
            ).padding(
                start = MEDIUM_MARGIN,
                end = MEDIUM_MARGIN
            ),
            currentItem.comment.toString()
        )


        // The relative age text is built from apiDate and placed next to the rating row.
        Text(
            text = getDurationRating(context, apiDate),
            modifier = scope.constrainAs(
                modifier = Modifier,
                ref = component4,
                constrainBlock = DurationConstraint(component3)
            )
                .padding(
                    start = SMALL_MARGIN
                ),
            color = Color.LightGray,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )


        // Only the presence of the comment id as a key counts here, not its Boolean value. While
        // the key exists, a spinner takes the heart's place and the row cannot be liked again.
        if (likeActionState.containsKey(currentItem.id)) {
            CircularProgressIndicator(
                modifier = scope.constrainAs(
                    modifier = Modifier,
                    ref = component6,
                    constrainBlock = LikeProgressConstraint
                )
                    .size(24.dp),
                color = primary
            )
        } else {
            // The drawable follows currentItem.like, filled when true and outline when false.
            FavoriteButton(
                scope.constrainAs(
                    modifier = Modifier,
                    ref = component6,
                    constrainBlock = FavoriteConstraint
                )
                    .clickable {
                        // The whole comment is sent along with the context, so the handler can
                        // read its id and current like state.
                        onEvent(CommentEvents.LikeComment(context, currentItem))
                    },
                if (currentItem.like) R.drawable.baseline_favorite else R.drawable.baseline_unfavorite
            )

        }


        // LikeCountConstraint refers to component6, so the count stays beside whichever of the
        // spinner or the heart is shown.
        Text(
            text = currentItem.likeCount.toString(),
            modifier = scope.constrainAs(
                modifier = Modifier,
                ref = component7,
                constrainBlock = LikeCountConstraint(component6)
            ),
            color = Color.Gray,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )


        // The label follows replyTextState, so it reads cancel while the reply field is open.
        Text(
            text = if (currentItem.replyTextState)
                stringResource(R.string.cancel)
            else
                stringResource(
                    R.string.reply
                ),
            modifier = scope.constrainAs(
                modifier = Modifier,
                ref = component8,
                constrainBlock = ReplyConstraint(component5)
            ).clickable(
                onClick = {
                    onEvent(CommentEvents.ReplyComment(currentItem))
                }
            ),
            color = yellow,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )

        // The "saw replies" label sits under the send button while the reply field is open
        val modifierSawReplies = if (currentItem.replyTextState) {
            // While the reply field is open, the label is anchored to both the reply field
            // (component9) and the reply label.
            scope.constrainAs(
                modifier = Modifier,
                ref = component12,
                constrainBlock = SawRepliesConstraint(component9, component8)
            )
        } else {
            // With the reply field closed, component9 is not composed, so only the reply label is
            // used as an anchor.
            scope.constrainAs(
                modifier = Modifier,
                ref = component12,
                constrainBlock = SawRepliesFallbackConstraint(component8)
            )
        }

        // The modifier is built whatever the count, but the label is drawn only when there is at
        // least one reply.
        if (currentItem.replies.size > 0) {
            // For example, with 4 replies and the list collapsed, the text is the saw string, then
            // " 4 ", then the replies string. Once expanded, it shows the hide string instead.
            UiText(
                if (currentItem.showRepliesTextState) {
                    stringResource(R.string.hide)
                } else {
                    stringResource(R.string.saw) + " " + currentItem.replies.size + " " + stringResource(
                        R.string.replies
                    )
                },
                modifierSawReplies.clickable(
                    onClick = {
                        onEvent(CommentEvents.SawRepliesClick(currentItem))
                    },
                ),
                Color.Gray,
                16.sp
            )
        }

        // The list is anchored to the saw-replies label while the reply field is open, and
        // otherwise to the divider (component11), which is composed only in that closed case.
        if (currentItem.showRepliesTextState) {
            // The height bound keeps the nested lazy list between 100 and 700 dp tall inside the
            // row.
            LazyColumn(
                modifier = scope.constrainAs(
                    modifier = Modifier
                        .heightIn(min = 100.dp, max = 700.dp),
                    ref = component13,
                    constrainBlock = RepliesListConstraint(
                        if (currentItem.replyTextState)
                            component12
                        else
                            component11
                    )

                ),
                content = RepliesList(
                    currentItem,
                    likeActionState,
                    onEvent,
                    dirty
                )
            )

            // The arrow is shown only when there are more than 3 replies, and it is placed under
            // the list.
            if (currentItem.replies.size > 3) {
                Icon(
                    painter = painterResource(id = R.drawable.icon_arrow_down),
                    contentDescription = "",
                    modifier = scope.constrainAs(
                        modifier = Modifier,
                        ref = component14,
                        constrainBlock = ShowMoreConstraint(component13)
                    )
                        .clickable {
                            print("click123")
                        },
                    tint = yellow,

                    )
            }
        }

        // The reply field and send button exist only while replyTextState is true.
        if (currentItem.replyTextState) {
            // Because it is remembered inside this branch, the typed text is lost when the field
            // closes, and it starts empty the next time it opens.
            val replyText = remember {
                mutableStateOf("")
            }
            // The field takes 70% of the width and grows to at most 7 lines, leaving room for the
            // send button beside it.
            OutlinedTextField(
                value =
                    replyText.value,
                onValueChange = {
                    replyText.value = it
                },
                modifier = scope.constrainAs(
                    modifier = Modifier
                        .wrapContentHeight(),
                    ref = component9,
                    constrainBlock = ReplyFieldConstraint(component8)
                )
                    .fillMaxWidth(0.7f),
                placeholder = { com.dorverel.presentation.compose.ui.theme.Tahoma { Text(text = "${stringResource(id = R.string.write)}...") } },
                maxLines = 7
            )

            // The send button is anchored to the reply field through component9.
            Button(
                modifier = scope.constrainAs(
                    modifier = Modifier,
                    ref = component10,
                    constrainBlock = SendButtonConstraint(component9)
                ).height(50.dp),
                shape = RoundedCornerShape(5.dp),
                onClick = {
                    onEvent(
                        CommentEvents.AddReply(
                            id = currentItem.id, reply = replyText.value
                        )
                    )
                },
                colors = ButtonDefaults.buttonColors(containerColor = yellow)
            ) {
                Text(
                    text = stringResource(id = R.string.send),
                    color = Color.White,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
            }

        } else if (uiState.addReplyState == FormState.Error()) {
            // This runs only while the reply field is closed and addReplyState equals
            // FormState.Error(). Keying on the state shows the toast once per change of that
            // state, not on each recomposition.
            LaunchedEffect(uiState.addReplyState) {
                Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show()
            }
        }

        // The divider is hidden while the reply field is open, which is why the replies list then
        // anchors to component12 instead.
        if (!currentItem.replyTextState) {

            // With no replies there is no saw-replies label, so the divider attaches to the reply
            // label. Otherwise it goes under the saw-replies label.
            HorizontalDivider(
                modifier = scope.constrainAs(
                    modifier = Modifier,
                    ref = component11,
                    constrainBlock = DividerConstraint(
                        if (currentItem.replies.size <= 0)
                            component8
                        else
                            component12
                    )
                ).alpha(0.5f),
                thickness = 1.dp,
                color = borderStrokeGray
            )
        }
        // Runs after every successful composition of the content
        val sideEffect = remember(scope, channel) {
            // Keying on scope and channel reuses the same effect object across recompositions and
            // rebuilds it only when either one changes.
            ConstraintSetSideEffect(scope, start, end, channel)
        }
        // SideEffect runs this effect after each composition of the body is committed, so the
        // constraints built above are complete by then.
        SideEffect(sideEffect)
    }

}
