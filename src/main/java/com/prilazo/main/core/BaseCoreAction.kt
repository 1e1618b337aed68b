package com.prilazo.main.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.component.KoinComponent

/**
 * Generic action used at highest level of hierarchy with less restricted behavior.
 *
 * The definition is generic to have a better scope on what the core action methods are returning.
 *
 * @param T Type returned by [invoke].
 */
abstract class BaseCoreAction<T> : KoinComponent {

    /**
     * Java [Runtime] instance, obtained lazily on first access
     */
    protected val runtime: Runtime by lazy {
        // Lazy, so the lookup happens only for subclasses that actually touch runtime.
        Runtime.getRuntime()
    }

    /**
     * [CoroutineDispatcher] to be used as part of generic concurrent operations.
     *
     * By default, is [Dispatchers.IO] but could be modified to other type [CoroutineDispatcher],
     * like [Dispatchers.Default].
     *
     * @return by definition a [CoroutineDispatcher] for handling the scope
     */
    protected open fun getDispatcher() : CoroutineDispatcher = Dispatchers.IO

    /**
     * [invoke] is the entry point of core actions.
     *
     * @return [T] based for each [BaseCoreAction]
     */
    abstract suspend fun invoke(): T
}
