package app.pages;

/**
 * Injector of one activity; nothing is injected into it.
 */
public interface PageInjector {
}
