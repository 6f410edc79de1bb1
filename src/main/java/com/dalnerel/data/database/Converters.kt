/*
 * Room type converters that store List<String> and List<Int> columns as JSON array text and parse
 * them back with Moshi. Every database in this package registers this class. Each write and read
 * pair is the inverse of the other, so listOf("a", "b") is stored as ["a","b"] and is read back as
 * the same list.
 */
package com.dalnerel.data.database

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class Converters {

    /**
     * Built once per Converters instance and reused by the two String-list converters, while the
     * Int-list converters build a fresh Moshi on each call.
     */
    private val moshi = Moshi.Builder().build()

    @TypeConverter
    fun jsonToStrings(value: String): List<String> {
        val listType =
            Types.newParameterizedType(List::class.java, String::class.java)
        val adapter: JsonAdapter<List<String>> = moshi.adapter(listType)
        return adapter.fromJson(value)!!
    }

    @TypeConverter
    fun stringsToJson(value: List<String>): String {
        val listType: Type =
            Types.newParameterizedType(List::class.java, String::class.java)
        val adapter: JsonAdapter<List<String>> = moshi.adapter(listType)
        return adapter.toJson(value)
    }

    @TypeConverter
    fun intsToJson(value: List<Int>): String {
        val listType: Type =
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType)
        val adapter: JsonAdapter<List<Int>> = Moshi.Builder().build().adapter(listType)
        return adapter.toJson(value)
    }

    @TypeConverter
    fun jsonToInts(value: String): List<Int>? {
        val listType: Type =
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType)
        val adapter: JsonAdapter<List<Int>> = Moshi.Builder().build().adapter(listType)
        // Unlike jsonToStrings, a stored JSON null comes back as null here rather than throwing.
        return adapter.fromJson(value)
    }
}
