/*
 * A LinearLayout that intercepts all touches from its children while its flag is true. The flag
 * starts from the isIntercept XML attribute, which defaults to false. setIntercept, called by the
 * isIntercept binding adapter, changes it at runtime.
 */
package com.prilazo.alto.launcher.ui.view.intercept

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import com.prilazo.alto.launcher.R

class InterceptLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var isIntercept: Boolean = false

    init {
        initAttrs(context, attrs)
    }

    fun setIntercept(intercept: Boolean) {
        isIntercept = intercept
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning true sends the gesture to this layout's own onTouchEvent instead of its
        // children.
        return isIntercept
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        if (!isInEditMode) {
            context.obtainStyledAttributes(attrs, R.styleable.InterceptLinearLayout).run {
                isIntercept = getBoolean(R.styleable.InterceptLinearLayout_isIntercept, false)
                recycle()
            }
        }
    }
}
