/*
 * Sends each value, error or completion to every observer in its current subscriber array. The
 * array is immutable and is swapped through an AtomicReference. g wraps a new observer in an a_3,
 * hands the wrapper to the observer, then appends it with a copy-and-compareAndSet loop. Disposing
 * an a_3 sets its flag and calls h to remove it the same way. onComplete and onError swap in the
 * terminal array c, so later subscribers get the stored terminal signal at once, and onNext walks
 * a snapshot of the array, skipping disposed wrappers.
 */
package ka;

import ga.d_2;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import s9.f_2;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Broadcasts events to the observers that are currently subscribed to this subject.
 *
 * @param <T> the value type
 */
public final class a_2<T> extends Subject<T> {

    /** An empty subscribers array to avoid allocating it all the time. */
    public static final a_3[] d = new a_3[0];
    /** The terminated indicator for the subscribers array. */
    public static final a_3[] c = new a_3[0];

    /**
     * Holds d when there are no subscribers and c once terminated; d and c are both empty but are
     * told apart by identity. Every change builds a new array and the shown code never writes into
     * a published one, so readers iterate a snapshot without locking.
     */
    public final AtomicReference<a_3<T>[]> a;
    /** The error the subject terminated with, if any. */
    public Throwable b;

    /**
     * Constructs the subject with an empty subscribers array.
     */
    public a_2() {
        a = new AtomicReference<a_3<T>[]>(d);
    }

    /**
     * Receives the upstream disposable. If the subject has already terminated there is nothing
     * left to feed, so the disposable is disposed at once; otherwise it is ignored and not stored.
     */
    @Override
    public void a(Disposable disposable) {
        if (a.get() == c) {
            disposable.dispose();
        }
    }

    @Override
    public void g(f_2<? super T> observer) {
        // 构建一个装饰类，这个类最终持有下游 Observer 实例
        a_3<T> inner = new a_3<T>(observer, this);
        // The wrapper is handed out before it is added, so the observer may dispose during this
        // call; the check after a successful add catches that case.
        observer.a(inner);
        // The loop retries with a fresh copy whenever compareAndSet fails because another
        // subscribe, removal or termination changed the array in between.
        boolean added;
        // 将下游添加到订阅者列表
        while (true) {
            // 取到当前订阅者列表
            a_3<T>[] current = a.get();
            // 如果订阅者列表已经终止了，则无法再添加新的下游
            if (current == c) {
                added = false;
                break;
            }
            // 构建一个新的订阅者列表，根据列表的长度再加 1
            int n = current.length;
            // Example: with two subscribers n is 2, next gets length 3 and inner lands at index 2.
            a_3[] next = new a_3[n + 1];
            // 将之前列表的数组内容拷贝到新的数组里
            System.arraycopy(current, 0, next, 0, n);
            // 将最新的订阅者添加到新数组的最后一个位置
            next[n] = inner;
            // 更新最新的订阅者原子引用
            if (a.compareAndSet(current, next)) {
                added = true;
                break;
            }
        }
        if (added) {
            // 如果当前下游已经取消订阅了，则需要移除掉刚才添加的
            if (inner.get()) {
                h(inner);
            }
        } else {
            // 添加失败说明上游已发送终止消息，下游也要收到终止通知
            Throwable ex = b;
            // onError stores b before publishing c through the atomic reference, so having seen c
            // this read sees the error; null means termination came from onComplete.
            if (ex != null) {
                t = null;
                observer.onError(ex);
            } else {
                observer.onComplete();
            }
        }
    }

    /**
     * Atomically removes the given subscriber from the subscribers array.
     * @param inner the subscriber to remove
     */
    public void h(a_3<T> inner) {
        for (;;) {
            a_3<T>[] current = a.get();
            // 如果已经终止了或者列表为空就不再需要移除了
            if (current == c || current == d) {
                return;
            }

            // Identity comparison is used, so the same observer subscribed twice has two wrappers
            // and each is removed separately.
            int n = current.length;
            int j = -1;
            // 查找数组中是否存在相同项，并记录相同项的下标，便于后面进行数组的移动
            for (int i = 0; i < n; i++) {
                // 这里只需要判断对象的地址是否相等就可以了
                if (current[i] == inner) {
                    j = i;
                    break;
                }
            }
            // 如果下标不存在，就说明这个对象本来就不存在于当前列表里
            if (j < 0) {
                return;
            }

            a_3[] next;
            // 如果这个列表本身只有一个内容
            if (n == 1) {
                // The shared empty array is reused rather than allocating a new zero-length one,
                // which keeps the identity checks against d working.
                next = d;
            } else {
                // 否则的话就需要去掉当前下标的对象实例引用
                next = new a_3[n - 1];
                // Example: removing index 1 from length 4 copies element 0, then elements 2 and 3
                // into positions 1 and 2, giving length 3.
                System.arraycopy(current, 0, next, 0, j);
                System.arraycopy(current, j + 1, next, j, n - j - 1);
            }
            // 最后再更新当前新的引用数组
            if (a.compareAndSet(current, next)) {
                // On failure the loop restarts from a new snapshot and searches again, since the
                // index may have shifted.
                return;
            }
        }
    }

    @Override
    public void onComplete() {
        // A second call that slips past this check gets c back from getAndSet, which is empty, so
        // no observer is completed twice.
        if (a.get() == c) {
            return;
        }
        for (a_3<T> inner : a.getAndSet(c)) {
            if (!inner.get()) {
                inner.a.onComplete();
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        d_2.b(t, "onError called with a null Throwable.");
        if (a.get() == c) {
            // An error arriving after termination reaches no observer; it goes to ia.a_2.a
            // instead.
            ia.a_2.a(t);
            return;
        }
        // Stored before the swap so that subscribers arriving later can replay it in g.
        b = t;

        for (a_3<T> inner : a.getAndSet(c)) {
            // A wrapper disposed before the swap gets no onError; the error is passed to ia.a_2.a
            // instead.
            if (inner.get()) {
                ia.a_2.a(t);
            } else {
                inner.a.onError(t);
            }
        }
    }

    @Override
    public void onNext(T t) {
        d_2.b(t, "onNext called with a null value.");

        // Iterates the array current at this moment, so observers added during the loop miss this
        // value. After termination the array is c, so values are dropped.
        for (a_3<T> inner : a.get()) {
            if (!inner.get()) {
                inner.a.onNext(t);
            }
        }
    }

    /**
     * Wraps the actual observer and removes itself from the subscribers array when disposed.
     *
     * @param <T> the value type
     */
    public static final class a_3<T> extends AtomicBoolean implements Disposable {

        /**
         * Required because AtomicBoolean is Serializable.
         */
        private static final long serialVersionUID = 3562861878281475070L;
        /** The actual observer. */
        public final f_2<? super T> a;
        /** The subject state. */
        public final a_2<T> b;

        public a_3(f_2<? super T> actual, a_2<T> parent) {
            this.a = actual;
            this.b = parent;
        }

        /**
         * compareAndSet makes dispose idempotent: only the first call removes the wrapper from b's
         * array.
         */
        @Override
        public void dispose() {
            // 设置当前为已经 DISPOSED 状态
            if (compareAndSet(false, true)) {
                // 从上游的订阅者列表中移除当前下游订阅者
                b.h(this);
            }
        }

        @Override
        public boolean isDisposed() {
            // The AtomicBoolean value itself is the disposed flag that onNext, onComplete and
            // onError check.
            return get();
        }
    }
}
