/*
 * Fills a lazy row with one item per entry of the action bar data, which is rebuilt from the
 * context and place on each invocation. Each entry renders itself through ListItemActions with the
 * delegate, context and place.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import com.dorverel.domain.model.user.place_details.PlaceDetailsData

internal class HeaderActionBarItems(
    private val context: Context,
    private val place: PlaceDetailsData,
    private val delegate: PlaceDetailsScreenDelegate
) : (LazyListScope) -> Unit {

    override fun invoke(lazyRow: LazyListScope) {
        val actionBar = context.actionBarData(place)
        lazyRow.items(
            count = actionBar.size,
            key = null,
            contentType = createContentTypeLambda(),
        ) {
            actionBar[it].ListItemActions(delegate, context, place)
        }
    }

    /**
     * Returns null for every index, so all items share one content type.
     */
    private fun createContentTypeLambda(): (Int) -> Any? = { _ -> null }

}
