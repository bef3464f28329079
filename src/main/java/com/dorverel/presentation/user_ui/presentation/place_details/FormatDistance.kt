/*
 * Turns a distance into display text followed by the km label, or the not-found string when the
 * distance is null or -1.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import android.content.Context
import com.dorverel.R

fun formatDistance(distance: Double?, context: Context): String {
    return if (distance == null || distance == -1.0) {

        context.getString(R.string.distance_not_found)
    } else {
        var strDistance = "$distance"

        // Keep at most two decimal places
        if (strDistance!!.length >= 5) {
            // Keeps two digits after the point, so "12.3456" becomes "12.34"; a string shorter
            // than five characters, such as "1.5", is left whole.
            strDistance = strDistance.substring(0, minOf(strDistance.indexOf(".") + 3, strDistance.length))
        }

        strDistance + " " + context.getString(R.string.km) + " "
    }
}
