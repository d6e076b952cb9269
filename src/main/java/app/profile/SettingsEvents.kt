/*
 * Maps each setting's save outcome to a singleton side effect that saveSetting emits; the two
 * orientation events are FailureOne and SuccessTwo rather than ProfileEvent classes. Each value is
 * a shared INSTANCE and StatelessResult equality is per class, so two emissions of one outcome
 * always compare equal.
 */
package app.profile

/** Side effects of saving the boolean settings: one failed and one saved event per setting. */
val legacyImageSelectionFailed: ResultRoot = ProfileEventOne.INSTANCE
val randomizeFileNamesFailed: ResultRoot = ProfileEventTwo.INSTANCE
val imageShareByDefaultFailed: ResultRoot = ProfileEventThree.INSTANCE
val savePathSelectionSkipFailed: ResultRoot = ProfileEventFour.INSTANCE
val autoDeleteFailed: ResultRoot = ProfileEventFive.INSTANCE
val imageOrientationFailed: ResultRoot = FailureOne.INSTANCE
val legacyImageSelectionSaved: ResultRoot = ProfileEventSix.INSTANCE
val randomizeFileNamesSaved: ResultRoot = ProfileEventSeven.INSTANCE
val imageShareByDefaultSaved: ResultRoot = ProfileEventEight.INSTANCE
val savePathSelectionSkipSaved: ResultRoot = ProfileEventNine.INSTANCE
val autoDeleteSaved: ResultRoot = ProfileEventTen.INSTANCE
val imageOrientationSaved: ResultRoot = SuccessTwo.INSTANCE
