package com.prilazo.alto.launcher.ui.view.intercept

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.prilazo.alto.launcher.R

/**
 * While interception is enabled, every touch stops at this layout and its children get none.
 */
class InterceptConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var isIntercept: Boolean = false

    init {
        if (!isInEditMode) {
            context.obtainStyledAttributes(attrs, R.styleable.InterceptConstraintLayout).run {
                isIntercept = getBoolean(R.styleable.InterceptConstraintLayout_isIntercept, false)
                recycle()
            }
        }
    }

    fun setIntercept(intercept: Boolean) {
        isIntercept = intercept
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return isIntercept
    }
}
