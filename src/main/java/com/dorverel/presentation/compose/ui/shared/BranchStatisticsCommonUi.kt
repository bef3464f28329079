/*
 * Shared Jetpack Compose pieces that draw card headers, offer labels, filter buttons, star
 * ratings, replaced-offer rows and comment and reply items, plus sample data and a helper that
 * turns ISO timestamps into relative-age text. Most composables are stateless and get their data
 * and click callbacks from the caller, so selection and like state live outside this code. The
 * comment and reply items cut each ISO timestamp and the current time down to their date part,
 * then pass both, with the full timestamp, to getDuration, which picks hour and minute text for
 * the same day or month, day and year text otherwise. ItemPlaceOffer draws inside
 * OfferLabelContainer, the comment header and offer selectors are built on FilterButton, and
 * EmployeeListItemReply shows its reply through ExpandableText and FavoriteButton.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.R
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.domain.model.offer.OfferModel
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import com.dorverel.presentation.compose.ui.theme.primary
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import com.dorverel.presentation.compose.ui.theme.BackgroundGray
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.dorverel.domain.model.place_statisitics.CommentModel
import com.dorverel.util.toLogE
import java.time.LocalDateTime
import com.dorverel.domain.model.place_statisitics.ReplyModel
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.draw.alpha
import androidx.constraintlayout.compose.Dimension
import com.dorverel.domain.model.place_statisitics.OfferReplacementModel
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.util.Language
import com.dorverel.util.formatDateTime
import com.dorverel.util.descriptionBasedOnOfferType
import com.dorverel.app.Constants
import com.dorverel.presentation.compose.ui.theme.DarkGreen
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

// White card with rounded top corners that shows the given title in bold.
@Composable
fun TopSection(title: String) {
    // The top corners are rounded at 13dp and the bottom corners stay square, so this card can sit
    // directly above a list or another section.
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 13.dp, topEnd = 13.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
    ) {
        // The text gets no end padding, so a long title can run to the card's end edge.
        androidx.compose.material3.Text(
            modifier = Modifier.padding(
                start = MEDIUM_MARGIN,
                top = SMALL_MARGIN,
                end = 0.dp,
                bottom = SMALL_MARGIN
            ), text = title,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            color = Color.Black
        )
    }
}

// Offer label container: a clipped background surface, two circular side badges
// and the supplied content.
@Composable
fun OfferLabelContainer(
    isMainOffer: Boolean = false,
    content: @Composable () -> Unit = {},
) {
    // The clip to the same 15dp rounded shape is what hides the outer halves of the two side
    // circles drawn below.
    Box(
        modifier = Modifier
            .height(100.dp)
            .clip(RoundedCornerShape(15.dp))
            .fillMaxWidth()
    ) {
        // This is the background layer. A main offer gets a higher alpha of the same tint, so it
        // reads as the stronger label.
        Surface(
            modifier = Modifier.fillMaxSize(),
            shape = RoundedCornerShape(15.dp),
            color = if (isMainOffer) Color(0x26053468) else Color(0x0D053468),
            border = BorderStroke(
                1.dp,
                Color(0xFFE8E8E8)
            )
        ) {}

        // Each side circle is 38dp wide and aligned to the vertical middle of the edge.
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .height(38.dp)
                .width(38.dp)
        ) {
            // Shifted 16dp outward, this circle spans from -16dp to 22dp. The clip removes the
            // part below 0, leaving a white notch that reaches 22dp into the label.
            Surface(
                modifier = Modifier
                    .offset((-16).dp)
                    .fillMaxSize(),
                shape = CircleShape,
                color = Color.White,
            ) {}
        }

        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .height(38.dp)
                .width(38.dp)
        ) {
            // This mirrors the start circle: shifted 16dp past the end edge, and clipped the same
            // way.
            Surface(
                modifier = Modifier
                    .offset(16.dp)
                    .fillMaxSize(),
                shape = CircleShape,
                color = Color.White,
            ) {}
        }

        // The 28dp inset on both sides keeps the content clear of the 22dp that each notch reaches
        // into the label.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 28.dp, end = 28.dp)
        ) {
            content()
        }
    }
}

/**
 * Fixed sample list of key and value pairs. Nothing in the code shown here reads it.
 */
