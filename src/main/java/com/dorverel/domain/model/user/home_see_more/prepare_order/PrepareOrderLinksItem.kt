/*
 * One pagination link with a label, a URL and an active flag, parcelable through @Parcelize.
 */
package com.dorverel.domain.model.user.home_see_more.prepare_order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrepareOrderLinksItem(

	val active: Boolean = false,

	val label: String = "",

	val url: String = ""

) : Parcelable
