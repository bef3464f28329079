/*
 * Lays out the result screen of a coupon exchange inside a constraint layout, choosing the icon,
 * texts and button colours from the couponType string. The screen has an optional highlighted
 * message, a column with an icon, a status word and a detail line, a share row and a finish
 * button. Each composition marks contentTracker, resets the scope, and constrains each element to
 * the one below it through the scope's constrain helpers. A SideEffect then captures the resulting
 * constraint set: the first capture seeds start and end, and later ones go to the channel.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_result

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance.ConfirmButton
import kotlinx.coroutines.channels.Channel

@Composable
internal fun ExchangeCouponResultConstraintContent(
    scope: ConstraintLayoutScope,
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    couponType: String,
    message: String,
    dirty: Int,
    onFinishClick: () -> Unit,
    onShareBillClick: () -> Unit,
) {
    contentTracker.value = Unit
    // Only an Unknown source is changed to Content, so a source already set elsewhere is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clears the previous pass's references before this pass creates its own, so each composition
    // starts from an empty set.
    scope.reset()
    // The four references are taken in order; icon anchors the highlighted message, not the image
    // inside the column.
    val (icon, text, layoutShare, btnFinish) = scope.createRefs()

    // Only DISCOUNTS and GIFTS show the message at the top; for other types the icon reference is
    // created but nothing is constrained to it.
    if (couponType == "DISCOUNTS" || couponType == "GIFTS") {
        UiText(
            modifier = with(scope) {
                Modifier
                    .constrainAs(
                        ref = icon,
                        constrainBlock = scope.constrainTitleTo(text),
                    )
                    .padding(
                        horizontal = MEDIUM_MARGIN,
                        vertical = 0.dp,
                    )
            },
            message = message,
            color = Color(0xFFF7BD01),
            fontSize = 18.sp,
            textAlign = TextAlign.Center,
        )
    }

    Column(
        modifier = with(scope) {
            Modifier
                .constrainAs(
                    ref = text,
                    constrainBlock = scope.constrainMessageTo(layoutShare),
                )
                .padding(
                    horizontal = MEDIUM_MARGIN,
                    vertical = 0.dp,
                )
        },
        verticalArrangement = Arrangement.spacedBy(MEDIUM_MARGIN),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // WITHDRAW_THE_AMOUNT gets the withdrawn check image, and every other type, including
        // unknown ones, gets the check circle.
        Image(
            painter = if (couponType == "WITHDRAW_THE_AMOUNT") painterResource(R.drawable.ic_check_withdrawn) else painterResource(
                R.drawable.ic_checkcircle
            ),
            modifier = Modifier.size(55.dp),
            contentDescription = null
        )
        // CASHBACK shows "added", WITHDRAW_THE_AMOUNT shows "withdrawn", and any other value, such
        // as DISCOUNTS, GIFTS or an unknown type, falls through to "replaces".
        UiText(
            message = when (couponType) {
                "CASHBACK" -> stringResource(R.string.added)
                "WITHDRAW_THE_AMOUNT" -> stringResource(R.string.withdrawn)
                else -> stringResource(R.string.replaces)
            },
            color = Color.Black,
            fontSize = 20.sp,
        )
        // DISCOUNTS and GIFTS already show message at the top, so here they show a fixed redeemed
        // text. Other types show message in this line instead, so CASHBACK reads "added" followed
        // by the message.
        UiText(
            message = when (couponType) {
                "DISCOUNTS" -> stringResource(R.string.the_offer_redeemed)
                "GIFTS" -> stringResource(R.string.the_gift_redeemed)
                else -> message
            },
            color = Color.Black,
            fontSize = 15.sp,
            fontFamily = FontFamily(Font(R.font.bahij_semi_light)),
        )
    }

    // Colour pairs by type: DISCOUNTS gets dark blue text on light grey, CASHBACK white on blue,
    // WITHDRAW_THE_AMOUNT white on mid grey, and GIFTS or unknown types white on light grey.
    ConfirmButton(
        modifier = with(scope) {
            Modifier
                .constrainAs(
                    ref = btnFinish,
                    constrainBlock = scope.constrainFinishButton(),
                )
                .padding(MEDIUM_MARGIN)
        },
        contentColor = when (couponType) {
            "DISCOUNTS" -> Color(0xFF0E4167)
            else -> Color.White
        },
        backgroundColor = when (couponType) {
            "CASHBACK" -> Color(0xFF1771B5)
            "WITHDRAW_THE_AMOUNT" -> Color(0xFFADB1B4)
            else -> Color(0xFFE8E8E8)
        },
        isCircular = true,
        text = stringResource(R.string.finish),
        onClick = onFinishClick,
    )

    // The share row is constrained to the finish button and the column to the share row, so the
    // layout stacks upward from the button.
    Row(
        modifier = with(scope) {
            Modifier
                .constrainAs(
                    ref = layoutShare,
                    constrainBlock = scope.constrainShareTo(btnFinish),
                )
                .padding(MEDIUM_MARGIN)
                .clickable(
                    onClick = onShareBillClick,
                )
        },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            modifier = Modifier.size(20.dp),
            painter = painterResource(R.drawable.ic_share_bill),
            contentDescription = null
        )

        UiText(
            message = stringResource(R.string.share_bill),
            color = Color(0xFF0E4167),
            fontSize = 11.sp,
            fontFamily = FontFamily(Font(R.font.bahij_semi_light))
        )
    }

    // Seed start/end on the first pass, afterwards push each new constraint set to the channel.
    SideEffect {
        // The container is cloned so that the captured set does not change when the scope is reset
        // on a later pass.
        val set = RawConstraintSet(scope.containerObject.clone())
        val oldStart = start.value
        val oldEnd = end.value
        // If either value is still null, both are set to the same set, so start and end begin
        // identical.
        if (oldStart == null || oldEnd == null) {
            start.value = set
            end.value = start.value
        } else {
            // trySend does not suspend, and its result is ignored, so a set the channel cannot
            // accept is dropped without error.
            channel.trySend(set)
        }
    }
}
