/*
 * Acts as a predicate, a transform and a console log sink at once, with behaviour chosen by kind.
 * The CommonUtils constructor ignores its argument and fixes kind at 9, and the no-argument one
 * fixes it at 21. Any kind not named in a switch takes that switch's default branch.
 */
package app.rx;

import app.helper.CommonUtils;

import io.realm.internal.l_2;
import io.realm.internal.m_2;
import io.realm.internal.o_2;
import io.realm.q0_2;
import io.realm.t0_2;

import java.util.logging.Level;

import io.reactivex.rxjava3.functions.Function;
import logging.LogSink;
import queue.Predicate;

// One class serving several small callbacks; kind selects the behaviour
public final class CompositeAction implements Predicate, Function, l_2, LogSink {

    public static CompositeAction instance;
    public int kind;

    public CompositeAction(CommonUtils it) {
        this(9);
    }

    public CompositeAction(int id) {
        this.kind = id;
    }

    public CompositeAction() {
        this.kind = 21;
    }

    @Override
    public final void log(Level pri, String msg) {
        System.out.println("[" + pri + "] " + msg);
    }

    @Override
    public final Object apply(Object value) {
        // Kind 3 returns the input unchanged. Every other kind treats the input as a system
        // property key, so a non-String input throws ClassCastException and an unset key yields
        // null.
        switch (kind) {
            case 3:
                return value;
            default:
                return System.getProperty((String) value);
        }
    }

    @Override
    public final void b(m_2 handler, Object value) {
        m_2 pair = (o_2) handler;
        ((t0_2) pair.b).a((q0_2) value, null);
    }

    @Override
    public final void logThrowable(Level level, String file, Throwable throwable) {
        System.out.println("[" + level + "] " + file);
        throwable.printStackTrace(System.out);
    }

    @Override
    public final boolean test(Object value) {
        // Only kind 2 rejects; every other kind accepts every value, null included.
        switch (kind) {
            case 2:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return "EmptyAction";
            case 3:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }
}
