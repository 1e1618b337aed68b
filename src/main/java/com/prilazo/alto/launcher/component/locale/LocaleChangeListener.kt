/*
 * Callback notified with the newly flagged current language after a language preference change.
 */
package com.prilazo.alto.launcher.component.locale

interface LocaleChangeListener {

    fun localeChanged(language: ApplicationLanguage)
}
