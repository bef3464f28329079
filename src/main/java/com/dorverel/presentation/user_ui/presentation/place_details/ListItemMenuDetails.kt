/*
 * Renders one row of a place's menu list inside a lazy list: the item's first image, its name, a
 * description, its price, and an availability area at the row's end. The description comes from
 * displayDescription, and isDiscountExist decides whether a struck-through old price is shown
 * above a highlighted new one. The availability area has three outcomes, depending on the item's
 * availability flag and, when a minutes value, today's hours and an open status are all present,
 * on isItemAvailable. The outcomes are an Add button with a count badge, an "available after"
 * message, or an unavailable notice. Clicks go out through the callbacks; the row itself keeps no
 * state.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import coil.compose.AsyncImage

import com.dorverel.R
import com.dorverel.domain.model.user.menu.MenuItem
import com.dorverel.domain.model.user.menu.SubItemModel
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.sdp
import com.dorverel.presentation.compose.ui.shared.ssp
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.customRed
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.util.CloseOrOpen
import com.dorverel.util.PlaceDetailsWorkingHoursNew
import com.dorverel.util.formatDoubleToTwoDecimalPlaces
import com.dorverel.util.isItemAvailable

import java.time.LocalDateTime

/**
 * The LazyItemScope receiver is what makes animateItem available below, so this can only be called
 * from inside a lazy list item. menuItemSelectedCount is keyed by menu item id and drives the
 * badge. currentDateTime is handed to isItemAvailable, so the caller must pass a fresh time for
 * the minutes-left text to change.
 */
