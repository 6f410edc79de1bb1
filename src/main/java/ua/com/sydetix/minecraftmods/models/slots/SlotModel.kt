/*
 * Slot item pairing an icon with a SlotsActivity.Goods value, with a random identifier and content
 * always compared as changed.
 */
package ua.com.sydetix.minecraftmods.models.slots

import com.idanatz.oneadapter.external.interfaces.Diffable
import java.util.Random
import ua.com.sydetix.minecraftmods.ui.slots.SlotsActivity

class SlotModel(val icon: Int, val good: SlotsActivity.Goods) : Diffable {
    override val uniqueIdentifier = Random().nextLong()
    override fun areContentTheSame(other: Any): Boolean {
        return false
    }
}
