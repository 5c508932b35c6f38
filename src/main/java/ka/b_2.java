package ka;

import s9.c_2;
import s9.f_2;

/**
 * Represents a hot observable that can be used to manually supply items to the observers that
 * subscribe to it.
 *
 * @param <T> the value type received and emitted by this subject subclass
 */
public abstract class b_2<T> extends c_2<T> implements f_2<T> {

}
