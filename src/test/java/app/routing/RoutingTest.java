/*
 * Tests RouteDatabase and RouteException with OkHttp routes built for example.com on a chosen
 * port. The first test marks and forgets single routes. It then has four threads, released
 * together by a latch, mark 16000 distinct routes each, and checks that none of the 64000 marks
 * was lost. The second test checks that the first connect exception stays the cause and that later
 * ones are suppressed on it.
 */
package app.routing;

import static org.junit.Assert.*;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import javax.net.SocketFactory;
import okhttp3.Address;
import okhttp3.Authenticator;
import okhttp3.ConnectionSpec;
import okhttp3.Dns;
import okhttp3.Protocol;
import okhttp3.Route;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Under Robolectric like the rest: okhttp touched in the plain JVM first breaks later sandboxes. */
@RunWith(RobolectricTestRunner.class)
public class RoutingTest {
    /**
     * Routes differ only in port, so a route built again with the same port must be found by
     * isFailed even though it is a different object.
     */
    private static Route route(int port) {
        Address address = new Address("example.com", port, Dns.SYSTEM, SocketFactory.getDefault(), null, null,
                null, Authenticator.NONE, null, List.of(Protocol.HTTP_1_1), List.of(ConnectionSpec.CLEARTEXT),
                ProxySelector.getDefault());
        return new Route(address, Proxy.NO_PROXY, InetSocketAddress.createUnresolved("example.com", port));
    }

    @Test
    public void routeDatabaseMarksForgetsAndTakesManyThreads() throws Exception {
        RouteDatabase db = new RouteDatabase();
        db.markFailed(route(80));
        assertTrue(db.isFailed(route(80)));
        assertFalse(db.isFailed(route(81)));
        db.forget(route(80));
        assertFalse(db.isFailed(route(80)));

        Route[] routes = new Route[64000];
        // Ports 1000 to 64999 give 64000 distinct routes, and thread t marks the slice that starts
        // at t * 16000.
        for (int p = 0; p < routes.length; p++) routes[p] = route(1000 + p);
        CountDownLatch go = new CountDownLatch(1);
        Thread[] threads = new Thread[4];
        for (int t = 0; t < threads.length; t++) {
            int base = t * 16000;
            threads[t] = new Thread(() -> {
                try { go.await(); } catch (InterruptedException e) { return; }
                for (int p = base; p < base + 16000; p++) db.markFailed(routes[p]);
            });
            threads[t].start();
        }
        // Counting down once releases all four waiting threads together, so their marks overlap in
        // time.
        go.countDown();
        for (Thread thread : threads) thread.join();
        for (Route r : routes) assertTrue(db.isFailed(r));
    }

    @Test
    public void routeExceptionKeepsFirstAsCauseAndSuppressesLater() {
        IOException first = new IOException("a"), second = new IOException("b"), third = new IOException("c");
        RouteException e = new RouteException(first);
        e.addConnectException(second);
        e.addConnectException(third);
        assertSame(first, e.getCause());
        assertSame(first, e.getFirstConnectException());
        assertSame(third, e.getLastConnectException());
        // The first exception holds the later ones as suppressed, in the order they were added.
        assertEquals(Arrays.asList(second, third), Arrays.asList(first.getSuppressed()));
    }
}
