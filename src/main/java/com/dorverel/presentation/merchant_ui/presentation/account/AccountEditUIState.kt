/*
 * Holds the state of a merchant account edit form: loading and error flags, each input as a
 * FormField with its own validation rule, and the category lists to pick from. The Parcelable
 * implementation writes the whole state to a Parcel and rebuilds it from one. writeToParcel and
 * the private Parcel constructor must handle the fields in exactly the same order, because a
 * Parcel carries no field names. CREATOR is the entry point Android uses to rebuild instances.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

import kotlinx.parcelize.parcelableCreator
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.core.net.toFile
import com.dorverel.base.UiState
import com.dorverel.domain.model.place.CategoryModel
import com.dorverel.presentation.compose.ui.shared.FormField
import com.dorverel.util.isStringValid
import com.dorverel.util.validatePhoneNumber

data class AccountEditUIState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val error: String? = null,
    val isEditMode: Boolean = false,
    val name: FormField<String> = FormField("", validation = { it.length >= 2 && isStringValid(it) }),
    val email: FormField<String> = FormField("", validation = {
        it.length > 5 && it.contains("@") && it.contains(".") && !it.contains(" ")
    }),
    val phone: FormField<Pair<String, String>> = FormField(Pair("966", ""), validation = {
        validatePhoneNumber(it.first + it.second)
    }),
    val password: FormField<String> = FormField("", validation = { it.length > 7 }),
    val passwordConfirmation: FormField<String> = FormField("", validation = { it.length > 7 }),
    // Valid when no logo is set, it points to an existing local file or an https URL, or it names a .jpg/.png image
    val logo: FormField<Uri?> = FormField(null, validation = {
        if (it == null) true else if (it.toString()
                .isEmpty() || (it.scheme == "file" && it.toFile().exists()) || (it.scheme == "https")
        ) true else it.toString().contains(".jpg") || it.toString().contains(".png")
    }),
    val category: FormField<CategoryModel?> = FormField(null),
    val subCategory: FormField<CategoryModel?> = FormField(null),
    val license: FormField<String> = FormField("", validation = { TextUtils.isDigitsOnly(it) && it.length > 3 }),
    val website: FormField<String> = FormField("", validation = { true }),

    val categories: List<CategoryModel> = emptyList(),
    val subCategories: List<CategoryModel> = emptyList(),

    val isSaudi: Boolean = true,
    val isFormValid: Boolean = false

) : UiState(), Parcelable {
    // Reads values back in the order writeToParcel wrote them: four header values, ten FormFields,
    // two length-prefixed category lists, then two flags. Each FormField is created as
    // FormField<*> and cast to its field type, so the casts are unchecked and rely on that order.
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcelableCreator<FormField<*>>().createFromParcel(parcel) as FormField<String>,
        parcelableCreator<FormField<*>>().createFromParcel(parcel) as FormField<String>,
        parcelableCreator<FormField<*>>().createFromParcel(parcel) as FormField<Pair<String, String>>,
        parcelableCreator<FormField<*>>().createFromParcel(parcel) as FormField<String>,
        parcelableCreator<FormField<*>>().createFromParcel(parcel) as FormField<String>,
        parcelableCreator<FormField<*>>().createFromParcel(parcel) as FormField<Uri?>,
        parcelableCreator<FormField<*>>().createFromParcel(parcel) as FormField<CategoryModel?>,
        parcelableCreator<FormField<*>>().createFromParcel(parcel) as FormField<CategoryModel?>,
        parcelableCreator<FormField<*>>().createFromParcel(parcel) as FormField<String>,
        parcelableCreator<FormField<*>>().createFromParcel(parcel) as FormField<String>,
        mutableListOf<CategoryModel>().apply {
            // The count written before the list says how many CategoryModel records follow, and a
            // count of 0 yields an empty list.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(CategoryModel.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<CategoryModel>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(CategoryModel.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    // Booleans are stored as ints, 1 for true and 0 for false, and the constructor reads any
    // nonzero value as true.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isLoading) 1 else 0)
        parcel.writeInt(if (isError) 1 else 0)
        parcel.writeString(error)
        parcel.writeInt(if (isEditMode) 1 else 0)
        name.writeToParcel(parcel, flags)
        email.writeToParcel(parcel, flags)
        phone.writeToParcel(parcel, flags)
        password.writeToParcel(parcel, flags)
        passwordConfirmation.writeToParcel(parcel, flags)
        logo.writeToParcel(parcel, flags)
        category.writeToParcel(parcel, flags)
        subCategory.writeToParcel(parcel, flags)
        license.writeToParcel(parcel, flags)
        website.writeToParcel(parcel, flags)
        // Each list is written as its size followed by its elements, so two categories give the
        // int 2 and then two CategoryModel records.
        parcel.writeInt(categories.size)
        for (category in categories) {
            category.writeToParcel(parcel, flags)
        }
        parcel.writeInt(subCategories.size)
        for (category in subCategories) {
            category.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isSaudi) 1 else 0)
        parcel.writeInt(if (isFormValid) 1 else 0)
    }

    // Returns 0 to report that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountEditUIState> = object : Parcelable.Creator<AccountEditUIState> {
            override fun createFromParcel(parcel: Parcel): AccountEditUIState {
                return AccountEditUIState(parcel)
            }

            // Used when an array of this type is unparcelled, and every slot starts as null.
            override fun newArray(size: Int): Array<AccountEditUIState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
