/*
 * Builds a synthetic stack frame whose class name carries a marker, reusing the file and line of
 * the throwable's top frame.
 */
package app;

public final class CoroutineDebug {
    public static final String COROUTINE_MARKER = "_COROUTINE";

    public static final StackTraceElement createStackTraceElement(Throwable stackFrame, String marker) {
        // An empty stack trace makes this index throw.
        StackTraceElement e = stackFrame.getStackTrace()[0];
        StackTraceElement artificialFrame = new StackTraceElement(COROUTINE_MARKER + '.' + marker, "_", e.getFileName(), e.getLineNumber());
        return artificialFrame;
    }
}
