package logging;

public final class InnerLogger {
}