val TEST_OFFER_ITEMS = listOf(
    KeyValue(
        key = "condition1",
        value = "global_system_info_rs"
    ),
    KeyValue(
        key = "condition2",
        value = "on every deposit of AED 200 or ABOVE from VIP players and above in any currency from 19 apr till 11 may 2024"
    ),
    KeyValue(
        key = "condition3",
        value = "maximum reward up to AED 30000 "
    ),
    KeyValue(
        key = "condition4",
        value = "total of 8 deposits "
    )
)

/**
 * Statistics value with every count and commission at zero and an empty report-time name, for use
 * when there is no data to show.
 */
val emptyStatistics = BranchStatisticsModel(
    playerCount = 0,
    referralsBonus = 0.0,
    agentCbsCommission = 0.0,
    agentOperationsCommission = 0.0,
    reportTime = StatisticsReportTime("", 0)
)

/**
 * Fixed non-zero statistics figures, with the same empty report time as emptyStatistics.
 */
val testBranchStatistics = BranchStatisticsModel(
    playerCount = 33,
    referralsBonus = 100.50,
    agentCbsCommission = 123.655,
    agentOperationsCommission = 126.50,
    reportTime = StatisticsReportTime(name = "", value = 0)
)

/**
 * Draws one offer as a notched label: the offer description sits at the start and an offer icon at
 * the end.
 */
@Composable
fun ItemPlaceOffer(
    offer: OfferModel
) {
    // The context is needed because descriptionBasedOnOfferType builds its text with it.
    val context = LocalContext.current
    // The vertical padding spaces consecutive offers when this item is repeated in a list.
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .padding(vertical = SMALL_MARGIN)
    ) {
        // Passing isMainOffer selects the stronger background tint of the label.
        OfferLabelContainer(
            offer.isMainOffer
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // Both references come from one createRefs call, so the text and the icon can be
                // linked to each other.
                val (
                    offerText, icOffer
                ) = createRefs()

                // The description is recomputed on every recomposition, from the offer and the
                // current context.
                Text(
                    text = descriptionBasedOnOfferType(offer, context),
                    Modifier
                        .wrapContentSize()
                        .wrapContentSize()
                        .constrainAs(offerText) {
                            // The text's end is linked to the icon's start, and the icon's start
                            // is linked to the text's end, so the two form a horizontal pair.
                            top.linkTo(parent.top, margin = MEDIUM_MARGIN)
                            start.linkTo(parent.start, margin = MEDIUM_MARGIN)
                            end.linkTo(icOffer.start, margin = SMALL_MARGIN)
                            // A bias of 0 pins the text to its start constraint, so short
                            // descriptions stay at the start instead of centering between the
                            // start and the icon.
                            horizontalBias = 0f

                        },
                )
                // The icon is linked to the top and bottom of the label, so it is centered
                // vertically within the label's height.
                IconOffer(modifier = Modifier
                    .constrainAs(icOffer) {
                        top.linkTo(parent.top, margin = SMALL_MARGIN)
                        start.linkTo(offerText.end, margin = 0.dp)
                        end.linkTo(parent.end, margin = SMALL_MARGIN)
                        bottom.linkTo(parent.bottom, margin = SMALL_MARGIN)

                    })
            }
        }
    }

}

/**
 * Gray 16sp bold text that takes its placement entirely from the modifier it is given.
 * ItemReplacement uses it for each of its columns.
 */
@Composable
fun CustomText(
    title: String,
    modifier: Modifier
) {
    // The modifier is passed through unchanged, so constraints and padding set by the caller
    // decide where the text goes.
    Text(
        text = title,
        modifier = modifier,
        color = Color.Gray,
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.bahij_bold))
    )
}

// ActiveOrNotButton: a button whose label and colors are set by its parameters.

@Composable
fun ActiveOrNotButton(colorButton: Color, title: String, modifier: Modifier, textColor: Color = Color.Gray, onClicked: () -> Unit) {
    // The size is fixed at 25 by 100dp whatever the title, so a long label can be cut off.
    // FilterButton, by contrast, sizes its width to the label.
    Button(
        onClick = onClicked,
        modifier = modifier.height(25.dp).width(100.dp),
        shape = RoundedCornerShape(7.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorButton
        ),
        border = BorderStroke(1.dp, primary),
        contentPadding = PaddingValues(start = SMALL_MARGIN, end = SMALL_MARGIN)
    ) {
        // The text color is a separate parameter, so callers can swap it together with the fill
        // color when the button's state changes.
        Text(
            title,
            color = textColor,
            fontFamily = FontFamily(
                Font(
                    R.font.bahij_bold
                )
            )
        )
    }
}

