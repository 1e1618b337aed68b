package com.prilazo.alto.launcher.services.accessibility

import android.accessibilityservice.AccessibilityService
import android.view.KeyEvent
import android.view.accessibility.AccessibilityEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Receives the remote's and the pillow speaker's keys before any application (it requests key
 * event filtering in res/xml/accessibility_key_service.xml); PrilazoPermissionManager enables it.
 * A consumed key goes no further.
 */
class KeyAccessibilityService : AccessibilityService(), KoinComponent {

    private lateinit var keyServiceWorker: KeyServiceWorker

    override fun onCreate() {
        super.onCreate()
        keyServiceWorker = get()
    }

    override fun onKeyEvent(event: KeyEvent): Boolean = keyServiceWorker.onKeyEvent(event)

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {}

    override fun onInterrupt() {}
}
