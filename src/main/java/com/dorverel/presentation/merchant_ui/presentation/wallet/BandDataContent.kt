/*
 * Lays out one bank's details inside a ConstraintLayout scope and hands the resulting constraint
 * set back to the caller through shared state. Each invocation writes the content tracker, marks
 * content as the composition source if none is known yet, and clears the scope before creating
 * refs. It then places an image with the bank name and three detail rows beside it. After
 * composition succeeds, it snapshots the scope's constraints and either seeds the start and end
 * sets or sends the snapshot through the channel.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet

import com.dorverel.R
import com.dorverel.domain.model.merchant_wallet.Bank
import com.dorverel.presentation.compose.ui.shared.DorverelAsyncImage
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

import kotlinx.coroutines.channels.Channel

class BandDataContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val startSet: MutableState<RawConstraintSet?>,
    private val endSet: MutableState<RawConstraintSet?>,
    private val bank: Bank
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Written on every invocation; whether readers are notified depends on the equality policy
        // the state was created with.
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source that was already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the previous pass's refs and constraints so this recomposition rebuilds them from
        // scratch rather than adding to old ones.
        scope.reset()
        with(scope) {
            val (imageRef, bankNameRef, bankDetailsRef) = createRefs()
            DorverelAsyncImage(
                model = "",
                modifier = Modifier
                    .constrainAs(imageRef) {
                        start.linkTo(parent.start)
                        // The image is the anchor: the name and details are both positioned
                        // relative to its end edge.
                        top.linkTo(parent.top, margin = MEDIUM_MARGIN)
                    }
                    .size(40.dp)
                    .clip(CircleShape),
            )
            UiText(
                modifier = Modifier
                    .constrainAs(bankNameRef) {
                        // The name starts 8dp after the image and ends 8dp before the parent's
                        // end, and fillToConstraints stretches it across that gap.
                        start.linkTo(imageRef.end, margin = 8.dp)
                        top.linkTo(imageRef.top)
                        end.linkTo(parent.end, margin = 8.dp)
                        width = Dimension.fillToConstraints
                    },
                text = bank.bankName,
                color = Color.Black,
                size = 13.sp
            )
            Column(
                modifier = Modifier
                    .constrainAs(bankDetailsRef) {
                        start.linkTo(imageRef.end, margin = 8.dp)
                        // The column sits 8dp below the name and shares its horizontal bounds, so
                        // the details line up under it.
                        top.linkTo(bankNameRef.bottom, margin = 8.dp)
                        end.linkTo(parent.end, margin = 8.dp)
                        width = Dimension.fillToConstraints
                    },
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each key joins the label, " : " and the value, and the same value is also passed
                // on its own.
                RowTransfer(
                    key = stringResource(R.string.account_name) + " : " + bank.accountName,
                    value = bank.accountName
                )
                RowTransfer(
                    key = stringResource(R.string.account_number) + " : " + bank.bankNumber,
                    value = bank.bankNumber
                )
                RowTransfer(
                    key = stringResource(R.string.iban_number) + " : " + bank.ibanNumber,
                    value = bank.ibanNumber
                )
            }
        }

        // SideEffect runs only after this composition is applied, so the snapshot reflects the
        // constrainAs calls above.
        SideEffect {
            // The container is cloned so that the next reset of the scope cannot alter a set that
            // has already been published.
            val newConstraintSet = scope.containerObject.clone().let {
                RawConstraintSet(it)
            }
            // If either set is still null, both receive this snapshot as the same instance; later
            // snapshots go to the channel instead.
            if (startSet.value == null || endSet.value == null) {
                startSet.value = newConstraintSet
                endSet.value = startSet.value
            } else {
                // trySend never suspends, and its result is ignored, so a snapshot is dropped if
                // the channel is full or closed.
                channel.trySend(newConstraintSet)
            }
        }
    }
}
