/*
 * A RelativeLayout whose onInterceptTouchEvent returns a single flag, so while the flag is true,
 * children receive no touches. The flag is first read from the isIntercept XML attribute outside
 * edit mode. Afterwards only setIntercept, which the isIntercept binding adapter calls, changes
 * it.
 */
package com.prilazo.alto.launcher.ui.view.intercept

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import com.prilazo.alto.launcher.R

class InterceptRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var isIntercept: Boolean = false

    init {
        initAttrs(context, attrs)
    }

    fun setIntercept(intercept: Boolean) {
        isIntercept = intercept
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The event itself is ignored; only the flag decides, so every gesture is treated the same
        // way.
        return isIntercept
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        if (!isInEditMode) {
            context.obtainStyledAttributes(attrs, R.styleable.InterceptRelativeLayout).run {
                // An absent value leaves interception off. The typed array is recycled right after.
                isIntercept = getBoolean(R.styleable.InterceptRelativeLayout_isIntercept, false)
                recycle()
            }
        }
    }
}