// Comments header: a filter card laid out in a column with a constraint layout.
@Composable
fun CommentsHeader(
    isFilterByNewState: Boolean,
    onClickFilterByNew: () -> Unit,
    onClickFilterByOld: () -> Unit
) {

    // Labels are read through context.getString on the current context rather than stringResource.
    val context: Context = LocalContext.current
    // The column fills all the space it is given and paints the gray page background around the
    // white header card.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(BackgroundGray),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This card uses the same rounded-top, white, 5dp-elevation style as TopSection.
        Card(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            shape = RoundedCornerShape(topStart = 13.dp, topEnd = 13.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 5.dp
            )
        ) {
            // The bottom padding adds space below the filter buttons inside the card.
            ConstraintLayout(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(bottom = MEDIUM_MARGIN)
            ) {
                // Each reference gets its constraints from a shared helper built from other
                // references, such as the filterNew button, so the items are placed relative to
                // one another.
                val (title, line, arrangeBy, filterNew, filterOld) = createRefs()
                Text(
                    text = context.getString(R.string.comments_reviews),
                    modifier = Modifier.constrainAs(title, TitleStartTopConstraints()),
                    color = Color.Black,
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
                // The "arrange by" label is placed from the position of the filterNew button.
                Text(
                    text = context.getString(R.string.arrange_by),
                    modifier = Modifier.constrainAs(arrangeBy, NewFilterButtonRowConstraints(filterNew)),
                    color = Color.Black,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
                // The divider is placed from the filterNew button and drawn at 30% opacity.
                HorizontalDivider(
                    modifier = Modifier.constrainAs(line, NewFilterButtonBelowConstraints(filterNew)).alpha(0.3f),
                    thickness = 1.dp,
                    color = borderStrokeGray
                )
                // Exactly one filter is highlighted, with a half-transparent primary fill and white text.
                FilterButton(
                    colorButton = if (isFilterByNewState) primary.copy(alpha = 0.5f) else Color.White,
                    title = context.getString(R.string.filter_new),
                    modifier = Modifier.constrainAs(filterNew, ArrangeByTextConstraints(title, arrangeBy)),
                    textColor = if (isFilterByNewState) Color.White else Color.Gray,
                    onClicked = onClickFilterByNew
                )
                // The colors here are the inverse of the filterNew button, so isFilterByNewState
                // alone decides which of the two buttons is highlighted.
                FilterButton(
                    colorButton = if (isFilterByNewState) Color.White else primary.copy(alpha = 0.5f),
                    title = context.getString(R.string.filter_old),
                    modifier = Modifier.constrainAs(filterOld, NewFilterButtonTrailingConstraints(filterNew)),
                    textColor = if (isFilterByNewState) Color.Gray else Color.White,
                    onClicked = onClickFilterByOld
                )
            }
        }
    }
}

/**
 * Draws one comment card. It owns the local UI state for the comment, works out the date strings,
 * and hands everything to ListItemCommentContent.
 */
@Composable
fun ListItemComment(
    currentItem: CommentModel,
    likeActionState: Map<Int, ScreenState>,
    onClickAddLikeOnComment: (commentID: Int, index: Int) -> Unit?,
    onClickRemoveLikeOnComment: (index: Int) -> Unit?,
    addReplyOnComment: (parentCommentID: Int, comment: String, index: Int) -> Unit,
) {
    // The context is passed down so the content can resolve strings, for example through
    // getDuration.
    val context = LocalContext.current

    val createdAt = currentItem.createdAt
    // LocalDateTime.toString always contains a 'T' between the date and the time, so cutting now
    // at 'T' does not fail.
    val now = LocalDateTime.now().toString()
    var createdDate: String = createdAt
    var today: String = now
    // Keep only the date part (before 'T') of both timestamps
    try {
        // If createdAt has no 'T', indexOf returns -1 and substring throws. The error is logged
        // and both values keep their full strings, because today is only assigned after this line
        // succeeds.
        createdDate = createdAt.substring(
            0, createdAt.indexOf("T")
        )
        today = now.substring(0, now.indexOf("T"))
    } catch (e: Exception) {
        e.toString().toLogE()
    }

    // The state is kept in remember, so it survives recomposition but is lost when the item leaves
    // the composition, for example when it scrolls out of a lazy list.
    var showReadMoreMark by remember {
        mutableStateOf(false)
    }

    // This flag and showReadMoreMark are passed down as a value together with a setter lambda, so
    // the content can change them while this function keeps them.
    var showReplyEditText by remember {
        mutableStateOf(false)
    }

    // The reply count is read once per recomposition and passed down as a plain number.
    val replySize = currentItem.replies.size

    // The flat square card with no elevation lets consecutive comments stack with no visible gaps.
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        ),
        content = {
            ListItemCommentContent(
                currentItem,
                context,
                createdAt,
                createdDate,
                today,
                likeActionState,
                showReadMoreMark,
                { showReadMoreMark = it },
                replySize,
                showReplyEditText,
                { showReplyEditText = it },
                onClickRemoveLikeOnComment, onClickAddLikeOnComment, addReplyOnComment
            )
        }
    )
}

