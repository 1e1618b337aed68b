package com.jalvivio.domain.logger

/** Writes a line for a class at a level; the implementations choose where it goes. */
interface Logger {

    enum class Level { Debug, Info, Warning, Error }

    fun log(className: Any, level: Level, message: String?, throwable: Throwable? = null)

    /** A String is taken as the name itself; anything else gives its class's simple name. */
    fun getClassName(any: Any): String =
        any as? String ?: any.javaClass.simpleName.ifEmpty { any.javaClass.name }
}
