/*
 * Composes one wallet log row inside a ConstraintLayout scope: a circular avatar, a title picked
 * from the entry type, a formatted date and a signed amount with its currency. Each invocation
 * marks the composition source, resets the scope, creates four references and constrains each
 * child through remembered constraint blocks. It finishes by registering a side effect built from
 * the start and end states and the channel. It also writes the content tracker that
 * LogListItemMeasurePolicy reads during measure.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import coil.compose.AsyncImage

import com.dorverel.R
import com.dorverel.domain.model.user.wallet.Data
import com.dorverel.presentation.compose.ui.theme.CustomRed
import com.dorverel.presentation.compose.ui.theme.Green
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.PurpleGrey40
import com.dorverel.util.formatTimeAndDate6

import kotlinx.coroutines.channels.Channel

/**
 * The tracker, source reference, scope, channel and start/end states are shared with the
 * surrounding layout, while data and state supply what the row displays.
 */
class LogListItemConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any?>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val data:Data,
    private val state:UserWalletUiState
) {
    @Composable
    operator fun invoke() {
        // LogListItemMeasurePolicy reads this tracker while measuring, so writing it on each
        // composition ties a recomposition of this content to a new measure pass.
        contentTracker.value= Unit
        // Only the first composition sets the source to Content; a source already set is left as
        // it is.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Resetting before createRefs makes each recomposition hand out references from a fresh
        // start instead of adding to those of the previous pass.
        scope.reset()
        val body = scope.createRefs()
        val (img,date,amount,title) = body
        // Clipping after sizing turns the 40 dp box into a circle, so the cropped image inside
        // fills a round avatar.
        Box(modifier = scope.run {
            Modifier
                .constrainAs(
                    ref = img,
                    constrainBlock = avatarConstraints
                )
        }.size(40.dp).clip(CircleShape)){
            // The app logo is shown while the image loads and when loading fails.
            AsyncImage(model = data?.user?.profileImage, modifier =Modifier.fillMaxSize(), contentDescription = null, placeholder = painterResource(
                id = R.drawable.app_logo), error = painterResource(id = R.drawable.app_logo), contentScale = ContentScale.Crop)
        }
        // Any type not listed, null included, falls back to the commission label; redemption and
        // cashback append the user's full name, so a missing name leaves the label followed by a
        // trailing space.
        val text=when(data.typeEntry){
            "refund" -> stringResource(id = R.string.refund_of_order_amount)
            "gift" -> stringResource(id = R.string.gift_from_dorverel)
            "compensation"-> stringResource(id = R.string.dorverel_compensation)
            "gift_restored" -> stringResource(id = R.string.refund_for_dorverel)
            "redemption" -> stringResource(id = R.string.buy_from)+" "+(data.user?.fullName ?: "")
            "share" -> stringResource(id = R.string.participation_bonus)
            "cashback" -> stringResource(id = R.string.cashback_from)+" "+(data.user?.fullName ?: "")
            else -> stringResource(id = R.string.dorverel_commission)
        }
        Text(
            text = text,
            modifier = scope.run {
                // Remembering the block keyed on the image reference reuses the same constraint
                // lambda across recompositions until that reference changes.
                Modifier.constrainAs(
                    ref = title,
                    constrainBlock = remember(img) { titleConstraints(img) }
                )
            },
            color =Color.Black,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            fontSize = 14.sp
        )
        Text(
            text = (data.createdAt ?: "").formatTimeAndDate6(),
            modifier = scope.run {
                // The date's constraint block is built from both the title and image references,
                // so it is keyed on both.
                Modifier.constrainAs(
                    ref = date,
                    constrainBlock = remember(title, img) { dateConstraints(title, img) }
                )
            },
            color =PurpleGrey40.copy(alpha = .7f),
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            fontSize = 11.sp
        )
        // Whole amounts are shown without decimals
        val value: Number
        // A credit of exactly "0" marks an incoming entry, shown as the debit with a plus sign in
        // green; any other credit, null included, shows the credit with a minus sign in red.
        val sign=if (data.credit == "0"){
            // For a debit of "30" the formatted value 30.0 has no fraction and becomes the Int 30,
            // giving "+ 30"; "12.5" leaves a fraction of 0.5 and stays a Double.
            value=data.debit?.toDouble().formatDoubleToTwoDecimal()
                .run {
                    if ((this % 1).equals(0.0) || (this % 1).equals(0.0)){
                        this.toInt()
                    }else
                        this
                }
            "+"
        }else{
            value=data?.credit?.toDouble().formatDoubleToTwoDecimal()
                .run {
                    if ((this % 1).equals(0.0) || (this % 1).equals(0.0)){
                        this.toInt()
                    }else
                        this
                }
            "-"
        }

        Text(
            text =buildString {
                append(sign)
                append(" ")
                append(value)
                append(" ")
                // Only the country code "eg" selects the pound label; any other code, null
                // included, shows the riyal label.
                if (state.currentCountryCode == "eg") {// pound
                    append(stringResource(id = R.string.pound))
                }else{// riyal
                    append(stringResource(id = R.string.sar))
                }
            },
            modifier = scope.run {
                // The padding adds MEDIUM_MARGIN of space on the end side of the amount text.
                Modifier
                    .constrainAs(
                        ref = amount,
                        constrainBlock = remember(img) { amountConstraints(img) }
                    )
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = MEDIUM_MARGIN,
                        bottom = 0.dp
                    )
            },
            color = if (data.credit =="0") Green else CustomRed,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
        )
        // The effect object is remembered per scope and channel, and SideEffect runs it after
        // every successful composition.
        SideEffect(
            effect = remember(scope, channel) { scope.startEndEffect(start, end, channel) }
        )

    }



}
