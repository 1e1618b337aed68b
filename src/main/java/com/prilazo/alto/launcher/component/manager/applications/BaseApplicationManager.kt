package com.prilazo.alto.launcher.component.manager.applications

import android.os.Bundle
import android.os.Parcelable
import com.prilazo.alto.launcher.domain.component.manager.applications.ApplicationManager
import java.io.Serializable

/**
 * Application Manager base
 */
abstract class BaseApplicationManager : ApplicationManager {

    override fun verifyVersion(version: String, packageName: String): Boolean {
        // Each dot-separated part is compared as a number in order, so "1.2.3" is older than
        // "2.0".
        val current = getVersion(packageName).split(".").map { getDigits(it) }
        val compare = version.split(".").map { getDigits(it) }

        // A version with no digits gives -1, so an unreadable installed version never passes a
        // real requirement.
        return compareParts(current, compare) >= 0
    }

    private fun compareParts(a: List<Long>, b: List<Long>): Int {
        for (i in 0 until maxOf(a.size, b.size)) {
            val diff = a.getOrElse(i) { 0L }.compareTo(b.getOrElse(i) { 0L })
            if (diff != 0) return diff
        }
        return 0
    }

    /**
     * Obtiene los digitos de la version
     *
     * Extrae los digitos de la version olvidando los caracteres del formato y convirtiendo
     * la version a tipo entero largo para poder verificar si esta esta actualizada
     *
     * @param string Versión a extraer sus digitos
     *
     * @return La versión expresada como digitos en un entero largo
     */
    private fun getDigits(string: String): Long =
        string.replace("\\D+".toRegex(), "").toLongOrNull() ?: -1L

    /**
     * Obtiene un bundle a partir de un mapa que contiene los datos propios para pasar a la aplicación
     *
     * @param params Los parámetros del bundle
     *
     * @return Un bundle con los datos contenidos en el mapa
     */
    @Suppress("ComplexMethod")
    protected fun getBundle(params: Map<String, Any>): Bundle = Bundle().apply {
        for ((key, value) in params) {
            // Branch order matters: String and the boxed numbers are also Serializable, so they
            // must be checked before the Serializable case.
            when (value) {
                is Int -> putInt(key, value)
                is Float -> putFloat(key, value)
                is Double -> putDouble(key, value)
                is Long -> putLong(key, value)
                is Boolean -> putBoolean(key, value)
                is String -> putString(key, value)
                is Serializable -> putSerializable(key, value)
                is Parcelable -> putParcelable(key, value)
                else -> putString(key, value.toString())
            }
        }
    }
}
