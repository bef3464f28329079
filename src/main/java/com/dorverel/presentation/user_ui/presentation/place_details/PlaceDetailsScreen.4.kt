package com.dorverel.presentation.user_ui.presentation.place_details

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.R
import com.dorverel.app.DeskCacheConstants
import com.dorverel.presentation.LoginDialougActivity
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.yellow

@Composable
fun FilterButton(
    isFilterEnabled: Boolean = false,
    title: String,
    modifier: Modifier,
    onClicked: () -> Unit
) {

    Button(
        onClick = onClicked,
        modifier = modifier.height(25.dp),
        shape = RoundedCornerShape(7.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor =
            if (isFilterEnabled)
                yellow.copy(alpha = 0.5f)
            else
                Color.White,
        ),
        border = BorderStroke(1.dp, color = yellow),
        contentPadding = PaddingValues(start = LARGE_MARGIN, end = LARGE_MARGIN)
    )
    {
        Text(
            title,
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
    }
}

fun formatDistance(distance: Double?, context: Context): String {
    // A distance of -1.0 is the "not found" marker and shows a message instead of a number.
    return if (distance == -1.0) {

        context.getString(R.string.distance_not_found)
    } else {
        var strDistance = "$distance"

        // Keep at most two decimal places
        if (strDistance!!.length >= 5) {
            // Cuts the text to two digits after the point, capped at its length. For example,
            // "3.14159" becomes "3.14". This truncates and does not round.
            strDistance = strDistance.substring(0, minOf(strDistance.indexOf(".") + 3, strDistance.length))
        }

        strDistance + " " + context.getString(R.string.km) + " "
    }
}

fun formatDistanceInHome(distance: Double?, context: Context): String {
    return if (distance == -1.0) {
        context.getString(R.string.distance_not_found)
    } else {
        var strDistance = "$distance"

        // Keep at most one decimal place
        if (strDistance.length >= 5) {
            // Unlike formatDistance, there is no cap at the length, and the text is cut to one
            // digit after the point. For example, "12.347" becomes "12.3".
            strDistance = strDistance.substring(0, strDistance.indexOf(".") + 2)
        }

        strDistance
    }
}

@Composable
fun RateBar(percentRate: Float) {

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(5.dp)
            .padding(start = 16.dp, end = 16.dp), colors = CardDefaults.cardColors(
            containerColor = Color(0xffDDDDDD),
        ), shape = RoundedCornerShape(10.dp),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        )
    )
    {
        ConstraintLayout(Modifier.fillMaxWidth().fillMaxHeight()) {
            val bar = createRef()

            // Filled part of the bar, proportional to the rate percentage
            Card(
                modifier = Modifier
                    .fillMaxWidth((percentRate / 100).coerceIn(0f, 1f))
                    .fillMaxHeight()
                    .constrainAs(bar) {
                        // Anchoring to the start makes the fill grow from the start edge.
                        start.linkTo(parent.start)
                        bottom.linkTo(parent.bottom)
                    },
                shape = RoundedCornerShape(0.dp),
                colors = CardDefaults.cardColors(containerColor = yellow),
            ) {}
        }
    }

    // Emitted after the card, so it spaces the bar from what follows in the caller's layout.
    Spacer(modifier = Modifier.size(8.dp))
}

fun addRateAndComment(
    delegate: PlaceDetailsScreenDelegate,
    uiState: PlaceDetailsScreenUiState,
    context: Context
) {
    // Guests are sent to login instead of the comment screen. The user type is compared ignoring
    // case.
    if (DeskCacheConstants.USER_TYPE.equals(DeskCacheConstants.UserType.guest.toString(), true)) {
        val intent = Intent(context, LoginDialougActivity::class.java)
        context.startActivity(intent)
    } else {
        // Requires my_rate and place to be non-null, or this throws.
        delegate.navToAddCommentScreen(uiState.placeRate.placeRate?.my_rate!!, uiState.placeDetails.place!!)
    }
}
