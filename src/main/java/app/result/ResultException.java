package app.result;

/**
 * Checked exception that carries only a message string.
 */
public final class ResultException extends Exception {
    public ResultException(String str) {
        super(str);
    }

    // No stack trace is captured for this exception.
    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
