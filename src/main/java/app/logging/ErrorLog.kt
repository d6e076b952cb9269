/*
 * Logs at error level under tag ErrorLog, including the stack trace.
 */
package app.logging

import android.util.Log

/**
 * Writes failures the app recovers from to the Android log.
 */
object ErrorLog {
    fun record(error: Throwable) {
        Log.e("ErrorLog", error.message, error)
    }
}
