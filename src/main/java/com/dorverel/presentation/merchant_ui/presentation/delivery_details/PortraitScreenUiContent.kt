/*
 * Lays out the portrait delivery-details screen: a package arrival-time header pinned to the top,
 * then exactly one of three forms placed below it. Which form appears depends on how many stop
 * locations the package has. Every style value is resolved before layout. Each prefers the
 * screen's custom style, then usually the shared common style, then a fixed default, and is handed
 * to the children. The whole subtree is forced to left-to-right, and the confirm callback is wired
 * only into the fallback form.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.presentation.compose.ui.theme.CUSTOM_BORDER_WIDTH
import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN
import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN_X2
import com.dorverel.presentation.compose.ui.theme.CUSTOM_SPACE_DEFAULT

@SuppressLint("RestrictedApi", "UnusedMaterial3ScaffoldPaddingParameter")

@Composable
fun PortraitScreenUiContent(
    customStyle: DeliveryDetailsCustomStyle?,
    commonStyle: CommonStyle?,
    infoDescription: String?,
    state: DeliveryDetailsUiState,
    onClickConfirm: () -> Unit,
    deliveryDescription: String,
    orderSummaryTitle: String,
    onNumberClicked: (
        phoneNumber: String
    ) -> Unit,
) {
    // Falls back to a bundled drawable and skips the common style, so this is never null. The same
    // icon goes to the header and to whichever form is shown.
    val packageIcon = customStyle?.icons?.packageIcon
        ?: com.dorverel.presentation.R.drawable.ic_package_icon

    // No default drawable follows, so this stays null when neither style supplies an info icon,
    // and the null is passed straight to the header.
    val infoIcon = customStyle?.icons?.infoIcon ?: commonStyle?.icons?.infoIcon


    // Three-tier fallback: with no custom header color but a common bodyText set, bodyText wins.
    // The result also becomes the line and title color of every form below.
    val headerColor = customStyle?.colors?.headerColor
        ?: commonStyle?.colors?.bodyText
        ?: DefaultValues.DeliveryDetails.headerColor

    // Only the custom style or the default applies here; the common style is not consulted for the
    // border color.
    val borderLineColor =
        customStyle?.colors?.borderLineColor ?: DefaultValues.DeliveryDetails.borderLineColor
    val deliveryTimeColor = customStyle?.colors?.deliveryTimeColor
        ?: commonStyle?.colors?.bodyText
        ?: DefaultValues.DeliveryDetails.deliveryTimeColor

    // Read only by DeliverAddressForm; the other two forms receive no label.
    val continueLabel =
        customStyle?.labels?.continueButton ?: DefaultValues.DeliveryDetails.continueButtonLabel

    val callingIcon = customStyle?.icons?.callingIcon
        ?: com.dorverel.presentation.R.drawable.call_icon

    val packageIconColor = customStyle?.colors?.packageIconColor
        ?: commonStyle?.colors?.primary
        ?: DefaultValues.DeliveryDetails.packageIconColor
    // These button colors reach only the fallback branch, since the other forms take no button
    // parameters.
    val buttonBackgroundColor = customStyle?.colors?.buttonBackgroundColor
        ?: commonStyle?.colors?.accent
        ?: DefaultValues.DeliveryDetails.buttonBackgroundColor
    val buttonTextColor = customStyle?.colors?.buttonTextColor
        ?: commonStyle?.colors?.onAccent
        ?: DefaultValues.DeliveryDetails.buttonTextColor

    // Overrides the locale's direction, so a right-to-left locale still gets a left-to-right
    // arrangement of this screen.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = CUSTOM_MARGIN)
        ) {
            // Four references are created, but each composition constrains only two of them: the
            // header plus the one form chosen below.
            val (lltitle, takeAwayForm, frmAddressContainer, frmDeliverTakeAwayFormContainer) = createRefs()

            // A missing deliveryDetails or packageInfo shows an empty estimated time instead of
            // failing. The background is fixed to white, independent of either style.
            PackageETALayout(
                title = deliveryDescription,
                estimatedTime = state.deliveryDetails?.packageInfo?.estimatedTime ?: "",
                modifier = Modifier
                    .constrainAs(lltitle) {
                        top.linkTo(
                            parent.top,
                            margin = CUSTOM_SPACE_DEFAULT + CUSTOM_BORDER_WIDTH
                        )
                    }
                    .padding(horizontal = CUSTOM_MARGIN_X2),
                infoIcon = infoIcon,
                deliveryTimeColor = deliveryTimeColor,
                backgroundColor = Color.White,
                headerColor = headerColor,
                orderInformation = infoDescription,
                borderLineColor = borderLineColor,
                packageIcon = packageIcon,
                iconColor = packageIconColor,
                callingIcon = callingIcon,
                onNumberClicked = onNumberClicked
            )

            // Branch by stop count. Two stops gives TakeAwayForm and three gives
            // DeliverTakeAwayForm. Anything else, including null details, null stopLocations, or
            // sizes 0, 1 or 4, falls through to DeliverAddressForm.
            if (state.deliveryDetails?.packageInfo?.stopLocations?.size == 2) {


                // The scroll modifier comes before constrainAs in the chain, and the form is
                // anchored under the header with a CUSTOM_MARGIN_X2 gap. The same pattern repeats
                // in the other two branches.
                TakeAwayForm(
                    modifier = Modifier
                        .wrapContentHeight()
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = CUSTOM_MARGIN_X2)
                        .constrainAs(takeAwayForm) {
                            top.linkTo(
                                lltitle.bottom,
                                margin = CUSTOM_MARGIN_X2
                            )

                        },
                    deliveryAddresses = state.deliveryAddresses,
                    itemsOnChange = state.itemsOnChange,
                    items = state.items,
                    packageInfo = state.deliveryDetails?.packageInfo,
                    customStyle = customStyle,
                    commonStyle = commonStyle,
                    lineColor = headerColor,
                    titleColor = headerColor,
                    packageIcon = packageIcon,
                    orderSummeryTitleText = orderSummaryTitle
                )

            } else if (state.deliveryDetails?.packageInfo?.stopLocations?.size == 3) {
                // Same inputs as the two-stop form, also without a confirm callback. A three-stop
                // screen therefore never calls onClickConfirm from this layout.
                DeliverTakeAwayForm(
                    modifier = Modifier
                        .wrapContentHeight()
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = CUSTOM_MARGIN_X2)
                        .constrainAs(frmDeliverTakeAwayFormContainer) {
                            top.linkTo(
                                lltitle.bottom,
                                margin = CUSTOM_MARGIN_X2
                            )

                        },
                    customStyle = customStyle,
                    commonStyle = commonStyle,
                    lineColor = headerColor,
                    titleColor = headerColor,
                    deliveryAddresses = state.deliveryAddresses,
                    itemsOnChange = state.itemsOnChange,
                    items = state.items,
                    packageIcon = packageIcon,
                    packageInfo = state.deliveryDetails?.packageInfo,
                    orderSummeryTitleText = orderSummaryTitle
                )
            } else {
                // This is the only child given onClickConfirm, the continue label and the button
                // colors. Confirmation is therefore reachable only when the stop count is neither
                // two nor three.
                DeliverAddressForm(
                    modifier = Modifier
                        .wrapContentHeight()
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = CUSTOM_MARGIN_X2)
                        .constrainAs(frmAddressContainer) {
                            top.linkTo(
                                lltitle.bottom,
                                margin = CUSTOM_MARGIN_X2
                            )

                        },
                    continueLabel = continueLabel,
                    deliveryAddresses = state.deliveryAddresses,
                    itemsOnChange = state.itemsOnChange,
                    items = state.items,
                    customStyle = customStyle,
                    commonStyle = commonStyle,
                    lineColor = headerColor,
                    onClickConfirm = onClickConfirm,
                    titleColor = headerColor,
                    buttonBackgroundColor = buttonBackgroundColor,
                    buttonTextColor = buttonTextColor,
                    packageIcon = packageIcon,
                    packageInfo = state.deliveryDetails?.packageInfo,
                    orderSummeryTitleText = orderSummaryTitle
                )
            }
        }
    }
}
