package com.jalvivio.domain.entities

fun <L> left(a: L): Either.Left<L> = Either.Left(a)
fun <R> right(b: R): Either.Right<R> = Either.Right(b)

/**
 * Composes two functions: applies the receiver first, then [f].
 */
infix fun <A, B, C> ((A) -> B).c(f: (B) -> C): (A) -> C =
    { f(this(it)) }

/**
 * A Left passes straight through and fn is never called, so the first failure stops the chain.
 */
fun <T, L, R> Either<L, R>.flatMap(fn: (R) -> Either<L, T>): Either<L, T> =
    when (this) {
        is Either.Left -> Either.Left(failure)
        is Either.Right -> fn(success)
    }

/**
 * Wraps fn's result in Right, so map itself can never produce a Left.
 */
fun <T, L, R> Either<L, R>.map(fn: (R) -> T): Either<L, T> =
    flatMap(fn c ::right)

/**
 * The fallback is evaluated before the call, even when this is a Right.
 */
inline fun <L, R> Either<L, R>.getOrElse(value: R): R = when (this) {
    is Either.Right -> success
    is Either.Left -> value
}

inline fun <L, R> Either<L, R>.getOrNull(): R? = when (this) {
    is Either.Right -> success
    is Either.Left -> null
}

/** The success value; a Left throws an IllegalStateException naming its failure. */
fun <L, R> Either<L, R>.getOrThrow(): R = when (this) {
    is Either.Right -> success
    is Either.Left -> throw IllegalStateException("$failure")
}

/**
 * Runs block only on a Right. The Left built in the other branch is discarded, so the receiver is
 * always returned unchanged.
 */
infix fun <L, R> Either<L, R>.also(block: (R) -> Unit): Either<L, R> {
    when (this) {
        is Either.Right -> block(success)
        is Either.Left -> Either.Left(failure)
    }
    return this
}

/** The success value, or null for a Left. */
@get:JvmName("orNull")
val <L, R> Either<L, R>.orNull: R?
    get() = getOrNull()
