package app.injection;

/**
 * Collects the retained-scope interfaces that ActivityRetainedComponent implements.
 */
public abstract class ActivityRetainedBase implements co.a_2, go.a_2.a_3, go.c_2.c_3, jo.a_2 {
}
