/*
 * Masks password text by wrapping the source in a CharSequence that keeps the real length but
 * returns '*' for every index. Subsequences are wrapped again, so they stay masked too.
 */
package com.prilazo.alto.launcher.ui.protection

import android.text.method.PasswordTransformationMethod
import android.view.View

class CustomPasswordTransformation : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence?, view: View?): CharSequence {
        // A null source becomes empty text, which gives a masked result of length zero.
        return PasswordCharSequence(source ?: "")
    }

    inner class PasswordCharSequence(private val source: CharSequence) : CharSequence {
        override val length: Int
            get() = source.length

        /**
         * The index is not checked against length here.
         */
        override fun get(index: Int): Char = '*'

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            // Returns the range, still masked as asterisks.
            return PasswordCharSequence(source.subSequence(startIndex, endIndex))
        }
    }
}
