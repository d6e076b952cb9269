package app.media;

/**
 * Base for results of reading, converting and writing one image file.
 */
public abstract class FileResult extends Event {
}
