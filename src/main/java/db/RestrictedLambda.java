/*
 * Restricted-context suspend lambda base that adds a fixed arity for FunctionBase and a
 * lambda-style string form.
 */
package db;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class RestrictedLambda extends RestrictedContinuation implements FunctionBase<Object> {
    private final int arity;

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // With no completion, the text comes from the reflection factory's lambda renderer. Once a
        // completion is attached, the continuation's own toString is used.
        if (getCompletion() == null) {
            String renderLambdaToString = Reflection.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(this)");
            return renderLambdaToString;
        }
        return super.toString();
    }

    public RestrictedLambda(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    /**
     * A null completion passes the empty-context check in RestrictedContinuation.
     */
    public RestrictedLambda(int arity) {
        this(arity, null);
    }
}
