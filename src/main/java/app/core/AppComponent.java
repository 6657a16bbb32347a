package app.core;

/**
 * Injector of the application (Hilt's TICoinApplication_GeneratedInjector): nothing is injected into it.
 */
public interface AppComponent {
}
