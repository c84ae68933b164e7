package app.routing;

import java.util.LinkedHashSet;
import java.util.Set;

import xc.f0_2;

public final class RouteDatabase {
    /**
     * Insertion-ordered set, so duplicates collapse; every access synchronizes on this instance.
     */
    private final Set<f0_2> failedRoutes = new LinkedHashSet();

    public final synchronized void forget(f0_2 route) {
        failedRoutes.remove(route);
    }

    public final synchronized void markFailed(f0_2 failedRoute) {
        failedRoutes.add(failedRoute);
    }

    public final synchronized boolean isFailed(f0_2 route) {
        return failedRoutes.contains(route);
    }
}
