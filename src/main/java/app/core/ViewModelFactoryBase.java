package app.core;

import app.component.ComponentMarker;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Base with no members. ViewModelCImpl extends it to take on both interfaces.
 */
public abstract class ViewModelFactoryBase implements HiltViewModelFactory.a_2, ComponentMarker {
}
