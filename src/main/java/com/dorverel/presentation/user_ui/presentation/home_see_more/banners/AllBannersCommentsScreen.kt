/*
 * Shows a paged list of banner comments below a header, with a comment-entry bar pinned over the
 * bottom of the screen. AllBannersCommentsScreen reads paginatedComments from AllBannersCommentsVM
 * and renders it through the comments extension on the list scope. User actions such as swipe
 * refresh, back, retry and reply reach vm.onEvent as AllBannersCommentsEvents. One-off effects
 * flow the other way on vm.effectFlow and go to handleEffect together with the nav controller. The
 * draft text, the emoji picker flag and the last suggestion live in ChatSection's own remembered
 * state, not in the view model.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.banners

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.emoji2.emojipicker.EmojiPickerView
import androidx.emoji2.emojipicker.EmojiViewItem
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorverel.R
import com.dorverel.domain.model.user.banners.comments.DataX
import com.dorverel.presentation.compose.ui.shared.RefresherScreen
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.Yellow
import com.dorverel.presentation.user_ui.presentation.banners.UserListItemCommentArticle
import com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback.ErrorUINearestCashback
import com.dorverel.util.apiErrorMessage
import kotlinx.coroutines.flow.collectLatest

/**
 * Lays out the list and the chat bar in one Box so the bar floats over the list, and wraps both in
 * a swipe-to-refresh container. The default view model comes from Hilt.
 */
@Composable
fun AllBannersCommentsScreen(
    navController: NavHostController,
    vm: AllBannersCommentsVM = hiltViewModel()
) {
    // The context is passed down so the error row can resolve a readable message.
    val context = LocalContext.current
    // Recomposes as pages arrive, so the refresh and append load states read in comments always
    // match the current paging snapshot.
    val items = vm.paginatedComments.collectAsLazyPagingItems()
    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(key1 = Unit) {
        // collectLatest cancels an unfinished handleEffect if a newer effect arrives first.
        vm.effectFlow.collectLatest { handleEffect(navController, it) }
    }
    // A swipe only sends OnSwipeToRefresh; reloading the pages is left to the view model.
    RefresherScreen(
        onSwiped = { vm.onEvent(AllBannersCommentsEvents.OnSwipeToRefresh) },
        indicatorColor = Yellow
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // The header and the paged rows share one lazy list, so the header scrolls away with
            // the comments.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                content = {
                    // The header is the first list item, ahead of the paged comment rows, so it
                    // scrolls with them.
                    item {
                        CommentsHeader(onEvent = vm::onEvent)
                    }
                    comments(
                        items = items,
                        onEvent = vm::onEvent,
                        context = context,
                    )
                }
            )
            // Declared after the list, so it is drawn on top of it, aligned to the bottom edge.
            ChatSection(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                onEvent = vm::onEvent
            )
        }
    }
}

/**
 * Hosts the View-based EmojiPickerView in Compose at a fixed 200dp height.
 */
@Composable
fun EmojiPicker(onEmojiPicked: (String) -> Unit) {
    // The factory creates the view once. The update block re-registers the listener, so it always
    // calls the current onEmojiPicked. A null picked item is reported as an empty string.
    AndroidView(
        factory = { context ->
            EmojiPickerView(context)
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp),
        update = { view ->
            view.setOnEmojiPickedListener { emojiViewItem: EmojiViewItem? ->
                onEmojiPicked(emojiViewItem?.emoji ?: "")
            }
        }
    )
}

/**
 * The bottom bar of seven quick-reaction emojis, an avatar with the comment field, and an optional
 * full emoji picker underneath.
 */
