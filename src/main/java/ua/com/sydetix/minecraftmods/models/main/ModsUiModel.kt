/*
 * Adapts a domain ModsModel into a list item that is identified by its id and compared by its
 * name. UiParcelable copies the same fields into a separate Parcelable so a mod can pass through a
 * Parcel. ImageDiffable wraps one image string for image lists.
 */
package ua.com.sydetix.minecraftmods.models.main

import android.os.Parcel
import android.os.Parcelable
import com.idanatz.oneadapter.external.interfaces.Diffable
import com.dalnerel.domain.model.main.ModsModel
import java.util.Random

class ModsUiModel(
    modsModel: ModsModel
) : ModsModel(modsModel), Diffable {

    /**
     * Throws if modsId is null, so every wrapped mod needs an id; an id of 42 gives identifier
     * 42L.
     */
    override val uniqueIdentifier: Long = modsId!!.toLong()

    override fun areContentTheSame(other: Any): Boolean {
        // Two mods with the same name count as unchanged even if their price or images differ.
        return other is ModsUiModel && modsName == other.modsName
    }

    class UiParcelable(
        var modsId: Int? = null,
        var modsImgs: List<String>? = null,
        var modsName: String? = null,
        var modsFile: String? = null,
        var modsCategory: String? = null,
        var modsDesc: String? = null,
        var modsCost: Int? = null
    ) : Parcelable {

        constructor(modsModel: ModsUiModel) : this() {
            modsId = modsModel.modsId
            modsImgs = modsModel.modsImgs
            modsName = modsModel.modsName
            modsFile = modsModel.modsFile
            modsCategory = modsModel.modsCategory
            modsDesc = modsModel.modsDesc
            modsCost = modsModel.modsCost
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                // Nullable ints are written as a 0/1 presence flag, followed by the value only
                // when it is present; modsId 7 writes 1 then 7, and null writes just 0.
                if (modsId == null)
                    writeInt(0)
                else {
                    writeInt(1)
                    writeInt(modsId!!)
                }
                writeStringList(modsImgs)
                writeString(modsName)
                writeString(modsFile)
                writeString(modsCategory)
                writeString(modsDesc)
                if (modsCost == null)
                    writeInt(0)
                else {
                    writeInt(1)
                    writeInt(modsCost!!)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UiParcelable> {
            override fun createFromParcel(parcel: Parcel): UiParcelable {
                with(parcel) {
                    // Reads must follow the exact write order; each flag is read first, and its
                    // value is read only when the flag is nonzero.
                    return UiParcelable(
                        if (readInt() == 0) null else readInt(),
                        createStringArrayList(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        if (readInt() == 0) null else readInt()
                    )
                }
            }

            override fun newArray(size: Int): Array<UiParcelable?> {
                return arrayOfNulls(size)
            }
        }
    }

    class ImageDiffable(
        var image: String
    ) : Diffable {

        /**
         * Drawn at random for each instance, so only areContentTheSame compares images by their
         * string.
         */
        override val uniqueIdentifier: Long = Random().nextLong()

        override fun areContentTheSame(other: Any): Boolean {
            return other is ImageDiffable && image == other.image
        }

    }

}
