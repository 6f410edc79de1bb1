package com.dalnerel.data.mapper

interface Mapper<T, K> {

    fun toData(entity: K): T

    fun toDomain(entity: T): K
}
