package com.dorverel.presentation.user_ui.presentation.category

import android.os.Parcelable
import com.dorverel.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PlacesFilterButton(val apiValue: String, val label: Int) : Parcelable {
    /**
     * apiValue is the filter string sent for this button.
     */
    MoreUsed("other", R.string.most_used),
    TopRate("rating", R.string.most_rated),
    Nearest("nearest", R.string.nearest),
    HighestCashback("cashback", R.string.highest_cashback)
}
