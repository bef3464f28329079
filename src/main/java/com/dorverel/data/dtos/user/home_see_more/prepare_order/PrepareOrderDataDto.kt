/*
 * Carries one page of order items together with its paging fields (counts, page numbers, page URLs
 * and link entries), which Moshi fills from the JSON keys named in the @Json annotations, and lets
 * the whole page pass through an Android Parcel. writeToParcel flattens the fields in declaration
 * order and hands each order item and link entry to that element's own writeToParcel.
 * Creator.createFromParcel reads the values back in the same order. The two methods share nothing
 * but the Parcel's read position, so their sequences must stay identical field for field.
 */
package com.dorverel.data.dtos.user.home_see_more.prepare_order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Every property defaults to null, so a caller can build an instance with no arguments.
 */
data class PrepareOrderDataDto(

    @Json(name = "per_page")
    val perPage: Int? = null,

    @Json(name = "data")
    val `data`: List<PrepareOrderOrderItemDto>? = null,

    @Json(name = "last_page")
    val lastPage: Int? = null,

    @Json(name = "next_page_url")
    val nextPageUrl: String? = null,

    @Json(name = "prev_page_url")
    val prevPageUrl: String? = null,

    @Json(name = "first_page_url")
    val firstPageUrl: String? = null,

    @Json(name = "path")
    val path: String? = null,

    @Json(name = "total")
    val total: Int? = null,

    @Json(name = "last_page_url")
    val lastPageUrl: String? = null,

    @Json(name = "from")
    val from: Int? = null,

    @Json(name = "links")
    val links: List<PrepareOrderLinksItemDto>? = null,

    @Json(name = "to")
    val to: Int? = null,

    @Json(name = "current_page")
    val currentPage: Int? = null
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor that needs special marshalling.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: perPage = 15 writes 1 then 15, while null writes only 0, so the reader takes
        // one or two ints depending on the flag.
        if (perPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(perPage)
        }
        // A list writes its flag, then its element count, then each element in order. Two items
        // write 1, 2, then the first item's fields and then the second's. An empty list writes 1
        // then 0 and reads back as an empty list, not null.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (lastPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lastPage)
        }
        // Strings get no separate flag, because Parcel.writeString records null itself and
        // readString returns it.
        parcel.writeString(nextPageUrl)
        parcel.writeString(prevPageUrl)
        parcel.writeString(firstPageUrl)
        parcel.writeString(path)
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
        parcel.writeString(lastPageUrl)
        if (from == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(from)
        }
        if (links == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(links.size)
            for (item in links) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (to == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(to)
        }
        // currentPage is written last, so createFromParcel must also read it last.
        if (currentPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentPage)
        }
    }

    /**
     * Rebuilds an instance by reading the Parcel in exactly the order writeToParcel wrote it; any
     * mismatch shifts every later read onto the wrong field.
     */
    class Creator : Parcelable.Creator<PrepareOrderDataDto> {
        override fun createFromParcel(parcel: Parcel): PrepareOrderDataDto {
            val perPage: Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            // The list is built as a MutableList typed as List. Its elements come from
            // PrepareOrderOrderItemDto.CREATOR, which must read exactly what that item's
            // writeToParcel wrote.
            val data = if (parcel.readInt() == 0) {
                null
            } else {
                mutableListOf<PrepareOrderOrderItemDto>().apply {
                    // The count read here drives repeat, and each createFromParcel call moves the
                    // Parcel past one item.
                    repeat(parcel.readInt()) {
                        add(PrepareOrderOrderItemDto.CREATOR.createFromParcel(parcel))
                    }
                }
            }

            val lastPage: Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            val nextPageUrl: String? = parcel.readString()
            val prevPageUrl: String? = parcel.readString()
            val firstPageUrl: String? = parcel.readString()
            val path: String? = parcel.readString()
            val total: Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            val lastPageUrl: String? = parcel.readString()
            val from: Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            val links = if (parcel.readInt() == 0) {
                null
            } else {
                mutableListOf<PrepareOrderLinksItemDto>().apply {
                    repeat(parcel.readInt()) {
                        add(PrepareOrderLinksItemDto.CREATOR.createFromParcel(parcel))
                    }
                }
            }

            val to: Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            val currentPage: Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            // Arguments are positional and follow the constructor's declaration order.
            return PrepareOrderDataDto(
                perPage,
                data,
                lastPage,
                nextPageUrl,
                prevPageUrl,
                firstPageUrl,
                path,
                total,
                lastPageUrl,
                from,
                links,
                to,
                currentPage
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<PrepareOrderDataDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrepareOrderDataDto> = Creator()
    }
}
