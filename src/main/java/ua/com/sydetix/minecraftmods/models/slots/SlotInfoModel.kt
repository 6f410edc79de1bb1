/*
 * Icon-and-text info item for a diffable list whose content always compares as changed.
 */
package ua.com.sydetix.minecraftmods.models.slots

import com.idanatz.oneadapter.external.interfaces.Diffable
import java.util.Random

class SlotInfoModel(val icon: Int, val text: String) : Diffable {
    /**
     * Random for each instance, so a recreated item never keeps its old identity.
     */
    override val uniqueIdentifier = Random().nextLong()
    override fun areContentTheSame(other: Any): Boolean {
        return false
    }
}
