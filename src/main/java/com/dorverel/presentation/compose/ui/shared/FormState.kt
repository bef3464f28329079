/*
 * Models a form screen's states as a sealed hierarchy that is both Parcelable and Serializable, so
 * a `when` over it can be exhaustive and a state can be stored in a Bundle.
 */
package com.dorverel.presentation.compose.ui.shared

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

sealed class FormState : Serializable, Parcelable {


    @Parcelize
    data object Fetching : FormState()

    @Parcelize
    object Idle : FormState()

    @Parcelize
    data class Processing(val code: Int = 0) : FormState()

    @Parcelize
    data class Error(val code: Int = 0, val message: String = "") : FormState()

    @Parcelize
    data class Success<T>(val data: @RawValue T? = null) : FormState()

    /**
     * Only Processing counts as busy, so Fetching returns false.
     */
    fun isBusy() = this is Processing
}
