/*
 * View-model component that maps each supported view-model class name to a
 * ViewModelSwitchProvider, whose fixed id picks the view model it builds. The constructor does not
 * use either parent component, so the providers need nothing from them.
 */
package app.core;

import com.fennono.token.demo.viewmodel.viewmodel.TestViewModel;
import com.fennono.token.viewmodel.LoginViewModel;
import com.fennono.token.viewmodel.SearchViewModel;
import com.fennono.token.viewmodel.TagViewModel;
import com.fennono.token.viewmodel.WidgetsViewModel;

import java.util.HashMap;
import java.util.Map;

public final class ViewModelCImpl extends ViewModelFactoryBase {
    /**
     * Ids 0 to 4 must match the cases in ViewModelSwitchProvider.get; an id with no case throws
     * AssertionError there.
     */
    public ViewModelSwitchProvider loginProvider = new ViewModelSwitchProvider(0);
    public ViewModelSwitchProvider searchProvider = new ViewModelSwitchProvider(1);
    public ViewModelSwitchProvider tagProvider = new ViewModelSwitchProvider(2);
    public ViewModelSwitchProvider testProvider = new ViewModelSwitchProvider(3);
    public ViewModelSwitchProvider widgetsProvider = new ViewModelSwitchProvider(4);

    public ViewModelCImpl(SingletonCImpl singletonComponent,
                          ActivityRetainedCImpl activityRetainedComponent) {

    }

    @Override
    public Map getHiltViewModelMap() {
        // Builds a new map on each call, keyed by fully qualified class name, e.g.
        // LoginViewModel's name maps to loginProvider (id 0). The values are this object's fields,
        // so repeated calls share the same providers.
        Map map = new HashMap<>();
        map.put(LoginViewModel.class.getName(), loginProvider);
        map.put(SearchViewModel.class.getName(), searchProvider);
        map.put(TagViewModel.class.getName(), tagProvider);
        map.put(TestViewModel.class.getName(), testProvider);
        map.put(WidgetsViewModel.class.getName(), widgetsProvider);
        return map;
    }
}
