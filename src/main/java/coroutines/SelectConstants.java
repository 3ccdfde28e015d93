/*
 * Shared constants for select handling: a no-op three-argument block, plus separate named
 * TypedHolder markers for registration, completion, cancellation, no result and the first clause
 * parameter.
 */
package coroutines;

import app.auth2.TypedHolder;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class SelectConstants {

    public static final NullBlock NULL_BLOCK = NullBlock.INSTANCE;
    /**
     * Each marker is its own instance, built from its name and the same number 24.
     */
    public static final TypedHolder STATE_REG = new TypedHolder("STATE_REG", 24);
    public static final TypedHolder STATE_COMPLETED = new TypedHolder("STATE_COMPLETED", 24);
    public static final TypedHolder STATE_CANCELLED = new TypedHolder("STATE_CANCELLED", 24);
    public static final TypedHolder NO_RESULT = new TypedHolder("NO_RESULT", 24);
    public static final TypedHolder PARAM_CLAUSE_0 = new TypedHolder("PARAM_CLAUSE_0", 24);

    public static final class NullBlock extends Lambda implements Function3<Object, Object, Object, Object> {

        public static final NullBlock INSTANCE = new NullBlock();

        public NullBlock() {
            // Passing 3 to Lambda records the function's arity, which matches the three parameters
            // of invoke.
            super(3);
        }

        @Override
        public final Object invoke(Object p1, Object p2, Object p3) {
            return null;
        }
    }
}
