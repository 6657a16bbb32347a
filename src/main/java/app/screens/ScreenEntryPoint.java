package app.screens;

/**
 * Entry point of the activity component; it asks for nothing.
 */
public interface ScreenEntryPoint {
}
