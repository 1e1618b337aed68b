package com.jalvivio.domain.entities

/**
 * The either class represents a value of two types. The value is either a [Left] or a [Right]. <p>
 * Convention dictates that Left is used for failure cases and Right is used for success cases. <br>
 *
 * This class is part of the Clean Architecture and is used to handle failure routes for
 * operations that might fail.
 */
sealed class Either<out L, out R> {

    /** * Represents the left side of [Either] class which by convention is a "Failure". */
    data class Left<out L>(val failure: L) : Either<L, Nothing>()

    /**
     * Represents the right side of [Either] class which by convention is a "Success".
     */
    data class Right<out R>(val success: R) : Either<Nothing, R>()

    /**
     * Plain type checks that never read the held value.
     */
    val isRight get() = this is Right<R>
    val isLeft get() = this is Left<L>

    inline fun <T> fold(left: (L) -> T, right: (R) -> T): T {
        return when (this) {
            is Left -> left(failure)
            is Right -> right(success)
        }
    }

    /**
     * The right lambda may suspend. It is crossinline, so it cannot return from the caller.
     */
    suspend inline fun <T> fold(left: (L) -> T, crossinline right: suspend (R) -> T): T {
        return when (this) {
            is Left -> left(failure)
            is Right -> right(success)
        }
    }
}
