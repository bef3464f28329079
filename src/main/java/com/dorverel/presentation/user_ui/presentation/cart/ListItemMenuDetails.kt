/*
 * Draws rows for menu and cart items, plus the price, discount and description helpers they share.
 * ListMenuItem and MenuItem are LazyItemScope extensions, so they can only be called inside a lazy
 * list item, and they animate reordering through animateItemPlacement. Neither changes its
 * MenuItem: adding, quantity changes, deletion, editing and expanding add-ons are all reported
 * through callbacks keyed by the item or its uniqueId. The caller must therefore update its own
 * state and pass a new currentItem back for the row to change. ListItemMenuDetails is the
 * exception, keeping its quantity in local remembered state. MultiStyleText draws each add-on as a
 * grey label over a bold value.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.imageLoader
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.getSdp
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.filled.DeleteForever
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.domain.model.user.menu.MenuItem
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.flipAnimationForCounter
import com.dorverel.presentation.compose.ui.shared.getSsp
import com.dorverel.presentation.compose.ui.theme.customRed
import com.dorverel.presentation.compose.ui.theme.secondary
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.util.formatDoubleToTwoDecimalPlaces

/**
 * A row that keeps its own quantity instead of reading one from a model. The Card's look follows
 * that count: a light-grey outline while the count is 0, and an 8 sdp elevation with no outline
 * once it is above 0.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
fun ListItemMenuDetails(
    index: Int = 0,
    onItemClick: (Any) -> Unit = {},
) {
    // Plain remember, so the count resets to 0 whenever the row leaves composition, for example
    // when it scrolls out of a lazy list and back.
    var quantity by remember {
        mutableIntStateOf(0)
    }
    val activityLevelCode: Any = 0
    val menuName: Any = 0
    val menuLinePrice: Any = 0
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding()
            .run {
                // border is called on the receiver inside run, so the else branch has to return
                // this to keep the fillMaxWidth and padding already in the chain.
                if(quantity == 0) border(1.dp, Color.LightGray, SegmentedButtonDefaults.baseShape)
                else this
            },
        shape = SegmentedButtonDefaults.baseShape,
        colors = CardDefaults.cardColors(Color.White),
        elevation = CardDefaults.cardElevation(getSdp(if(quantity > 0) 8 else 0 ))
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Center
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = getSdp(8)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Fixed 80 sdp box with 8 sdp padding; the image inside is only 18 sdp and centred
                // in it.
                Box(
                    modifier = Modifier
                        .size(getSdp(80))
                        .padding(getSdp(8)),
                    contentAlignment = Alignment.Center
                ) {
                    // The model is an empty string; whenever the request fails the error painter
                    // (R.drawable.logo) is drawn instead.
                    val imageUri = ""
                    AsyncImage(
                        modifier = Modifier
                            .size(getSdp(18))
                            .clip(SegmentedButtonDefaults.baseShape),
                        model = imageUri,
                        contentDescription = "",
                        placeholder = painterResource(id = R.drawable.logo),
                        imageLoader = LocalContext.current.imageLoader,
                        error = painterResource(id = R.drawable.logo),
                        contentScale = ContentScale.Crop,
                    )
                }

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                    ) {
                        // Name and price each take weight(1f), so they split the row's width
                        // evenly, with the price right-aligned in its half.
                        Text(
                            text = if (menuName?.toString() != null) menuName.toString()  else "",
                            color = Color.Black,
                            fontFamily = FontFamily(Font(R.font.bahij_bold)),
                            modifier = Modifier.weight(1f)
                        )

                        // The " SAR" suffix is appended as a literal here, whereas the other rows
                        // read their currency text from R.string.sar.
                        Text(
                            text = if (menuLinePrice.toString()  != null) menuLinePrice.toString().plus(" SAR") else "",
                            modifier = Modifier.weight(1f),
                            color = Color.Black,
                            fontFamily = FontFamily(Font(R.font.bahij_bold)),
                            textAlign = TextAlign.End
                        )
                    }

                    Spacer(modifier = Modifier.height(getSdp(5)))

                    Text(
                        text = if (activityLevelCode.toString() != null) activityLevelCode.toString()  else "",
                        modifier = Modifier,
                        color = Color.Gray,
                        fontFamily = FontFamily(Font(R.font.bahij_bold))
                    )

                    Spacer(modifier = Modifier.height(getSdp(10)))

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .background(Color.White),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The weighted spacer takes all free width, pushing the counter to the
                        // row's end.
                        Spacer(modifier = Modifier.weight(1f))

                        // onIncrement and onDecrement change quantity with no bounds check of
                        // their own; the 0 and 10 limits reach only minCount and maxCount of
                        // IncrementDecrementButton.
                        IncrementDecrementButton(
                            modifier = Modifier
                                .height(getSdp(30))
                                .wrapContentWidth(),
                            count = quantity.toInt(),
                            minCount = 0,
                            maxCount = 10,
                            onIncrement = { quantity++ },
                            onDecrement = { quantity-- },
                            enabled = true,
                            incrementContent = {
                                Icon(
                                    imageVector = Icons.Filled.Add,
                                    contentDescription = "",
                                    tint = Color.Black
                                )
                            },
                            decrementContent = {
                                Icon(
                                    imageVector = Icons.Filled.Remove,
                                    contentDescription = "",
                                    tint = Color.Black
                                )
                            },
                            countContent = {
                                Text(
                                    text = it.toString(),
                                    modifier = Modifier.width(getSdp(33)),
                                    color = Color.Gray,
                                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                                    textAlign = TextAlign.Center,
                                    maxLines = 1
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Compact menu row built with ConstraintLayout. It shows the image, the name, a description of up
 * to three lines and the price, plus either an Add button or a quantity counter depending on
 * currentItem.qty. Tapping anywhere on the row calls onClickMenuItem.
 */
