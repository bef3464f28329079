/*
 * Builds the wallet header inside a constraint layout scope: a banner image carrying a back button
 * and the account name, then a bordered, shadowed card that shows WalletHeaderCardContent. Each
 * time this content composes, it writes contentTracker so that a measure policy reading it
 * remeasures. On its first pass it also marks the composition source as Content. It then resets
 * the scope before creating two refs, and ends by registering a remembered WalletHeaderSideEffect.
 * The reset has to come before createRefs and before any constrainAs call, so that constraints
 * from the previous pass do not carry over.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.getSdp
import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.secondary

import kotlinx.coroutines.channels.Channel

@Composable
fun WalletHeaderLayoutContent(
    onEvent: (UserWalletUIEvent) -> Unit,
    state: UserWalletUiState,
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    channel: Channel<Any>,
    start: MutableState<Any?>,
    end: MutableState<Any?>,
    dirty: Int,
    compositionSource: Ref<CompositionSource>,
) = @Composable {
    // Writing the tracker invalidates the measure policy whenever the content recomposes
    contentTracker.value = Unit
    // Only an Unknown source is switched to Content; any other value already set is left alone.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clears what the previous composition recorded in the scope, so the refs and constraints
    // below describe only this pass.
    scope.reset()
    // ref1 anchors the banner box and ref2 anchors the summary card.
    val (ref1, ref2) = scope.createRefs()

    // WalletHeaderRootConstraints pins this box to the parent's top, start and end.
    Box(
        modifier = with(scope) { Modifier.constrainAs(ref = ref1, constrainBlock = WalletHeaderRootConstraints) }
    ) {
        // FillBounds stretches the image to the full width and the 180dp height without keeping
        // its aspect ratio.
        Image(painter = painterResource(id = R.drawable.frame_settings),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp),
            contentScale = ContentScale.FillBounds)
        Row(modifier = Modifier
            .padding(top = getSdp(32))
            .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start) {
            // Tapping the card only reports OnClickBackArrow through onEvent; whatever happens
            // next is up to the caller.
            Card(
                onClick = { onEvent(UserWalletUIEvent.OnClickBackArrow) },
                modifier = Modifier
                    .padding(start = getSdp(16))
                    .size(getSdp(38)),
                colors = CardDefaults.cardColors(containerColor = Color(0xFFFED34C)),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
            ) {
                Icon(painter = painterResource(id = R.drawable.ic_white_arrow),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = getSdp(10))
                        .size(getSdp(15)))
            }
            // A null walletAccount shows an empty name rather than failing.
            Text(
                text = state.walletAccount?.name ?: "",
                modifier = Modifier.padding(start = getSdp(8)),
                color = Color.White,
                fontSize = 20.sp,
                fontFamily = FontFamily(
                    Font(R.font.bahij_bold)
                )
            )
        }
    }
    // Padding comes before height and shadow in the chain, so the 160dp height and the shadow
    // apply inside the margins.
    val boxMod = with(scope) {
        Modifier
            .constrainAs(ref = ref2, constrainBlock = WalletHeaderCardConstraints)
            .padding(start = LARGE_MARGIN, end = LARGE_MARGIN, bottom = LARGE_MARGIN)
            .height(160.dp)
            .fillMaxWidth()
            .shadow(
                elevation = 20.dp, shape = RoundedCornerShape(CUSTOM_MARGIN)
            )
    }
    val border = BorderStroke(width = 1.dp, color = secondary)
    val cornerShape = RoundedCornerShape(CUSTOM_MARGIN)
    // This 20dp elevation matches the 20dp shadow on boxMod.
    val cardElevation = CardDefaults.cardElevation(defaultElevation = 20.dp)
    Card(
        modifier = boxMod,
        shape = cornerShape,
        elevation = cardElevation,
        border = border
    ) {
        WalletHeaderCardContent(state)
    }
    // A new WalletHeaderSideEffect is built only when scope or channel changes; start and end are
    // not keys, so the existing instance keeps the same state holders.
    val remembered = remember(scope, channel) {
        WalletHeaderSideEffect(scope, start, end, channel)
    }
    // SideEffect runs the remembered callback after every successful composition of this content.
    SideEffect(remembered)
}
