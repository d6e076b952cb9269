/*
 * An empty abstract subclass of ResultRoot that adds no members of its own.
 */
package app.profile;

public abstract class ResultBase extends ResultRoot {
}
