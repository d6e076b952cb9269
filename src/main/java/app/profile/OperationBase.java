package app.profile;

/**
 * Base of the results of file operations started from the settings screen.
 */
public abstract class OperationBase extends ResultBase {
}
