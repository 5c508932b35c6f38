/*
 * Abstract supplier of a java.util.Random; RandomSourceHolder picks the instance used by default.
 */
package random.sources;

import java.util.Random;

public abstract class RandomSource extends RandomSourceHolder {
    public abstract Random getRandom();
}