// Draws one reply as a card whose content is laid out with a constraint layout,
// and works out the formatted dates used by that content.
@Composable
fun ListItemReply(
    currentItem: ReplyModel,
    likeActionState: Map<Int, ScreenState>,
    onClickAddLikeOnComment: (commentId: Int, userId: Int) -> Unit,
    onClickRemoveLikeOnComment: (id: Int) -> Unit
) {
    // This is the same date-trimming step as in ListItemComment. Here the today value starts from
    // the current time string.
    val localContext = LocalContext.current
    // The untrimmed timestamp is kept because getDuration reads the hour and minute from its
    // characters 11 to 15.
    val apiDate = currentItem.createdAt
    //formate api date
    var formatedApiDate = apiDate
    //formate toaday date
    var currentDate = LocalDateTime.now().toString()
    // A timestamp without 'T' makes substring throw. The error is logged and the untrimmed value
    // is kept.
    try {
        formatedApiDate = formatedApiDate.substring(0, formatedApiDate.indexOf("T"))
        currentDate = currentDate.substring(0, currentDate.indexOf("T"))

    } catch (e: Exception) {
        e.toString().toLogE()
    }
    // The card uses the same flat, square, white style as a comment card.
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {

        // The constraint layout is only the parent scope in which ListItemReplyContent lays out
        // its own pieces.
        ConstraintLayout(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
        ) {
            //common composable
            ListItemReplyContent(
                currentItem,
                localContext,
                apiDate,
                formatedApiDate,
                currentDate,
                likeActionState,
                { commentId, userId ->
                    onClickAddLikeOnComment(commentId, userId)
                },
                {
                    // The callbacks are wrapped in lambdas with the same arguments, so the
                    // callers' functions are only reached when a like or unlike happens.
                    onClickRemoveLikeOnComment(it)
                }
            )
        }
    }

}

/**
 * Draws five star images in a row, filled up to the given rating. The caller must place it inside
 * a Row or a similar layout.
 */
@Composable
fun PlaceReview(
    countReview: Int,
    starSize: Dp = 20.dp,
    @DrawableRes emptyStarColor: Int = R.drawable.ic_no_star,
    spaceBetween: Dp = 0.dp
) {
    // Ratings outside 1..5 show only empty stars
    val validReview = if (countReview in 1..5) {
        countReview
    } else {
        0
    }
    // Example: a rating of 3 draws filled stars at positions 1 to 3 and emptyStarColor at
    // positions 4 and 5. A rating of 7 or -1 becomes 0 and draws five empty stars.
    for (countStar in 1..5) {
        if (countStar <= validReview) {
            Star(star = R.drawable.ic_star, starSize = starSize)
        } else {
            Star(starSize = starSize, star = emptyStarColor)
        }
        // Every rating has a spacer after its last star
        // Each star is followed by a spacer, including the last one.
        Spacer(modifier = Modifier.size(spaceBetween))
    }
}

/**
 * Draws one star image at a square size, with no accessibility description.
 */
