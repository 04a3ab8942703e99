package ads.operation;

public class OperationException extends Exception {
    public final String code;

    public OperationException(String code, String message) {
        super(message);
        this.code = code;
    }
}
