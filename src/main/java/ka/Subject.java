package ka;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/**
 * Represents a hot observable that can be used to manually supply items to the observers that
 * subscribe to it.
 *
 * @param <T> the value type received and emitted by this subject subclass
 */
public abstract class Subject<T> extends Observable<T> implements Observer<T> {

}
