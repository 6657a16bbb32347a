/*
 * Builds a view model picked by a fixed integer id, pairing it with a new repository of the
 * matching kind. get makes a new view model and repository on every call, so nothing is cached
 * here.
 */
package app.core;

import javax.inject.Provider;
import com.fennono.token.demo.viewmodel.repository.TestRepository;
import com.fennono.token.demo.viewmodel.viewmodel.TestViewModel;
import com.fennono.token.viewmodel.LoginViewModel;
import com.fennono.token.viewmodel.SearchViewModel;
import com.fennono.token.viewmodel.TagViewModel;
import com.fennono.token.viewmodel.WidgetsViewModel;
import com.fennono.token.viewmodel.repository.LoginRepository;
import com.fennono.token.viewmodel.repository.SearchRepository;
import com.fennono.token.viewmodel.repository.TagRepository;
import com.fennono.token.viewmodel.repository.WidgetsRepository;

public final class ViewModelSwitchProvider implements Provider {
    /**
     * Set once in the constructor; only ids 0 to 4 have a case in get.
     */
    public final int providerId;

    public ViewModelSwitchProvider(int providerId) {
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        // Example: id 2 yields new TagViewModel(new TagRepository()).
        switch (this.providerId) {
            case 0: {
                return new LoginViewModel(new LoginRepository());
            }
            case 1: {
                return new SearchViewModel(new SearchRepository());
            }
            case 2: {
                return new TagViewModel(new TagRepository());
            }
            case 3: {
                return new TestViewModel(new TestRepository());
            }
            case 4: {
                return new WidgetsViewModel(new WidgetsRepository());
            }
            default: {
                // Any other id ends here with the id as the error's message, so a bad id fails on
                // the first get and not at construction.
                throw new AssertionError(this.providerId);
            }
        }
    }
}
