/*
 * Abstract type that only combines the interfaces ActivityComponent implements: MainActivity
 * injection, Hilt's activity view-model entry points, the component marker and Hilt's activity
 * component.
 */
package app.injection;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponentBase implements MainActivityInjector,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent,
    dagger.hilt.android.components.ActivityComponent {
}
