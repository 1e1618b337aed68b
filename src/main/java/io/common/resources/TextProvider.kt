/*
 * Models displayable text as a parcelable sealed choice of a literal, a string resource id, or a
 * format resource with nested text arguments. Two literals join directly with plus; any other mix
 * needs a Context so both sides can be resolved through the getString extension before being
 * joined into a new literal. FormatResText writes its own parcel layout, and its CREATOR must read
 * the fields back in the same order.
 */
package io.common.resources

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import io.common.resources.extension.getString
import io.common.resources.extension.toTextProvider
import java.security.InvalidParameterException
import kotlinx.parcelize.Parcelize

sealed class TextProvider : Parcelable {

    abstract fun isEmpty(): Boolean

    @Parcelize
    data class Text(val text: CharSequence = "") : TextProvider() {

        override fun isEmpty(): Boolean {
            return text.isEmpty()
        }
    }

    @Parcelize
    data class ResText(val text: Int = 0) : TextProvider() {

        override fun isEmpty(): Boolean {
            // Ids of zero or below count as empty, so the default of 0 means no text.
            return text <= 0
        }
    }


    class FormatResText(val res: Int = 0, vararg val text: TextProvider = arrayOf(Text())) :
        TextProvider() {

        /**
         * Emptiness depends only on having no arguments; the resource id is not checked.
         */
        override fun isEmpty(): Boolean {
            return text.isEmpty()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(res)
                // The argument count is written before the items so createFromParcel knows how
                // many to read back.
                writeInt(text.size)
                text.forEach {
                    writeParcelable(it, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FormatResText> {
            override fun createFromParcel(parcel: Parcel): FormatResText {

                val res: Int = parcel.readInt()
                val textCount: Int = parcel.readInt()
                // Reads res, then the count, then each argument, mirroring writeToParcel exactly.
                val text: Array<TextProvider> = Array(textCount) {
                    parcel.readParcelable(FormatResText::class.java.classLoader)!!
                }

                return FormatResText(res, *text)
            }

            override fun newArray(size: Int): Array<FormatResText?> {
                return arrayOfNulls(size)
            }
        }
    }

    operator fun plus(textProvider: TextProvider): TextProvider {
        // Only two literals join without a Context, for example Text("a") + Text("b") gives
        // Text("ab"); any other pair throws.
        if (textProvider is Text && this is Text) {
            val prevText = text.toString()
            val curText = textProvider.text.toString()
            return "$prevText$curText".toTextProvider()
        }
        throw InvalidParameterException("You must use the method with context for the other types!")

    }

    fun plus(context: Context, textProvider: TextProvider): TextProvider {
        // Two literals reuse the operator; in every other case both sides are first resolved to
        // strings with the context.
        return if (textProvider is Text && this is Text) plus(textProvider)
        else {
            val prevText = this.getString(context)
            val curText = textProvider.getString(context)

            return "$prevText$curText".toTextProvider()
        }
    }
}