@Composable
fun Star(@DrawableRes star: Int = R.drawable.ic_no_star, starSize: Dp) {
    Image(
        painter = painterResource(id = star),
        contentDescription = "",
        modifier = Modifier.size(starSize, starSize)
    )
}

/**
 * Button with a fixed 25dp height and a width that follows the label. The caller chooses the fill
 * and text colors, so it can show any selection state.
 */
@Composable
fun FilterButton(
    colorButton: Color,
    title: String,
    modifier: Modifier,
    textColor: Color = Color.Gray,
    onClicked: () -> Unit,
) {
    // The font family is built once per recomposition and reused for the label.
    val bahijBoldFamily = FontFamily(Font(R.font.bahij_bold))
    // Top and bottom padding are zero so the label fits within the 25dp height. LARGE_MARGIN on
    // the sides sets the button's width around the label.
    Button(
        onClick = onClicked,
        modifier = modifier.height(25.dp),
        shape = RoundedCornerShape(7.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorButton
        ),
        border = BorderStroke(1.dp, primary),
        contentPadding = PaddingValues(
            start = LARGE_MARGIN,
            top = 0.dp,
            bottom = 0.dp,
            end = LARGE_MARGIN
        )
    ) {
        Text(title, color = textColor, fontFamily = bahijBoldFamily)
    }
}

/**
 * One selectable button in a row of offer choices. It is highlighted when its index is the
 * selected index.
 */
@Composable
fun OfferReplacementsFilterButtons(
    offer: OfferModel,
    index: Int,
    indexOfOfferReplacements: Int,
    onClickOffer: (Long, Int) -> Unit
) {
    val colorButtonSelected: Color
    val titleButton: String
    // Example: with indexOfOfferReplacements = 2, the button at index 2 gets the half-transparent
    // primary fill and white text, and every other button stays white with gray text.
    if (indexOfOfferReplacements == index) {
        colorButtonSelected = primary.copy(alpha = .5f)
    } else {
        colorButtonSelected = Color.White
    }

    // A left-to-right layout shows the offer's title and a right-to-left layout shows titleAr, so
    // the label follows the layout direction rather than a language setting.
    titleButton = if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
        offer.title
    } else {
        offer.titleAr
    }

    val textColor = if (indexOfOfferReplacements == index) {
        Color.White
    } else Color.Gray

    // The click reports both the offer id and the list index, so the caller can load data for that
    // offer and record which button is selected.
    FilterButton(
        colorButton = colorButtonSelected, title = titleButton,
        modifier = Modifier
            .padding(SMALL_MARGIN)
            .background(Color.White),
        textColor = textColor,
        onClicked = { onClickOffer(offer.id, index) })
}

// Draws one replaced offer: a divider on top, then its position, its title and the date and time it was used.
@Composable
fun ItemReplacement(index: Int, item: OfferReplacementModel) {

    // ItemReplacement paints its own white background, so the row looks the same whatever is
    // behind it.
    val modifier = Modifier.background(Color.White)
    ConstraintLayout(modifier = modifier) {
        val (numberText, titleText, timeText, dateText, divider) = createRefs()

        HorizontalDivider(
            color = borderStrokeGray,
            thickness = 1.dp,
            modifier = Modifier
                .constrainAs(divider) {
                    top.linkTo(parent.top, margin = 0.dp)
                    end.linkTo(parent.end, margin = 0.dp)
                    start.linkTo(parent.start, margin = 0.dp)
                }
                .alpha(0.5f)
        )

        // The position is shown from 1: index 0 displays "1".
        CustomText(
            (index + 1).toString(),
            modifier = Modifier.constrainAs(numberText) {
                top.linkTo(divider.bottom, margin = MEDIUM_MARGIN)
                start.linkTo(divider.start, margin = 4.dp)
                end.linkTo(titleText.start, margin = 4.dp)
            }
        )


        // With fillToConstraints the title takes the width between the number and the parent's
        // end, so long titles wrap instead of pushing other items.
        CustomText(
            item.offerTitle,
            modifier = Modifier
                .constrainAs(titleText) {
                    top.linkTo(numberText.top, margin = 0.dp)
                    start.linkTo(numberText.end, margin = 0.dp)
                    end.linkTo(parent.end, margin = 0.dp)
                    width = Dimension.fillToConstraints
                }
                .padding(horizontal = MEDIUM_MARGIN, vertical = 0.dp)
        )


        // The date is formatted in the language that matches the layout direction
        val date = if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
            item.usedAt.formatDateTime(Language.US)
        } else {
            item.usedAt.formatDateTime(Language.AR)
        }

        // The second value of the formatted pair goes into the time slot at the end of the row.
        CustomText(
            date.second,
            modifier = Modifier
                .constrainAs(timeText) {
                    top.linkTo(divider.bottom, margin = MEDIUM_MARGIN)
                    end.linkTo(divider.end, margin = MEDIUM_MARGIN)
                    width = Dimension.fillToConstraints
                }
                .padding(horizontal = MEDIUM_MARGIN, vertical = 0.dp)
        )

        // The first value of the pair goes into the date slot, directly below the time and aligned
        // to its end.
        CustomText(
            date.first,
            modifier = Modifier
                .constrainAs(dateText) {
                    top.linkTo(timeText.bottom, margin = 0.dp)
                    end.linkTo(timeText.end, margin = 0.dp)
                    width = Dimension.fillToConstraints
                }
                .padding(horizontal = MEDIUM_MARGIN, vertical = 0.dp)
        )
    }

}