@Composable
fun LazyItemScope.ListMenuItem(
    onClickAdd: (MenuItem) -> Unit,
    onQtyIncreased: (Int) -> Unit,
    onQtyDecreased: (Int) -> Unit,
    onClickMenuItem: (MenuItem) -> Unit,
    onClickEdit: (MenuItem) -> Unit,
    currentItem: MenuItem){
    // The 32 sdp bottom padding comes after the 150 sdp height, so it eats into the row, leaving
    // 118 sdp of content height. animateItemPlacement only animates when the lazy list gives its
    // items stable keys.
    ConstraintLayout(modifier = Modifier
        .fillMaxWidth()
        .height(150.getSdp())
        .padding(bottom = 32.getSdp())
        .animateItemPlacement()
        .clickable { onClickMenuItem(currentItem) }) {
        // All eight references are created on every pass, though each branch below attaches only
        // some of them. price is linked to oldPrice only in the discount branch, where oldPrice is
        // also laid out.
        val (image, name, desc, oldPrice, price, edit, add, qty) = createRefs()
        // The image box spans the row's full height and 23% of its width; the text blocks below
        // are all anchored to its end and top or bottom edges.
        Box(modifier = Modifier
            .constrainAs(image) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                bottom.linkTo(parent.bottom)
            }
            .clip(RoundedCornerShape(VERY_SMALL_MARGIN))
            .fillMaxWidth(fraction = 0.23f)
            .fillMaxHeight()) {
            // firstOrNull keeps items with no images from throwing; they load an empty model and
            // fall back to R.drawable.app_logo.
            AsyncImage(
                model = currentItem.images.firstOrNull()?.imageUrl ?: "",
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                placeholder = painterResource(id = R.drawable.app_logo), error = painterResource(
                    id = R.drawable.app_logo
                ), contentScale = ContentScale.Crop)
        }
        Text(
            text = currentItem.name,
            modifier = Modifier.constrainAs(name) {
                start.linkTo(image.end, margin = 8.dp)
                top.linkTo(image.top)
            },
            color = Color.Black,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            maxLines = 1
        )
        // The description sits below the name, limited to 35% of the row's width and three lines.
        // For combos it is the joined sub-item names (see displayDescription).
        Text(text = displayDescription(currentItem),
            color = Color.Black.copy(alpha = 0.7f),
            fontSize = 12.getSsp(),
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            lineHeight = 16.getSsp(),
            maxLines = 3,
            modifier = Modifier
                .constrainAs(desc) {
                    start.linkTo(image.end, margin = 8.dp)
                    top.linkTo(name.bottom)
                }
                .fillMaxWidth(fraction = 0.35f))
        // Discount case: the original price is struck through in grey and newPrice is shown to its
        // right in yellow, both aligned with the image's bottom. Example: price 20 and newPrice 15
        // show 20 crossed out next to 15.
        if (isDiscountExist(currentItem)) {
            Text(
                text = formatDoubleToTwoDecimalPlaces(currentItem.price) + " " + stringResource(
                    id = R.string.sar
                ), modifier = Modifier.constrainAs(oldPrice) {
                    start.linkTo(image.end, margin = 8.dp)
                    bottom.linkTo(image.bottom)
                }, color = Color.Gray, fontSize = 12.getSsp(),
                maxLines = 1,
                style = TextStyle(
                    textDecoration = TextDecoration.LineThrough
                )
            )
            Text(text = formatDoubleToTwoDecimalPlaces(currentItem.newPrice) + " " + stringResource(
                id = R.string.sar
            ), modifier = Modifier.constrainAs(price) {
                start.linkTo(oldPrice.end, margin = 8.dp)
                bottom.linkTo(oldPrice.bottom)
            }, color = yellow,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                maxLines = 1)
        } else {
            // No discount (newPrice is 0 or less): only the regular price is shown, in the same
            // bottom-left spot the discount pair would take.
            Text(text = formatDoubleToTwoDecimalPlaces(currentItem.price) + " " + stringResource(
                id = R.string.sar
            ), modifier = Modifier.constrainAs(price) {
                start.linkTo(image.end, margin = 8.dp)
                bottom.linkTo(image.bottom)
            }, color = yellow,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                maxLines = 1)
        }
        // Both the counter and the Add button are anchored to the parent's end and the name's top,
        // so one replaces the other in the same place as qty moves between 0 and 1.
        if (currentItem.qty > 0) {
            Row(
                Modifier
                    .constrainAs(qty) {
                        end.linkTo(parent.end)
                        top.linkTo(name.top)
                    }
                    .wrapContentHeight()
                    .fillMaxWidth(0.3f), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                // The plus and minus buttons report only uniqueId; the caller looks up the item
                // and changes its qty.
                IconButton(onClick = {
                    onQtyIncreased(currentItem.uniqueId)
                }, modifier = Modifier
                    .background(
                        Color(0xFFFBD252),
                        RoundedCornerShape(5.getSdp())
                    )
                    .size(37.getSdp())) {
                    Icon(imageVector = Icons.Filled.Add, contentDescription = null)
                }
                // Crossfade fades between the old and new count whenever a new qty comes back from
                // the caller.
                Crossfade(targetState = currentItem.qty, label = "") { count ->
                    Text(text = count.toString())
                }
                // At qty 1 the icon becomes DeleteForever, but the click still calls
                // onQtyDecreased. Whether the item is removed at 1 is up to that callback.
                IconButton(onClick = {
                    onQtyDecreased(currentItem.uniqueId)
                },modifier = Modifier
                    .background(
                        Color(0xFFFBD252),
                        RoundedCornerShape(5.getSdp())
                    )
                    .size(37.getSdp())) {
                    Icon(
                        imageVector = if (currentItem.qty == 1) Icons.Filled.DeleteForever else Icons.Filled.Remove,
                        contentDescription = null
                    )
                }
            }
        } else {
            // Unlike the counter buttons, Add passes the whole MenuItem, so the caller can tell
            // whether the item needs options chosen before it is added.
            Button(onClick = {
                onClickAdd(currentItem)
            }, modifier = Modifier
                .constrainAs(add) {
                    end.linkTo(parent.end)
                    top.linkTo(name.top)
                }
                .wrapContentHeight()
                .fillMaxWidth(0.3f), shape = RoundedCornerShape(10.getSdp()), colors = ButtonDefaults.buttonColors(
                Color(0xFFFBD252)
            )
            ) {
                Icon(imageVector = Icons.Filled.Add, contentDescription = null)
            }
        }

        // The Edit link appears only for items already in the cart (qty > 0) that have options,
        // and calls onClickEdit with the whole item.
        if (currentItem.qty > 0 && currentItem.hasOptions){
            Text(
                text = stringResource(R.string.edit),
                color = Color.Gray,
                fontSize = 12.getSsp(),
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                modifier = Modifier
                    .constrainAs(edit) {
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }
                    .clickable {
                        onClickEdit(currentItem)
                    }
            )
        }
    }
}

