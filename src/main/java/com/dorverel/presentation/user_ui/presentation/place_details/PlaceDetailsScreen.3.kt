package com.dorverel.presentation.user_ui.presentation.place_details

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorverel.R
import com.dorverel.data.dtos.user.ActionBar
import com.dorverel.domain.model.user.place_details.PlaceDetailsData

// Star rating composables and the helper that builds the action bar items for a place.

@Composable
fun Star(
    star: Int = R.drawable.ic_no_star,
    starSize: Dp,
) {
    Image(
        painter = painterResource(id = star),
        contentDescription = "",
        Modifier.size(starSize)
    )
}

// Draws five stars: countReview filled ones followed by empty ones.
@Composable
fun PlaceReview(
    countReview: Byte?,
    starSize: Dp = 20.dp,
    emptyStarColor: Int = R.drawable.ic_no_star,
    spaceBetween: Dp = 0.dp,
) {
    // Any countReview outside 1..5, including null and 0, falls through to the last branch and
    // draws five empty stars.
    if (countReview?.toInt() == 1) {
        Star(R.drawable.ic_star, starSize)
        Spacer(modifier = Modifier.size(spaceBetween))
        // In this branch every star, including the fifth, is followed by a spacer.
        for (i in 1..4) {
            // emptyStarColor is a drawable id for unfilled stars; filled stars always use ic_star.
            Star(emptyStarColor, starSize)
            Spacer(modifier = Modifier.size(spaceBetween))
        }
    } else if (countReview?.toInt() == 2) {
        for (i in 1..2) {
            Star(R.drawable.ic_star, starSize)
            Spacer(modifier = Modifier.size(spaceBetween))
        }
        for (i in 1..3) {
            Star(emptyStarColor, starSize)
            Spacer(modifier = Modifier.size(spaceBetween))
        }
    } else if (countReview?.toInt() == 3) {
        for (i in 1..3) {
            Star(R.drawable.ic_star, starSize)
            Spacer(modifier = Modifier.size(spaceBetween))
        }
        for (i in 1..2) {
            Star(emptyStarColor, starSize)
            Spacer(modifier = Modifier.size(spaceBetween))
        }
    } else if (countReview?.toInt() == 4) {
        for (i in 1..4) {
            Star(R.drawable.ic_star, starSize)
            Spacer(modifier = Modifier.size(spaceBetween))
        }
        Star(emptyStarColor, starSize)
    } else if (countReview?.toInt() == 5) {
        for (i in 1..5) {
            Star(R.drawable.ic_star, starSize)
            Spacer(modifier = Modifier.size(spaceBetween))
        }
    } else {
        for (i in 1..5) {
            Star(emptyStarColor, starSize)
            Spacer(modifier = Modifier.size(spaceBetween))
        }
    }
}

fun actionBarData(
    context: Context,
    place: PlaceDetailsData?,
): List<ActionBar>? {
    // Items are appended in the order of the checks below, so that order is the order shown. A
    // null place yields an empty list, never null.
    val actionBars: MutableList<ActionBar> = ArrayList()
    if (place?.user != null) {
        val user = place.user
        // Only a value of exactly 1 adds the pay item, and when added it is always first.
        if (user!!.isExclusivePartner == 1) {
            val pay = " Pay  " + context.getString(R.string.replace_your_credit)
            val actionBar = ActionBar(0, pay, 1, null)
            actionBars.add(actionBar)
        }
    }
    // Directions needs both coordinates non-empty; one alone adds nothing.
    if (!place?.latitude.isNullOrEmpty() && !place?.longitude.isNullOrEmpty()) {
        val directions = ActionBar(R.drawable.icon_directions, context.getString(R.string.directions))
        actionBars.add(directions)
    }

    // Each of the remaining items is added only when its field is non-null and non-empty.
    if (!place?.phone.isNullOrEmpty()) {
        val call = ActionBar(R.drawable.icon_call, context.getString(R.string.call))
        actionBars.add(call)
    }

    if (!place?.whatsapp.isNullOrEmpty()) {
        val whatsapp = ActionBar(R.drawable.icon_whatsapp, context.getString(R.string.whatsapp))
        actionBars.add(whatsapp)
    }

    if (!place?.menuImages.isNullOrEmpty()) {
        val serviceMenu = ActionBar(R.drawable.icon_menu, context.getString(R.string.services_menu))
        actionBars.add(serviceMenu)
    }
    if (!place?.website.isNullOrEmpty()) {
        val website = ActionBar(R.drawable.icon_website, context.getString(R.string.website))
        actionBars.add(website)
    }
    return actionBars
}