/**
 * Text that shows at most three lines with a "more" label. Tapping it shows the full text followed
 * by a "less" label.
 */
@Composable
fun ExpandableText(modifier: Modifier, text: String) {
    // isExpanded is not keyed to text, so it keeps its value when a new text arrives.
    // displayedText is reset to the new text because its remember is keyed on text.
    var isExpanded by remember { mutableStateOf(false) }
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    var isClickable by remember { mutableStateOf(false) }
    var displayedText by remember(text) { mutableStateOf(text) }
    // The effect below is keyed on this snapshot, so it runs again each time a new layout result
    // is reported through onTextLayout.
    val currentLayoutResult = textLayoutResult
    val finalText = stringResource(R.string.more)
    val finalTextExp = stringResource(R.string.less)

    LaunchedEffect(currentLayoutResult) {
        val layoutResult = currentLayoutResult ?: return@LaunchedEffect

        // Once expanded, the full text is shown with the "less" label appended. maxLines is then
        // unlimited, so nothing is cut off.
        if (isExpanded) {
            displayedText = "$text $finalTextExp"
        } else if (!isExpanded && layoutResult.hasVisualOverflow) {
            // getLineEnd(2) is the character index where the third visible line ends. Example: if
            // that index is 120 and the "more" label is four characters long, the first 116
            // characters are kept, trailing spaces and dots are trimmed, and the label is appended
            // so it fits in the freed space.
            val lastCharIndex = layoutResult.getLineEnd(2)
            val showMoreString = finalText
            val adjustedText = text.substring(startIndex = 0, endIndex = lastCharIndex)
                .dropLast(showMoreString.length).dropLastWhile { it == ' ' || it == '.' }
            displayedText = "$adjustedText$showMoreString"
            // Tapping stays disabled until an overflow has been found, so short texts that fit in
            // three lines never react to a tap.
            isClickable = true
        }
    }

    // animateContentSize animates the height change when maxLines switches between 3 and
    // unlimited.
    Text(
        text = displayedText,
        modifier = modifier
            .clickable(enabled = isClickable) {
                isExpanded = !isExpanded
            }
            .animateContentSize(),
        color = Color.Gray,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.bahij_bold)),
        maxLines = if (isExpanded) Int.MAX_VALUE else 3,
        onTextLayout = { textLayoutResult = it }
    )
}

/**
 * Image that takes its placement, drawable and opacity from the caller. It has no click handling
 * of its own.
 */
@Composable
fun FavoriteButton(modifier: Modifier, resource: Int, alpha: Float = 1.0f) {
    Image(
        modifier = modifier,
        painter = painterResource(resource),
        contentDescription = "",
        alpha = alpha
    )
}

/**
 * Turns a timestamp into relative-age text. apiDate must be an ISO-like string with the time at
 * characters 11 to 15, and the two date arguments must be its date part and today's date part in
 * yyyy-MM-dd form. Any failure is logged and returns an empty string.
 */
