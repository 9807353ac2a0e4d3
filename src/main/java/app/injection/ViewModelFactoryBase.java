package app.injection;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Abstract base that combines the view-model component's interfaces and declares no members.
 */
public abstract class ViewModelFactoryBase implements
    HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent,
    dagger.hilt.android.components.ViewModelComponent {
}
