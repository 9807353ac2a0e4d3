package app.injection;

/**
 * Collects the activity-level interfaces that ActivityComponent implements.
 */
public abstract class ActivityComponentBase implements MainActivityInjector, fo.a_2, fo.e_2, jo.a_2 {
}
