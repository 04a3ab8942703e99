package H4;

public interface w_2 {
    void b(String errorCode, String errorMessage);
}
