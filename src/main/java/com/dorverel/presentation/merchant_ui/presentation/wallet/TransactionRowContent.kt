/*
 * Composes one wallet transaction row inside a ConstraintLayout scope, then snapshots the
 * resulting constraints for animated layout. Each invoke marks the tracker, tags the composition
 * source as content the first time, resets the scope and creates five refs, then places an avatar,
 * the total, an optional name, an optional invoice line and the date. The refs are used by
 * position rather than by name: the total sits on invoiceNumberText, the invoice line on dateText
 * and the date on amountText. Last, a remembered TransactionRowLayoutUpdate runs as a side effect
 * to publish the constraint set.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.dorverel.R
import com.dorverel.domain.model.merchant_wallet.TransactionModel
import com.dorverel.presentation.compose.ui.shared.DorverelAsyncImage
import com.dorverel.presentation.compose.ui.theme.customRed
import com.dorverel.presentation.compose.ui.theme.green
import com.dorverel.util.formatTimeAndDateNew
import kotlinx.coroutines.channels.Channel

class TransactionRowContent(
    private val contentTracker:
    MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>, private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>, private val end: MutableState<RawConstraintSet?>,
    private val transaction: TransactionModel,
    private val context: Context
) :
    @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is switched to Content; any other value already set is left as it
        // is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        scope.reset()
        val (profileIcon, nameTxt,
            amountText, invoiceNumberText, dateText) = scope.createRefs()
        DorverelAsyncImage(
            modifier =
            with(scope) {
                Modifier
                    .constrainAs(
                        ref = profileIcon, constrainBlock = TransactionRowAvatarConstraints
                    )
            }
                .size(40.dp)
                .clip(CircleShape),
            data = transaction.userProfileImage
        )
        // The total gets the SAR label appended and is anchored to the amountText ref, which holds
        // the date. It is green only when credit is exactly the string "0", so "0.00" shows red.
        UiText(
            text = transaction.finalTotal +
                    " " +
                    stringResource(R.string.sar),
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = invoiceNumberText,
                    constrainBlock =
                    remember(key1 = amountText) {
                        TransactionRowAmountConstraints(fromRef = amountText)
                    }
                )
            },
            textAlign = TextAlign.End,
            fontSizeTextUnit = 16.sp,
            fontColor = if (transaction.credit == "0")
                green else customRed
        )
        val userFullName = transaction.userFullName
        // A null name leaves the name out entirely, while an empty name shows the commission label
        // in its place.
        if (userFullName != null) {
            UiText(
                modifier = with(scope) {
                    Modifier.constrainAs(
                        ref = nameTxt,
                        constrainBlock = remember(key1 = profileIcon, key2 = amountText) {
                            TransactionRowNameConstraints(
                                profileIconRef
                                = profileIcon, amountTextRef = amountText
                            )
                        }
                    )
                },
                text = userFullName.ifEmpty { stringResource(R.string.dorverel_commission) },
                fontSizeTextUnit = 13.sp,
                fontColor = Color.Black
            )
        }
        // Shown only for a non-null, non-empty invoice number; "123" gives the invoice label, a
        // space, then 123.
        if (transaction.invoiceNumber != null &&
            transaction.invoiceNumber!!.isNotEmpty()
        ) {
            UiText(
                modifier = with(scope) {
                    Modifier.constrainAs(
                        ref = dateText, constrainBlock = remember(
                            key1 = profileIcon, key2 = nameTxt, key3 = amountText
                        ) {
                            TransactionRowInvoiceConstraints(
                                profileIconRef = profileIcon, nameTextRef = nameTxt,
                                amountTextRef = amountText)
                        }
                    )
                },
                text = stringResource(R.string.invoice_number) + " " +
                        transaction.invoiceNumber,
                fontSizeTextUnit = 11.sp,
                fontColor = Color.Gray
            )
        }
        // Composed last, but declared on the amountText ref that the total and name constraints
        // already point to; it hangs off the avatar.
        UiText(
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = amountText, constrainBlock = remember(key1 = profileIcon) {
                        TransactionRowDateConstraints(
                            fromRef = profileIcon)
                    }
                )
            },
            text = context.formatTimeAndDateNew(transaction.createdAt), fontSizeTextUnit = 11.sp,
            fontColor = Color.Gray
        )
        // Keyed only on scope and channel, so the start and end states captured when it was
        // created stay in use until one of those keys changes.
        val function = remember(scope, channel) {
            TransactionRowLayoutUpdate(
                scope = scope, start = start, end
                = end, channel = channel
            )
        }
        // Runs after every successful composition, so each recomposition publishes a fresh
        // constraint snapshot.
        SideEffect(function)
    }
}
