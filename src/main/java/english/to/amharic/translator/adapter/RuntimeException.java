/*
 * A checked exception type, because it extends Exception rather than java.lang.RuntimeException.
 * Each constructor creates a java.lang.RuntimeException, catches it at once and prints its stack
 * trace, so construction never throws but always writes a trace.
 */
package english.to.amharic.translator.adapter;

public class RuntimeException extends Exception {
    /**
     * None of the arguments reach the superclass: every constructor implicitly calls the
     * no-argument Exception constructor, so getMessage() and getCause() return null.
     */
    public RuntimeException() {
        try {
            throw new java.lang.RuntimeException("Stub!");
        } catch (java.lang.RuntimeException e) {
            e.printStackTrace();
            return;
        }
    }

    public RuntimeException(String detailMessage) {
        try {
            throw new java.lang.RuntimeException("Stub!");
        } catch (java.lang.RuntimeException e) {
            e.printStackTrace();
            return;
        }
    }

    public RuntimeException(String detailMessage, Throwable throwable) {
        try {
            throw new java.lang.RuntimeException("Stub!");
        } catch (java.lang.RuntimeException e) {
            e.printStackTrace();
            return;
        }
    }

    public RuntimeException(Throwable throwable) {
        try {
            throw new java.lang.RuntimeException("Stub!");
        } catch (java.lang.RuntimeException e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * The suppression and stack-trace flags are not passed on either; the superclass keeps its
     * defaults.
     */
    protected RuntimeException(String detailMessage, Throwable throwable,
                                    boolean enableSuppression, boolean writableStackTrace) {
        try {
            throw new java.lang.RuntimeException("Stub!");
        } catch (java.lang.RuntimeException e) {
            e.printStackTrace();
            return;
        }
    }
}
