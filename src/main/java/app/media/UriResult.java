package app.media;

/**
 * Member-less Event subtype, extended by DeleteSuccess, DeleteFailure, CopyFailure, UriSuccess and
 * MultipleUris.
 */
public abstract class UriResult extends Event {
}
