/*
 * Narrows a flow of DataStore Preferences snapshots to a single setting. Each snapshot is reduced
 * to the key that invokeIndex picks and passed on to delegate.
 */
package app.deeplink

import android.net.Uri
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

// Reads the preference selected by invokeIndex and forwards it to the downstream collector.
class SettingsUriInvoker(
    private val delegate: FlowCollector<Any?>,
    private val settings: FileSettingsRepository,
    private val invokeIndex: Int,
) : FlowCollector<Preferences> {

    /**
     * Emits exactly one value for each snapshot, and a key that is absent gives null rather than
     * skipping the emission.
     */
    override suspend fun emit(value: Preferences) {
        // Any index outside 0 to 8, negatives included, falls through to savePathSelectionSkip.
        when (invokeIndex) {
            0 -> delegate.emit(value.get(settings.defaultDisplayNameSuffix))
            1 -> delegate.emit(value.get(settings.nightMode))
            // The path is stored as a string and parsed into a Uri, while null stays null so
            // Uri.parse never receives it.
            2 -> delegate.emit(value.get(settings.defaultPathOpen)?.let { Uri.parse(it) })
            3 -> delegate.emit(value.get(settings.defaultPathSave)?.let { Uri.parse(it) })
            4 -> delegate.emit(value.get(settings.autoDelete))
            5 -> delegate.emit(value.get(settings.legacyImageSelection))
            6 -> delegate.emit(value.get(settings.imageOrientation))
            7 -> delegate.emit(value.get(settings.randomizeFileNames))
            8 -> delegate.emit(value.get(settings.imageShareByDefault))
            else -> delegate.emit(value.get(settings.savePathSelectionSkip))
        }
    }
}
