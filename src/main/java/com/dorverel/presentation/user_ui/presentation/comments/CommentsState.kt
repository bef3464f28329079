/*
 * Holds the comments screen's UI state and makes it Parcelable by hand. writeToParcel flattens the
 * fields into a Parcel, and Creator.createFromParcel rebuilds them through the constructor in
 * positional order. A Parcel carries no field names, so the two methods must write and read the
 * same fields in the same order.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.data.dtos.user.add_reply.AddReplyResponse
import com.dorverel.domain.model.user.place_details.PlaceDetailsResponse
import com.dorverel.domain.model.user.place_details.rating.PlaceRatingResponse
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.shared.ScreenState

data class CommentsState(
    val placeDetails: PlaceDetailsResponse = PlaceDetailsResponse(),
    val placeRate: PlaceRatingResponse = PlaceRatingResponse(),
    val addReply: AddReplyResponse = AddReplyResponse(),
    val placeRateState: FormState = FormState.Idle,
    val filterByNewState: Boolean = true,
    val filterByOldState: Boolean = false,
    val likeActionState: MutableMap<Int, ScreenState> =  mutableMapOf(),
    val addReplyState: FormState = FormState.Idle,
    val userImage: String = "",
) : UiState(), Parcelable {

    /**
     * Writes the fields in constructor order. Each write here has a matching read in
     * createFromParcel, so adding, removing or reordering a field needs the same change in both.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        placeDetails.writeToParcel(out, flags)
        placeRate.writeToParcel(out, flags)
        addReply.writeToParcel(out, flags)
        // Form states are cast to Parcelable and written with writeParcelable, which also records
        // the class so the concrete FormState subtype can be recreated.
        out.writeParcelable(placeRateState as Parcelable, flags)
        // Booleans are stored as 1 or 0, and the reader treats any non-zero int as true.
        out.writeInt(if (filterByNewState) 1 else 0)
        out.writeInt(if (filterByOldState) 1 else 0)
        // The map is flattened as its size followed by key/value pairs, so {3 to A, 7 to B} writes
        // 2, 3, A, 7, B.
        out.writeInt(likeActionState.size)
        for ((key, value) in likeActionState) {
            out.writeInt(key)
            out.writeParcelable(value, flags)
        }
        out.writeParcelable(addReplyState as Parcelable, flags)
        out.writeString(userImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CommentsState> {
        override fun createFromParcel(parcel: Parcel): CommentsState {
            return CommentsState(
                PlaceDetailsResponse.CREATOR.createFromParcel(parcel),
                parcelableCreator<PlaceRatingResponse>().createFromParcel(parcel),
                parcelableCreator<AddReplyResponse>().createFromParcel(parcel),
                parcel.readParcelable<Parcelable>(CommentsState::class.java.classLoader) as FormState,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                mutableMapOf<Int, ScreenState>().apply {
                    // Reads the stored size and then that many key/value pairs; a size of 0 gives
                    // an empty map.
                    repeat(parcel.readInt()) {
                        // The !! throws if a null value is read back for a key.
                        put(parcel.readInt(), parcel.readParcelable(CommentsState::class.java.classLoader)!!)
                    }
                },
                parcel.readParcelable<Parcelable>(CommentsState::class.java.classLoader) as FormState,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CommentsState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentsState> = Creator()
    }
}
