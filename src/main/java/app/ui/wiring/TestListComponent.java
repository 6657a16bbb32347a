package app.ui.wiring;

/**
 * Injector of TestListActivity (Hilt's TestListActivity_GeneratedInjector): nothing is injected into it.
 */
public interface TestListComponent {
}
