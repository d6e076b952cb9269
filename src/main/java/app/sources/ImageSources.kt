package app.sources

import app.model.ImageSourceItem

/** A single image file. */
object ImageFileSource : ImageSourceItem("image_file")

/** Several image files. */
object ImageFilesSource : ImageSourceItem("image_files")

/** The images of a directory. */
object ImageDirectorySource : ImageSourceItem("image_directory")

/** A photo taken with the camera. */
object CameraSource : ImageSourceItem("camera")

/** Every image source, in the order of the main screen's buttons. */
val imageSources = listOf(ImageFileSource, ImageFilesSource, ImageDirectorySource, CameraSource)
