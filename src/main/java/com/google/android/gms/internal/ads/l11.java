/*
 * Builds a k11 on each B call from three values taken from the three stored providers, in the
 * order first, second, third.
 */
package com.google.android.gms.internal.ads;

public final class l11 implements tf4 {
    private final kg4 a;
    private final kg4 b;
    private final kg4 c;

    public l11(kg4 first, kg4 second, kg4 third) {
        this.a = first;
        this.b = second;
        this.c = third;
    }

    @Override
    public final Object B() {
        // The first provider must actually be an n21, otherwise this cast throws
        // ClassCastException.
        cx2 firstValue = ((n21) this.a).a();
        p71 secondValue = (p71) this.b.B();
        v81 thirdValue = (v81) this.c.B();
        return new k11(firstValue, secondValue, thirdValue);
    }
}
