package com.dorverel.presentation.compose.ui.shared

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.util.toLogE
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Period
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

@Composable
fun ExpandableText(modifier: Modifier, text: String) {
    var isExpanded by remember { mutableStateOf(false) }
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    var isClickable by remember { mutableStateOf(false) }
    var finalText1 = text
    val currentLayoutResult = textLayoutResult
    val finalText = stringResource(R.string.more)
    val finalTextExp = stringResource(R.string.less)

    LaunchedEffect(currentLayoutResult) {
        val layoutResult = currentLayoutResult ?: return@LaunchedEffect

        if (isExpanded) {
            finalText1 = "$text $finalTextExp"
        } else if (!isExpanded && layoutResult.hasVisualOverflow) {
            // getLineEnd(2) is the end offset of the third line, which is the last line shown
            // while collapsed at maxLines 3.
            val lastCharIndex = layoutResult.getLineEnd(2)
            val showMoreString = finalText
            // This drops as many characters as the label has, then any trailing spaces or dots, so
            // the label fits on the third line. With a 4-character label, the last 4 characters of
            // the visible text are dropped.
            val adjustedText = text.substring(startIndex = 0, endIndex = lastCharIndex)
                .dropLast(showMoreString.length).dropLastWhile { it == ' ' || it == '.' }
            finalText1 = "$adjustedText$showMoreString"
            // Clicking is only enabled once collapsed text has overflowed, so text that fits in
            // three lines never toggles.
            isClickable = true
        }
    }

    Text(
        text = finalText1,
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

@Composable
fun FavoriteButton(modifier: Modifier, resource: Int, alpha: Float = 1.0f) {
    Image(
        modifier = modifier,
        painter = painterResource(resource),
        contentDescription = "",
        alpha = alpha
    )
}

fun getDuration(
    context: Context,
    apiDate: String,
    formattedApiDate: String,
    currentDate: String,
): String {
    // Any parse or substring failure is logged and yields an empty string instead of throwing.
    return try {
        if (formattedApiDate == currentDate) {
            // In a string shaped yyyy-MM-ddTHH:mm, indices 11 to 15 hold HH:mm.
            val apiTime: String = apiDate.substring(11, 16)
            val currentTime: String = LocalDateTime.now().toString().substring(11, 16)
            // Both times are parsed with no date, so they share one day and the difference is less
            // than 24 hours.
            val format: SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
            val apiTime1 = convertToLocalDateTimeViaInstant(format.parse(apiTime)!!)
            val currentTime1 = convertToLocalDateTimeViaInstant(format.parse(currentTime)!!)

            if (apiTime == currentTime) context.getString(R.string.custom_now) else {
                val diff: Duration = Duration.between(apiTime1, currentTime1)
                // Duration.toString is ISO-8601, for example "PT2H30M" or "PT45M". Characters from
                // index 2 up to 'H' give "2" hours, and up to 'M' give "45" minutes.
                if (diff.toString().contains('H')) {
                    context.getString(R.string.before) + " " + diff.toString()
                        .substring(2, diff.toString().indexOf("H")) + " " + context.getString(
                        R.string.hour
                    )
                } else {
                    context.getString(R.string.before) + " " + diff.toString()
                        .substring(2, diff.toString().indexOf("M")) + " " + context.getString(
                        R.string.minute
                    )
                }
            }
        } else {
            val dateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val apiDateFinal: LocalDate = LocalDate.parse(formattedApiDate, dateFormat)
            val currentDateFinal: LocalDate = LocalDate.parse(currentDate, dateFormat)

            // Period splits the gap into separate years, months and days. For example, 40 days
            // apart gives 1 month plus some days and is shown as a month.
            val diff: Period = Period.between(apiDateFinal, currentDateFinal)

            val years: Int = diff.years
            val months: Int = diff.months
            val days: Int = diff.days

            if (days > 0 && months > 0 && years == 0) {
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
 * The system default zone is used for both times, so the zone offset cancels out in their
 * difference.
 */
fun convertToLocalDateTimeViaInstant(dateToConvert: Date): LocalDateTime {
    return dateToConvert.toInstant()
        .atZone(ZoneId.systemDefault())
        .toLocalDateTime()
}

@Composable
fun TextAction(modifier: Modifier, text: String, lang: String) {
    val alpha = remember { Animatable(initialValue = 1f) }

    //this LaunchedEffect makes the action text blink
    LaunchedEffect(Unit) {
        // Each cycle lasts 2 seconds. The loop ends only when the effect is cancelled as the
        // composable leaves composition.
        while (true) {
            alpha.animateTo(targetValue = 0f, animationSpec = tween(1000))
            alpha.animateTo(targetValue = 1f, animationSpec = tween(1000))
        }
    }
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
            fontFamily = if (lang == LANG_ARABIC) FontFamily(Font(R.font.bahij_bold)) else FontFamily(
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