@Composable
fun ChatSection(
    modifier: Modifier,
    onEvent: (AllBannersCommentsEvents) -> Unit
) {
    // Bottom arrangement keeps the card pinned to the bottom, so showing the picker makes the bar
    // grow upward.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Bottom
    ) {
        Card(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            shape = RoundedCornerShape(0.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color.White
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 5.dp,
            ),
        ) {
            // The seven quick-reaction strings. Their position in this list is the index handed to
            // EmojiAppendAction.
            val list = listOf(
                "\uD83D\uDE0A", "\uD83D\uDE0E", "\uD83D\uDE12", "\uD83D\uDE1C",
                "\uD83D\uDE0D", "\uD83D\uDE09", "\uD83D\uDE02"
            )
            // Read only by EmojiAppendAction, together with commentText.
            val lastSuggestion = remember { mutableStateOf("") }
            // The draft comment shared by the text field, the quick reactions, the picker and the
            // trailing actions. It survives recomposition but, being plain remember, not a
            // configuration change.
            val commentText = remember { mutableStateOf("") }
            // Toggled through ChatSectionActions and decides whether EmojiPicker is composed.
            val showEmojiPicker = remember { mutableStateOf(false) }
            val keyboardController = LocalSoftwareKeyboardController.current
            Column(
                modifier = Modifier
                    .wrapContentSize()
            ) {

                //quick reactions row
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),

                    horizontalArrangement = Arrangement.SpaceEvenly,

                    verticalAlignment = Alignment.Top,
                ) {
                    // One clickable Text per quick reaction. Each is scaled up 2x, and indication
                    // = null removes the ripple.
                    for (index in list.indices){
                        val emoji = list[index]
                        Text(
                            text = emoji,
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(top = MEDIUM_MARGIN)
                                .scale(2f)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) {
                                    // EmojiAppendAction builds the click handler from the shared
                                    // states, the list and this index. The trailing () runs it at
                                    // once on every tap.
                                    EmojiAppendAction(lastSuggestion, commentText, list, index)()
                                }
                        )
                    }
                }


                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = SMALL_MARGIN, top = MEDIUM_MARGIN, bottom = MEDIUM_MARGIN),
                    verticalAlignment = Alignment.Top
                ) {
                    // A 54dp circle-clipped app logo beside the field. Crop fills the circle
                    // without distortion.
                    Box(
                        modifier =
                        Modifier
                            .size(54.dp)
                            .clip(CircleShape)
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.app_logo),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                    }

                    // weight(1f) gives the field the width left after the avatar. It shows at most
                    // two lines, and CommentTextChangeHandler writes each edit back into
                    // commentText.
                    OutlinedTextField(
                        value = commentText.value,
                        onValueChange = CommentTextChangeHandler(commentText),
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .wrapContentHeight()
                            .weight(1f)
                            .border(1.dp, Color.Gray.copy(alpha = 0.4f), RoundedCornerShape(30.dp))
                            ,
                        textStyle = TextStyle(color = Color.Gray),
                        placeholder = placeholderLambda(),
                        trailingIcon = {
                            ChatSectionActions(
                                keyboardController,
                                showEmojiPicker,
                                onEvent,
                                commentText
                            )()
                        }
                        ,
                        maxLines = 2,
                        shape = RoundedCornerShape(30.dp),
                    )
                }

                // The picker is composed only while the flag is true, so it keeps no view state
                // between openings. Picked emojis go into the same commentText through
                // ChatCommentAppender.
                if (showEmojiPicker.value) {
                    EmojiPicker(ChatCommentAppender(commentText))
                }
            }
        }
    }
}
/**
 * Top card of the list with a back button and the comments title. The 40dp top padding leaves room
 * above the row.
 */
@Composable
fun CommentsHeader(onEvent: (AllBannersCommentsEvents) -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 13.dp, topEnd = 13.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 5.dp,
        ),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 40.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // BackClickAction turns a tap into an event for the view model, and commentsIconLambda
            // supplies the black back arrow.
            IconButton(onClick = BackClickAction(onEvent), content = commentsIconLambda())
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(id = R.string.comments),
                color = Color.Black,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
        }
    }
}
/**
 * Adds list items according to the paging load states. The refresh state decides what replaces the
 * rows, and the append state decides whether a spinner follows them.
 */
fun LazyListScope.comments(
    items: LazyPagingItems<DataX>, onEvent: (AllBannersCommentsEvents) -> Unit, context: Context
) {
    // Loading shows only a spinner and Error shows only the error block, so rows appear only when
    // refresh is NotLoading. For example, after a finished refresh with itemCount 20 while the
    // next page is loading, the list holds the header, 20 rows and one trailing spinner.
    when (items.loadState.refresh) {
        is LoadState.Loading -> {
            item { CircularProgressIndicator(color = Yellow) }
        }

        is LoadState.Error -> {
            // The error block is held at 300dp tall. If the error has no message, toString gives
            // the text "null" before apiErrorMessage maps it. RetryClickAction sends the retry as
            // an event.
            item {
                ErrorUINearestCashback(
                    apiErrorMessage(
                        (items.loadState.refresh as LoadState.Error).error.message.toString(), context
                    ),
                    Modifier.height(300.dp),
                    context,
                    RetryClickAction(onEvent)
                )
            }
        }
        else -> {
            // Reading items[index] lets paging start loading further pages as the user scrolls.
            // Null placeholders render nothing. Replies are turned into events by AddReplyAction.
            items(items.itemCount) { index ->
                items[index]?.let { liveBanner ->
                    UserListItemCommentArticle(
                        currentItem = liveBanner,
                        onReplyClicked = AddReplyAction(onEvent)
                    )

                }
            }
        }
    }
    // Only a loading append adds a spinner after the rows. An append error adds no item.
    when (items.loadState.append) {
        is LoadState.Loading -> {
            item { CircularProgressIndicator(color = Yellow) }
        }

        is LoadState.Error -> {}

        else -> {} //DO Nothing
    }
}

/** The hint of the comment field. */
private fun placeholderLambda(): @Composable () -> Unit = {
    Text(text = stringResource(id = R.string.write_your_comment), color = Color.Gray, fontSize = 12.sp)
}

/** The back arrow of the comments header. */
private fun commentsIconLambda(): @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.ArrowBackIosNew, contentDescription = null, tint = Color.Black)
}