/**
 * Cart row for one item. It shows the image, the name, an add-on summary that can expand and
 * collapse, a price worked out from menuItemOptions or the discount fields, a quantity counter,
 * and warnings when the item is unavailable or has changed. Every action goes out through a
 * callback; when isAvailable is false, the row click and Edit do nothing and the counter is
 * hidden.
 */
@Composable
fun LazyItemScope.MenuItem(
    currentItem: MenuItem,
     state: CartState,
     onQtyIncreased:(Int) -> Unit,
      onQtyDecreased:(Int) -> Unit,
     onDeleteProduct:(Int) -> Unit,
     onClickMenuItem: (MenuItem) -> Unit,
     onClickEdit:(MenuItem) -> Unit,
     onClickSeeMoreAddOns:(Boolean,Int) -> Unit) {

    var previousQuantity by remember { mutableIntStateOf(currentItem.qty) } // Track previous quantity
    // LaunchedEffect runs after the composition that saw the new qty has been applied, so during
    // that composition previousQuantity still holds the old value.
    LaunchedEffect(currentItem.qty) { previousQuantity = currentItem.qty } // Update previous quantity
    // Example: qty goes from 2 to 3, so isIncrement is true on that pass and the counter flips
    // upward; from 3 to 2 it is false. On first composition both values are equal, so it is false.
    val isIncrement = currentItem.qty > previousQuantity // Check if quantity is increment or decrement
   // The outer Box lets the unavailable notice at the end of this function overlay the row's
   // top-end corner.
   Box(Modifier){
       Column(modifier = Modifier) {
           // && binds tighter than ||, so the condition reads (hasOptions and more than three
           // add-ons) or any sub-item add-ons. In either case the row is clickable only when
           // available and drawn at 0.4 alpha when not.
           Row (modifier = if (currentItem.hasOptions && currentItem.selectedAddOns.size > 3 || currentItem.selectedSubItemAddOns.isNotEmpty()) {
               Modifier
                   .fillMaxWidth()
                   .padding(horizontal = 16.getSdp(), vertical = 8.getSdp())
                   .clickable { if (currentItem.isAvailable) onClickMenuItem(currentItem) }
                   .animateItemPlacement()
                   .alpha(if(currentItem.isAvailable){
                       1f
                   } else 0.4f)
           } else {
               Modifier
                   .fillMaxWidth()
                   .padding(horizontal = 16.getSdp(), vertical = 8.getSdp())
                   .clickable { if (currentItem.isAvailable) onClickMenuItem(currentItem) }
                   .animateItemPlacement()
                   .alpha(if(currentItem.isAvailable){
                       1f
                   } else 0.4f)
           }) {

               AsyncImage(
                   model = currentItem.images.firstOrNull()?.imageUrl ?: "",
                   contentDescription = "menu item image",
                   modifier = Modifier
                       .width(80.getSdp())
                       .height(105.getSdp())
                       .clip(RoundedCornerShape(5.getSdp())),
                   placeholder = painterResource(id = R.drawable.app_logo),
                   error = painterResource(
                       id = R.drawable.app_logo
                   ),
                   contentScale = ContentScale.Crop)
               Column(modifier = Modifier.padding(start = 16.getSdp())) {
                   Row(modifier = Modifier.fillMaxWidth()) {
                       // Fixed 170 sdp column for the name and add-on lines; the weighted spacer
                       // after it pushes the counter to the end of the row.
                       Column(modifier = Modifier.width(170.getSdp())) {
                           UiText(
                               text = currentItem.name,
                               fontSize = 16.getSsp()
                           )
                           Column(modifier = Modifier) {
                               // Add-on summary, chosen by counts: no add-ons of either kind shows
                               // the description; up to three plain add-ons and no sub-item
                               // add-ons lists them all; three or fewer in total lists both kinds;
                               // anything larger collapses behind See more.
                               if (currentItem.selectedAddOns.isEmpty() && currentItem.selectedSubItemAddOns.isEmpty()){
                                   UiText(text = displayDescription(currentItem),fontSize = 12.getSsp(),
                                       fontFamily = FontFamily(Font(R.font.bahij_plain)),
                                       lineHeight = 15.getSsp(),
                                       maxLines = 3,
                                       overflow = TextOverflow.Ellipsis)

                               } else if (currentItem.selectedAddOns.size <= 3 && currentItem.selectedSubItemAddOns.isEmpty()){
                                   // Each plain add-on is drawn as its addOnType label over its
                                   // name in brackets.
                                   currentItem.selectedAddOns.forEach { details ->
                                       MultiStyleText(details.addOnType, "(${details.addOnName})")
                                   }
                               } else if (currentItem.selectedAddOns.size + currentItem.selectedSubItemAddOns.size <= 3){
                                   // Mixed case with at most three entries in total, for example
                                   // one add-on and two sub-item add-ons. Everything is shown and
                                   // nothing collapses.
                                   currentItem.selectedAddOns.forEach { details ->
                                       MultiStyleText(details.addOnType, "(${details.addOnName})")
                                   }
                                   // A sub-item title header is printed for the first entry and
                                   // whenever the title differs from the one just before it. Only
                                   // neighbouring entries are grouped, so titles [A, A, B] give
                                   // headers A and B, while [A, B, A] gives A, B, A.
                                   currentItem.selectedSubItemAddOns.forEachIndexed { index, details ->
                                       if (index == 0){
                                           UiText(text = details.title, color = secondary, fontSize = 12.getSsp(),
                                               fontFamily = FontFamily(Font(R.font.bahij_plain)),
                                               lineHeight = 15.getSsp(),
                                               overflow = TextOverflow.Ellipsis)
                                           MultiStyleText(details.addOnType, "(${details.addOnName})")
                                       } else {
                                           if (currentItem.selectedSubItemAddOns[index - 1].title == details.title){
                                               MultiStyleText(details.addOnType, "(${details.addOnName})")
                                           } else {
                                               UiText(text = details.title, color = secondary, fontSize = 12.getSsp(),
                                                   fontFamily = FontFamily(Font(R.font.bahij_plain)),
                                                   lineHeight = 15.getSsp(),
                                                   overflow = TextOverflow.Ellipsis)
                                               MultiStyleText(details.addOnType, "(${details.addOnName})")
                                           }
                                       }
                                   }
                               } else {
                                   // Collapsed view for more than three entries: exactly two are
                                   // shown before See more. With two or more plain add-ons, it
                                   // shows the first two of them; with one, it shows that one plus
                                   // the first sub-item add-on; with none, it shows the first two
                                   // sub-item add-ons.
                                   if (!currentItem.showAllAddOns){
                                       if (currentItem.selectedAddOns.size >= 2) {
                                           currentItem.selectedAddOns.take(2).forEach { details ->
                                               MultiStyleText(details.addOnType, "(${details.addOnName})")
                                           }
                                           UiText(
                                               text = stringResource(id = R.string.see_more),
                                               color = secondary,
                                               modifier = Modifier.clickable {
                                                   // The callback gets the current showAllAddOns value
                                                   // (false on this path) and uniqueId; flipping the
                                                   // flag and passing the item back is left to the
                                                   // caller.
                                                   onClickSeeMoreAddOns(currentItem.showAllAddOns, currentItem.uniqueId)
                                               },
                                               fontSize = 12.getSsp(),
                                               fontFamily = FontFamily(Font(R.font.bahij_plain)),
                                               lineHeight = 15.getSsp(),
                                               overflow = TextOverflow.Ellipsis)
                                       } else if (currentItem.selectedAddOns.size == 1) {
                                           currentItem.selectedAddOns.forEach { details ->
                                               MultiStyleText(details.addOnType, "(${details.addOnName})")
                                           }
                                           // Sub-item add-ons are drawn here without their title
                                           // headers, unlike in the full and mixed lists.
                                           currentItem.selectedSubItemAddOns.take(1).forEach { details ->
                                               MultiStyleText(details.addOnType, "(${details.addOnName})")
                                           }
                                           UiText(
                                               text = stringResource(id = R.string.see_more),
                                               color = secondary,
                                               modifier = Modifier.clickable {
                                                   onClickSeeMoreAddOns(currentItem.showAllAddOns, currentItem.uniqueId)
                                               },
                                               fontSize = 12.getSsp(),
                                               fontFamily = FontFamily(Font(R.font.bahij_plain)),
                                               lineHeight = 15.getSsp(),
                                               overflow = TextOverflow.Ellipsis)
                                       } else {
                                           currentItem.selectedSubItemAddOns.take(2).forEach { details ->
                                               MultiStyleText(details.addOnType, "(${details.addOnName})")
                                           }
                                           UiText(
                                               text = stringResource(id = R.string.see_more),
                                               color = secondary,
                                               modifier = Modifier.clickable {
                                                   onClickSeeMoreAddOns(currentItem.showAllAddOns, currentItem.uniqueId)
                                               },
                                               fontSize = 12.getSsp(),
                                               fontFamily = FontFamily(Font(R.font.bahij_plain)),
                                               lineHeight = 15.getSsp(),
                                               overflow = TextOverflow.Ellipsis)
                                       }
                                   } else if (currentItem.showAllAddOns) {
                                       // Expanded view: every add-on and sub-item add-on is
                                       // listed, with the same title grouping as above, followed
                                       // by See less, which passes true to the same callback.
                                       currentItem.selectedAddOns.forEach { details ->
                                           MultiStyleText(details.addOnType, "(${details.addOnName})")
                                       }
                                       currentItem.selectedSubItemAddOns.forEachIndexed { index, details ->
                                           if (index == 0){
                                               UiText(text = details.title, color = secondary, fontSize = 12.getSsp(),
                                                   fontFamily = FontFamily(Font(R.font.bahij_plain)),
                                                   lineHeight = 15.getSsp(),
                                                   overflow = TextOverflow.Ellipsis)
                                               MultiStyleText(details.addOnType, "(${details.addOnName})")
                                           } else {
                                               if (currentItem.selectedSubItemAddOns[index - 1].title == details.title){
                                                   MultiStyleText(details.addOnType, "(${details.addOnName})")
                                               } else {
                                                   UiText(text = details.title, color = secondary, fontSize = 12.getSsp(),
                                                       fontFamily = FontFamily(Font(R.font.bahij_plain)),
                                                       lineHeight = 15.getSsp(),
                                                       overflow = TextOverflow.Ellipsis)
                                                   MultiStyleText(details.addOnType, "(${details.addOnName})")
                                               }
                                           }
                                       }
                                       UiText(
                                           text = stringResource(id = R.string.see_less),
                                           color = secondary,
                                           modifier = Modifier.clickable {
                                               onClickSeeMoreAddOns(currentItem.showAllAddOns, currentItem.uniqueId)
                                           },
                                           fontSize = 12.getSsp(),
                                           fontFamily = FontFamily(Font(R.font.bahij_plain)),
                                           lineHeight = 15.getSsp(),
                                           overflow = TextOverflow.Ellipsis)
                                   }
                               }
                           }
                       }
                       Spacer(Modifier.weight(1f))
                       // The counter is shown only for available items; unavailable ones offer
                       // only the delete icon in the overlay.
                       if (currentItem.isAvailable){
                           Row(
                               modifier = Modifier
                                   .padding(start = 4.getSdp())
                                   .width(110.getSdp())
                                   .border(1.getSdp(), Color.Gray, CircleShape)
                                   .padding(8.getSdp()),
                               verticalAlignment = Alignment.CenterVertically,
                               horizontalArrangement = Arrangement.SpaceBetween
                           ) {
                               Icon(
                                   imageVector = Icons.Default.Add,
                                   contentDescription = "plus",
                                   modifier = Modifier
                                       .size(24.getSdp())
                                       .clickable { onQtyIncreased(currentItem.uniqueId) }
                               )
                               // The transition direction comes from isIncrement, which is worked
                               // out during this composition, before the effect above updates
                               // previousQuantity.
                               AnimatedContent(
                                   targetState = currentItem.qty, transitionSpec = {
                                       flipAnimationForCounter(isIncrement) using SizeTransform(clip = true)
                                   }, label = ""){ count ->
                                   Text(text = count.toString())
                               }
                               // At qty 1 the minus becomes a trash icon that calls
                               // onDeleteProduct rather than onQtyDecreased, so this row never
                               // asks for a quantity of 0.
                               if (currentItem.qty == 1) {
                                   Icon(
                                       painter = painterResource(id = R.drawable.ic_delete_trash),
                                       contentDescription = "minus",
                                       modifier = Modifier
                                           .size(24.getSdp())
                                           .clickable { onDeleteProduct(currentItem.uniqueId) }
                                   )
                               } else {
                                   Icon(
                                       imageVector = Icons.Filled.Remove,
                                       contentDescription = "minus",
                                       modifier = Modifier
                                           .size(24.getSdp())
                                           .clickable { onQtyDecreased(currentItem.uniqueId) }
                                   )
                               }
                           }
                       }
                   }
                   // With few add-ons, the weighted spacer pushes the price row to the bottom of
                   // the column. With more than three add-ons on an item that has options, the
                   // price follows the text directly.
                   if (!currentItem.hasOptions || currentItem.selectedAddOns.size <= 3){
                       Spacer(Modifier.weight(1f))
                   }
                   Row(
                       modifier = Modifier.fillMaxWidth(),
                       verticalAlignment = Alignment.CenterVertically,
                       horizontalArrangement = Arrangement.SpaceBetween
                   ) {
                       Column(modifier = Modifier.weight(1f)) {
                           // newPrice > 0 is the discount case, the same test as isDiscountExist;
                           // the struck-through original price appears only when menuItemOptions
                           // is set.
                           if (currentItem.newPrice > 0){
                               Row (horizontalArrangement = Arrangement.spacedBy(12.getSdp()), verticalAlignment = Alignment.CenterVertically){
                                   if (currentItem.menuItemOptions != null){
                                       // Original total: options price times options qty, plus
                                       // additions times options qty, plus the per-item discount
                                       // (price minus newPrice) times currentItem.qty. Example:
                                       // options price 15, additions 5, options qty 2, price 20,
                                       // newPrice 15, qty 2 gives 30 + 10 + 10 = 50.
                                       UiText(
                                           text = formatDoubleToTwoDecimalPlaces(currentItem.menuItemOptions.price * currentItem.menuItemOptions.qty +
                                                   currentItem.menuItemOptions.optionsAndSubItemsOptionsAdditionsPrice * currentItem.menuItemOptions.qty + (currentItem.price - currentItem.newPrice) * currentItem.qty) + " " +
                                                   stringResource(id = R.string.sar
                                                   ),
                                           color = Color.Gray,
                                           fontSize = 14.getSsp(),
                                           fontFamily = FontFamily(Font(R.font.bahij_plain)),
                                           textDecoration = TextDecoration.LineThrough
                                       )
                                   }
                                   if (currentItem.menuItemOptions != null){
                                       // Discounted total, the same sum without the discount term.
                                       // In the example above that is 30 + 10 = 40.
                                       UiText(
                                           text = formatDoubleToTwoDecimalPlaces(currentItem.menuItemOptions.price * currentItem.menuItemOptions.qty +
                                                   currentItem.menuItemOptions.optionsAndSubItemsOptionsAdditionsPrice * currentItem.menuItemOptions.qty) + " " +
                                                   stringResource(id = R.string.sar
                                                   ),
                                           color = yellow,
                                           fontSize = 16.getSsp()
                                       )
                                   } else {
                                       // Discount without options data: newPrice times qty, for
                                       // example 15 × 3 = 45.
                                       UiText(
                                           text = formatDoubleToTwoDecimalPlaces(currentItem.newPrice * currentItem.qty) + " " +
                                                   stringResource(id = R.string.sar
                                                   ),
                                           color = yellow,
                                           fontSize = 16.getSsp()
                                       )
                                   }
                               }
                           } else {
                               // No discount: the options sum if present, otherwise price times
                               // qty. Only this last path adds a 35 sdp spacer above the price.
                               if (currentItem.menuItemOptions != null){
                                   UiText(
                                       text = formatDoubleToTwoDecimalPlaces(currentItem.menuItemOptions.price * currentItem.menuItemOptions.qty +
                                               currentItem.menuItemOptions.optionsAndSubItemsOptionsAdditionsPrice * currentItem.menuItemOptions.qty) + " " +
                                               stringResource(id = R.string.sar
                                               ),
                                       color = yellow,
                                       fontSize = 16.getSsp()
                                   )
                               } else {
                                   Spacer(Modifier.height(35.getSdp()))
                                   UiText(
                                       text = formatDoubleToTwoDecimalPlaces(currentItem.price * currentItem.qty) + " " +
                                               stringResource(id = R.string.sar
                                               ),
                                       color = yellow,
                                       fontSize = 16.getSsp()
                                   )
                               }
                           }
                       }
                       // Edit is shown for every item with options, but its click does nothing
                       // when the item is unavailable.
                       if (currentItem.hasOptions){
                           UiText(text = stringResource(id = R.string.edit),
                               color = yellow,fontSize = 12.getSsp(), modifier = Modifier.clickable {
                                   if (currentItem.isAvailable) onClickEdit(currentItem)
                               })
                       }
                   }
               }
           }
           // The changes_to_product warning is driven only by the item's isChanged flag.
           if (currentItem.isChanged){
               UiText(text = stringResource(id = R.string.changes_to_product), color = customRed, fontSize = 14.getSsp(), modifier = Modifier.padding(start = 16.getSdp(), end = 16.getSdp(), bottom = 8.getSdp()))
           }
       }
       // Overlay for unavailable items: a red notice with a delete icon that calls
       // onDeleteProduct. It is the only action such a row offers.
       if (!currentItem.isAvailable){
           Column(
               modifier = Modifier
                   .padding(top = 8.dp, end = 16.dp)
                   .align(Alignment.TopEnd),
               horizontalAlignment = Alignment.CenterHorizontally) {
               UiText(text = stringResource(id = R.string.product_unavailable), color = customRed, fontSize = 18.getSsp())
               Spacer(Modifier.height(20.getSdp()))
               Icon(
                   imageVector = Icons.Filled.DeleteForever,
                   contentDescription = "minus",
                   tint = customRed,
                   modifier = Modifier
                       .size(32.getSdp())
                       .clickable { onDeleteProduct(currentItem.uniqueId) }
               )
           }
       }
   }
}

