package com.dalnerel.data.mapper

interface Mapper<T, K> {

    fun toDomain(entity: K): T

    fun toData(entity: T): K
}