fun getDuration(
    context: Context,
    apiDate: String,
    formattedApiDate: String,
    currentDate: String,
): String {
    return try {
        // When both timestamps fall on the same calendar day, the result is given in hours or
        // minutes. Otherwise it is given in months, days or years.
        if (formattedApiDate == currentDate) {
            // In "yyyy-MM-ddTHH:mm…" the characters from index 11 to 15 are "HH:mm". Only that
            // clock part is compared, and seconds are ignored.
            val apiTime: String = apiDate.substring(11, 16)
            val currentTime: String = LocalDateTime.now().toString().substring(11, 16)
            val format: SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
            // Parsing "HH:mm" alone puts both times on the same base day, so the Duration between
            // them is just the difference in clock time. A null parse fails on !! and is handled
            // by the catch.
            val apiDateTime = convertToLocalDateTimeViaInstant(format.parse(apiTime)!!)
            val currentDateTime = convertToLocalDateTimeViaInstant(format.parse(currentTime)!!)

            // Two times that are equal to the minute give the "now" text.
            if (apiTime == currentTime) context.getString(R.string.custom_now) else {
                val diff: Duration = Duration.between(apiDateTime, currentDateTime)
                // Duration.toString gives ISO text such as "PT2H25M". Example: 09:15 to 11:40
                // gives "PT2H25M", and the characters from index 2 up to 'H' give "2", so the text
                // is the before string, then 2, then the hour string.
                if (diff.toString().contains('H')) {
                    context.getString(R.string.before) + " " + diff.toString()
                        .substring(2, diff.toString().indexOf("H")) + " " + context.getString(
                        R.string.hour
                    )
                } else {
                    // Under an hour there is no 'H'. Example: 09:15 to 09:40 gives "PT25M", and
                    // the characters from index 2 up to 'M' give "25" minutes.
                    context.getString(R.string.before) + " " + diff.toString()
                        .substring(2, diff.toString().indexOf("M")) + " " + context.getString(
                        R.string.minute
                    )
                }
            }
        } else {
            val dateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            // A date part that is not in yyyy-MM-dd form throws here and leads to the empty
            // result.
            val apiDateFinal: LocalDate = LocalDate.parse(formattedApiDate, dateFormat)
            val currentDateFinal: LocalDate = LocalDate.parse(currentDate, dateFormat)

            // Period splits the gap into whole years, months and days. Example: a gap of 3 months
            // and 5 days gives years 0, months 3 and days 5.
            val diff: Period = Period.between(apiDateFinal, currentDateFinal)

            val years: Int = diff.years
            val months: Int = diff.months
            val days: Int = diff.days

            // Months are shown only when there are no full years, and the days are ignored.
            // Example: 3 months and 5 days gives the before string, 3, and the month string.
            // Exactly 1 month, with or without extra days, gives no number.
            if (months > 0 && years == 0) {
                if (months > 1) {
                    context.getString(R.string.before) + " " + months + " " + context.getString(
                        R.string.month
                    )
                } else {
                    context.getString(R.string.before) + " " + context.getString(R.string.month)
                }
            } else if (days > 0 && months == 0 && years == 0) {
                if (days > 1) {
                    context.getString(R.string.before) + " " + days + " " + context.getString(R.string.day_custom)
                } else {
                    context.getString(R.string.before) + " " + context.getString(R.string.day_custom)
                }
            } else {
                // Every other case, including one year or more, falls through to here. The count
                // is printed only above 1, so 1 year and 2 months gives the before string with the
                // singular year string.
                if (years > 1) {
                    context.getString(R.string.before) + " " + years + " " + context.getString(R.string.years)
                } else {
                    context.getString(R.string.before) + " " + context.getString(R.string.year)
                }
            }
        }
    } catch (e: Exception) {
        e.toString().toLogE()
        ""
    }
}

/**
 * Reads the Date's instant in the device's default time zone, so both times in getDuration are
 * converted the same way.
 */
fun convertToLocalDateTimeViaInstant(dateToConvert: Date): LocalDateTime {
    return dateToConvert.toInstant()
        .atZone(ZoneId.systemDefault())
        .toLocalDateTime()
}

