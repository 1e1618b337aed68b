/*
 * Publishes the current time and date as two formatted strings. A coroutine started at
 * construction refreshes them about once a second. The loop runs on the IO dispatcher within
 * viewModelScope, so it ends when that scope is cancelled.
 */
package com.prilazo.alto.launcher.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prilazo.alto.launcher.arch.PrilazoViewModel
import com.prilazo.net.components.ConnectionManager
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DateTimeViewModel(connectionManager: ConnectionManager) : PrilazoViewModel(connectionManager) {

    /**
     * Starts as two empty strings, so observers have a value before the first tick.
     */
    private val _formattedDate = MutableLiveData("" to "")
    val formattedDate: LiveData<Pair<String, String>>
            get() = _formattedDate

    init {
        startUpdatingDate()
    }

    private fun startUpdatingDate() {
        viewModelScope.launch(Dispatchers.IO) {
            while (true) {
                // postValue is used because this runs off the main thread.
                _formattedDate.postValue(getCurrentFormattedDate())
                delay(1000)
            }
        }
    }

    /**
     * Both formats use the default locale at each call, so a locale change appears on the next
     * tick. The result is time text such as 3:07 PM, then the month name, day and four-digit year.
     */
    private fun getCurrentFormattedDate(): Pair<String, String> {
        val currentTime: Long = System.currentTimeMillis()

        val timeFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
        val dateFormat = SimpleDateFormat("MMMM d yyyy", Locale.getDefault())

        return Pair(timeFormat.format(currentTime), dateFormat.format(currentTime))
    }
}
