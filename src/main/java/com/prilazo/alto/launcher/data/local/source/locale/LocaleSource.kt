/*
 * Declares a current language setting that can be read and written.
 */
package com.prilazo.alto.launcher.data.local.source.locale

import com.prilazo.alto.launcher.domain.source.Source

interface LocaleSource : Source {

    var currentLanguage: String
}
