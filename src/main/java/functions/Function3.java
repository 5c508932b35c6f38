/*
 * Three-argument function type whose apply maps p1, p2 and p3 to R.
 */
package functions;

public interface Function3<P1, P2, P3, R> extends kotlin.Function<R> {
    R apply(P1 p1, P2 p2, P3 p3);
}
