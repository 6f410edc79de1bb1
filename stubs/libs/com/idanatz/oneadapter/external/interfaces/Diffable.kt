// Stand-in for OneAdapter's Diffable: what the adapter diffs items by.
package com.idanatz.oneadapter.external.interfaces

interface Diffable {
    val uniqueIdentifier: Long
    fun areContentTheSame(other: Any): Boolean
}
