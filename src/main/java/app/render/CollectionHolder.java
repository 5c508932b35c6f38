/*
 * Mode 1 yields an unbounded ArrayDeque; any other mode yields an ArrayBlockingQueue that holds at
 * most 10 elements.
 */
package app.render;

import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.concurrent.ArrayBlockingQueue;

public final class CollectionHolder
{
    public final AbstractCollection queue;

    public CollectionHolder(int mode)
    {
        if(mode != 1)
        {
            queue = new ArrayBlockingQueue(10);
        }
        else
        {
            queue = new ArrayDeque();
        }
    }
}
