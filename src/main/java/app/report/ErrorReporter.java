package app.report;

import java.util.HashMap;

/**
 * Holds the parameters of the error report that MainNewActivity uploads (equipmentType,
 * errorMessage); one instance serves every upload.
 */
public final class ErrorReporter {
    public static volatile ErrorReporter instance;
    public HashMap<String, String> params;

    public ErrorReporter(int kind) {
    }
}
