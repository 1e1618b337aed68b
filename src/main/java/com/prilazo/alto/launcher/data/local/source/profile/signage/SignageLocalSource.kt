/*
 * Declares a source that exposes two read-write strings: a URL and a popup-blocker value.
 */
package com.prilazo.alto.launcher.data.local.source.profile.signage

import com.prilazo.alto.launcher.domain.source.Source

interface SignageLocalSource: Source {
    var url: String
    var popupBlocker: String
}
