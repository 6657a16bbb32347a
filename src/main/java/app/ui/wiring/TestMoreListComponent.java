package app.ui.wiring;

/**
 * Injector of TestMoreListActivity (Hilt's TestMoreListActivity_GeneratedInjector): nothing is injected into it.
 */
public interface TestMoreListComponent {
}
