/*
 * A FrameLayout that takes every touch event away from its children while its flag is set, by
 * intercepting it. The flag starts from the XML isIntercept attribute, which defaults to false. It
 * can change at runtime through setIntercept, which the isIntercept binding adapter calls.
 */
package com.prilazo.alto.launcher.ui.view.intercept

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.prilazo.alto.launcher.R

class InterceptFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var isIntercept: Boolean = false

    init {
        initAttrs(context, attrs)
    }

    fun setIntercept(intercept: Boolean) {
        isIntercept = intercept
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return isIntercept
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        // Attributes are skipped in edit mode, so the flag stays false in the layout preview.
        if (!isInEditMode) {
            context.obtainStyledAttributes(attrs, R.styleable.InterceptFrameLayout).run {
                isIntercept = getBoolean(R.styleable.InterceptFrameLayout_isIntercept, false)
                recycle()
            }
        }
    }
}