@Composable
fun TextAction(modifier: Modifier, text: String, lang: String) {
    // The Animatable is remembered, so the blink keeps its current alpha across recompositions
    // instead of restarting from 1.
    val alpha = remember { Animatable(initialValue = 1f) }

    //this LaunchedEffect makes the action text blink
    LaunchedEffect(Unit) {
        // The loop fades the text to 0 over 1 second and back to 1 over 1 second, forever. It
        // stops only when the composable leaves the composition and the effect's coroutine is
        // cancelled.
        while (true) {
            alpha.animateTo(targetValue = 0f, animationSpec = tween(1000))
            alpha.animateTo(targetValue = 1f, animationSpec = tween(1000))
        }
    }
    // The alpha is applied in graphicsLayer, so each animation frame only redraws the text instead
    // of recomposing it.
    Text(
        text = text,
        modifier = modifier
            .graphicsLayer { this.alpha = alpha.value }
            .makeRippleClick { },
        color = DarkGreen,
        textAlign = TextAlign.Start,
        style = TextStyle(
            fontSize = 10.sp,
            lineHeight = 12.sp,
            fontFamily = if (lang == Constants.AR_LANG) FontFamily(Font(R.font.bahij_bold)) else FontFamily(
                Font(R.font.gilroy_bold)
            ),
            fontWeight = FontWeight.Bold,
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.End,
        ),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

// Draws one reply item as a flat white card. The creation date and the current date
// are cut down to their date part (everything before the "T" separator).
@Composable
fun EmployeeListItemReply(currentItem: ReplyModel) {

    // Like the other reply item, it reduces both timestamps to their date part so getDuration can
    // choose between time-of-day and date-based text.
    val injectedContext = LocalContext.current

    val apiDate = currentItem.createdAt
    var formattedApiDate = currentItem.createdAt
    var currentDate = LocalDateTime.now().toString()

    // A timestamp without 'T' makes substring throw. The error is logged and the untrimmed value
    // is kept.
    try {
        formattedApiDate = formattedApiDate.substring(0, formattedApiDate.indexOf("T"))
        currentDate = currentDate.substring(0, currentDate.indexOf("T"))
    } catch (e: Exception) {
        e.toString().toLogE()
    }

    // The card uses the same flat, square, white style as the interactive reply item.
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        )
    ) {
        ConstraintLayout(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
        ) {
            // Read-only: the heart shows the reply's like state and cannot be tapped.
            val (avatar, name, duration, comment, heart, likes, divider) = createRefs()
            // The avatar is cropped into a 30dp circle, and the remaining pieces are positioned
            // relative to it.
            Box(modifier = Modifier.constrainAs(avatar, EmployeeReplyStartConstraints).size(30.dp).clip(CircleShape)) {
                ImageNetwork(modifier = Modifier.fillMaxSize(), url = currentItem.userProfileImage, contentScale = ContentScale.Crop)
            }
            Text(
                text = currentItem.userFullName,
                modifier = Modifier.constrainAs(name, EmployeeReplyUsernameConstraints(avatar)),
                color = Color.Black,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            // The relative age is recomputed on every recomposition from the current time, so it
            // changes only when the item recomposes.
            Text(
                text = getDuration(injectedContext, apiDate, formattedApiDate, currentDate),
                modifier = Modifier.constrainAs(duration, EmployeeReplyTimeConstraints(name)).padding(start = SMALL_MARGIN),
                color = Color.LightGray,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            // fillMaxWidth(0.9f) is applied before the constraints, leaving room at the end beside
            // the text.
            ExpandableText(
                modifier = Modifier.fillMaxWidth(0.9f).constrainAs(comment, EmployeeReplyTextConstraints(avatar)),
                text = currentItem.comment
            )
            FavoriteButton(
                modifier = Modifier.constrainAs(heart, EmployeeReplyTopEndConstraints),
                resource = if (currentItem.like) R.drawable.baseline_favorite else R.drawable.baseline_unfavorite
            )
            // The like count is displayed as it is stored, with no formatting or abbreviation.
            Text(
                text = "${currentItem.likeCount}",
                modifier = Modifier.constrainAs(likes, EmployeeReplyLikesConstraints(heart)),
                color = Color.Gray,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            // The divider is placed from the comment text and drawn at half opacity to separate
            // this reply from the next.
            HorizontalDivider(
                modifier = Modifier.constrainAs(divider, EmployeeReplyCommentConstraints(comment)).alpha(0.5f),
                thickness = 1.dp,
                color = borderStrokeGray
            )
        }
    }
}