/**
 * A discount exists only when newPrice is above 0; both 0 and negative values mean the regular
 * price applies.
 */
fun isDiscountExist(currentItem: MenuItem): Boolean {
    return currentItem.newPrice > 0
}

/**
 * For combos (isCombo == 1), the description is the sub-item names joined with " - ". Example:
 * [Burger, Fries] gives "Burger - Fries", and an empty list gives an empty string. Any other
 * isCombo value returns description unchanged.
 */
fun displayDescription(currentItem: MenuItem): String {
    val subItems = currentItem.subItems
    return if (currentItem.isCombo == 1) {
        var desc = ""
        for (i in subItems.indices) {
            // The last name is appended without the separator, so the string never ends with " -
            // ".
            if (i == subItems.size - 1) {
                desc += subItems[i].name
            } else {
                desc += (subItems[i].name + " - ")
            }
        }
        desc
    } else {
        currentItem.description
    }
}

/**
 * Adds price times qty for every selected entry across all option groups; the item's base price is
 * not included. Example: selected entries 3.0 × 2 and 1.5 × 1 give 7.5.
 */
fun calculatePrice(currentItem: MenuItem): Double {
    val options = currentItem.menuItemOptions
    var newPrice = 0.0
    // A null menuItemOptions or null options list skips the loop, so the result is 0.0.
    options?.options?.forEach { optionItem ->
        optionItem.options.forEach { item ->
            if (item.isSelected) {
                newPrice += (item.price * item.qty)
            }
        }
    }
    return newPrice
}

/**
 * Two stacked one-line texts: text1 in light grey above text2 in bold black, each cut off with an
 * ellipsis. The callers pass addOnType and the add-on name in brackets.
 */
@Composable
fun MultiStyleText( text1: String, text2: String,) {
    Column(modifier = Modifier) {
            Text(
               text = text1,
               color = Color(0xFFADADAD), fontSize = 12.getSsp(),
                fontFamily = FontFamily(Font(R.font.bahij_plain)),
                lineHeight = 15.getSsp(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
               text = text2,
               color = Color.Black, fontSize = 12.getSsp(),
               fontWeight = FontWeight.Bold,
               fontFamily = FontFamily(Font(R.font.bahij_plain)),
                lineHeight = 15.getSsp(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
    }
}
