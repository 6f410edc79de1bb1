/*
 * Holds a name and category as a list item that can also travel through an Android Parcel.
 * writeToParcel and CREATOR must stay in step: name is written first and then category, and they
 * are read back in that order.
 */
package ua.com.sydetix.minecraftmods.models.main

import android.os.Parcel
import android.os.Parcelable
import com.idanatz.oneadapter.external.interfaces.Diffable
import kotlin.random.Random

class LabelUiModel(
    val name: String,
    val category: String
) : Diffable, Parcelable {

    /**
     * Drawn fresh for each instance, so an object rebuilt from a parcel gets a different identity.
     */
    override val uniqueIdentifier: Long = Random.nextLong()

    override fun areContentTheSame(other: Any): Boolean {
        return false
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(category)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LabelUiModel> {
        /**
         * Both strings are always written non-null, and a missing string here throws.
         */
        override fun createFromParcel(parcel: Parcel): LabelUiModel {
            return LabelUiModel(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LabelUiModel?> {
            return arrayOfNulls(size)
        }
    }

}
