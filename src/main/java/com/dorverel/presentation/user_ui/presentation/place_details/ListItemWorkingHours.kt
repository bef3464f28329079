/*
 * Renders one row of a place's weekly working hours in Jetpack Compose: the day label on the left,
 * and on the right either a status or the first time range, with an optional second range beneath
 * it. ListItemHours reads a PlaceDetailsWorkingHours item and resolves strings through the current
 * Context. It passes the day number to returnWeekDayByNumber and each time value to
 * formatTimeTo12HoursSystem.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.R
import com.dorverel.domain.model.user.place_details.PlaceDetailsWorkingHours
import com.dorverel.presentation.compose.ui.theme.BIG_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.darkGray
import com.dorverel.util.WeekDayInNumber
import com.dorverel.util.formatTimeTo12HoursSystem

const val COLUMN = ":"
const val DASH = " - "
const val TWELVE = "12"
const val TWELVE_AM = "00"
const val TWELVE_PM = "12"
const val ZERO = "0"

@Composable
fun ListItemHours(currentItem: PlaceDetailsWorkingHours) {
    // The Context is read once during composition so the plain helper functions below can look up
    // string resources.
    val context = LocalContext.current
    val workingHoursFont = FontFamily(
        Font(R.font.bahij_bold),
    )

    ConstraintLayout(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()) {

        // The three references let the time texts line up with the day label: the first range
        // shares the label's top, and the second range sits directly under the first.
        val (dayText, openText, hoursText) = createRefs()
        Text(
            text = returnWeekDayByNumber(currentItem.day, context),
            color = Color.Black,
            fontSize = 12.sp,
            fontFamily = workingHoursFont,
            modifier = Modifier
                .constrainAs(dayText) {
                    top.linkTo(parent.top, SMALL_MARGIN)
                    start.linkTo(parent.start, BIG_MARGIN)
                }
        )
        Text(
            text = when {
                // Branch order matters. A closed flag of "1" wins over is24h, so a day marked both
                // closed and 24-hour shows the closed text. The flag is compared as a string, so
                // any other value falls through to the later branches.
                currentItem.isClosed == "1" -> {
                    context.getString(R.string.closed)
                }
                currentItem.is24h -> {
                    context.getString(R.string.open_24_hour)
                }
                else -> {
                    formatTimeTo12HoursSystem(currentItem.openTime, context) +
                            DASH +
                            formatTimeTo12HoursSystem(currentItem.closeTime, context)
                }
            },
            color = darkGray,
            fontSize = 12.sp,
            fontFamily = workingHoursFont,
            modifier = Modifier
                .constrainAs(openText) {
                    top.linkTo(dayText.top)
                    end.linkTo(parent.end, BIG_MARGIN)
                }
        )
        // The second range appears only when isClosed is exactly "0", the day is not 24-hour and
        // secondOpenTime is non-null. Otherwise an empty Text still takes its constrained slot.
        Text(
            text = if (currentItem.isClosed == "0" && !currentItem.is24h && currentItem.secondOpenTime != null)
                formatTimeTo12HoursSystem(currentItem.secondOpenTime, context) +
                        DASH +
                        formatTimeTo12HoursSystem(currentItem.secondCloseTime, context)
            else
                "",
            color = darkGray,
            fontSize = 12.sp,
            fontFamily = workingHoursFont,
            modifier = Modifier
                .constrainAs(hoursText) {
                    // Both time texts use the same end margin, so the second shift stays
                    // right-aligned under the first.
                    top.linkTo(openText.bottom)
                    end.linkTo(parent.end, BIG_MARGIN)
                }
        )
    }
}

// Any value that matches none of the known day numbers (including null) falls back to Friday.
fun returnWeekDayByNumber(numberOfDay: Int?, context: Context): String {
    // The week numbering starts on Saturday: WeekDayInNumber.ONE gives Saturday and SIX gives
    // Thursday. Friday is reached only through the else branch.
    return when (numberOfDay) {
        WeekDayInNumber.ONE.value -> context.getString(R.string.saturday)
        WeekDayInNumber.TWO.value -> context.getString(R.string.sunday)
        WeekDayInNumber.THREE.value -> context.getString(R.string.monday)
        WeekDayInNumber.FOUR.value -> context.getString(R.string.tuesday)
        WeekDayInNumber.FIVE.value -> context.getString(R.string.wednesday)
        WeekDayInNumber.SIX.value -> context.getString(R.string.thursday)
        else -> context.getString(R.string.friday)
    }
}
