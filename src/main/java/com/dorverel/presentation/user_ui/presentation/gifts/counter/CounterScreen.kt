/*
 * Builds the gift coupon screen: a header with the gift's name and a back button, a live countdown
 * to the coupon's expiry, and a button that opens a bottom sheet holding the QR code, a use-coupon
 * button and, once the coupon is used, a replace-gift section. The screen keeps no business state
 * of its own. It reads everything from counterVM.state and sends every user action back as a
 * CounterScreenEvent through counterVM.onEvent. Navigation arrives separately through
 * counterVM.effectFlow. The only local state is showCode, which CountDown sets when the expiry
 * time passes and which disables the main button. The coupon flow goes through couponState: while
 * it is Fetching a spinner replaces the main button, and each time it becomes Success the screen
 * itself asks for the sheet to open.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.counter

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.Black
import androidx.compose.ui.graphics.Color.Companion.Gray
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavController
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.dorverel.R
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.shared.VerifyPhoneNumberBottomSheet
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.green
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.compose.ui.theme.red_Dark
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.util.calculateExpirationDate
import com.dorverel.util.outputFromDate
import java.util.Calendar
import kotlin.concurrent.timer
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.collectLatest

/**
 * Entry composable for the counter route. qrCode, openedAt, expiredAt and giftName may be null and
 * are shown or converted as they are. giftId is passed into the coupon and replace events. An
 * expiredAt of exactly 0 disables the show-coupon button from the start, whatever the countdown
 * says.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CounterScreen(
    navController: NavController,
    counterVM: CounterVM,
    qrCode: String?,
    openedAt: String?,
    expiredAt: Int?,
    giftName: String?,
    giftId: Int
) {

    // This value is read once per composition. Click lambdas that must see the newest state read
    // counterVM.state again when they run, as the use-coupon click does.
    val state = counterVM.state
    counterVM.ObserveLifecycleEvents(LocalLifecycleOwner.current.lifecycle)

    val context = LocalContext.current
    // The sheet state is remembered at screen level, so it lives across the sheet being removed
    // and added again as isSheetOpen toggles.
    val sheetState = rememberModalBottomSheetState()

    // This becomes true once CountDown reports that the expiry time has passed, and false on every
    // tick before that. While it is true the main button is disabled.
    var showCode by remember {
        mutableStateOf(false)
    }

    LaunchedEffect(Unit) {
        // collectLatest drops the handling of an older effect when a new one arrives. Back pops
        // the screen and Navigate opens its route (the OTP screen for an unverified phone).
        counterVM.effectFlow.collectLatest(CounterEffectCollector(navController))
    }


    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Whether the sheet shows is decided only by the view model's flag. Swiping or tapping
        // outside sends OpenBottomSheet(false) rather than hiding the sheet locally, so the flag
        // and what is on screen stay in step.
        if (state.isSheetOpen) {
            ModalBottomSheet(
                onDismissRequest = { counterVM.onEvent(CounterScreenEvent.OpenBottomSheet(false)) },
                sheetState = sheetState,
                containerColor = White
            ) {

                // The content takes 60% of the available height, so the QR code, the raw code
                // text, the button and the replace section must fit in that space.
                Column(
                    Modifier
                        .fillMaxHeight(0.6f)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title is the localized scan_qr_code string with " QR " appended after a
                    // space.
                    Text(
                        text = context.getString(R.string.scan_qr_code) + " " + "QR ",
                        Modifier
                            .fillMaxWidth()
                            .padding(top = SMALL_MARGIN),
                        color = Gray,
                        fontSize = 20.sp,
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )


                    Spacer(Modifier.height(16.dp))

                    // The QR code is drawn only when a code exists. It is encoded into an 800×800
                    // bit matrix on every composition of this block and then scaled into a 180dp
                    // square with FillBounds.
                    if (qrCode != null) {
                    val writer = MultiFormatWriter()
                    val matrix =
                        writer.encode(qrCode, BarcodeFormat.QR_CODE, 800, 800)
                    val encoder = BarcodeEncoder()


                    Image(
                        bitmap = encoder.createBitmap(matrix).asImageBitmap(),
                        contentDescription = "qr code",
                        Modifier
                            .size(180.dp)
                            .border(
                                width = 5.dp,
                                color = Black, shape = RoundedCornerShape(20.dp)
                            )
                            .align(Alignment.CenterHorizontally),
                        contentScale = ContentScale.FillBounds
                    )
                    }

                    Spacer(Modifier.height(16.dp))

                    // The raw code text is forced left-to-right, so it reads in the same order
                    // under an RTL layout. It is still shown when qrCode is null.
                    Text(
                        text = qrCode.toString(),
                        Modifier
                            .fillMaxWidth()
                            .padding(top = SMALL_MARGIN),
                        color = Gray,
                        fontSize = 20.sp,
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = TextStyle(textDirection = TextDirection.Ltr)
                    )


                    ConstraintLayout(
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth()
                    ) {

                        // The button is constrained on top, start and end with 8dp margins, and
                        // its width fills those constraints.
                        val useButton = createRef()

                        DorverelActionButton(
                            modifier = Modifier
                                .constrainAs(useButton) {
                                    top.linkTo(parent.top, 8.dp)
                                    start.linkTo(parent.start, 8.dp)
                                    end.linkTo(parent.end, 8.dp)
                                    width = Dimension.fillToConstraints
                                },
                            contentColor = primary,
                            containerColor = if (state.couponState is FormState.Fetching) DorverelButtonStyle.Disabled else DorverelButtonStyle.Secondary,
                            title = context.getString(R.string.use_coupon)
                        ) {
                            // The click handler checks the current state itself. A tap while a
                            // coupon request is Fetching sends nothing, whatever the button's
                            // Disabled style does, so repeated taps cannot queue duplicate
                            // DisplayCoupon events.
                            if (counterVM.state.couponState !is FormState.Fetching) {
                                counterVM.onEvent(CounterScreenEvent.DisplayCoupon(giftId))
                            }
                        }

                    }

                    // Once the coupon is used, the user reports whether the gift was replaced.
                    if (state.isCouponUsed) ReplaceGiftSection(state.replaceState, counterVM, giftId)
                }
            }
        }


        // The back tap goes to the view model as OnClickBack. The actual pop happens when the
        // matching effect comes back through effectFlow.
        CounterHeader(giftName, onBackClicked = {
            counterVM.onEvent(CounterScreenEvent.OnClickBack)
        })


        // The callback runs on every timer tick, not only once at the end. It writes false while
        // time remains and true once the expiry is reached, and showCode follows it.
        CountDown(openedAt, expiredAt) { isExpired ->
            showCode = isExpired
        }

        // A spinner is shown while the coupon request runs. The check at 251 hides the main button
        // for the same state, so exactly one of the two is visible.
        if (state.couponState is FormState.Fetching) {
            Box(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = primary)
            }
        } else if (state.couponState is FormState.Success<*>) {
            // This is sent once each time couponState becomes Success.
            LaunchedEffect(state.couponState) {
                counterVM.onEvent(CounterScreenEvent.OpenBottomSheet(true))
            }
        }

        // The button's enabled state, text, style and content color all come from isEnabled. For
        // example, with expiredAt = 0 the button reads coupon_expired, uses the Disabled style
        // with white content, and ignores taps.
        if (state.couponState !is FormState.Fetching) {
            // The button is disabled when expiredAt is 0 or once the countdown has finished.
            val isEnabled = if (expiredAt == 0 || showCode) false else true
            val buttonText =
                if (isEnabled) stringResource(id = R.string.show_coupon) else stringResource(id = R.string.coupon_expired)
            val buttonStyle =
                if (isEnabled) DorverelButtonStyle.Secondary else DorverelButtonStyle.Disabled
            val buttonColor = if (isEnabled) primary else Color.White
            DorverelActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = LARGE_MARGIN,
                        top = LARGE_MARGIN,
                        end = LARGE_MARGIN
                    ),
                contentColor = buttonColor,
                containerColor = buttonStyle,
                title = buttonText
            ) {
                // Disabled is only a style, so the handler checks isEnabled again before asking to
                // open the sheet.
                if (isEnabled) {
                    counterVM.onEvent(CounterScreenEvent.OpenBottomSheet(true))
                }
            }
        }

    }

    // This sheet is placed outside the Column and is driven only by the view model's flag. Dismiss
    // and verify are both reported as events, and the view model decides what follows.
    if (state.showVerifyPhoneBottomSheet) {
        VerifyPhoneNumberBottomSheet(onDismiss = {
            counterVM.onEvent(CounterScreenEvent.OnDismissVerifyPhoneBottomSheet)
        }, onClickVerify = {
            counterVM.onEvent(CounterScreenEvent.OnCLickVerifyPhoneNumber)
        })
    }
}


/**
 * Turns openedAt plus expiredAt into a target instant and shows the time left as days, hours,
 * minutes and seconds, refreshed once a second by a background timer. onCounterFinished gets false
 * on every tick before the target and true once it has passed, after which the ticking stops.
 */
