/*
 * Abstract main dispatcher with Delay (as kotlinx-coroutines-android's HandlerDispatcher) whose two
 * constructors do nothing.
 */
package base;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class ReceiverBase extends MainCoroutineDispatcher implements Delay {

    public ReceiverBase() {

    }

    public ReceiverBase(DefaultConstructorMarker args) {

    }

}
