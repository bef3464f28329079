/*
 * Shared constants and small composables for the employee branch statistics screen: spacing
 * values, text sizes, a bold 10sp style, a list content type enum, a helper that names the current
 * sort order, a full-width divider, primary and retry buttons, and PlaceOptions. PlaceOptions
 * keeps one piece of local state, whether the sort options are open; it reflects the sort flags it
 * is given and reports each choice through callbacks, leaving the sort itself to the caller.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.shared.FilterButton
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.presentation.compose.ui.theme.primary

// First key of the statistics list; the keys after it are ONE to FOUR of com.dorverel.util.
const val ZERO: Byte = 0

// Spaces and sizes the statistics screen lays its rows out with.
val SPACE_0 = 0.dp
val SPACE_5 = 5.dp
val SPACER_SHP = 1.dp
val SMALL_SPACE = 8.dp
val STATIC_SMALL_SPACE = 8.dp
val LARGE_SPACE = 24.dp
val VERY_VERY_SMALL_MARGIN = 2.dp
val CARD_MERCHANT_REVIEWS_IMAGE_SIZE = 40.dp

/**
 * Sizes named by their sp value; medium_16 sizes the offers title in PlaceOptions.
 */
object Textsizes {
    val small_10 = 10.sp
    val medium_16 = 16.sp
}

/**
 * Bold 10sp text in the primary color from the bahij_bold font resource; PlaceOptions uses it for
 * the total sales link.
 */
val MerchantTypographyHelveticaBold10 = TextStyle(
    fontFamily = FontFamily(Font(R.font.bahij_bold)),
    fontWeight = FontWeight.Bold,
    fontSize = 10.sp,
    color = primary
)

/**
 * A compile-time constant, usable wherever Kotlin requires a const.
 */
object Const {
    const val EMPTY_STRING = ""
}

/** Content types of the statistics list; also used as a key, so its values stay saveable (enum). */
enum class ContentType { Divider, Space, Row, Button, Progressbar, RetryButtonApi, Card, Text, BottomSection }

/**
 * Maps the boolean sort flag to a localized label through the given Context.
 */
object OfferFilterType {
    /** The label of the current sorting: newest first when [filterType] is true, else oldest first. */
    fun getFormattedType(context: Context, filterType: Boolean): String =
        context.getString(if (filterType) R.string.filter_new else R.string.filter_old)
}

@Composable
fun DividerFull() = HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = borderStrokeGray)

/**
 * fillMaxWidth is chained after the caller's modifier, so a width set earlier in the caller's
 * chain still limits the button.
 */
@Composable
fun PrimaryButton(modifier: Modifier, btnText: String, isEnable: Boolean, onClick: () -> Unit) =
    DorverelActionButton(
        modifier = modifier.fillMaxWidth(),
        colorStyle = DorverelButtonStyle.Primary,
        enabled = isEnable,
        title = btnText,
        onClick = onClick
    )

/**
 * Padded by SMALL_MARGIN, with the localized try-again title at 14sp.
 */
@Composable
fun RetryButtonApi(onClick: () -> Unit) =
    DorverelActionButton(
        modifier = Modifier.padding(SMALL_MARGIN),
        colorStyle = DorverelButtonStyle.Primary,
        title = stringResource(id = R.string.try_again_button),
        buttonTitleFontSize = 14.sp,
        onClick = onClick
    )

/**
 * Offers title with the sorting options. The filter icon opens and closes the options (closing asks
 * [refreshOfferSorting]); without the icon they stay open. Sales sorting is left out when
 * [isHideSortBySales] is set.
 */
@Composable
fun PlaceOptions(
    getFilterType: Boolean,
    totalSales: String,
    isSortBySales: Boolean,
    navToOffersAllSalesScreen: () -> Unit,
    refreshOfferSorting: () -> Unit,
    sortBySales: () -> Unit,
    sortByNewest: () -> Unit,
    sortByOldest: () -> Unit,
    isAnimated: Boolean,
    isHideSortBySales: Boolean,
    isShowFilterIcon: Boolean
) {
    // Options start open when no filter icon is shown, since nothing could open them, and closed
    // when it is; remember keeps this value, so a later change of isShowFilterIcon does not reset
    // it.
    var isOptionsVisible by remember { mutableStateOf(value = !isShowFilterIcon) }
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = LARGE_MARGIN)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(text = stringResource(id = R.string.offers), fontSize = Textsizes.medium_16, fontWeight = FontWeight.W500)
            // The total sales link shows only when sales sorting does; tapping it calls
            // navToOffersAllSalesScreen.
            if (!isHideSortBySales)
                Text(
                    modifier = Modifier.clickable(onClick = navToOffersAllSalesScreen),
                    text = totalSales,
                    style = MerchantTypographyHelveticaBold10
                )
            // Each tap flips visibility and only closing calls refreshOfferSorting, so opening and
            // then closing gives one refresh call.
            if (isShowFilterIcon)
                // The arrow points up while the options are open and down while closed.
                Icon(
                    modifier = Modifier.clickable {
                        isOptionsVisible = !isOptionsVisible
                        if (!isOptionsVisible) refreshOfferSorting()
                    },
                    painter = painterResource(id = if (isOptionsVisible) R.drawable.icon_arrow_up else R.drawable.icon_arrow_down),
                    contentDescription = null,
                    tint = primary
                )
        }
        // isAnimated picks expand and shrink transitions or none, so without it the options appear
        // and vanish at once.
        AnimatedVisibility(
            visible = isOptionsVisible,
            enter = if (isAnimated) expandVertically() else EnterTransition.None,
            exit = if (isAnimated) shrinkVertically() else ExitTransition.None
        ) {
            Row(
                modifier = Modifier.padding(vertical = SMALL_MARGIN),
                horizontalArrangement = Arrangement.spacedBy(SMALL_MARGIN)
            ) {
                // A highlighted button gets the primary color at half alpha with white text; the
                // others are white with gray text.
                val selected = primary.copy(alpha = 0.5f)
                if (!isHideSortBySales)
                    FilterButton(
                        colorButton = if (isSortBySales) selected else Color.White,
                        title = stringResource(id = R.string.sales_percentage),
                        modifier = Modifier,
                        textColor = if (isSortBySales) Color.White else Color.Gray,
                        onClicked = sortBySales
                    )
                // Sales sorting overrides getFilterType, so at most one button is highlighted:
                // isSortBySales=true marks only sales, while isSortBySales=false with
                // getFilterType=false gives isNew=false and isOld=true, marking oldest.
                val isNew = !isSortBySales && getFilterType
                val isOld = !isSortBySales && !getFilterType
                // A click only calls its callback; the highlight moves once the caller passes new
                // flags.
                FilterButton(
                    colorButton = if (isNew) selected else Color.White,
                    title = stringResource(id = R.string.filter_new),
                    modifier = Modifier,
                    textColor = if (isNew) Color.White else Color.Gray,
                    onClicked = sortByNewest
                )
                FilterButton(
                    colorButton = if (isOld) selected else Color.White,
                    title = stringResource(id = R.string.filter_old),
                    modifier = Modifier,
                    textColor = if (isOld) Color.White else Color.Gray,
                    onClicked = sortByOldest
                )
            }
        }
    }
}
