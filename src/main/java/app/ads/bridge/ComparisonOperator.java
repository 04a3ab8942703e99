/*
 * Binary expression node for the four ordering comparisons, selected by the operator code 0 to 3.
 * test maps a comparison result (negative, zero or positive) to true or false, and symbol gives
 * its printable form. compare on two Objects or two Strings always throws a RuntimeException whose
 * message includes both operands.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ComparisonOperator extends BinaryOperator {
  protected static final int BINARY_OPERATION_GREATER_THAN = 1;
  protected static final int BINARY_OPERATION_GREATER_THAN_OR_EQUAL = 0;
  protected static final int BINARY_OPERATION_LESS_THAN = 3;
  protected static final int BINARY_OPERATION_LESS_THAN_OR_EQUAL = 2;
  public final int operator;

  public ComparisonOperator(final Expression left, final Expression right, final int operator) {
    super(left, right, 1);
    this.operator = operator;
  }

  @Override
  public String symbol() {
    switch (this.operator) {
      case BINARY_OPERATION_GREATER_THAN_OR_EQUAL:
        return StringFog.decrypt("", "");
      case BINARY_OPERATION_GREATER_THAN:
        return StringFog.decrypt("", "");
      case BINARY_OPERATION_LESS_THAN_OR_EQUAL:
        return StringFog.decrypt("", "");
    }
    return StringFog.decrypt("", "");
  }

    /**
     * Example: with operator 2 (less than or equal), a comparison of 0 yields true and 5 yields
     * false.
     */
    @Override
    public boolean test(int comparison) {
        switch (this.operator) {
            case BINARY_OPERATION_GREATER_THAN_OR_EQUAL -> {
                return comparison >= 0;
            }
            case BINARY_OPERATION_LESS_THAN_OR_EQUAL -> {
                return comparison <= 0;
            }
            case BINARY_OPERATION_GREATER_THAN -> {
                return comparison > 0;
            }
        }
        // Code 3 and any code outside 0 to 2 land here as strict less-than, matching the
        // fallthrough in symbol.
        return comparison < 0;
    }

    @Override
    public boolean compare(Object leftValue, Object rightValue) {
        throw new RuntimeException(StringFog.decrypt("", "") + leftValue + StringFog.decrypt("", "") + rightValue);
    }

    @Override
    public boolean compare(String leftValue, String rightValue) {
        StringBuilder message = new StringBuilder();
        BridgeBase.appendMessage("", "", leftValue, message);
        String text = BridgeBase.appendText("", "", rightValue, message);
        throw new RuntimeException(text);
    }
}
