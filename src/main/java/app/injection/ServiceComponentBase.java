/*
 * Abstract type combining the playback service injection contract with Hilt's service component
 * and the component marker.
 */
package app.injection;

import app.audioplayer.PlayBackServiceInjection;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceComponentBase implements PlayBackServiceInjection, ServiceComponent,
    GeneratedComponent {
}
