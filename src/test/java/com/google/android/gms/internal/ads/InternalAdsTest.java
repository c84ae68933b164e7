/*
 * Expects l11.B(), given one n21-wrapped instance and two suppliers, to yield a k11 whose fields
 * a, b and c are the very same three objects. It also expects running an ll built around an ml to
 * run the lambda inside it.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The two Google-internal classes against their plain stand-ins. */
public class InternalAdsTest {
    @Test
    public void l11BuildsFromItsThreeProvidersAndLlRunsItsOwnersTask() {
        cx2 first = new cx2();
        p71 second = new p71();
        v81 third = new v81();
        k11 built = (k11) new l11(new n21(first), () -> second, () -> third).B();
        assertSame(first, built.a);
        assertSame(second, built.b);
        assertSame(third, built.c);

        boolean[] ran = {false};
        new ll(new ml(() -> ran[0] = true)).run();
        assertTrue(ran[0]);
    }
}
