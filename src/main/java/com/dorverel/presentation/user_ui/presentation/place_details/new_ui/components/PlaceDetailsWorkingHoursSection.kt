/*
 * Renders the working-hours block of a place details screen from PlaceDetailsState and reports the
 * expand toggle through onEvent. A header row shows a clock icon, a status line chosen by
 * placeCloseOrOpenStatus, and an arrow button whose rotation is animated from
 * state.showWorkingHours. The button only sends OnClickExpandPlaceWorkingHours, so the section
 * opens or closes only after the caller flips showWorkingHours and recomposes with the new state.
 * When open, each working-hours entry becomes a row holding a day name and either a closed label,
 * a 24-hour label, or one or two time ranges.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.secondary
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.PlaceDetailsState
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsEvent
import com.dorverel.util.CloseOrOpen
import com.dorverel.util.WeekDayInNumber
import com.dorverel.util.formatTimeWithArabicAmPm

/**
 * Holds no state of its own, so what is shown depends only on the state argument, and the arrow
 * and list change together from the same flag.
 */
@Composable
fun PlaceDetailsWorkingHoursSection(state: PlaceDetailsState, onEvent: (UserPlaceDetailsEvent) -> Unit){
    // Eases the arrow from 0 to 180 degrees when showWorkingHours turns true and back when it
    // turns false, flipping the down arrow to point up while the list is open.
    val iconRotate by animateFloatAsState(
        targetValue = if (state.showWorkingHours) 180f else 0f,
        label = ""
    )
    // Mirror of the previous animation with a target of -180, so the arrow turns the other way in
    // right-to-left layouts. Both animations run on every composition, and the arrow below picks
    // one of them.
    val iconRotateAR by animateFloatAsState(
        targetValue = if (state.showWorkingHours) -180f else 0f,
        label = ""
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //---------------- working hours ----------------
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Icon(
                    modifier = Modifier.size(24.dp),
                    imageVector = Icons.Default.AccessTime,
                    contentDescription = "time",
                    tint = secondary
                )
                // Chooses the header text from the current status. Any status not matched by these
                // four branches falls to the empty else branch and leaves only the clock icon.
                when(state.placeCloseOrOpenStatus){
                    // Full-day states need no time, so each shows a single label.
                    CloseOrOpen.OpenAllDay -> {
                        UiText(
                            text = stringResource(R.string.open_24_hour),
                            color =  Color(0xFF188038),
                            fontSize = 14.sp
                        )
                    }
                    // Uses the same red colour as the Closed branch below.
                    CloseOrOpen.CloseAllDay -> {
                        UiText(
                            text = stringResource(R.string.close_all_day),
                            color = Color(0xFFD6364A),
                            fontSize = 14.sp
                        )
                    }
                    is CloseOrOpen.Open -> {
                        // Shows four texts side by side with the row's 8dp spacing: the open
                        // label, a separator dot, the closing label, then the close time.
                        UiText(
                            text = stringResource(R.string.open),
                            color =  Color(0xFF188038),
                            fontSize = 14.sp
                        )
                        UiText(
                            text = "●",
                            color = Color.Gray,
                            fontSize = 14.sp
                        )
                        UiText(
                            text = stringResource(R.string.closeing),
                            color =  Color.Gray,
                            fontSize = 14.sp
                        )
                        // The is-check above smart-casts the status to Open, which is what gives
                        // access to closeTime here.
                        UiText(
                            text = state.placeCloseOrOpenStatus.closeTime,
                            color =  Color.Gray,
                            fontSize = 14.sp
                        )
                    }
                    is CloseOrOpen.Close -> {
                        // Same layout as the Open branch, with the opening label followed by
                        // openTime from the Close status.
                        UiText(
                            text = stringResource(R.string.closed),
                            color = Color(0xFFD6364A),
                            fontSize = 14.sp
                        )
                        UiText(
                            text = "•",
                            color = Color.Gray,
                            fontSize = 14.sp
                        )
                        UiText(
                            text = stringResource(R.string.opening),
                            color =  Color.Gray,
                            fontSize = 14.sp
                        )
                        UiText(
                            text = state.placeCloseOrOpenStatus.openTime,
                            color =  Color.Gray,
                            fontSize = 14.sp
                        )
                    }
                    else -> {}
                }
            }
            // Clicking does not change anything locally; it only emits the event, and the arrow
            // turns only once the new showWorkingHours value comes back in the state.
            IconButton(
                onClick = {
                    onEvent(UserPlaceDetailsEvent.OnClickExpandPlaceWorkingHours)
                }
            ) {
                // Picks the rotation from the layout direction read at composition. For example,
                // when the list is open, a left-to-right layout uses 180 and a right-to-left
                // layout uses -180.
                Icon(
                    modifier = Modifier
                        .size(24.dp)
                        .rotate(if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
                            iconRotate
                        } else {
                            iconRotateAR
                        }),
                    imageVector = Icons.Default.KeyboardArrowDown,
                    contentDescription = "arrow",
                    tint = secondary
                )
            }
        }
        // Adds and removes the whole day list with AnimatedVisibility's default enter and exit
        // animations whenever showWorkingHours changes.
        AnimatedVisibility(visible = state.showWorkingHours) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Draws one row per entry in list order. An empty list leaves the expanded area
                // blank.
                state.placeDetails.place.workingHours.forEach {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        UiText(
                            text = when(it.day){
                                // Maps day values to names so that ONE is Saturday and SIX is
                                // Thursday. Any other value, including one outside ONE to SEVEN,
                                // falls through to Friday.
                                WeekDayInNumber.ONE.value -> stringResource(R.string.saturday)
                                WeekDayInNumber.TWO.value -> stringResource(R.string.sunday)
                                WeekDayInNumber.THREE.value -> stringResource(R.string.monday)
                                WeekDayInNumber.FOUR.value -> stringResource(R.string.tuesday)
                                WeekDayInNumber.FIVE.value -> stringResource(R.string.wednesday)
                                WeekDayInNumber.SIX.value -> stringResource(R.string.thursday)
                                else -> stringResource(R.string.friday)
                            },
                            fontSize = 14.sp
                        )
                        Column(
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The closed check runs first and compares the string against "1"
                            // exactly. An entry marked both closed and 24h therefore shows as
                            // closed, and any other string, such as "0", moves on to the next
                            // check.
                            if (it.isClosed == "1"){
                                UiText(
                                    text = stringResource(R.string.closed),
                                    color = Color.Gray,
                                    fontSize = 14.sp
                                )
                            } else if (it.is24h) {
                                // A 24-hour entry shows no times, even if openTime and closeTime
                                // hold values.
                                UiText(
                                    text = stringResource(R.string.open_24_hour),
                                    color = Color.Gray,
                                    fontSize = 14.sp
                                )
                            } else {
                                // Passes the layout direction to the formatter so that
                                // right-to-left layouts get the formatter's other form of the
                                // times.
                                val isRtl =  LocalLayoutDirection.current == LayoutDirection.Rtl
                                // Joins the formatted open and close times with a spaced hyphen to
                                // make a single range on one line.
                                UiText(
                                    text = formatTimeWithArabicAmPm(it.openTime, isRtl) + " - " + formatTimeWithArabicAmPm(it.closeTime, isRtl),
                                    color = Color.Gray,
                                    fontSize = 14.sp
                                )
                                // A second range appears only when isSecondPeriod equals exactly
                                // 1. It sits below the first range with 8dp spacing, for example
                                // for a day split into morning and evening hours.
                                if (it.isSecondPeriod==1){
                                    UiText(
                                        text = formatTimeWithArabicAmPm(it.secondOpenTime, isRtl) + " - " + formatTimeWithArabicAmPm(it.secondCloseTime, isRtl),
                                        color = Color.Gray,
                                        fontSize = 14.sp
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
