package com.dorverel.domain.model.affiliate_code

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 *  here data  class to show affiliate code  response
 *
 * @property affiliateCode the affiliate code, empty by default
 */
@Keep
@Parcelize
data class AffiliateCodeModel(
    @Json(name = "affiliate_code")
    val affiliateCode: String = ""
) : Parcelable, Serializable
