package app.injection;

import app.audioplayer.PlayBackServiceInjection;

/**
 * Collects the service interfaces that PlayBackServiceInjector implements.
 */
public abstract class ServiceComponentBase implements PlayBackServiceInjection, jo.a_2 {
}
