/*
 * Abstract type over a1_2 and b0 whose two constructors do nothing.
 */
package base;

import reflection.runtime.e;

import rb.a1_2;
import rb.b0;

public abstract class ReceiverBase extends a1_2 implements b0 {

    public ReceiverBase() {

    }

    public ReceiverBase(e args) {

    }

}
