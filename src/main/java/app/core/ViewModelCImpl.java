package app.core;

public final class ViewModelCImpl extends ViewModelFactoryBase {
    /**
     * These ids must match the cases in ViewModelSwitchProvider. Reordering either side swaps
     * which view model each field yields.
     */
    public ViewModelSwitchProvider loginProvider = new ViewModelSwitchProvider(0);
    public ViewModelSwitchProvider searchProvider = new ViewModelSwitchProvider(1);
    public ViewModelSwitchProvider tagProvider = new ViewModelSwitchProvider(2);
    public ViewModelSwitchProvider testProvider = new ViewModelSwitchProvider(3);
    public ViewModelSwitchProvider widgetsProvider = new ViewModelSwitchProvider(4);

    public ViewModelCImpl(SingletonCImpl singletonComponent,
                          ActivityRetainedCImpl activityRetainedComponent) {

    }
}