@Composable
fun CountDown(
    openedAt: String?,
    expiredAt: Int?,
    onCounterFinished: (Boolean) -> Unit,
) {

    // A null openedAt is passed on as the text "null", and a null expiredAt is passed on as 0.
    val countDownVal = calculateExpirationDate(openedAt.toString(), expiredAt ?: 0)


    // The Calendar starts at the current time. Only the fields set below are replaced, so the
    // millisecond field stays as it was when the Calendar was created.
    val countDownDate = Calendar.getInstance()
    // When the computed date is blank, countDownDate stays at "now". The countdown then ends at
    // once, on the first tick or, if both times fall in the same millisecond, on the second tick.
    if (countDownVal.isNotBlank()) {
        val date = outputFromDate(countDownVal)
        countDownDate.set(Calendar.YEAR, date.year)
        countDownDate.set(Calendar.MONTH, date.month)
        countDownDate.set(Calendar.DAY_OF_MONTH, date.day)
        countDownDate.set(Calendar.HOUR_OF_DAY, date.hours)
        countDownDate.set(Calendar.MINUTE, date.minutes)
        countDownDate.set(Calendar.SECOND, date.seconds)

    }
    // The four counters are remembered so they survive recomposition. The timer thread writes
    // them, and the Time texts below recompose from them.
    val days = remember { mutableLongStateOf(0) }
    val hours = remember { mutableLongStateOf(0) }
    val minutes = remember { mutableLongStateOf(0) }
    val seconds = remember { mutableLongStateOf(0) }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = MEDIUM_MARGIN),
        shape = RoundedCornerShape(13.dp),
        colors = CardDefaults.cardColors(containerColor = White),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 5.dp
        ),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = MEDIUM_MARGIN),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.coupon_valid_until),
                Modifier
                    .fillMaxWidth()
                    .padding(top = MEDIUM_MARGIN),
                color = yellow,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                textAlign = TextAlign.Center
            )
            Row(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = SMALL_MARGIN),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {
                // The unit labels and the values in the next row use the same SpaceAround
                // arrangement and order, so each value sits under its own label.
                DurationTitle(stringResource(id = R.string.days))
                DurationTitle(stringResource(id = R.string.hours))
                DurationTitle(stringResource(id = R.string.minutes))
                DurationTitle(stringResource(id = R.string.seconds))
            }
            Row(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = SMALL_MARGIN),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {
                Time(days.longValue.toString())
                Time(hours.longValue.toString())
                Time(minutes.longValue.toString())
                Time(seconds.longValue.toString())
            }
        }
    }

    // With a constant key the effect starts only once per entry into composition. Its timer
    // therefore keeps the countDownDate captured on that first composition, and later changes to
    // openedAt or expiredAt do not reach it. kotlin.concurrent.timer uses an initial delay of 0 by
    // default, so the first tick runs immediately.
    LaunchedEffect(key1 = true) {
        val countdownTimer = timer(period = 1000) {
            val calendar = Calendar.getInstance()


            // While the target is not earlier than now, the remaining time is split into units.
            // Equal times still count as time remaining, shown as all zeros.
            if (!countDownDate.before(calendar)){
                // Worked example: msLeft = 90,061,000 gives 90,061,000 / 86,400,000 = 1 day. The
                // hour is 90,061,000 / 3,600,000 = 25, and 25 % 24 = 1. The minute is 1,501 % 60 =
                // 1, and the second is 90,061 % 60 = 1. All divisions are on Long, so fractions
                // are dropped.
                val msLeft = countDownDate.time.time - calendar.time.time
                days.longValue = (msLeft / (1000 * 60 * 60 * 24))
                hours.longValue = ((msLeft / (1000 * 60 * 60)) % 24)
                minutes.longValue = ((msLeft / (1000 * 60)) % 60)
                seconds.longValue = (msLeft / 1000) % 60
                onCounterFinished.invoke(false)
            } else {
                // The counters are zeroed so the display shows 0 for every unit, rather than the
                // last positive values, once the target has passed.
                days.longValue = (0)
                hours.longValue = (0)
                minutes.longValue = (0)
                seconds.longValue = (0)
                onCounterFinished.invoke(true)
                // This cancels only the current TimerTask, which stops further ticks. The Timer
                // thread itself is released by the finally block below.
                this.cancel()
            }
        }
        // The coroutine suspends until the effect leaves composition. The finally block then
        // cancels the Timer, so no tick writes state or calls back after the screen is gone.
        try {
            awaitCancellation()
        } finally {
            countdownTimer.cancel()
        }
    }

}

