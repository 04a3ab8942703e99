/*
 * Evaluation error whose message joins two parts in an order picked by errorType: type 1 puts
 * messageEnd first, any other type puts messageStart first. describe returns one fixed text for
 * type 0 and another for every other type.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ExpressionError extends EvaluationError {
  public final int errorType;

  public ExpressionError(final ScriptContext scriptContext, final VariableScope variableScope, final String messageStart, final String messageEnd, final int errorType) {
    // The message is built in static helpers because the call to super has to be the first
    // statement of the constructor.
    super(scriptContext, variableScope, errorType == 1
        ? createErrorMessageEndFirst(messageStart, messageEnd)
        : createErrorMessageDefault(messageStart, messageEnd), null);
    this.errorType = errorType;
  }

  private static String createErrorMessageEndFirst(String messageStart, String messageEnd) {
    StringBuilder message = new StringBuilder();
    message.append(messageEnd);
    BridgeBase.appendMessage("", "", messageStart, message);
    return BridgeBase.buildMessage(message, "", "");
  }

  private static String createErrorMessageDefault(String messageStart, String messageEnd) {
    StringBuilder message = new StringBuilder();
    BridgeBase.appendMessage("", "", messageStart, message);
    return BridgeBase.appendText("", "", messageEnd, message);
  }

  @Override
  public String describe() {
    switch (errorType) {
      case 0:
        return StringFog.decrypt("", "");
      default:
        return StringFog.decrypt("", "");
    }
  }
}
