/*
 * Draws one comment card: an avatar, the author's name, a date and time built from apiDate, the
 * comment body, and an action row with a replies label and a Reply action. Under the card sits an
 * optional block of replies, driven by two remembered flags. In the label's else branch, taps move
 * those flags from hidden, to only the first list entry, to the entries after the first, and back
 * to hidden. The label counts the replies not on screen, and Reply hands the comment id and its
 * reply count to the caller. Under an Arabic default locale, the replies list is cut to its last
 * entry. Text sizes mix fixed sp values with values scaled from ScreenSize.screenWidth.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dorverel.domain.model.user.banners.comments.DataX
import com.dorverel.R
import com.dorverel.presentation.theme.CustomColor
import com.dorverel.presentation.utils.DateTimeUtil
import com.dorverel.presentation.utils.ScreenSize
import java.util.Locale
import androidx.compose.animation.animateContentSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit
import com.dorverel.R

/**
 * Apart from the two remembered flags below, every shown value comes from currentItem and apiDate.
 * context only feeds the Coil image requests, and the only outward effect is the onReplyClicked
 * callback. The same apiDate is formatted for the comment and for each of its replies.
 */
@Composable
fun UserListItemCommentArticle(
    currentItem: DataX,
    context: Context,
    apiDate: String,
    onReplyClicked: (parentCommentId: String, totalReplies: Int) -> Unit
) {
    // Expansion flag: when it is true together with replyVisibilityState, the entries after the
    // first are drawn instead of the first one. remember has no keys here, so if this call is
    // recomposed with a different currentItem, both flags keep their old values.
    var repliesVisibilityState by remember { mutableStateOf(false) }
    // Master switch for the reply block under the card: while it is false, nothing below the
    // action row is drawn, whatever repliesVisibilityState holds.
    var replyVisibilityState by remember { mutableStateOf(false) }
    // Total number of replies, updated once the replies are shown
    var allRepliesCount: Int? = 0

    // Full-width card with 10dp rounded corners; its background is CustomColor.userBackgroundColor
    // instead of the Material default container color.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = CustomColor.userBackgroundColor)
    ) {
        // No constraints are set on the child here, so the single Column sits at the top start and
        // the card height wraps that column.
        ConstraintLayout(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
        ) {
            // Stacks the blocks from top to bottom: the header with avatar and name, the comment
            // body, the action row, and the optional replies.
            Column {
                // Header row: the avatar box is centred vertically on the left, and the
                // name-and-date column follows it.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 0.dp, vertical = 5.dp)
                        .fillMaxWidth()
                ) {
                    //User icon

                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(8.dp)
                            .size(50.dp)
                            .clip(CircleShape)
                            .border(1.dp, CustomColor.buttonColor, CircleShape)
                    ) {
                        // The box modifiers apply in order: 8dp outer padding, a 50dp square, a
                        // circular clip and a 1dp circular border, so the cropped image fills a
                        // 50dp circle. The default profile drawable shows while the request loads
                        // and again if it fails.
                        AsyncImage(
                            model = ImageRequest.Builder(context).data(currentItem.image).build(),
                            contentDescription = "User",
                            placeholder = painterResource(id = R.drawable.default_profile_pic),
                            error = painterResource(id = R.drawable.default_profile_pic),
                            contentScale = ContentScale.Crop,
                            filterQuality = FilterQuality.None,
                            modifier = Modifier
                        )
                    }


                    // Name-and-date column, taking whatever width the avatar leaves in the header
                    // row.
                    Column {
                        Row(
                            modifier = Modifier
                                .padding(
                                    horizontal = 0.dp, vertical = 3.dp
                                )
                                .fillMaxWidth()
                        ) {
                            // The name is held to one line and ends in an ellipsis when too long;
                            // its fixed 12.22sp size does not scale with screen width, unlike the
                            // date below.
                            Column {
                                Text(
                                    text = currentItem.username,
                                    style = MaterialTheme.typography.bodyLarge.copy(
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = FontFamily(Font(R.font.six_sf_pro)),
                                        fontSize = (12.22).sp,
                                        lineHeight = (12.22).sp,
                                        letterSpacing = (0.03).sp
                                    ),
                                    color = CustomColor.textColor,
                                    textAlign = TextAlign.Start,
                                    modifier = Modifier,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                )
                            }

                        }
                        Row(
                            modifier = Modifier
                                .padding(
                                    horizontal = 0.dp, vertical = 0.dp
                                )
                                .fillMaxWidth()
                        ) {
                            Column {
                                // Date and time come from two separate DateTimeUtil calls on the
                                // same apiDate and are passed as the two format arguments of
                                // R.string.date_time. The font size is 2.5% of
                                // ScreenSize.screenWidth in sp: with a 400dp width, the text is
                                // 10sp with a 12.8sp line height.
                                Text(
                                    stringResource(
                                        id = R.string.date_time,
                                        *arrayOf(
                                            DateTimeUtil.getDate(
                                                apiDate
                                            ),
                                            DateTimeUtil.getTime(
                                                apiDate
                                            )
                                        )
                                    ),
                                    style = MaterialTheme.typography.bodyLarge.copy(
                                        fontFamily = FontFamily(Font(R.font.six_sf_pro)),
                                        fontSize = (ScreenSize.screenWidth.value * .025).sp,
                                        lineHeight = (ScreenSize.screenWidth.value * .032).sp,
                                        letterSpacing = (0.03).sp
                                    ),
                                    color = CustomColor.secondaryTextColor,
                                    textAlign = TextAlign.Start,

                                    modifier = Modifier
                                )
                            }
                        }
                    }


                }
                // Body row, inset 10dp horizontally and 8dp vertically.
                Row(
                    modifier = Modifier
                        .padding(
                            horizontal = 10.dp,
                            vertical = 8.dp
                        )
                        .fillMaxWidth()
                ) {
                    Column {
                        // No maxLines is set, so the full content wraps over as many lines as it
                        // needs and the card grows with it; the 18.22sp line height over 12.22sp
                        // text gives the body more leading than the name.
                        Text(
                            text = currentItem.content,
                            modifier = Modifier.fillMaxWidth(),
                            style = MaterialTheme.typography.bodyLarge.copy(
                                fontSize = (12.22).sp,
                                lineHeight = (18.22).sp,
                                letterSpacing = (0.03).sp,
                                fontFamily = FontFamily(Font(R.font.six_sf_pro)),
                            ),
                            color = CustomColor.textColor,
                            textAlign = TextAlign.Start,
                        )
                    }
                }

                // Action row: the replies label has weight 5 and Reply has weight 1, so with both
                // present Reply gets one sixth of the row. With no replies, Reply is the only
                // weighted child and takes the whole row.
                Row(
                    modifier = Modifier
                        .padding(
                            horizontal = 0.dp, vertical = 0.dp
                        )
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    // Display replies count and add a toggle button
                    if (currentItem.replies.isNotEmpty()) {
                        // Captured by the click lambdas of the first two branches, which copy it
                        // into allRepliesCount when tapped.
                        var totalReplies = currentItem.replies.size
                        val currentAllRepliesCount = allRepliesCount ?: 0  // Capture the current value

                        when {
                            currentItem.replies.size == currentAllRepliesCount -> {
                                // The label shows the reply count minus the captured count. A tap
                                // copies the reply count into allRepliesCount and flips both flags
                                // together, so from the starting state it jumps straight to the
                                // expanded stage.
                                Text(
                                    text = "View ${currentItem.replies.size - currentAllRepliesCount} replies",
                                    modifier = Modifier
                                        .weight(5f)
                                        .clickable {
                                            // Toggle visibility state
                                            allRepliesCount = totalReplies
                                            repliesVisibilityState = !repliesVisibilityState
                                            replyVisibilityState = !replyVisibilityState
                                        },
                                    style = MaterialTheme.typography.bodyLarge.copy(
                                        fontFamily = FontFamily(Font(R.font.six_sf_pro)),
                                        fontSize = (ScreenSize.screenWidth.value * 0.025).sp,
                                        lineHeight = (ScreenSize.screenWidth.value * 0.032).sp,
                                        textDecoration = TextDecoration.Underline
                                    ),
                                    color = CustomColor.iconTintColor,
                                    textAlign = TextAlign.Start
                                )
                            }

                            currentItem.replies.size - currentAllRepliesCount == 0 -> {
                                // remainingReplies subtracts in the opposite order to the label
                                // above: allRepliesCount minus the list size. As in that branch, a
                                // tap flips both flags together.
                                val remainingReplies = (allRepliesCount ?: 0) - currentItem.replies.size
                                Text(
                                    text = "View $remainingReplies replies",
                                    modifier = Modifier
                                        .weight(5f)
                                        .clickable {
                                            // Toggle visibility state and update replies count
                                            allRepliesCount = totalReplies
                                            repliesVisibilityState = !repliesVisibilityState
                                            replyVisibilityState = !replyVisibilityState
                                        },
                                    style = MaterialTheme.typography.bodyLarge.copy(
                                        fontFamily = FontFamily(Font(R.font.six_sf_pro)),
                                        fontSize = (ScreenSize.screenWidth.value * 0.025).sp,
                                        lineHeight = (ScreenSize.screenWidth.value * 0.032).sp,
                                        textDecoration = TextDecoration.Underline
                                    ),
                                    color = CustomColor.iconTintColor,
                                    textAlign = TextAlign.Start
                                )
                            }

                            else -> {
                                // Shadows the outer totalReplies with the same value, the number
                                // of replies held by currentItem.
                                val totalReplies = currentItem.replies.size
                                // With 4 replies the label reads "View 4 replies" while hidden,
                                // "View 3 replies" with the first shown and "View 0 replies" once
                                // the rest are shown.
                                val displayedReplies =
                                    if (!replyVisibilityState) 0 else if (repliesVisibilityState) totalReplies else 1 // Initial display is 1 reply

                                // The label counts replies not on screen by subtracting
                                // displayedReplies. That value is 0 while the block is hidden, 1
                                // at the first stage, and the full count once expanded.
                                Text(
                                    text = "View ${totalReplies - displayedReplies} replies",
                                    modifier = Modifier
                                        .weight(5f)
                                        .clickable {
                                            // A first tap shows only the index-0 entry of the
                                            // list, a second tap shows the rest, and a third tap
                                            // hides the replies again.
                                            if (replyVisibilityState && !repliesVisibilityState) {
                                                // Second tap: the block is already open at the first
                                                // stage, so only the expansion flag is set, and the
                                                // entries after the first replace the first one.
                                                repliesVisibilityState = true
                                            } else {
                                                // The first and third taps land here: from hidden
                                                // this opens the block, and from the expanded stage
                                                // it closes it.
                                                replyVisibilityState = !replyVisibilityState
                                                // The expansion flag is reset on every open and
                                                // close, so each reopening starts at the first-reply
                                                // stage instead of where it was left.
                                                repliesVisibilityState = false
                                            }
                                        },
                                    style = MaterialTheme.typography.bodyLarge.copy(
                                        fontFamily = FontFamily(Font(R.font.six_sf_pro)),
                                        fontSize = (ScreenSize.screenWidth.value * 0.025).sp,
                                        lineHeight = (ScreenSize.screenWidth.value * 0.032).sp,
                                        textDecoration = TextDecoration.Underline
                                    ),
                                    color = CustomColor.iconTintColor,
                                    textAlign = TextAlign.Start
                                )
                            }

                        }

                    }
                    // Reply passes the comment's _id and the number of replies in currentItem, not
                    // the count on screen; its tap changes neither visibility flag.
                    Text(
                        "Reply",
                        modifier = Modifier
                            .weight(1f)
                            .clickable {
                                // Notify the caller which comment is being replied to
                                onReplyClicked(currentItem._id, currentItem.replies.size)
                            },
                        style = MaterialTheme.typography.bodyLarge.copy(
                            fontFamily = FontFamily(Font(R.font.six_sf_pro)),
                            fontSize = (ScreenSize.screenWidth.value * .025).sp,
                            lineHeight = (ScreenSize.screenWidth.value * .032).sp,
                        ),
                        color = CustomColor.iconTintColor,
                        textAlign = TextAlign.Start
                    )
                }
                // Show the replies when reply visibility is on
                if (replyVisibilityState && currentItem.replies.isNotEmpty()) {
                    // For Arabic locale only the last reply is listed
                    val isRTL = Locale.getDefault().language == "ar"
                    // Outside the Arabic case, the replies list is used as it is. In that case the
                    // list has one entry, so the first stage shows the last reply, and the
                    // expanded stage, which skips index 0, draws no entries.
                    val list = if (isRTL) arrayListOf(currentItem.replies.last()) else currentItem.replies
                    // Chooses between the expanded stage, which draws entries from index 1 on, and
                    // the first stage, which draws only index 0; the two stages never draw the
                    // same entry.
                    if (repliesVisibilityState) {
                        // Index 0 is skipped here, so with 4 replies the expanded stage draws
                        // entries 1, 2 and 3, and entry 0 leaves the screen.
                        list.forEachIndexed { index, replies ->
                            if (index >= 1) {
                                // Each reply gets its own ConstraintLayout with two references,
                                // one for the avatar and one for the text column.
                                ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                                    val (userIconBox, columnSection) = createRefs()
                                    // Reply avatar: 8dp outer padding around a 40dp circle with a
                                    // 1dp border, 10dp smaller than the comment avatar. The top
                                    // padding added after constrainAs sits inside the clipped
                                    // circle, so the image is drawn 10dp lower inside it.
                                    Box(
                                        modifier = Modifier
                                            .wrapContentHeight()
                                            .padding(8.dp)
                                            .size(40.dp)
                                            .clip(CircleShape)
                                            .border(1.dp, CustomColor.buttonColor, CircleShape)
                                            .constrainAs(userIconBox) {
                                                // The avatar and the text column are linked to each
                                                // other's facing edges, with an 8dp gap on the
                                                // avatar side, and both hang 8dp below the parent's
                                                // top.
                                                start.linkTo(parent.start, 0.dp)
                                                top.linkTo(parent.top, 8.dp)
                                                end.linkTo(columnSection.start, 8.dp)
                                                // Both dimensions wrap content, so the box keeps the
                                                // 40dp size plus the padding set by its modifiers.
                                                width = Dimension.wrapContent
                                                height = Dimension.wrapContent
                                            }
                                            .padding(top = 10.dp)
                                    ) {
                                        // The image comes from the reply's own image field and
                                        // falls back to the default profile drawable while loading
                                        // or on error.
                                        AsyncImage(
                                            model = ImageRequest.Builder(context).data(replies.image)
                                                .build(),
                                            contentDescription = "User",
                                            placeholder = painterResource(id = R.drawable.default_profile_pic),
                                            error = painterResource(id = R.drawable.default_profile_pic),
                                            contentScale = ContentScale.Crop,
                                            filterQuality = FilterQuality.None,
                                            modifier = Modifier
                                        )
                                    }

                                    // The text column starts at the avatar's end, 8dp below the
                                    // parent's top, and is also linked to the parent's bottom.
                                    Column(
                                        modifier = Modifier.constrainAs(columnSection) {
                                            start.linkTo(userIconBox.end, 0.dp)
                                            top.linkTo(parent.top, 8.dp)
                                            bottom.linkTo(parent.bottom, 0.dp)
                                            width = Dimension.wrapContent
                                            height = Dimension.wrapContent
                                        }
                                    ) {
                                        Row(
                                            modifier = Modifier
                                                .padding(
                                                    horizontal = 0.dp,
                                                    vertical = 0.dp
                                                )
                                                .fillMaxWidth()
                                        ) {
                                            Column {
                                                // The reply author's name uses the same bold 12.22sp
                                                // style as the comment author but has no line limit
                                                // or ellipsis.
                                                Text(
                                                    text = replies.username,
                                                    style = MaterialTheme.typography.bodyLarge.copy(
                                                        fontWeight = FontWeight.Bold,
                                                        fontFamily = FontFamily(Font(R.font.six_sf_pro)),
                                                        fontSize = (12.22).sp,
                                                        lineHeight = (12.22).sp,
                                                        letterSpacing = (0.03).sp
                                                    ),
                                                    color = CustomColor.textColor,
                                                    textAlign = TextAlign.Start
                                                )
                                            }

                                        }
                                        Row(
                                            modifier = Modifier
                                                .padding(
                                                    horizontal = 0.dp, vertical = 0.dp
                                                )
                                                .fillMaxWidth()
                                        ) {
                                            Column {
                                                // The reply's date line is built from apiDate, the
                                                // same value used for the parent comment, not from a
                                                // field of the reply.
                                                Text(
                                                    stringResource(
                                                        id = R.string.date_time,
                                                        *arrayOf(
                                                            DateTimeUtil.getDate(
                                                                apiDate
                                                            ),
                                                            DateTimeUtil.getTime(
                                                                apiDate
                                                            )
                                                        )
                                                    ),
                                                    style = MaterialTheme.typography.bodyLarge.copy(
                                                        fontFamily = FontFamily(Font(R.font.six_sf_pro)),
                                                        fontSize = (ScreenSize.screenWidth.value * .025).sp,
                                                        lineHeight = (ScreenSize.screenWidth.value * .032).sp,
                                                        letterSpacing = (0.03).sp
                                                    ),
                                                    color = CustomColor.secondaryTextColor,
                                                    textAlign = TextAlign.Start
                                                )
                                            }
                                        }
                                        // The reply body reads the reply's comment field, while
                                        // the parent body reads currentItem.content; both use the
                                        // same text style.
                                        Text(
                                            text = replies.comment,
                                            modifier = Modifier.padding(0.dp),
                                            style = MaterialTheme.typography.bodyLarge.copy(
                                                fontSize = (12.22).sp,
                                                lineHeight = (18.22).sp,
                                                letterSpacing = (0.03).sp,
                                                fontFamily = FontFamily(Font(R.font.six_sf_pro)),
                                            ),
                                            color = CustomColor.textColor,
                                            textAlign = TextAlign.Start,
                                        )
                                    }
                                }

                                // Calculate total replies count
                                allRepliesCount = currentItem.replies.size
                            }
                        }
                    } else {
                        // First stage: only the entry at index 0 is drawn, which is the first
                        // reply, or the last one under an Arabic locale.
                        list.forEachIndexed { index, replies ->
                            if (index == 0) {
                                // Same row layout as the expanded stage above; a change to one
                                // copy does not carry over to the other.
                                ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                                    val (userIconBox, columnSection) = createRefs()
                                    Box(
                                        modifier = Modifier
                                            .wrapContentHeight()
                                            .padding(8.dp)
                                            .size(40.dp)
                                            .clip(CircleShape)
                                            .border(1.dp, CustomColor.buttonColor, CircleShape)
                                            .constrainAs(userIconBox) {
                                                // Same two-way link between avatar and text column
                                                // as in the expanded stage, 8dp below the top.
                                                start.linkTo(parent.start, 0.dp)
                                                top.linkTo(parent.top, 8.dp)
                                                end.linkTo(columnSection.start, 8.dp)
                                                width = Dimension.wrapContent
                                                height = Dimension.wrapContent
                                            }
                                            .padding(top = 10.dp)
                                    ) {
                                        // Avatar image for the first-stage reply, taken from its
                                        // image field, with the default drawable while loading or
                                        // on failure.
                                        AsyncImage(
                                            model = ImageRequest.Builder(context).data(replies.image)
                                                .build(),
                                            contentDescription = "User",
                                            placeholder = painterResource(id = R.drawable.default_profile_pic),
                                            error = painterResource(id = R.drawable.default_profile_pic),
                                            contentScale = ContentScale.Crop,
                                            filterQuality = FilterQuality.None,
                                            modifier = Modifier
                                        )
                                    }

                                    // Column constraints match the expanded-stage copy: start at
                                    // the avatar's end, top and bottom tied to the parent.
                                    Column(
                                        modifier = Modifier.constrainAs(columnSection) {
                                            start.linkTo(userIconBox.end, 0.dp)
                                            top.linkTo(parent.top, 8.dp)
                                            bottom.linkTo(parent.bottom, 0.dp)
                                            width = Dimension.wrapContent
                                            height = Dimension.wrapContent

                                        }
                                    ) {
                                        Row(
                                            modifier = Modifier
                                                .padding(
                                                    horizontal = 0.dp, vertical = 0.dp
                                                )
                                                .fillMaxWidth()
                                        ) {
                                            Column {
                                                // Name of the first-stage reply, bold, with no line
                                                // limit.
                                                Text(
                                                    text = replies.username,
                                                    style = MaterialTheme.typography.bodyLarge.copy(
                                                        fontWeight = FontWeight.Bold,
                                                        fontFamily = FontFamily(Font(R.font.six_sf_pro)),
                                                        fontSize = (12.22).sp,
                                                        lineHeight = (12.22).sp,
                                                        letterSpacing = (0.03).sp
                                                    ),
                                                    color = CustomColor.textColor,
                                                    textAlign = TextAlign.Start
                                                )

                                            }

                                        }
                                        Row(
                                            modifier = Modifier
                                                .padding(
                                                    horizontal = 0.dp, vertical = 0.dp
                                                )
                                                .fillMaxWidth()
                                        ) {
                                            Column {
                                                // As in the expanded stage, this reply's date line
                                                // formats the parent's apiDate.
                                                Text(
                                                    stringResource(
                                                        id = R.string.date_time,
                                                        *arrayOf(
                                                            DateTimeUtil.getDate(
                                                                apiDate
                                                            ),
                                                            DateTimeUtil.getTime(
                                                                apiDate
                                                            )
                                                        )
                                                    ),
                                                    style = MaterialTheme.typography.bodyLarge.copy(
                                                        fontFamily = FontFamily(Font(R.font.six_sf_pro)),
                                                        fontSize = (ScreenSize.screenWidth.value * .025).sp,
                                                        lineHeight = (ScreenSize.screenWidth.value * .032).sp,
                                                        letterSpacing = (0.03).sp
                                                    ),
                                                    color = CustomColor.secondaryTextColor,
                                                    textAlign = TextAlign.Start
                                                )
                                            }
                                        }
                                        // 12.22.sp here gives the same size as the (12.22).sp used
                                        // elsewhere; the parentheses only change where the sp
                                        // extension is read.
                                        Text(
                                            text = replies.comment,
                                            modifier = Modifier.padding(0.dp),
                                            style = MaterialTheme.typography.bodyLarge.copy(
                                                fontSize = (12.22.sp),
                                                lineHeight = (18.22).sp,
                                                letterSpacing = (0.03).sp,
                                                fontFamily = FontFamily(Font(R.font.six_sf_pro)),
                                            ),
                                            color = CustomColor.textColor,
                                            textAlign = TextAlign.Start,
                                        )
                                    }
                                }

                                // Calculate total replies count
                                allRepliesCount = currentItem.replies.size
                            }
                        }
                    }

                }


            }
        }
    }
}
