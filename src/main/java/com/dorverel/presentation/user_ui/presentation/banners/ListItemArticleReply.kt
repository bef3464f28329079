/*
 * Renders one reply to an article comment as a flat white card, with a round avatar at the top
 * start, the author's name and a relative time beside it, the reply text below in an expandable
 * block, and a faint divider under it. ConstraintLayout references place each child relative to
 * the avatar or the name instead of stacking them in order. Nothing is remembered here; the output
 * depends only on the given reply and the current context.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.data.dtos.user.banners.comments.ReplyDto
import com.dorverel.presentation.compose.ui.theme.BorderStrokeGray
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.shared.ExpandableText
import com.dorverel.util.getDuration

@Composable
fun ListItemArticleReplies(
    reply: ReplyDto
) {
    // The creation time is turned into a string here so getDuration can format it, together with
    // the context, as the label beside the name.
    val dateData = reply.createdAt.toString()
    val context = LocalContext.current
    // Zero corner radius and zero elevation make consecutive replies read as one continuous list,
    // separated only by the divider.
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(0.dp)
    ) {
        ConstraintLayout(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
        ) {
            // Each reference named here is tied to exactly one child through constrainAs below.
            val (userImageBox, usernameText, dateText, commentText, _, _, dividerRef) = createRefs()
            Box(
                modifier = Modifier
                    .constrainAs(userImageBox) {
                        // The avatar anchors the layout: every other child links to it, either
                        // directly or through the name.
                        start.linkTo(parent.start, margin = LARGE_MARGIN)
                        top.linkTo(parent.top, margin = MEDIUM_MARGIN)
                    }
                    .size(30.dp)
                    .clip(CircleShape)
            ) {
                // The app logo is shown while the image loads and when loading fails; Crop fills
                // the 30dp circle without distortion.
                AsyncImage(
                    model = reply.user?.profileImage,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    placeholder = painterResource(R.drawable.app_logo),
                    error = painterResource(R.drawable.app_logo),
                    contentScale = ContentScale.Crop
                )
            }
            Text(
                text = reply.user?.fullName ?: "",
                modifier = Modifier.constrainAs(usernameText) {
                    // Linking both top and bottom to the avatar centres the name vertically
                    // against its 30dp height.
                    top.linkTo(userImageBox.top)
                    bottom.linkTo(userImageBox.bottom)
                    start.linkTo(userImageBox.end, margin = SMALL_MARGIN)
                },
                color = Color.Black,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
            )
            // The text starts under the avatar's start edge, not the name's, and takes 0.9 of the
            // available width, so it stops short of the trailing edge.
            ExpandableText(
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .constrainAs(commentText) {
                        top.linkTo(userImageBox.bottom, margin = SMALL_MARGIN)
                        start.linkTo(userImageBox.start)
                    },
                text = reply.comment.toString()
            )
            // The gap after the name comes from padding, not from a constraint margin, and the
            // time is centred vertically on the name.
            Text(
                text = getDuration(context, dateData),
                modifier = Modifier
                    .constrainAs(dateText) {
                        start.linkTo(usernameText.end)
                        top.linkTo(usernameText.top)
                        bottom.linkTo(usernameText.bottom)
                    }
                    .padding(start = SMALL_MARGIN),
                color = Color.LightGray,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
            )
            HorizontalDivider(
                modifier = Modifier
                    .constrainAs(dividerRef) {
                        // Because the divider hangs off the comment's bottom, it moves down as the
                        // expandable text grows; the wrapped card height follows.
                        top.linkTo(commentText.bottom, margin = MEDIUM_MARGIN)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .alpha(0.5f),
                thickness = 1.dp,
                color = BorderStrokeGray,
            )
        }
    }
}
