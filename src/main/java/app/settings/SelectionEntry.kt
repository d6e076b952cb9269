/*
 * Value stored by SettingsStore; data-class equality compares kind, uri and flag.
 */
package app.settings

/**
 * One kept selection entry: its kind, the picked Uri as a string and a flag.
 */
data class SelectionEntry(val kind: Int, val uri: String, val flag: Boolean) {
    companion object
}
