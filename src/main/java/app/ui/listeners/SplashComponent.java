package app.ui.listeners;

/**
 * Injector of SplashActivity (Hilt's SplashActivity_GeneratedInjector): nothing is injected into it.
 */
public interface SplashComponent {
}
