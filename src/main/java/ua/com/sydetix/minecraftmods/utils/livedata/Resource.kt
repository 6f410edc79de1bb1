package ua.com.sydetix.minecraftmods.utils.livedata

import ua.com.sydetix.minecraftmods.utils.Status

/**
 * A load result for LiveData: data is set only on SUCCESS, exception only on ERROR.
 */
class Resource<T> private constructor(
    val status: Status,
    val data: T?,
    val exception: Throwable?
) {
    companion object {
        fun <T> LOADING(): Resource<T> = Resource(Status.LOADING, null, null)

        fun <T> SUCCESS(data: T): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> ERROR(throwable: Throwable): Resource<T> = Resource(Status.ERROR, null, throwable)
    }
}
