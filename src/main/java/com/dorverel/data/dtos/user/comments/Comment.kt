/*
 * Holds nullable paging fields plus lists of CommentData and Link entries, and makes the whole
 * value transferable through an Android Parcel or Java serialization. writeToParcel writes every
 * field in declaration order and the private Parcel constructor reads them back in that same
 * order, so any added, removed or reordered field must change both together. Nested items are
 * handed to their own writeToParcel and CREATOR.
 */
package com.dorverel.data.dtos.user.comments

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Comment(
    val current_page: Int? = null,
    val `data`: List<CommentData>? = null,
    val first_page_url: String? = null,
    val from: Int? = null,
    val last_page: Int? = null,
    val last_page_url: String? = null,
    val links: List<Link>? = null,
    val next_page_url: String? = null,
    val path: String? = null,
    val per_page: Int? = null,
    val prev_page_url: String? = null,
    val to: Int? = null,
    val total: Int? = null
) : Serializable, Parcelable {
    // Each nullable value is preceded by a presence flag; lists are followed by their size.
    private constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let {
            // The count is read only after a non-zero flag; a list of two items arrives as 1, 2,
            // then two item records, while a null list is a lone 0.
            val size = parcel.readInt()
            ArrayList<CommentData>(size).apply {
                repeat(size) {
                    // CommentData.CREATOR must consume exactly what CommentData.writeToParcel
                    // wrote, or every later field in this parcel is read from the wrong position.
                    add(CommentData.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            val size = parcel.readInt()
            ArrayList<Link>(size).apply {
                repeat(size) {
                    add(Link.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }) {
    }

    /**
     * Zero reports that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null page writes just 0; a value of 5 writes 1 then 5, matching the takeIf read in the
        // constructor.
        current_page?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        `data`?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { data ->
                data.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        // Strings need no flag because writeString accepts null and readString returns it.
        parcel.writeString(first_page_url)
        from?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        last_page?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(last_page_url)
        links?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { link ->
                link.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(next_page_url)
        parcel.writeString(path)
        per_page?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(prev_page_url)
        to?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        total?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }


    /**
     * Naming the companion CREATOR exposes the static field Android looks up when rebuilding a
     * Comment from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            return Comment(parcel)
        }

        /**
         * Elements start as null, hence the nullable element type.
         */
        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }
}
