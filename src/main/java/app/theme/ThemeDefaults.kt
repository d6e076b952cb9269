/*
 * Holds one constant, AppCompat's follow-system night mode, which Kotlin callers inline.
 */
package app.theme

import androidx.appcompat.app.AppCompatDelegate

/**
 * Theme values used while no choice is stored.
 */
object ThemeDefaults {
    const val NIGHT_MODE = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
}
