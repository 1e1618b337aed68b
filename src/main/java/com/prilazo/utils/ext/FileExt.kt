/*
 * Sums the byte length of every regular file under this directory, recursively.
 */
package com.prilazo.utils.ext

import java.io.File

val File.dirSize: Long get() = walkTopDown().filter { it.isFile }.map { it.length() }.sum()
