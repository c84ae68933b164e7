/*
 * Gathers the IOExceptions from a series of connect attempts into one unchecked exception. The
 * first one becomes the cause and never changes. addConnectException attaches each later one to
 * the first as suppressed and tracks the most recent.
 */
package app.routing;

import java.io.IOException;

public final class RouteException extends RuntimeException {
    private final IOException firstConnectException;
    private IOException lastConnectException;

    public RouteException(IOException firstConnectException) {
        super(firstConnectException);
        this.firstConnectException = firstConnectException;
        // Until addConnectException is called, first and last refer to the same object.
        this.lastConnectException = firstConnectException;
    }

    /**
     * Only the last exception is replaced; each later one is passed to ExceptionsKt.addSuppressed alongside the
     * first.
     */
    public final void addConnectException(IOException e) {
        kotlin.ExceptionsKt.addSuppressed(this.firstConnectException, e);
        this.lastConnectException = e;
    }

    public final IOException getFirstConnectException() {
        return this.firstConnectException;
    }

    public final IOException getLastConnectException() {
        return this.lastConnectException;
    }
}
