/*
 * Holds the banners screen state: a FormState for each request, favorite states keyed by Int, the
 * entered amount, the response DTOs and a bottom-sheet flag. It parcels itself by hand.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order. Adding, removing or reordering a field therefore means changing both sides
 * together, or every later read gets the wrong bytes.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import android.os.Parcel
import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.data.dtos.user.banners.AllChiefsResponseDto
import com.dorverel.data.dtos.user.banners.YoutubeBannersResponseDto
import com.dorverel.data.dtos.user.banners.comments.BannersCommentsResponseDto
import com.dorverel.data.dtos.user.banners.replies.RepliesResponseDto
import com.dorverel.presentation.compose.ui.shared.FormState
import kotlinx.parcelize.parcelableCreator

data class BannersScreenUiState(
    val screenState: FormState = FormState.Idle,
    val requestMoneyState: FormState = FormState.Idle,
    val chiefsState: FormState = FormState.Idle,
    val commentsState: FormState = FormState.Idle,
    val repliesState: FormState = FormState.Idle,
    val addCommentState: FormState = FormState.Idle,
    val addReplyState: FormState = FormState.Idle,
    val favoriteState: MutableMap<Int, FormState> = mutableMapOf(),
    val amountState: String = "",

    val comments: BannersCommentsResponseDto = BannersCommentsResponseDto(),
    val replies: RepliesResponseDto = RepliesResponseDto(),
    val youtubeBannerResponse: YoutubeBannersResponseDto = YoutubeBannersResponseDto(),
    val allChiefs: AllChiefsResponseDto = AllChiefsResponseDto(),
    val showVerifyPhoneBottomSheet: Boolean = false
) : UiState(), Parcelable {
    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when rebuilding this class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BannersScreenUiState> {
        /**
         * Each read mirrors a write in writeToParcel, in the same order. A null FormState read
         * here throws NullPointerException through the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel) = BannersScreenUiState(
            screenState = parcel.readParcelable<FormState>(BannersScreenUiState::class.java.classLoader)!!,
            requestMoneyState = parcel.readParcelable<FormState>(BannersScreenUiState::class.java.classLoader)!!,
            chiefsState = parcel.readParcelable<FormState>(BannersScreenUiState::class.java.classLoader)!!,
            commentsState = parcel.readParcelable<FormState>(BannersScreenUiState::class.java.classLoader)!!,
            repliesState = parcel.readParcelable<FormState>(BannersScreenUiState::class.java.classLoader)!!,
            addCommentState = parcel.readParcelable<FormState>(BannersScreenUiState::class.java.classLoader)!!,
            addReplyState = parcel.readParcelable<FormState>(BannersScreenUiState::class.java.classLoader)!!,
            favoriteState = parcel.readInt().let { size ->
                LinkedHashMap<Int, FormState>(size).apply {
                    // Reads exactly as many key/value pairs as the count says, and the
                    // LinkedHashMap keeps them in written order. For example, a count of 2 reads
                    // key, state, key, state, and a null state becomes FormState.Idle.
                    repeat(size) {
                        this[parcel.readInt()] =
                            parcel.readParcelable(BannersScreenUiState::class.java.classLoader) ?: FormState.Idle
                    }
                }
            },
            amountState = parcel.readString()!!,
            comments = parcelableCreator<BannersCommentsResponseDto>().createFromParcel(parcel),
            replies = parcelableCreator<RepliesResponseDto>().createFromParcel(parcel),
            youtubeBannerResponse = parcelableCreator<YoutubeBannersResponseDto>().createFromParcel(parcel),
            allChiefs = parcelableCreator<AllChiefsResponseDto>().createFromParcel(parcel),
            showVerifyPhoneBottomSheet = parcel.readInt() != 0
        )

        /**
         * Supplies a typed array of nulls for code that unparcels arrays of this class.
         */
        override fun newArray(size: Int): Array<BannersScreenUiState?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because none of the written fields carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to the write order here must be matched in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(screenState, flags)
        out.writeParcelable(requestMoneyState, flags)
        out.writeParcelable(chiefsState, flags)
        out.writeParcelable(commentsState, flags)
        out.writeParcelable(repliesState, flags)
        out.writeParcelable(addCommentState, flags)
        out.writeParcelable(addReplyState, flags)
        // The size goes first so the reader knows how many pairs follow. For example, a map of 5
        // to Idle and 9 to another state writes 2, 5, Idle, 9, and then that state.
        out.writeInt(favoriteState.size)
        favoriteState.forEach {
            out.writeInt(it.key)
            out.writeParcelable(it.value, flags)
        }
        out.writeString(amountState)
        // Each DTO writes its own fields inline without a class name, so the reader builds it
        // directly with parcelableCreator instead of readParcelable.
        comments.writeToParcel(out, flags)
        replies.writeToParcel(out, flags)
        youtubeBannerResponse.writeToParcel(out, flags)
        allChiefs.writeToParcel(out, flags)
        // The Boolean is stored as 1 or 0, and createFromParcel turns any nonzero value back into
        // true.
        out.writeInt(if (showVerifyPhoneBottomSheet) 1 else 0)
    }
}
