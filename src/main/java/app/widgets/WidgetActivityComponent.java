package app.widgets;

/** Hilt injector of AppWidgetSingleCoinSearchActivity (nothing to inject: only cast to). */
public interface WidgetActivityComponent {
}
