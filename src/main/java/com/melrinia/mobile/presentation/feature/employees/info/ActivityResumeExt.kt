package com.melrinia.mobile.presentation.feature.employees.info

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs action each time the screen comes back to the front after its first start (the employee card reloads
 * the employee there when a tab saved him).
 */
fun LifecycleOwner.afterResume(action: () -> Unit) {
    var started = false
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            if (started) {
                action()
            }
            started = true
        }
    })
}
