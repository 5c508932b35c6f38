/*
 * Context-carrying suspend lambda base that adds a fixed arity for FunctionBase and a lambda-style
 * string form.
 */
package db;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class ContextualLambda extends ContextualContinuation implements FunctionBase<Object> {
    private final int arity;

    public ContextualLambda(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override // kotlin.jvm.internal.FunctionBase
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // With no completion, the text comes from the reflection factory's lambda renderer.
        // Otherwise the continuation's own toString is used.
        if (getCompletion() == null) {
            String renderLambdaToString = Reflection.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(this)");
            return renderLambdaToString;
        }
        return super.toString();
    }

    /**
     * A null completion also leaves the context null, so getContext() fails on an instance built
     * this way.
     */
    public ContextualLambda(int arity) {
        this(arity, null);
    }
}