/**
 * Draws one gray unit label, sized to its text, for the countdown's header row.
 */
@Composable
fun DurationTitle(periodType: String) {
    Text(
        text = periodType,
        Modifier.wrapContentSize(),
        color = Gray,
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.bahij_bold)),
    )
}

/**
 * Draws one black countdown value, sized to its text, in the same font and size as the labels.
 */
@Composable
fun Time(time: String) {
    Text(
        text = time,
        Modifier.wrapContentSize(),
        color = Black,
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.bahij_bold)),
    )
}

/**
 * Draws the top of the screen: a placeholder banner, a round back button over it, and a card with
 * the gift icon, name and type. The trailing Spacer is emitted into the caller's layout after the
 * ConstraintLayout, so it adds MEDIUM_MARGIN below the header in CounterScreen's Column.
 */
@Composable
fun CounterHeader(giftName: String?, onBackClicked: () -> Unit) {
    ConstraintLayout(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
    ) {

        // The banner fills the width between 16dp margins, the back button is pinned to its top
        // end corner, and the card hangs 12dp below the banner.
        val (image, card, backbutton) = createRefs()


        Image(
            painter = painterResource(id = R.drawable.place_holder_dorverel_gift),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(image) {
                    top.linkTo(parent.top, 16.dp)
                    start.linkTo(parent.start, 16.dp)
                    end.linkTo(parent.end, 16.dp)
                    width = Dimension.fillToConstraints
                    height = Dimension.value(250.dp)
                }
                .height(230.dp)
                .fillMaxWidth(),
            contentScale = ContentScale.FillBounds

        )

        // The Box is clipped to a circle before its background and click handler are applied, so
        // both the half-transparent fill and the touch ripple stay inside the 40dp circle.
        Box(modifier = Modifier
            .constrainAs(backbutton) {
                top.linkTo(parent.top, 16.dp)
                end.linkTo(parent.end, 16.dp)
                width = Dimension.value(40.dp)
                height = Dimension.value(40.dp)
            }
            .size(40.dp)
            .clip(CircleShape)
            .background(shape = CircleShape, color = Black.copy(alpha = 0.5f))
            .clickable { onBackClicked.invoke() },
            contentAlignment = Alignment.Center
        ) {

            // The same arrow icon is used for both layout directions. Under Rtl it is rotated
            // 180°, and the Ltr case keeps its drawn direction.
            when (LocalLayoutDirection.current) {
                LayoutDirection.Ltr -> {
                    Icon(
                        imageVector = Icons.Filled.ArrowBackIosNew,
                        contentDescription = null,
                        modifier = Modifier.size(30.dp),
                        tint = White
                    )
                }

                LayoutDirection.Rtl -> {
                    Icon(
                        imageVector = Icons.Filled.ArrowBackIosNew,
                        contentDescription = null,
                        modifier = Modifier
                            .rotate(180f)
                            .size(30.dp),
                        tint = White
                    )
                }
            }

        }

        // The card is aligned with the banner's start and end edges, so its width follows the
        // banner's 16dp insets.
        Card(
            modifier = Modifier
                .constrainAs(card) {
                    top.linkTo(image.bottom, 12.dp)
                    start.linkTo(image.start)
                    end.linkTo(image.end)
                }
                .wrapContentHeight()
                .fillMaxWidth(),
            shape = RoundedCornerShape(13.dp),
            colors = CardDefaults.cardColors(containerColor = White),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 5.dp
            ),
        ) {

            ConstraintLayout(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // Inside the card, the name sits between the icon and the check mark. The type
                // label is stretched between the name's bottom and the icon's bottom.
                val (giftIcon, title, checkIcon, giftType) = createRefs()

                Image(
                    painter = painterResource(id = R.drawable.place_holder_dorverel_gift),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(giftIcon) {
                            top.linkTo(parent.top, 16.dp)
                            start.linkTo(parent.start, 16.dp)
                            width = Dimension.value(100.dp)
                            height = Dimension.value(100.dp)
                        }
                        .size(100.dp),
                    contentScale = ContentScale.FillBounds
                )
                Text(
                    text = giftName.toString(),
                    Modifier
                        .constrainAs(title) {
                            top.linkTo(parent.top, 16.dp)
                            start.linkTo(giftIcon.end, 16.dp)
                            // The name is bounded on both sides with fillToConstraints, so a long
                            // name wraps instead of running under the check icon.
                            end.linkTo(checkIcon.start, 16.dp)
                            width = Dimension.fillToConstraints
                        }
                        .fillMaxWidth(),
                    color = Color.DarkGray,
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                )
                Image(
                    painter = painterResource(id = R.drawable.check_circle),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(checkIcon) {
                            top.linkTo(parent.top, 16.dp)
                            end.linkTo(parent.end, 32.dp)
                            width = Dimension.value(20.dp)
                            height = Dimension.value(20.dp)
                        }
                        .clip(CircleShape)
                        .size(20.dp)

                )
                Text(
                    text = stringResource(id = R.string.gift),
                    Modifier
                        .constrainAs(giftType) {
                            // The label's top is linked to the name's bottom and its bottom to the
                            // icon's bottom, so it is centered in the space left beside the icon,
                            // shifted up by its bottom padding.
                            top.linkTo(title.bottom)
                            start.linkTo(title.start)
                            bottom.linkTo(giftIcon.bottom)
                        }
                        .wrapContentWidth()
                        .padding(bottom = LARGE_MARGIN),
                    color = yellow,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                )


            }

        }
    }
    // This Spacer is outside the ConstraintLayout, so it lands in whatever layout calls
    // CounterHeader, directly after the header.
    Spacer(Modifier.height(MEDIUM_MARGIN))

}

