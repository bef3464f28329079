/*
 * Renders one branch as a tappable card. A ConstraintLayout arranges the branch name, availability
 * and distance, the owner and admin avatars, today's open/closed indicator, a status line about
 * the next closing or opening time, the lowest available date and up to two expertise chips. Every
 * value is read at composition time from the passed Data item and the DorverelUtils and
 * DateTimeUtil helpers. The only local state is the toast flag and message for a tapped chip. The
 * Constrain* classes in this package supply most of the constraint blocks, and a tap on the card
 * reports the branch id through onItemClicked.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches

import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.dorverel.R
import com.dorverel.data.dtos.user.branches.offer_branches.Data
import com.dorverel.presentation.compose.components.Check
import com.dorverel.presentation.compose.components.PersonDisplay
import com.dorverel.presentation.compose.components.DorverelOutlinedButton
import com.dorverel.presentation.compose.components.DorverelText
import com.dorverel.presentation.compose.ui.theme.Gray_50
import com.dorverel.presentation.compose.ui.theme.Gray_80
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.PrimaryColor
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.utils.DateTimeUtil
import com.dorverel.utils.Util
import com.dorverel.utils.DorverelUtils
import com.dorverel.utils.getSelectedExpertise

import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * Apart from the chip toast, every text is recomputed from currentItem and the current day on each
 * recomposition, so a card that stays on screen past a closing time updates only when something
 * else triggers recomposition.
 */
