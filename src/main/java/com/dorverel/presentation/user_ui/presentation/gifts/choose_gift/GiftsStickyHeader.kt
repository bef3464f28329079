/*
 * Builds the top of the gifts list in a white, full-width column. The header always shows. Only in
 * the Success state does it add either the counter or a gradient title, then the top gifts section
 * and a 16dp spacer. In any other state only the header is drawn.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.choose_gift

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.theme.yellow

// Sticky header of the gifts list: the app header, then either the counter or a
// title, followed by the top gifts once they have loaded.
internal class GiftsStickyHeader(
    private val giftsVM: GiftsVM,
    private val uiState: GiftsScreenUiState,
) {
    @Composable
    operator fun invoke(stickyHeader: LazyItemScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
        ) {
            DorverelHeader(giftsVM)

            // Loading, error and other states fall to the empty branch and add nothing below the
            // header.
            when (uiState.giftsState) {
                is FormState.Success<*> -> {
                    // This is null when no gift object is loaded. Both null and an empty list pick
                    // the no-gifts text, and the value goes to GiftsTopSection as it is.
                    val giftsData = uiState.gifts.gift?.giftsData
                    // Four stops of the same yellow fade from 0.9 to 0.3 alpha, drawn top to
                    // bottom because the gradient is vertical.
                    val gradientColors = listOf(
                        yellow.copy(alpha = 0.9f),
                        yellow.copy(alpha = 0.8f),
                        yellow.copy(alpha = 0.7f),
                        yellow.copy(alpha = 0.3f)
                    )
                    // When the counter is enabled it replaces the title text. The top section
                    // below still shows in both cases.
                    if (uiState.isCounterEnabled) {
                        GiftCounter(uiState = uiState)
                    } else {
                        Text(
                            text = if (!giftsData.isNullOrEmpty())
                                stringResource(R.string.get_gift_now)
                            else
                                stringResource(R.string.no_gifts),
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .background(
                                    gradientBackground(
                                        isVerticalGradient = true,
                                        colors = gradientColors
                                    )
                                ),
                            color = Color.White,
                            fontSize = 18.sp,
                            fontFamily = FontFamily(Font(R.font.bahij_bold)),
                            textAlign = TextAlign.Center
                        )
                    }
                    // This section is composed even when the list is null or empty.
                    GiftsTopSection(list = giftsData)

                    Spacer(modifier = Modifier.height(16.dp))
                }

                else -> {}
            }


        }
    }
}
