/*
 * Supplies the child content of a constraint layout for one cashback list item: a logo image, an
 * optional discount badge and an optional pay button on top of it. The class is itself a
 * composable lambda, so the layout calls invoke to emit its children. Each call writes the content
 * tracker, clears the shared scope, creates fresh references and binds every child to one of them.
 * After the children are emitted it compares the scope's helper hash with the value read before
 * the reset, and on a change it reports this through the callback.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.data.dtos.user.wallet.cashback.Cashback
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.mediumAlphaBlack
import com.dorverel.presentation.compose.ui.theme.yellow

/**
 * All five values are fixed for the object's life; invoke resets and fills the scope it is given
 * rather than one of its own.
 */
internal class ListItemCashBackConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val currentItem: Cashback,
    private val delegate: HomeScreenDelegate
) : @Composable () -> Unit {

    /**
     * The steps must keep their order: write the tracker, snapshot the hash, reset, create
     * references, emit children, then compare the hash. References are created only after the
     * reset, so each pass starts from an empty scope.
     */
    @Composable
    override fun invoke() {
        // The stored value carries no data; only the write on each pass matters, and it happens
        // before the scope is touched.
        contentTracker.value = Unit
        // Read before the reset so it holds the previous pass's value for the comparison at the
        // end.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        // There is one reference per possible child; the badge and pay references go unbound when
        // their conditions are false.
        val (itemImage, badgeOfferRef, payBtnPartner) = scope.createRefs()

        // The logo fills its constrained area and is cropped; the app logo is shown while loading
        // and when loading fails.
        AsyncImage(
            modifier = with(scope) { Modifier.constrainAs(itemImage, logoConstraints) }
                .fillMaxSize(),
            model = currentItem.logo,
            contentDescription = null,
            placeholder = painterResource(id = R.drawable.app_logo),
            error = painterResource(id = R.drawable.app_logo),
            contentScale = ContentScale.Crop,
        )

        // The badge appears only when isOffer3 is true. Its number comes from the main offer only
        // when that offer exists and has the same id as the cashback offer; otherwise it comes
        // from the cashback offer. Example: a main offer with id 7 and discount 15 and a cashback
        // offer with id 9 and discount 20 give the text "20%".
        if (currentItem.isOffer3()) {
            val discount = if (currentItem.mainOffer != null) {
                if (currentItem.mainOffer?.id == currentItem.cashbackOffer?.id) {
                    currentItem.mainOffer?.discount.toString()
                } else {
                    currentItem.cashbackOffer?.discount.toString()
                }
            } else {
                currentItem.cashbackOffer?.discount.toString()
            }
            Box(
                modifier = with(scope) { Modifier.constrainAs(badgeOfferRef, offerBadgeConstraints) }
                    .clip(shape = RoundedCornerShape(SMALL_MARGIN))
                    .background(mediumAlphaBlack)
                    .wrapContentSize(),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier.wrapContentSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A fixed 30 dp height and a single line keep the percentage on one row above
                    // the smaller label.
                    Text(
                        modifier = Modifier
                            .wrapContentWidth()
                            .height(30.dp),
                        text = "$discount%",
                        color = yellow,
                        fontSize = 22.sp,
                        maxLines = 1,
                        fontFamily = FontFamily(Font(R.font.bahij_bold))
                    )
                    Text(
                        modifier = Modifier
                            .padding(horizontal = SMALL_MARGIN)
                            .wrapContentSize(),
                        text = stringResource(id = R.string.cash_back_home),
                        color = yellow,
                        fontSize = 11.sp,
                        maxLines = 1,
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }

        // The pay button is emitted only when the item has a user and isExclusivePartner returns
        // exactly 1; a null user, a null result or any other number leaves it out.
        currentItem.user?.let { user ->
            user.isExclusivePartner()?.let {
                if (it == 1) {
                    // The click handler is the function that payClick builds from the delegate;
                    // the box grows only as wide as its two labels.
                    Box(
                        modifier = with(scope) { Modifier.constrainAs(payBtnPartner, payButtonConstraints) }
                            .clickable(onClick = payClick(delegate))
                            .clip(shape = RoundedCornerShape(SMALL_MARGIN))
                            .background(mediumAlphaBlack)
                            .wrapContentWidth(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Column(
                            modifier = Modifier.wrapContentSize(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                modifier = Modifier
                                    .padding(horizontal = SMALL_MARGIN)
                                    .wrapContentWidth()
                                    .height(22.dp),
                                text = "Pay",
                                color = Color.White,
                                fontSize = TextUnit.Unspecified,
                                maxLines = 1,
                                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                                textAlign = TextAlign.Center,
                            )
                            Text(
                                modifier = Modifier
                                    .padding(horizontal = SMALL_MARGIN)
                                    .wrapContentSize(),
                                text = "استبدل",
                                color = Color.White,
                                fontSize = 10.sp,
                                maxLines = 1,
                                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                }
            }
        }
        // A different hash means this pass changed the scope's helpers. SideEffect runs the
        // callback only after this composition is applied, not while it is running.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
