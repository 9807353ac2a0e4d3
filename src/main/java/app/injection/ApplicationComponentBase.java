package app.injection;

/**
 * Adds ApplicationInitializer to the application-level interfaces of an app component.
 */
public abstract class ApplicationComponentBase implements ApplicationInitializer, go.c_2.a_2, go.g_2.a_2, jo.a_2 {
}
