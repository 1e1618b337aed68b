/*
 * Gives Booleans a 1/0 Int form, callable from Java through BooleanKt.
 */
@file:JvmName("BooleanKt")

package com.prilazo.main.ext

fun Boolean.toInt() = if (this) 1 else 0
