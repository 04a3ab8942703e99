/*
 * An expression node that evaluates left, then right, in the same scope and context, and wraps a
 * boolean comparison in a ScriptValue. Subclasses supply the symbol and the three comparison
 * rules.
 */
package app.ads.bridge;

public abstract class BinaryOperator extends Expression {
    public final Expression left;
    public final Expression right;
    public final int kind;

    public BinaryOperator(Expression left, Expression right, int kind) {
        this.left = left;
        this.right = right;
        this.kind = kind;
    }

    public abstract String symbol();

    public abstract boolean test(int comparison);

    public abstract boolean compare(Object leftValue, Object rightValue);

    public abstract boolean compare(String leftValue, String rightValue);

    @Override
    public ScriptValue evaluate(VariableScope scope, ScriptContext context) {
        Object l = left.evaluate(scope, context).value;
        Object r = right.evaluate(scope, context).value;
        if (l instanceof Number && r instanceof Number)
            return new ScriptValue(test(Double.compare(((Number) l).doubleValue(), ((Number) r).doubleValue())));
        if (l instanceof String && r instanceof String)
            return new ScriptValue(compare((String) l, (String) r));
        return new ScriptValue(compare(l, r));
    }
}
