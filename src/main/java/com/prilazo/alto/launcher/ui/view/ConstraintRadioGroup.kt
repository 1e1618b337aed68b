package com.prilazo.alto.launcher.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A ConstraintLayout whose direct RadioButton children act as one radio group: checking one
 * unchecks the others and reports its id.
 */
class ConstraintRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(group: ConstraintRadioGroup, checkedId: Int)
    }

    private var listener: OnCheckedChangeListener? = null

    var checkedId: Int = View.NO_ID
        private set

    private val childListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (isChecked) onChecked(button.id)
    }

    override fun onViewAdded(view: View) {
        super.onViewAdded(view)
        if (view is RadioButton) {
            if (view.isChecked) onChecked(view.id)
            view.setOnCheckedChangeListener(childListener)
        }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    fun check(id: Int) {
        findViewById<RadioButton>(id)?.isChecked = true
    }

    private fun onChecked(id: Int) {
        if (id == checkedId) return
        checkedId = id
        for (i in 0 until childCount) {
            (getChildAt(i) as? RadioButton)?.takeIf { it.id != id }?.isChecked = false
        }
        listener?.onCheckedChanged(this, id)
    }
}
