/*
 * Loads the app's selectable languages from a string array, marks one as current, and applies its
 * locale to Android resources. init must run first: it parses the list, registers a preference
 * listener, and picks the active language from the stored tag or, if none is stored, from the
 * system locale. setNewLocale stores a tag and updates one context. The flags are recomputed and
 * LocaleChangeListeners notified only when the preference listener sees key_language change.
 * getCurrentLanguage throws if the list is empty or nothing is flagged.
 */
package com.prilazo.alto.launcher.component.locale

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import androidx.annotation.RequiresApi
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import com.dalravex.storage.source.LocalePreferences
import com.prilazo.alto.launcher.R
import com.jalvivio.domain.logger.Logger
import com.components.logger.ext.log
import java.util.Locale

class LocaleManager(
    private val preferences: LocalePreferences
) {
    /**
     * Filled by loadLanguagesList; after updateCurrentActiveLocale exactly one entry has
     * isCurrentLanguage set.
     */
    val languages = ArrayList<ApplicationLanguage>()

    private val changeListener = ArrayList<LocaleChangeListener>()

    /**
     * Held in a field because SharedPreferences keeps registered listeners only weakly; it
     * recomputes the current flag before notifying, so listeners receive the new language.
     */
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        when (key) {
            "key_language" -> {
                updateCurrentActiveLocale()
                notifyListener()
            }
            else -> {}
        }
    }

    fun init(application: Application) {
        load(application)
    }

    fun setNewLocale(context: Context, language: ApplicationLanguage) {
        // Only the stored tag and this context change here; flags and listeners follow through the
        // preference listener.
        persistLanguage(language)
        updateResources(context, language.locale)
    }

    fun getCurrentLanguage(): ApplicationLanguage {
        // Throws NoSuchElementException if called before init has flagged an entry.
        return this.languages.first { it.isCurrentLanguage }
    }

    fun getLanguageByCode(languageCode: String): ApplicationLanguage? {
        // Matches the bare language field only, so when several regions of one language are listed
        // the first one wins.
        return this.languages.firstOrNull { it.language == languageCode }
    }

    private fun notifyListener() {
        changeListener.forEach { it.localeChanged(getCurrentLanguage()) }
    }

    fun addListener(listener: LocaleChangeListener) {
        changeListener.add(listener)
    }

    fun removeListener(listener: LocaleChangeListener) {
        changeListener.remove(listener)
    }

    internal fun setLocaleInternal(context: Context) {
        update(context, getCurrentLanguage().locale)
    }

    internal fun resetActivityTitle(activity: Activity) {
        try {
            val pm = activity.packageManager
            val info = pm.getActivityInfo(activity.componentName, PackageManager.GET_META_DATA)

            // A labelRes of 0 means the manifest gives no resource label, so the current title is
            // kept.
            if (info.labelRes != 0) {
                activity.setTitle(info.labelRes)
            }
        } catch (e: Throwable) {
            log(this, e.message, Logger.Level.Error, e)
        }
    }

    private fun load(context: Context?) {
        context?.let {
            loadLanguagesList(context)
            preferences.sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
            updateCurrentActiveLocale()
        }
    }

    /**
     * Entries have the form title|language|region|script with the last two optional; e.g.
     * "English|en|US" gives title English, language en, region US and an empty script. An entry
     * with fewer than two fields throws.
     */
    private fun parseEntry(line: String, onResult: (ApplicationLanguage) -> Unit) {
        val result = line.split("|")

        val title = result[NAME]
        val language = result[LANGUAGE]
        val region = if (result.size > REGION) result[REGION] else ""
        val script = if (result.size > SCRIPT) result[SCRIPT] else ""

        onResult.invoke(
            ApplicationLanguage(
                language = language,
                region = region,
                script = script,
                title = title
            )
        )
    }

    private fun loadLanguagesList(context: Context) {
        // Cleared first so that loading again does not duplicate entries.
        languages.clear()

        context.resources?.let {
            val languages = it.getStringArray(R.array.languages)
            languages.forEach {
                parseEntry(it) { language ->
                    this.languages.add(language)
                }
            }
        }
    }

    private fun updateCurrentActiveLocale() {
        val currentLanguage = preferences.currentLanguage

        languages.forEach { it.isCurrentLanguage = false }

        val activeLanguage = when {
            // A stored tag with no matching entry falls back to the first listed language; an
            // empty list throws here.
            currentLanguage.isNotEmpty() -> languages.firstOrNull { it.toLanguageTag() == currentLanguage } ?: languages.first()
            else -> getActiveUserLanguage(languages.first())
        }

        activeLanguage.isCurrentLanguage = true
    }

    private fun persistLanguage(language: ApplicationLanguage) {
        preferences.currentLanguage = language.toLanguageTag()
    }

    private fun getActiveUserLanguage(language: ApplicationLanguage): ApplicationLanguage {
        return try {
            val locale = getLocaleCompat(Resources.getSystem().configuration)
            // Compares full tags, so a system locale of en-US matches an entry tagged en-US but
            // not a plain en entry.
            languages.firstOrNull { it.toLanguageTag() == locale?.toLanguageTag() } ?: language
        } catch (e: Exception) {
            log(this, e.message, Logger.Level.Error, e)
            language
        }
    }

    private fun update(context: Context, locale: Locale) {
        updateResources(context, locale)

        val appContext = context.applicationContext
        // The identity check avoids updating the same Resources twice when the application context
        // itself is passed.
        if (appContext !== context)
            updateResources(appContext, locale)
    }

    private fun updateResources(context: Context, locale: Locale) {
        // Runs before the early return, so the JVM default locale is set even when the resources
        // already match.
        Locale.setDefault(locale)

        val res: Resources = context.resources
        val configuration: Configuration = res.configuration
        val current = getLocaleCompat(configuration)
        if (current == locale)
            return

        // A copy is modified and pushed back with updateConfiguration instead of changing the live
        // configuration object.
        val config = Configuration(res.configuration)

        if (isAtLeastSdkVersion(Build.VERSION_CODES.N)) {
            setLocaleForApi24(config, locale)
        } else if (isAtLeastSdkVersion(Build.VERSION_CODES.JELLY_BEAN_MR1)) {
            config.setLocale(locale)
        } else {
            @Suppress("DEPRECATION")
            config.locale = locale
        }

        res.updateConfiguration(config, res.displayMetrics)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun setLocaleForApi24(config: Configuration, target: Locale) {
        // The target becomes the only entry of the LocaleList.
        val set: MutableSet<Locale> = linkedSetOf(target)
        val locales = set.toTypedArray()
        config.setLocales(LocaleList(*locales))
    }

    private fun isAtLeastSdkVersion(versionCode: Int): Boolean{
        return Build.VERSION.SDK_INT >= versionCode;
    }

    private fun getLocaleCompat(config: Configuration): Locale? {
        val list: LocaleListCompat = ConfigurationCompat.getLocales(config)
        // Only the first, highest-priority locale is used; an empty list yields null, which never
        // equals a target locale.
        return if (!list.isEmpty) list[0] else null
    }

    companion object {
        private const val NAME = 0
        private const val LANGUAGE = 1
        private const val REGION = 2
        private const val SCRIPT = 3
    }
}
