package com.jalvivio.domain.mapper

/** Base class for models converters. */
abstract class Mapper<T, E> {
    abstract fun map(from: T): E

    /**
     * Overload on List keeps order and size, and an empty list gives an empty list.
     */
    fun map(from: List<T>): List<E> = from.map { this.map(it) }
}
