/*
 * Shows each WifiModel's name as one row, using the AppCompat simple spinner dropdown item layout.
 */
package com.prilazo.alto.launcher.ui.view.wifi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.prilazo.alto.launcher.ui.view.wifi.WifiModel
import androidx.appcompat.R

class WifiAdapter(
    private val context: Context,
    private val wifi: List<WifiModel>
) : BaseAdapter() {

    /**
     * Reuses convertView when it is given and inflates a new row only otherwise. position must lie
     * within the list.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.support_simple_spinner_dropdown_item, parent, false)
        (view.findViewById<View>(android.R.id.text1) as TextView).apply {
            text = wifi[position].name
        }

        return view
    }

    override fun getItem(position: Int): Any = wifi[position]

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    override fun getItemId(position: Int): Long = 0

    override fun getCount(): Int = wifi.size
}
