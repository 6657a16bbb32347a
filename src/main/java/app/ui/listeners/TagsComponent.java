package app.ui.listeners;

/**
 * Injector of TagsActivity (Hilt's TagsActivity_GeneratedInjector): nothing is injected into it.
 */
public interface TagsComponent {
}