@Composable
fun ListItemGiftBranch(
    currentItem: Data,
    onItemClicked: (branchId: Int) -> Unit
) {

    // Square corners with a 5 dp shadow, and the clickable modifier is on the Card itself, so a
    // tap anywhere on it reports the branch.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable {
                // The id is force-unwrapped, so the item must carry a non-null id for the callback
                // to receive a value.
                onItemClicked.invoke(currentItem.id!!)
            },
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 5.dp
        ),
    )
    {
        //Contents
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = SMALL_MARGIN)
        ) {
            //Get all the references.
            val (
                branchInfoColumn,
                openClosedText,
                personImage,
                divider,
                nextOpenClosedStatus,
                nextDateTime,
                expertise
            ) = createRefs()


            // Top block spanning the parent's start to end; the divider is anchored to this
            // column's bottom, so the column's height decides where the lower half of the card
            // begins.
            Column(
                modifier = Modifier.constrainAs(branchInfoColumn, ConstrainToParentEdges),
                verticalArrangement = Arrangement.spacedBy(
                    SMALL_MARGIN
                )
            ) {
                //Branch Name
                DorverelText(value = currentItem.name, style = MaterialTheme.typography.labelMedium)

                //Availability counts
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(
                        SMALL_MARGIN
                    )
                ) {
                    // Decorative icon: a null contentDescription lets accessibility services skip
                    // it and read the text beside it instead.
                    Icon(
                        modifier = Modifier.size(12.dp),
                        painter = painterResource(id = R.drawable.tariff_branch_offer),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.primaryContainer
                    )

                    // Missing counts are treated as zero, e.g. ppAvailable = 3 and sttAvailable =
                    // null give 3, and both null give 0 rather than hiding the row.
                    val totalAvailability: Int = (currentItem.ppAvailable
                        ?: 0) + (currentItem.sttAvailable ?: 0)

                    // The number and the localized word are joined by one space, e.g. "3 "
                    // followed by the string_available resource.
                    DorverelText(
                        value = "$totalAvailability ${stringResource(R.string.string_available)}",
                        style = MaterialTheme.typography.labelSmall,
                        color = Gray_80
                    )
                }

                //Distance
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(
                        SMALL_MARGIN
                    )
                ) {
                    // Same 12 dp decorative treatment as the availability icon, tinted with the
                    // theme's primaryContainer.
                    Icon(
                        modifier = Modifier.size(12.dp),
                        painter = painterResource(id = R.drawable.distance_black_icon),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.primaryContainer
                    )

                    // The unit is a fixed "km" label appended after whatever text
                    // Util.convertDistanceKm produces from the raw distance.
                    DorverelText(
                        value = "${Util.convertDistanceKm(currentItem.distance)} km",
                        style = MaterialTheme.typography.labelSmall,
                        color = Gray_80
                    )
                }
            }


            //Check branch open or close
            Check(
                modifier = Modifier
                    .constrainAs(openClosedText, ConstrainBelowDivider(divider)),
                value = DorverelUtils.isBranchOpen(
                    currentItem.branchOpeningTimings,
                    DateTimeUtil.getTodayDayInString()
                )
            )


            //Person photo
            val branchAvatarList = listOf(
                currentItem.owner?.image,
                *currentItem.admins?.map { it.image }!!.toTypedArray()
            )
            // Avatars go in order, owner first and then each admin; the owner entry may be null,
            // while the admins field must be non-null because of the force-unwrap above.
            PersonDisplay(
                modifier = Modifier.constrainAs(personImage) {
                    // Pinned to the top-end corner with MEDIUM_MARGIN on both edges, independent
                    // of every other reference in this layout.
                    top.linkTo(parent.top, margin = MEDIUM_MARGIN)
                    end.linkTo(parent.end, margin = MEDIUM_MARGIN)
                },
                imageList = branchAvatarList
            )


            //Separates the branch info from the opening status
            HorizontalDivider(
                modifier = Modifier
                    .constrainAs(divider) {
                        // Only the top is constrained, and fillMaxWidth supplies the width. The
                        // Check sits MEDIUM_MARGIN below this, so the gap from the column to the
                        // status line is SMALL_MARGIN plus the divider plus MEDIUM_MARGIN. The
                        // references come from createRefs up front, so the Check can point at this
                        // divider before it appears in the code.
                        top.linkTo(branchInfoColumn.bottom, margin = SMALL_MARGIN)
                    }
                    .fillMaxWidth()
            )


            //Time when branch will be open or closed
            Row(
                modifier = Modifier.constrainAs(
                    nextOpenClosedStatus,
                    ConstrainToOpenClosedText(openClosedText)
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(
                    4.dp
                )
            ) {
                // Uses the same timings and day helper as the Check above, so the status text and
                // the indicator are derived from the same inputs.
                if (DorverelUtils.isBranchOpen(
                        currentItem.branchOpeningTimings,
                        DateTimeUtil.getTodayDayInString()
                    )
                ) {
                    //Branch is opened
                    val closingTime = DorverelUtils.getBranchClosingTimeToday(
                        currentItem.branchOpeningTimings,
                        DateTimeUtil.getTodayDayInString()
                    )

                    //Break the time to show in proper format
                    val closingTimeBreak = closingTime!!.split(":")
                    // Hour and minute fields are both used, so "18:45" shows as "6:45 PM".
                    val localTime = LocalTime.of(closingTimeBreak[0].toInt(), closingTimeBreak[1].toInt())
                    // 12-hour pattern with no leading zero on the hour; the AM/PM marker comes
                    // from the default locale. Only the first two colon-separated parts are read,
                    // so "18:45:00" also shows 6:45 PM, but the value must have at least hour and
                    // minute parts.
                    val formatter = DateTimeFormatter.ofPattern("h:mm a")

                    // The label is the branch_closes_at text, a space and the formatted time, kept
                    // to one line and ellipsized when the row runs out of width.
                    DorverelText(
                        value = "${stringResource(R.string.branch_closes_at)} ${
                            localTime.format(
                                formatter
                            )
                        }",
                        style = MaterialTheme.typography.labelSmall,
                        color = Gray_80,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )

                } else {
                    //branch is closed

                    //Opening time today
                    val openingTimeToday = DorverelUtils.getBranchOpeningTimeToday(
                        currentItem.branchOpeningTimings,
                        DateTimeUtil.getTodayDayInString()
                    )

                    //If branch will open tomorrow or not
                    val openingTimeTomorrow = DorverelUtils.getBranchOpeningTimeTomorrow(
                        currentItem.branchOpeningTimings,
                        DateTimeUtil.getTomorrowDayInString()
                    )


                    // Both lookups run before this when, and the first non-null source wins:
                    // today's opening time, then tomorrow's, then the next opening found across
                    // all timings. Example: today null and tomorrow "10:00" give the
                    // opens_tomorrow text with 10:00 AM.
                    when {
                        // Smart-cast to String here, so no unwrap is needed; the label joins
                        // closed_for_now and opens_at with a comma before the time.
                        openingTimeToday != null -> {
                            //Closed for now, opens later today.

                            //Break the time to show in proper format
                            val openingTimeBreak = openingTimeToday.split(":")
                            // Minutes are kept as in the open branch: "09:30" shows "9:30 AM".
                            val localTime = LocalTime.of(openingTimeBreak[0].toInt(), openingTimeBreak[1].toInt())
                            // Same pattern as the open case, so every label shows times alike,
                            // e.g. "14:05" becomes 2:05 PM.
                            val formatter = DateTimeFormatter.ofPattern("h:mm a")

                            DorverelText(
                                value = "${stringResource(R.string.closed_for_now)}, ${stringResource(R.string.opens_at)} ${
                                    localTime.format(
                                        formatter
                                    )
                                }",
                                style = MaterialTheme.typography.labelSmall,
                                color = Gray_80,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                        // Reached only when no opening time was returned for today.
                        openingTimeTomorrow != null -> {
                            //Break the time to show in proper format
                            val openingTimeBreak = openingTimeTomorrow.split(":")
                            // Minutes are kept as in the open branch: "09:30" shows "9:30 AM".
                            val localTime = LocalTime.of(openingTimeBreak[0].toInt(), openingTimeBreak[1].toInt())
                            val formatter = DateTimeFormatter.ofPattern("h:mm a")

                            //Will open tomorrow.
                            DorverelText(
                                value = "${stringResource(R.string.opens_tomorrow)} ${
                                    localTime.format(
                                        formatter
                                    )
                                }",
                                style = MaterialTheme.typography.labelSmall,
                                color = Gray_80,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                        else -> {
                            //Fetch the next opening time
                            val (nextOpeningDay, fetchTime) = DorverelUtils.getBranchNextOpeningTimings(
                                currentItem.branchOpeningTimings
                            )

                            // If either part is null, nothing is drawn and the status Row stays
                            // empty, while the lowest-date text still attaches to its end.
                            if (nextOpeningDay != null && fetchTime != null) {
                                //Format time to show
                                val localTime = LocalTime.of(fetchTime.toInt(), 0)
                                // Here the fetched time is taken as a whole hour with zero
                                // minutes, e.g. "9" gives 9:00 AM. It must parse as an Int, so a
                                // value like "09:30" would make toInt throw NumberFormatException.
                                val formatter = DateTimeFormatter.ofPattern("h:mm a")

                                // The day is appended after the time exactly as
                                // getBranchNextOpeningTimings returned it: opens text, time, then
                                // day.
                                DorverelText(
                                    value = "${stringResource(R.string.opens)} ${
                                        localTime.format(
                                            formatter
                                        )
                                    } ${nextOpeningDay}",
                                    style = MaterialTheme.typography.labelSmall,
                                    color = Gray_80,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis
                                )
                            }
                        }
                    }
                }
            }


            //Lowest available date
            if (currentItem.lowestAvailableDate != null) {
                // Composed only when a lowest date exists, otherwise the nextDateTime reference
                // goes unused. It sits directly after the status row and is centered on it
                // vertically.
                DorverelText(
                    modifier = Modifier
                        .constrainAs(nextDateTime, ConstrainToNextOpenClosedStatus(nextOpenClosedStatus)),
                    value = DateTimeUtil.convertDateTimeIntoCorrectFormat(
                        currentItem.lowestAvailableDate
                    ),
                    style = MaterialTheme.typography.labelMedium,
                    fontWeight = FontWeight.Bold
                )
            }


            //Areas of expertise
            Row(
                modifier = Modifier
                    .constrainAs(expertise, ConstrainEndToOpenClosedText(openClosedText))
                    .padding(bottom = SMALL_MARGIN)
                    .wrapContentHeight()
                    .horizontalScroll(rememberScrollState()),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(
                    SMALL_MARGIN
                )
            ) {
                //Get all the selected expertise to show as expertise.
                val mutableExpertiseList = mutableListOf<String>()
                // Group labels and category labels are collected in insertion order without
                // duplicates, using linear contains checks.
                if (currentItem.shortCakePps?.isNotEmpty() == true) {
                    // The list is still empty at this point, so a plain add cannot create a
                    // duplicate.
                    mutableExpertiseList.add("Portrait Photograph") //Add portrait photograph as one expertise
                    currentItem.shortCakePps.forEach {
                        // Elements may be null, in which case a null category is passed to
                        // getSelectedExpertise.
                        getSelectedExpertise(it?.category).forEach { expertise ->
                            if (!mutableExpertiseList.contains(expertise)) {
                                // Only first occurrences are kept, so a category repeated across
                                // items yields one chip label.
                                mutableExpertiseList.add(expertise)
                            }
                        }
                    }
                }

                if (currentItem.liveCakePps?.isNotEmpty() == true) {
                    // This check is needed because the short-cake Pp block may already have added
                    // the label.
                    if (!mutableExpertiseList.contains("Portrait Photograph")) {
                        mutableExpertiseList.add("Portrait Photograph") //Add portrait photograph as one expertise
                    }
                    // Same merge as above, appended after any labels already collected.
                    currentItem.liveCakePps.forEach {
                        getSelectedExpertise(it?.category).forEach { expertise ->
                            if (!mutableExpertiseList.contains(expertise)) {
                                mutableExpertiseList.add(expertise)
                            }
                        }
                    }
                }

                // The film group starts here, so its labels always follow every portrait label.
                if (currentItem.shortCakeStts?.isNotEmpty() == true) {
                    mutableExpertiseList.add("Short Film Making") //Add short film making as one expertise
                    currentItem.shortCakeStts.forEach {
                        getSelectedExpertise(it?.category).forEach { expertise ->
                            if (!mutableExpertiseList.contains(expertise)) {
                                mutableExpertiseList.add(expertise)
                            }
                        }
                    }
                }

                if (currentItem.vloggingCakeStts?.isNotEmpty() == true) {
                    // Guards against the label already added by the short-cake Stt block.
                    if (!mutableExpertiseList.contains("Short Film Making")) {
                        mutableExpertiseList.add("Short Film Making")
                    }
                    currentItem.vloggingCakeStts.forEach {
                        // Same first-occurrence merge as the other groups.
                        getSelectedExpertise(it?.category).forEach { expertise ->
                            if (!mutableExpertiseList.contains(expertise)) {
                                mutableExpertiseList.add(expertise)
                            }
                        }
                    }
                }

                // Remembered per card so the flag survives recompositions; a chip click writes
                // both states, and that write triggers the recomposition that shows the toast.
                val isShowToast = remember {
                    mutableStateOf(false)
                }
                // Holds the label of the last clicked chip.
                val toastMsg = remember {
                    mutableStateOf("")
                }

                //Display only two items
                mutableExpertiseList.forEachIndexed { index, expertise ->
                    if (index < 2) {
                        // Only indexes 0 and 1 become buttons. Example: shortCakePps mapping to
                        // ["A", "B"] and liveCakePps to ["B", "C"] builds [Portrait Photograph, A,
                        // B, C], and only Portrait Photograph and A are shown.
                        DorverelOutlinedButton(
                            onClick = {
                                toastMsg.value = expertise
                                isShowToast.value = true
                            },
                            modifier = Modifier.wrapContentWidth(),
                            contentPadding = PaddingValues(
                                horizontal = SMALL_MARGIN,
                                vertical = 2.dp
                            ),
                            borderStroke = BorderStroke(1.dp, PrimaryColor)
                        ) {
                            // Label text in Gray_50, centered, kept to one line and ellipsized
                            // when its width is constrained.
                            DorverelText(
                                value = expertise,
                                style = MaterialTheme.typography.labelSmall,
                                color = Gray_50,
                                textAlign = TextAlign.Center,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                    }
                }

                //Show the clicked expertise as a toast
                if (isShowToast.value) {
                    // The toast is shown as a side effect during composition, using the context
                    // from LocalContext, once for each click.
                    Toast.makeText(
                        LocalContext.current,
                        toastMsg.value,
                        Toast.LENGTH_SHORT
                    ).show()
                    // Resetting the flag at once keeps the next recomposition from showing the
                    // toast again; clicking the same chip again sets the flag anew and shows the
                    // toast again.
                    isShowToast.value = false
                }
            }
        }
    }
}
