/*
 * Application base that owns the app's Hilt component manager, which builds a SingletonCImpl and
 * returns it through generatedComponent. onCreate runs its component step once, guarded by the
 * injected flag, before calling the superclass.
 */
package app.core;

import android.app.Application;

import com.fennono.token.application.TICoinApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager {
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag limits this block to at most one run per instance.
        if (!injected) {
            injected = true;
            // The component has nothing to inject into the application itself
            AppComponent component = (AppComponent) generatedComponent();
            TICoinApplication application = (TICoinApplication) this;
        }
        super.onCreate();
    }

    /**
     * Created with the instance, before onCreate runs; the lambda is only a recipe, and
     * SingletonCImpl is built when the manager first needs it.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new SingletonCImpl());
}
