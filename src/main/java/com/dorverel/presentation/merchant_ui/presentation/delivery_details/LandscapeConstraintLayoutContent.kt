/*
 * Draws the landscape layout of a delivery-dues entry screen inside a ConstraintLayoutScope. The
 * layout has a header with a back button, a column with an illustration, a prompt, the entered
 * amount and a confirm button, and a number pad on a rotated background. Each invoke marks the
 * content as run and records the composition source. It then resets the scope, creates four
 * references and pins each child through constraint helpers that are all anchored on one 1dp
 * spacer. After each composition a remembered SideEffect receives the scope, the start and end
 * states and the channel.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.sdp
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.primary

import kotlinx.coroutines.channels.Channel

/**
 * Holds the layout scope, the tracking state and the screen callbacks so that invoke can serve as
 * the layout's composable content; dirty is passed to the number pad unchanged and is not read
 * here.
 */
class LandscapeConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<*>,
    private val start: MutableState<*>,
    private val end: MutableState<*>,
    private val onClickBack: () -> Unit,
    private val dirty: Int,
    private val state: DeliveryDetailsUiState,
    private val onClickConfirm: () -> Unit,
    private val onNumberClicked: (String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Assigned on every run, before any layout work, so anything observing contentTracker is
        // tied to each pass of this content.
        contentTracker.value = Unit
        // Only the first run moves the source from Unknown to Content; any other value already
        // stored is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the previous pass's references and constraints so that createRefs below starts
        // from an empty scope instead of adding to the old one.
        scope.reset()
        with(scope) {
            // Destructured in order as spacer, header row, content column and pad box; each one
            // must be passed to exactly one constrainAs below.
            val (_spacer, _row, _column, _box) = createRefs()
            // An invisible 1dp by 1dp anchor; the row, column and box constraint helpers all take
            // it as their reference point.
            Spacer(
                modifier = Modifier
                    .height(1.dp)
                    .width(1.dp)
                    .constrainAs(_spacer, landscapeSpacerConstraints),
            )
            // Header row with the back card and the title, padded by MEDIUM_MARGIN after its
            // constraints are applied.
            Row(
                modifier = Modifier
                    .constrainAs(_row, landscapeRowConstraints(_spacer))
                    .padding(MEDIUM_MARGIN),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Square back button 38.sdp wide; landscapeCardOnClick builds the click handler
                // around onClickBack.
                Card(
                    modifier = Modifier.size(38.sdp),
                    onClick = landscapeCardOnClick(
                        onClickBack,
                    ),
                    colors = CardDefaults.cardColors(Color.White),
                    elevation = CardDefaults.cardElevation(
                        defaultElevation = 2.dp,
                    ),
                ) {
                    Icon(
                        modifier = Modifier.padding(10.sdp),
                        painter = painterResource(id = R.drawable.ic_line_icon_arrow_left),
                        contentDescription = null,
                        tint = Color.Black,
                    )
                }
                Spacer(modifier = Modifier.width(12.dp))

                // The title reuses R.string.confirm, the same text as the button at the bottom of
                // the column.
                UiText(
                    text = stringResource(R.string.confirm),
                    color = Color.Black,
                    fontSize = 14.sp,
                )
            }
            // Constrained against both the spacer and the header row, so the column's position
            // follows where the row ends up.
            Column(
                modifier = Modifier.constrainAs(
                    _column,
                    landscapeColumnConstraints(
                        _spacer,
                        _row,
                    ),
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Image(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    painter = painterResource(id = R.drawable.ic_delivery_payment_merchant),
                    contentDescription = null,
                )

                Spacer(modifier = Modifier.height(8.dp))

                UiText(
                    text = stringResource(R.string.enter_delivery_dues_amount),
                    modifier = Modifier.align(
                        Alignment.CenterHorizontally,
                    ),
                    color = primary,
                    fontSize = 20.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                )

                Spacer(modifier = Modifier.height(MEDIUM_MARGIN))

                // Amount row: the entered value followed by the currency label, centred across the
                // full column width.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(
                            Alignment.CenterHorizontally,
                        )
                        .padding(horizontal = MEDIUM_MARGIN),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                ) {
                    // Forces left-to-right for the amount content, so the digits keep their order
                    // even when the app runs with a right-to-left layout.
                    CompositionLocalProvider(
                        LocalLayoutDirection provides LayoutDirection.Ltr,
                        content = landscapeRowContent(state),
                    )
                    Spacer(modifier = Modifier.width(MEDIUM_MARGIN))

                    UiText(
                        text = stringResource(R.string.sar),
                        color = Color(0xFF0E4167),
                        fontSize = 14.sp,
                    )
                }
                // Disabled while state.screenSate.isLoading is true, so taps during loading never
                // reach onClickConfirm.
                ConfirmButton(
                    modifier = Modifier
                        .padding(MEDIUM_MARGIN)
                        .fillMaxWidth(),
                    onClick = landscapeConfirmOnClick(
                        onClickConfirm,
                    ),
                    textColor = Color.White,
                    containerColor = Color(0xFF1771B5),
                    enable = !state.screenSate.isLoading,
                    text = stringResource(R.string.confirm),
                )
            }
            // Pad panel positioned only against the spacer; the rotated image and the card inside
            // it share the box's top-start corner.
            Box(
                modifier = Modifier.constrainAs(
                    _box,
                    landscapeBoxConstraints(_spacer),
                ),
                contentAlignment = Alignment.TopStart,
            ) {
                // Rotated 270 degrees and stretched with FillBounds, so the background fills the
                // box whatever the drawable's aspect ratio.
                Image(
                    modifier = Modifier
                        .fillMaxSize()
                        .rotate(
                            degrees = 270f,
                        ),
                    painter = painterResource(id = R.drawable.bc_number_pad_cashback_new),
                    contentDescription = null,
                    contentScale = ContentScale.FillBounds,
                )

                // Only the top two corners are rounded (20dp); the transparent container lets the
                // rotated background show behind the keys.
                Card(
                    modifier = Modifier.wrapContentHeight(),
                    shape = RoundedCornerShape(
                        20.dp,
                        20.dp,
                        0.dp,
                        0.dp,
                    ),
                    colors = CardDefaults.cardColors(Color.Transparent),
                ) {
                    // Key presses reach onNumberClicked, and dirty is passed along as received.
                    landscapeNumberPadContent(onNumberClicked, dirty)
                }
            }

            // Keyed on scope and channel only: a new start or end state object alone keeps the
            // lambda built earlier, which still holds the old ones.
            val sideEffect = remember(scope, channel) {
                landscapeSideEffect(scope, start, end, channel)
            }
            // Runs the remembered lambda after every composition that succeeds, never during
            // composition itself.
            SideEffect(sideEffect)
        }
    }
}
