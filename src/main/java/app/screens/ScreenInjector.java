package app.screens;

/**
 * Injector of one activity; nothing is injected into it.
 */
public interface ScreenInjector {
}
