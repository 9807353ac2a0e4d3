package app.injection;

/**
 * Abstract base that combines two interfaces and declares no members.
 */
public abstract class ViewModelFactoryBase implements fo.c_2.d_2, jo.a_2 {
}
