/*
 * Renders one menu item row inside a ConstraintLayout scope that the caller supplies. The row
 * holds a cropped thumbnail, the name, the description and the price, with a struck-through
 * original price when discounted. An action area shows either an add button with a selected-count
 * badge or an unavailability notice. The caller builds the object with shared layout state and
 * item data, then calls it as a composable: invoke updates the tracker and composition source,
 * resets the scope, creates references, emits children placed by helper constraint extensions, and
 * then registers a side effect that forwards the scope, the start and end references and the
 * channel.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.domain.model.user.menu.MenuItem
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.getSdp
import com.dorverel.presentation.compose.ui.shared.getSsp
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.customRed
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.util.CloseOrOpen
import com.dorverel.util.PlaceDetailsWorkingHoursNew
import com.dorverel.util.formatDoubleToTwoDecimalPlaces
import com.dorverel.util.isItemAvailable
import java.time.LocalDateTime
import kotlinx.coroutines.channels.Channel

/**
 * Holds everything one row needs. The first six parameters are layout state shared with the
 * enclosing ConstraintLayout and are only written or forwarded; the rest describe the item and its
 * context. menuItemSelectedCount is keyed by item id, and onClickAdd receives the whole MenuItem
 * when an add button is tapped.
 */
class ListItemMenuDetailsLayout(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource?>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Array<ConstrainScope.() -> Unit>>,
    private val start: MutableState<ConstrainedLayoutReference>,
    private val end: MutableState<ConstrainedLayoutReference>,
    private val currentItem: MenuItem,
    private val todayWorkingHours: PlaceDetailsWorkingHoursNew?,
    private val closeOrOpenStatus: CloseOrOpen?,
    private val currentDateTime: LocalDateTime,
    private val menuItemSelectedCount: Map<String, Int>,
    private val onClickAdd: (MenuItem) -> Unit
) {
    /**
     * Operator invoke lets the caller write layout() inside composition. Every recomposition
     * repeats the full sequence, so references and constraints are rebuilt from scratch each time.
     */
    @Composable
    operator fun invoke() {
        // Writing the tracker on each run records a state write that code observing contentTracker
        // can react to, so a recomposition of this row is not missed.
        contentTracker.value = Unit
        // Only an Unknown source is promoted to Content; any other value already set is left
        // unchanged.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Reset clears the references from the previous pass, so createRefs below hands out a
        // fresh set instead of adding new ones on every recomposition.
        scope.reset()
        // Destructuring asks createRefs for eight references; a child is positioned by its helper
        // constraint only when it is tied to one of them through constrainAs.
        val (
            imageRef,
            nameRef,
            descriptionRef,
            oldPriceRef,
            newPriceRef,
            titleRef,
            buttonRef,
            spaceRef
        ) = scope.createRefs()

        // constrainAs is a member of ConstraintLayoutScope, so the children are emitted inside
        // with(scope) to reach it.
        with(scope) {
            // The thumbnail takes 23 percent of the available width and the full height. It is
            // clipped to the small rounded corner before the image is drawn, so the cropped
            // picture stays inside the corners.
            Box(
                modifier = Modifier
                    .constrainAs(imageRef) {
                        ImageConstraint()
                    }
                    .clip(RoundedCornerShape(VERY_SMALL_MARGIN)) // Rounded corners
                    .fillMaxWidth(0.23f)
                    .fillMaxHeight(),
                contentAlignment = Alignment.TopStart
            ) {
                // The first image's URL is used, and the elvis guarantees a non-null model when
                // the list is empty. The logo painter is shown both while loading and on failure.
                AsyncImage(
                    model = currentItem.images.firstOrNull()?.imageUrl
                        ?: "",

                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize(),
                    placeholder = painterResource(R.drawable.app_logo),
                    error = painterResource(R.drawable.app_logo),
                    contentScale = ContentScale.Crop
                )
            }

            // Names longer than two lines end with an ellipsis. NameConstraint receives both the
            // image and button references, so the text is placed relative to both.
            Text(
                text = currentItem.name,
                modifier = Modifier.constrainAs(nameRef) {
                    NameConstraint(imageRef, buttonRef)
                },
                color = Color.Black,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                lineHeight = 20.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            // The description is dimmed to 70 percent alpha and cut after three lines; its
            // constraint also takes nameRef, so it is positioned against the name.
            Text(
                text = currentItem.displayDescription(),
                modifier = Modifier.constrainAs(descriptionRef) {
                    DescriptionConstraint(
                        imageRef,
                        nameRef,
                        buttonRef
                    )
                },
                color = Color.Black.copy(0.7f),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                lineHeight = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )

            // The discount branch uses both price references, the other branch only newPriceRef,
            // so oldPriceRef is left unattached when there is no discount.
            if (currentItem.isDiscountExist()) {
                // The original price is gray, struck through and placed against the image; the
                // currency suffix comes from the sar string resource after a space.
                Text(
                    text = "${formatDoubleToTwoDecimalPlaces(currentItem.price)} ${
                        stringResource(
                            R.string.sar
                        )
                    }",
                    modifier = Modifier.constrainAs(oldPriceRef) {
                        DiscountOldPriceConstraint(
                            imageRef
                        )
                    },
                    color = Color.Gray,
                    fontSize = 12.sp,
                    maxLines = 1,
                    style = TextStyle(
                        textDecoration = TextDecoration.LineThrough
                    )
                )

                // The discounted price is constrained to oldPriceRef, so it follows wherever the
                // struck-through price lands.
                Text(
                    text = "${formatDoubleToTwoDecimalPlaces(currentItem.newPrice)} ${
                        stringResource(
                            R.string.sar
                        )
                    }",
                    modifier = Modifier.constrainAs(newPriceRef) {
                        DiscountNewPriceConstraint(
                            oldPriceRef
                        )
                    },
                    color = yellow,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    maxLines = 1
                )
            } else {
                // Without a discount, the regular price reuses newPriceRef and the same yellow
                // bold style as a discounted price, but PriceConstraint positions it against the
                // image.
                Text(
                    text = "${formatDoubleToTwoDecimalPlaces(currentItem.price)} ${
                        stringResource(
                            R.string.sar
                        )
                    }",
                    modifier = Modifier.constrainAs(newPriceRef) {
                        PriceConstraint(
                            imageRef
                        )
                    },
                    color = yellow,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    maxLines = 1
                )
            }


            // The action area covers a quarter of the width and 40 percent of the height and is
            // anchored by AddAreaConstraint to the name. Its children stack at TopStart, which
            // lets the count badge overlap the add button.
            Box(
                modifier = Modifier
                    .constrainAs(buttonRef) {
                        AddAreaConstraint(nameRef)
                    }
                    .fillMaxWidth(0.25f)
                    .fillMaxHeight(0.4f),
                contentAlignment = Alignment.TopStart
            ) {
                // There are three outcomes. An item that is not available shows the unavailable
                // notice. An available item with a delay after opening, known hours and an Open
                // status is time-checked. Every other available item gets the add button directly,
                // including one whose status is closed or null.
                if (currentItem.isAvailable()) {
                    // Show add Item
                    if (currentItem.minutesToBeAvailableAfterOpenTime != null
                        && todayWorkingHours != null
                        && closeOrOpenStatus is CloseOrOpen.Open
                    ) {
                        // Check whether the item is already available after the opening time
                        val isItemAvailableAfterOpenTime = isItemAvailable(
                            currentItem.minutesToBeAvailableAfterOpenTime,
                            todayWorkingHours,
                            currentDateTime
                        )
                        // isItemAvailable returns a pair: first says whether the item can be added
                        // now, and second is the number shown as minutes left in the waiting
                        // notice.
                        if (isItemAvailableAfterOpenTime.first) {
                            // The outer row adds 10dp start and top padding before the yellow
                            // rounded background, so the button is offset from the box corner and
                            // the badge at TopStart overlaps its top-left edge. The 4dp padding
                            // comes after clickable, so the whole yellow area responds to taps.
                            Row(
                                modifier = Modifier
                                    .padding(start = 10.dp, top = 10.dp)
                                    .fillMaxSize()
                                    .background(
                                        Color(0xFFFBD252),
                                        RoundedCornerShape(10.dp)
                                    )
                                    .clickable { onClickAdd(currentItem) }
                                    .padding(4.dp)
                            ) {
                                // The inner row centers the plus icon and the add label inside the
                                // padded button, both tinted black.
                                Row(
                                    modifier = Modifier.fillMaxSize(),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Icon(
                                        imageVector = Icons.Default.Add,
                                        contentDescription = "",
                                        modifier = Modifier.size(getSdp(16)),
                                        tint = Color.Black
                                    )
                                    UiText(
                                        stringResource(R.string.add_),
                                        color = Color.Black,
                                        fontSize = getSsp(12)
                                    )
                                }
                            }
                            // A count badge is drawn only for item ids present in the map; the let
                            // also skips the card if the lookup yields null.
                            if (menuItemSelectedCount.containsKey(currentItem.id)) {
                                menuItemSelectedCount[currentItem.id]?.let {
                                    // A fixed 30dp white card with elevation, aligned to the box's
                                    // top-start corner, so it floats above the button drawn before
                                    // it.
                                    Card(
                                        modifier = Modifier.size(30.dp).align(Alignment.TopStart),
                                        colors = CardDefaults.cardColors(containerColor = Color.White),
                                        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
                                    ) {
                                        // Draws the stored count for this id inside the card.
                                        SelectedCountBadge(it)
                                    }
                                }
                            }

                        } else {
                            // This waiting notice replaces the add button until the item's delay
                            // after opening has passed; no click handler is attached, so the item
                            // cannot be added meanwhile.
                            Row(
                                modifier = Modifier.padding(
                                    start = 10.dp, top = 10.dp
                                ).align(Alignment.Center),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.product_unavailable_ic),
                                    contentDescription = "unavailable",
                                    modifier = Modifier.size(getSdp(20))
                                )

                                Spacer(Modifier.width(getSdp(4)))


                                // A positive second value builds the minutes text: for example, 15
                                // gives the available_after string, 15 and the minutes string
                                // joined by spaces. Zero or a negative value falls back to the
                                // moments string with no number.
                                Text(
                                    text = if (isItemAvailableAfterOpenTime.second > 0) "${
                                        stringResource(
                                            R.string.available_after
                                        )
                                    } ${isItemAvailableAfterOpenTime.second} ${
                                        stringResource(
                                            R.string.minutes
                                        )
                                    }" else "${stringResource(R.string.available_after)} ${
                                        stringResource(
                                            R.string.moments
                                        )
                                    }",
                                    color = customRed,
                                    fontSize = getSsp(12),
                                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                                    textAlign = TextAlign.Center,
                                    maxLines = 2
                                )
                            }
                        }

                    } else {
                        // Show add Item
                        Row(
                            modifier = Modifier
                                .padding(start = 10.dp, top = 10.dp)
                                .fillMaxSize()
                                .background(
                                    Color(0xFFFBD252),
                                    RoundedCornerShape(10.dp)
                                )
                                .clickable { onClickAdd(currentItem) }
                                .padding(4.dp)
                        ) {
                            // This is the same centered icon-and-label layout as the time-checked
                            // button, used when no time check applies.
                            Row(
                                modifier = Modifier.fillMaxSize(),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    imageVector = Icons.Default.Add,
                                    contentDescription = "",
                                    modifier = Modifier.size(getSdp(16)),
                                    tint = Color.Black
                                )
                                UiText(
                                    stringResource(R.string.add_),
                                    color = Color.Black,
                                    fontSize = getSsp(12)
                                )
                            }
                        }
                        // Same badge rule as in the time-checked branch: only ids found in the map
                        // get a card, placed at the box's top-start corner.
                        if (menuItemSelectedCount.containsKey(currentItem.id)) {
                            menuItemSelectedCount[currentItem.id]?.let {
                                Card(
                                    modifier = Modifier.size(30.dp).align(Alignment.TopStart),
                                    colors = CardDefaults.cardColors(containerColor = Color.White),
                                    elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
                                ) {
                                    // Draws the stored count for this id inside the card.
                                    SelectedCountBadge(it)
                                }
                            }
                        }

                    }
                } else {
                    //show product unavailable
                    Row(
                        modifier = Modifier.padding(
                            start = 10.dp, top = 10.dp
                        ).align(Alignment.Center),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // For an item flagged unavailable, the icon and a single-line notice are
                        // start-aligned, with no add action.
                        Image(
                            painter = painterResource(R.drawable.product_unavailable_ic),
                            contentDescription = null,
                            modifier = Modifier.size(getSdp(20))
                        )

                        Spacer(Modifier.width(getSdp(4)))

                        // Unlike the waiting notice, this text is limited to one line and shows no
                        // remaining time.
                        Text(
                            text = stringResource(R.string.product_unavailable),
                            color = customRed,
                            fontSize = getSsp(12),
                            fontFamily = FontFamily(Font(R.font.bahij_bold)),
                            maxLines = 1
                        )
                    }

                }

            }
        }


        // SideEffect runs after every successful composition, so ConstraintLayoutSideEffect
        // receives this scope, the start and end references and the channel only once all children
        // above have been emitted with their constraints.
        SideEffect(ConstraintLayoutSideEffect(scope, start, end, channel))
    }
}