// Idle offers "encounter issue" (problem "2") and "replace done" (problem "1") on either side of a
// short divider; Issue then offers contact, Done shows the confirmation.
@Composable
private fun ReplaceGiftSection(replaceState: ReplaceGiftState, counterVM: CounterVM, giftId: Int) {
    val context = LocalContext.current
    // The section has a fixed height of 80dp and starts with a full-width thin line that separates
    // it from the button above.
    ConstraintLayout(modifier = Modifier.fillMaxWidth().height(80.dp)) {
        // Six references are created. The Done and Issue branch uses only topLine and message.
        val (topLine, divider, icon, sign, issueMsg, message) = createRefs()
        HorizontalDivider(Modifier.constrainAs(topLine) { width = Dimension.fillToConstraints }.fillMaxWidth(), 0.3.dp, Gray)
        when (replaceState) {
            ReplaceGiftState.Idle -> {
                // The divider is centered horizontally under the top line and takes half the
                // section's height. The two choices are placed relative to it, one on each side.
                VerticalDivider(
                    Modifier.constrainAs(divider) {
                        top.linkTo(topLine.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }.fillMaxHeight(0.5f), 0.3.dp, Gray
                )
                // The alert icon is centered vertically on the divider and ends at its start edge.
                // The issue text then sits on the icon's start side.
                Image(
                    painter = painterResource(id = R.drawable.ic_alert),
                    contentDescription = "",
                    modifier = Modifier.constrainAs(icon) { linkTo(divider.top, divider.bottom); end.linkTo(divider.start) }
                )
                // A tap reports an issue with problem code "2" for this gift. This text has no
                // enabled check, so every tap sends an event.
                Text(
                    text = stringResource(id = R.string.encounter_issue),
                    modifier = Modifier.constrainAs(issueMsg) { linkTo(icon.top, icon.bottom); end.linkTo(icon.start) }
                        .clickable { counterVM.onEvent(CounterScreenEvent.CouponReplace(giftId, "2")) },
                    color = red_Dark,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
                // The check icon mirrors the alert icon on the divider's end side, and the done
                // text follows on its end side.
                Image(
                    painter = painterResource(id = R.drawable.ic_true_sign),
                    contentDescription = "",
                    modifier = Modifier.constrainAs(sign) { linkTo(divider.top, divider.bottom); start.linkTo(divider.end) }
                )
                // The done tap is handled by the CouponReplaceClick built from counterVM and
                // giftId, unlike the issue text, whose tap sends its event inline.
                Text(
                    text = stringResource(id = R.string.replace_done),
                    modifier = Modifier.constrainAs(message) { linkTo(sign.top, sign.bottom); start.linkTo(sign.end) }
                        .clickable(onClick = CouponReplaceClick(counterVM, giftId)),
                    color = green,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
            }

            // Both result states share one centered message under the top line. Only the text and
            // whether it can be tapped differ between them.
            ReplaceGiftState.Done, ReplaceGiftState.Issue -> {
                val isIssue = replaceState == ReplaceGiftState.Issue
                // The message is connect_with_us for Issue and replace_coupon_done_message for
                // Done. The OpenWhatsAppLink handler is always attached, but enabled only for
                // Issue, so the Done message ignores taps.
                Text(
                    text = stringResource(id = if (isIssue) R.string.connect_with_us else R.string.replace_coupon_done_message),
                    modifier = Modifier.constrainAs(message) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(topLine.bottom)
                    }.clickable(enabled = isIssue, onClick = OpenWhatsAppLink(context)),
                    color = Color(0xFFFFBE00),
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
