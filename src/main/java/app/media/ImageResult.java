package app.media;

/**
 * Member-less Event subtype, extended by CameraCaptureSuccess and the image success and failure
 * singletons.
 */
public abstract class ImageResult extends Event {
}
