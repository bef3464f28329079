/*
 * Represents a category that may hold nested child categories, forming a tree that can be sent
 * through an Android Parcel or through Java serialization. writeToParcel flattens the tree depth
 * first: each node writes its own fields, then a child count, then each child in full.
 * createFromParcel reads the same layout back recursively. Both methods must change together,
 * because any mismatch in order shifts every later read.
 */
package com.dorverel.domain.model.place

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class CategoryModel(
    val id: Long = -1L,
    val parentId: Long? = null,
    val description: String = "",
    val image: String = "",
    val insertDate: String = "",
    val name: String = "",
    val order: Int = 0,
    val updateTime: String = "",
    val children: List<CategoryModel> = emptyList()
) : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // Presence flag precedes the optional parent id
        if (parentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(parentId)
        }
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeString(insertDate)
        parcel.writeString(name)
        parcel.writeInt(order)
        parcel.writeString(updateTime)
        // Children are written as a count followed by each child inline
        parcel.writeInt(children.size)
        for (child in children) {
            // Each child writes its whole subtree here. For a root with two leaf children, the
            // stream is the root fields, 2, the first child's fields, 0, then the second child's
            // fields, 0.
            child.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CategoryModel> {
        override fun createFromParcel(parcel: Parcel): CategoryModel {
            val id = parcel.readLong()
            // Reads the presence flag written in writeToParcel: 0 means no parent id follows, and
            // any other value means a long follows.
            val parentId = if (parcel.readInt() == 0) null else parcel.readLong()
            val description = parcel.readString()!!
            val image = parcel.readString()!!
            val insertDate = parcel.readString()!!
            val name = parcel.readString()!!
            val order = parcel.readInt()
            val updateTime = parcel.readString()!!
            val childCount = parcel.readInt()
            // The list is sized to the stored count; a count of zero gives an empty list and skips
            // the loop.
            val children = ArrayList<CategoryModel>(childCount)
            for (i in 0 until childCount) {
                // Recursion consumes each child's full subtree before the next child's fields are
                // read, mirroring the depth-first write.
                children.add(createFromParcel(parcel))
            }
            return CategoryModel(
                id = id,
                parentId = parentId,
                description = description,
                image = image,
                insertDate = insertDate,
                name = name,
                order = order,
                updateTime = updateTime,
                children = children
            )
        }

        override fun newArray(size: Int): Array<CategoryModel?> = arrayOfNulls(size)
    }
}
