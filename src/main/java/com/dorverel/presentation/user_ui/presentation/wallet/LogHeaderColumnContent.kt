/*
 * Draws the header of the wallet's transaction log: a bold title, a year selector and a faint
 * divider along the bottom edge. The selector's label comes from state.logsQuery.query. Picking a
 * year sends OnUpdateQuery through onEvent and does not change any state here. The caller is
 * expected to feed the new query back through state, and the label updates from that. Whether the
 * menu is open is held locally by the composable.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.Primary
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

import java.util.Calendar

@Composable
private fun LogHeader(
    state: UserWalletUiState,
    onEvent: (UserWalletUIEvent) -> Unit
) {
    Card {
        // Remembered inside the Card, so the open flag survives recomposition. The button toggles
        // it, and both dismissal and item selection set it back to false.
        val isExpanded = remember {
            mutableStateOf(false)
        }

        ConstraintLayout(
            modifier = Modifier.fillMaxSize(),
            content = {
            val (reference, divider, reference2, contextMenu) = createRefs()
            Text(
                text = stringResource(id = R.string.user_transactions),
                modifier = Modifier
                    .constrainAs(reference) {
                        // The title sits in the top-start corner, and its bottom padding keeps it
                        // off the divider.
                        start.linkTo(anchor = parent.start)
                        top.linkTo(anchor = parent.top)
                    }
                    .padding(bottom = SMALL_MARGIN),
                color = Color.Black,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            Box(
                modifier = Modifier.constrainAs(reference2) {
                    // The selector hugs the end edge. Its bottom is tied to the parent's bottom,
                    // so it shares that edge with the divider.
                    end.linkTo(anchor = parent.end)
                    top.linkTo(anchor = contextMenu.bottom)
                    bottom.linkTo(anchor = parent.bottom)
                }
            ) {
                // The year is read from the device's default calendar on every recomposition, so
                // the menu rolls over to a new year on its own.
                val calendar = Calendar.getInstance()
                val currentYear = calendar.get(Calendar.YEAR)

                // The year picker offers the current year and the four years before it
                val fromYear = currentYear - 4

                // A transparent container with Primary content makes the button look like a text
                // link.
                Button(
                    onClick = {
                        isExpanded.value = !isExpanded.value
                    },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.Transparent,
                        contentColor = Primary
                    )
                ) {
                    // A null or empty query falls back to the current year. Any other string is
                    // shown as-is, so a value of " " would display a blank label.
                    Text(
                        text = state.logsQuery.query.takeUnless { it.isNullOrEmpty() }
                            ?: currentYear.toString()
                    )
                }

                // The menu is placed inside the same Box as the button, so it opens anchored to
                // the button. For a current year Y it lists Y down to Y-4, five entries, newest
                // first.
                DropdownMenu(
                    expanded = isExpanded.value,
                    onDismissRequest = {
                        isExpanded.value = false
                    },
                    modifier = Modifier.background(Color.White)
                )
                {
                    (currentYear downTo fromYear).forEach { year ->
                        DropdownMenuItem(
                            text = {
                                Text(text = year.toString())
                            },
                            onClick = {
                                isExpanded.value = false
                                onEvent.invoke(
                                    UserWalletUIEvent.OnUpdateQuery(
                                        date = year.toString()
                                    )
                                )
                            }
                        )
                    }
                }
            }

            HorizontalDivider(
                modifier = Modifier.constrainAs(divider) {
                    start.linkTo(anchor = parent.start)
                    end.linkTo(anchor = parent.end)
                    // Pinning the divider to the bottom edge, across the full width, lets it act
                    // as the card's lower border under the title and selector.
                    bottom.linkTo(anchor = parent.bottom)
                },
                color = Color.Gray.copy(alpha = 0.3f)
            )
        })
    }
}