@Composable
fun LazyItemScope.ListItemMenuDetails(
    menuItemSelectedCount: Map<Int, Int>,
    onClickAdd: (MenuItem) -> Unit,
    onQtyIncreased: (Int) -> Unit,
    onQtyDecreased: (Int) -> Unit,
    onClickMenuItem: (MenuItem) -> Unit,
    onClickEdit: (MenuItem) -> Unit,
    currentItem: MenuItem,
    todayWorkingHours: PlaceDetailsWorkingHoursNew?,
    closeOrOpenStatus: CloseOrOpen?,
    currentDateTime: LocalDateTime,
) {

    // The row has a fixed height of 150dp, and 32dp of it is bottom padding. A tap anywhere on the
    // row opens the item through onClickMenuItem. The Add button further down has its own
    // clickable, and because the innermost clickable takes the tap, pressing Add calls onClickAdd
    // rather than onClickMenuItem.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(150.dp)
            .padding(bottom = 32.dp)
            .animateItem()
            .clickable { onClickMenuItem(currentItem) }
    ) {

        // Each child below attaches itself to one of these references with constrainAs, and the
        // links between them (name to image, description to name, and so on) set the layout.
        val (imageBox,  nameBox, descriptionBox, discountedPriceBox, newPriceBox, addIcon, availabilityBox, countBadge) = createRefs()

        // The image slot starts 20dp from the row's start and is linked to both the top and the
        // bottom of the parent. It is clipped to rounded corners before it is sized, so the image
        // drawn inside is clipped as well.
        Box(
            modifier = Modifier
                .constrainAs(imageBox) {
                    start.linkTo(parent.start, 20.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)

                }
                .clip(RoundedCornerShape(VERY_SMALL_MARGIN))
                .fillMaxWidth(0.23f)
                .fillMaxHeight()
            ) {
            currentItem.images.let {
                // Only the first image is loaded; with an empty list the model falls back to an
                // empty string. The app logo is used both as the placeholder while loading and as
                // the error image.
                AsyncImage(
                    model = it.firstOrNull()?.imageUrl ?: "",
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    placeholder = painterResource(id = R.drawable.app_logo),
                    error = painterResource(id = R.drawable.app_logo),
                    contentScale = ContentScale.Crop
                )
            }
        }

        // The name is stretched by fillToConstraints to the exact gap between the image's end
        // (plus 10dp) and the availability area's start. Anything past two lines is ellipsized.
        Text(
            modifier = Modifier
                .constrainAs(nameBox) {
                    top.linkTo(imageBox.top)
                    start.linkTo(imageBox.end, 10.dp)
                    end.linkTo(availabilityBox.start)
                    width = Dimension.fillToConstraints
                },
            text = currentItem.name,
            color = Color.Black,
            maxLines = 2,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            lineHeight = 20.sp,
            overflow = TextOverflow.Ellipsis
        )


        // The description sits directly under the name and spans the same horizontal gap, so the
        // two texts line up. It shows up to three lines.
        Text(
            modifier = Modifier
                .constrainAs(descriptionBox) {
                    top.linkTo(nameBox.bottom)
                    start.linkTo(imageBox.end, 10.dp)
                    end.linkTo(availabilityBox.start)

                    width = Dimension.fillToConstraints
                },

            text = displayDescription(currentItem),
            color = Color.Black.copy(alpha = 0.7f),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            lineHeight = 16.sp,
            maxLines = 3,
            overflow = TextOverflow.Ellipsis
        )


        // A discount is shown only when newPrice is positive. In that case both prices appear;
        // otherwise a single price takes the new price's slot.
        if (isDiscountExist(currentItem)) {


            // The original price is anchored 20dp below the image's bottom edge and 25dp past its
            // end. It is grey with a line through it, and the currency string from resources is
            // appended after a space.
            Text(
                modifier = Modifier
                    .constrainAs(discountedPriceBox) {
                        top.linkTo(imageBox.bottom, 20.dp)
                        start.linkTo(imageBox.end, 25.dp)
                    },
                text = formatDoubleToTwoDecimalPlaces(currentItem.price)+" "+ stringResource(R.string.sar),
                color = Color.Gray,
                fontSize = 12.sp,
                maxLines = 1,
                style = TextStyle(
                    textDecoration = TextDecoration.LineThrough,
                ),
            )

            // The discounted price hangs 2dp under the struck price, with the same start edge, so
            // the two read as a pair.
            Text(
                modifier = Modifier.constrainAs(newPriceBox) {
                    top.linkTo(discountedPriceBox.bottom, 2.dp)
                    start.linkTo(discountedPriceBox.start)

                },
                text = formatDoubleToTwoDecimalPlaces(currentItem.newPrice) +" "+ stringResource(R.string.sar),
                color = yellow,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                maxLines = 1
            )

        } else {
            // Without a discount, the regular price reuses the newPriceBox reference, position and
            // yellow styling, so both branches put the payable amount in the same place.
            Text(
                modifier = Modifier
                    .constrainAs(newPriceBox) {
                        top.linkTo(imageBox.bottom, 20.dp)
                        start.linkTo(imageBox.end, 25.dp)
                    },
                text = formatDoubleToTwoDecimalPlaces(currentItem.price) +" "+ stringResource(R.string.sar) ,
                color = yellow,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                maxLines = 1
            )
        }

        Box(modifier = Modifier

            .constrainAs(availabilityBox) {
                // The availability area sits at the row's end with the quarter of the row's width
                // that fillMaxWidth gives it; the name and the description end at its start. It
                // runs from just below the name down to the bottom of the parent.
                top.linkTo(nameBox.bottom)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                height = Dimension.fillToConstraints
            }
            .fillMaxWidth(0.25f)
            .fillMaxHeight(0.40f)

        ){

            // The item's own availability flag is checked first. When it is false, none of the
            // time-based logic runs and the unavailable notice at the end is shown.
            if(currentItem.isAvailable){

                // The time-based check runs only when the item has a minutes offset, today's hours
                // are known, and the place is open. If any of these is missing, the else branch
                // shows the Add button with no timing restriction.
                if(currentItem.minutesToBeAvailableAfterOpenTime != null && todayWorkingHours!=null && closeOrOpenStatus is CloseOrOpen.Open) {

                    // The pair's second value is only used when the first is false, to build the
                    // waiting message.
                    isItemAvailable(currentItem.minutesToBeAvailableAfterOpenTime, todayWorkingHours, currentDateTime).let {pair->
                        //first -> isAvailable
                        //second -> time left to available
                        if(pair.first){
                            // Modifier order matters here. The 10dp start/top padding comes before
                            // the background, so the yellow pill is inset from the area's corner.
                            // The clickable comes before the 4dp inner padding, so that padding is
                            // tappable too.
                            Row(modifier =  Modifier
                                .padding(start = 10.dp, top = 10.dp)
                                .fillMaxSize()
                                .background(
                                    color = Color(0xFFFBD252),
                                    shape = RoundedCornerShape(10.dp)
                                )
                                .clickable { onClickAdd(currentItem) }
                                .padding(4.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                                ) {

                                // This inner row fills the pill and centres the icon and the Add
                                // label both ways, which overrides the outer row's start/top
                                // arrangement.
                                Row(
                                    modifier = Modifier
                                        .fillMaxSize(),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {


                                    Icon(
                                        imageVector = Icons.Default.Add,
                                        contentDescription = "",
                                        modifier = Modifier.size(16.sdp),
                                        tint = Color.Black
                                    )
                                    UiText(
                                        text = stringResource(id = R.string.add_),
                                        color = Color.Black,
                                        fontSize = 12.ssp,
                                    )

                                }



                            }
                            // The badge appears only when the map has an entry for this id. The
                            // ?.let also skips an entry whose value is null. Because it is
                            // declared after the pill, the Box draws it on top, at the area's
                            // top-start corner, overlapping the pill's 10dp inset.
                            if (menuItemSelectedCount.containsKey(currentItem.id)) {
                                menuItemSelectedCount[currentItem.id]?.let {count->
                                    Card(
                                        modifier = Modifier
                                            .size(30.dp)
                                            .align(Alignment.TopStart),
                                        colors = CardDefaults.cardColors(containerColor = Color.White),
                                        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp) // Shadow effect
                                    ) {
                                        Box(
                                            modifier = Modifier.fillMaxSize(),
                                            contentAlignment = Alignment.Center
                                        ) {
                                            Text(
                                                text = count.toString(),
                                                color = Color.Black,
                                                fontSize = 12.sp
                                            )
                                        }

                                    }
                                }
                            }
                        }else{
                            // When the item is not yet available, an icon and a red message are
                            // centred in the area instead of the Add button, so no add click is
                            // possible.
                            Row(modifier =  Modifier
                                .padding(start = 10.dp, top = 10.dp)
                                .align(Alignment.Center),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {

                                Image(
                                    painterResource(id = R.drawable.product_unavailable_ic),
                                    contentDescription = "unavailable",
                                    modifier = Modifier.size(20.sdp)
                                )
                                Spacer(modifier = Modifier.width(4.sdp))

                                // If the second value is 15, the text is the available_after
                                // string, then 15, then the minutes string. If it is 0 or
                                // negative, the moments string replaces the number and the unit.
                                Text(
                                    maxLines = 2,
                                    text = if(pair.second>0)"${stringResource(id = R.string.available_after)} ${pair.second} ${
                                        stringResource(
                                            id = R.string.minutes
                                        )
                                    }" else "${stringResource(id = R.string.available_after)} ${
                                        stringResource(
                                            id = R.string.moments
                                        )
                                    }",
                                    color = customRed,
                                    fontSize = 12.ssp,
                                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                                    textAlign = TextAlign.Center
                                )

                            }
                        }
                    }

                }else{
                    // Fallback Add button, built the same way as the one above, for available
                    // items that lack timing data or whose place is not open.
                    Row(
                        modifier = Modifier
                            .padding(start = 10.dp, top = 10.dp)
                            .fillMaxSize()
                            .background(
                                color = Color(0xFFFBD252),
                                shape = RoundedCornerShape(10.dp)
                            )
                            .clickable { onClickAdd(currentItem) }
                            .padding(4.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {


                        Row(
                            modifier = Modifier
                                .fillMaxSize(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {


                            Icon(
                                imageVector = Icons.Default.Add,
                                contentDescription = "",
                                modifier = Modifier.size(16.sdp),
                                tint = Color.Black
                            )
                            UiText(
                                text = stringResource(id = R.string.add_),
                                color = Color.Black,
                                fontSize = 12.ssp,
                            )

                        }
                    }
                    // Same count badge as in the timed branch, drawn over the fallback button.
                    if (menuItemSelectedCount.containsKey(currentItem.id)) {
                        menuItemSelectedCount[currentItem.id]?.let {count->
                            Card(
                                modifier = Modifier
                                    .size(30.dp)
                                    .align(Alignment.TopStart),
                                colors = CardDefaults.cardColors(containerColor = Color.White),
                                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp) // Shadow effect
                            ) {
                                Box(
                                    modifier = Modifier.fillMaxSize(),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        text = count.toString(),
                                        color = Color.Black,
                                        fontSize = 12.sp
                                    )
                                }

                            }
                        }
                    }
                }
            }
            else{
                // The item is flagged as unavailable. A fixed icon and the product_unavailable
                // text are shown in one line, with no click handler of their own.
                Row(modifier =  Modifier
                    .padding(start = 10.dp, top = 10.dp)
                    .align(Alignment.Center),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painterResource(id = R.drawable.product_unavailable_ic),
                        contentDescription = null,
                        modifier = Modifier.size(20.sdp)
                    )
                    Spacer(modifier = Modifier.width(4.sdp))

                    Text(
                        text = stringResource(id = R.string.product_unavailable),
                        color = customRed,
                        fontSize = 12.ssp,
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        maxLines = 1
                    )

                }
            }

        }





    }
}

/**
 * Returns true only when newPrice is strictly greater than zero. For example, a price of 20 with a
 * newPrice of 0 counts as no discount, and the caller then shows the regular price alone.
 */
fun isDiscountExist(currentItem:MenuItem):Boolean {
    if(currentItem.newPrice>0){
        return true
    }
    return false
}

/**
 * For combo items (isCombo equal to 1), the description is built from the sub-item names joined by
 * " - ". Any other isCombo value returns the item's own description unchanged. For example,
 * sub-items named A, B and C give "A - B - C", and a combo with no sub-items gives an empty
 * string, because the loop never runs.
 */
fun displayDescription(currentItem:MenuItem):String {
    var itemDescription=""
    val subItems = currentItem.subItems
    if(currentItem.isCombo==1){
        for(i in 0 until  subItems.size){
            // The last sub-item is added without the trailing " - ", so the separator appears only
            // between names.
            if(i==subItems.size-1){
                val subItem:SubItemModel = subItems[i]
                itemDescription+="${subItem.name}"
            }else{
                val subItem:SubItemModel = subItems[i]
                itemDescription+="${subItem.name} - "
            }

        }
    }else{
        return currentItem.description
    }
    return itemDescription
}
