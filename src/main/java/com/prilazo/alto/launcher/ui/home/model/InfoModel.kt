/*
 * One observable info row for data binding. Description and color notify bound views when
 * reassigned, using their BR ids.
 */
package com.prilazo.alto.launcher.ui.home.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.prilazo.alto.launcher.BR
import com.prilazo.alto.launcher.R

import io.common.resources.TextProvider

class InfoModel(
    title: Int = 0,
    _description: TextProvider = TextProvider.Text(),
    type: InfoBackgroundType = InfoBackgroundType.DEFAULT,
    _color: Int = R.color.colorText
) : BaseObservable() {

    /**
     * Unlike description and color, assigning title or type sends no change notification, so bound
     * views are not told of the change.
     */
    var title = title

    @get:Bindable
    var description: TextProvider = _description
        set(value) {
            field = value
            notifyPropertyChanged(BR.description)
        }

    var type = type

    @get:Bindable
    var color: Int = _color
        set(value) {
            field = value
            notifyPropertyChanged(BR.color)
        }
}
