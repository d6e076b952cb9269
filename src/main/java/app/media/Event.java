/*
 * Adds no members; Handle, ReportUsage, ToSettings, ImageResult and UriResult extend it beneath
 * ViewState.
 */
package app.media;

public abstract class Event extends ViewState {
}
