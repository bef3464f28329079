/*
 * Builds the wallet transaction-log header inside a ConstraintLayout scope: a title, a year-filter
 * button with a dropdown, and a divider. Each call first marks the content tracker and the
 * composition source, then resets the scope and creates fresh references before constraining each
 * child. The dropdown lists the current year and the four years before it. Picking a year sends a
 * FilterTransactions event and closes the menu through the shared isExpanded state. After each
 * successful composition, a side effect built from the scope, start, end and channel runs.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.primary
import java.util.Calendar
import kotlinx.coroutines.channels.Channel

internal class LogHeaderConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<*>,
    private val start: MutableState<*>,
    private val end: MutableState<*>,
    private val isExpanded: MutableState<Boolean>,
    private val state: UserWalletUiState,
    private val onEvent: (UserWalletEvent) -> Unit,
    private val dirty: Int
) {
    @Composable
    operator fun invoke() {

        // Writing the tracker lets the measure policy know the content was recomposed
        contentTracker.value = Unit
        // Only the first composition moves the source from Unknown to Content; any other value is
        // left as it is.
        if (this.compositionSource.value == CompositionSource.Unknown) {
            this.compositionSource.value = CompositionSource.Content
        }

        with(scope) {
            // Resetting before createRefs means each recomposition starts from an empty set of
            // references rather than adding to the previous ones.
            this.reset()
            // Card gets no composable here; it serves only as an anchor handed to the filter box's
            // constraint block.
            val (
                header,
                divider,
                spinner,
                card
            ) = this.createRefs()

            Text(
                text = stringResource(R.string.user_transactions),
                modifier = Modifier.constrainAs(header, LogHeaderTitleConstraint)
                    .padding(bottom = SMALL_MARGIN),
                fontFamily = FontFamily(
                    Font(R.font.bahij_bold)
                ),
                fontSize = 16.sp,
                color = Color.Black
            )

            // The year is read from the device calendar on every composition, so the menu moves
            // forward on its own when the year changes.
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            val endYear = 4
            // With a current year Y, minYear is Y - 4, and the inclusive loop below yields five
            // menu entries.
            val minYear = currentYear - endYear

            Box(
                modifier = Modifier.constrainAs(
                    ref = spinner,
                    constrainBlock = remember(card) { LogHeaderBoxConstraint(card) }
                ),
                contentAlignment = Alignment.TopStart
            ) {
                Button(
                    onClick = remember(isExpanded) { LogHeaderToggleExpanded(isExpanded = isExpanded) },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.Transparent,
                        contentColor = primary
                    )
                ) {
                    Text(
                        buildAnnotatedString {
                            append(
                                if (state.transactionsState.filterLastValue == 0) {
                                    stringResource(R.string.user_last_10_transactions)
                                } else {
                                    stringResource(
                                        R.string.filter_transactions_for,
                                        state.transactionsState.filterLastValue.toString()
                                    )
                                }
                            )
                            // The trailing space separates the label from the arrow icon that
                            // follows.
                            append(" ")
                        },
                        fontSize = 14.sp
                    )
                    Icon(imageVector = Icons.Rounded.KeyboardArrowDown, contentDescription = null)
                }
                DropdownMenu(
                    modifier = Modifier.background(color = Color.White),
                    expanded = isExpanded.value,
                    onDismissRequest = remember(isExpanded) { LogHeaderDismissMenu(isExpanded = isExpanded) }
                ) {
                    // downTo includes both ends, so the newest year comes first.
                    for (index in currentYear downTo minYear) {
                        DropdownMenuItem(
                            onClick = {
                                onEvent(UserWalletEvent.FilterTransactions(index))
                                isExpanded.value = false
                            },
                            text = {
                                Text(
                                    text = stringResource(
                                        R.string.filter_transactions_for,
                                        index.toString()
                                    )
                                )
                            }
                        )
                    }
                }
            }
            HorizontalDivider(
                modifier = Modifier.constrainAs(divider, LogHeaderDividerConstraint),
                color = Color.Gray.copy(alpha = 0.3f)
            )

            // The effect is keyed only on scope and channel, so start and end are captured when it
            // is first built and are not rebuilt by themselves.
            SideEffect(remember(scope, channel) {
                LogHeaderSideEffect(
                    scope = scope,
                    start = start,
                    end = end,
                    channel = channel
                )
            })
        }
    }
}
