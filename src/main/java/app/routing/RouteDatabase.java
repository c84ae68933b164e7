/*
 * Records routes marked as failed in an insertion-ordered set. markFailed adds a route, forget
 * removes it and isFailed checks it, each under the instance lock, so calls from several threads
 * see one shared state.
 */
package app.routing;

import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.Route;

public final class RouteDatabase {
    private final Set<Route> failedRoutes = new LinkedHashSet();

    public final synchronized void forget(Route route) {
        failedRoutes.remove(route);
    }

    public final synchronized void markFailed(Route failedRoute) {
        failedRoutes.add(failedRoute);
    }

    public final synchronized boolean isFailed(Route route) {
        return failedRoutes.contains(route);
    }
}
