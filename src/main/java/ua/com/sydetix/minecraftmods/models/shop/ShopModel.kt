/*
 * Shop entry item for a diffable list, identified by its id, with content always reported as
 * changed.
 */
package ua.com.sydetix.minecraftmods.models.shop

import com.idanatz.oneadapter.external.interfaces.Diffable

class ShopModel(val icon: Int, val name: String, val price: String, val id: Int, val googlePlayId: String): Diffable {
    override val uniqueIdentifier = id.toLong()

    override fun areContentTheSame(other: Any): Boolean {
        return false
    }
}
