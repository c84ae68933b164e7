/*
 * Exercises RemoteStub and RemoteProxy through a small echo service within one process. EchoStub
 * answers a custom transaction by reading a string and writing it back upper-cased with the
 * transaction code appended. When the string is null it writes an IllegalStateException instead.
 * EchoProxy writes the request and reads the reply string. The tests check the round trip, that
 * the stub's exception is rethrown at the proxy, and that a proxy naming another descriptor is
 * refused.
 */
package app.remote;

import static org.junit.Assert.*;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteBinderTest {
    private static final String DESCRIPTOR = "app.remote.Echo";

    static class EchoStub extends RemoteStub {
        EchoStub() { super(DESCRIPTOR); }

        @Override
        protected boolean onCustomTransact(int code, Parcel data, Parcel reply, int flags) {
            String text = data.readString();
            if (text == null) {
                reply.writeException(new IllegalStateException("no text"));
            } else {
                reply.writeNoException();
                // For "hi" sent with code FIRST_CALL_TRANSACTION + 6, that is 1 + 6, the reply is
                // "HI7".
                reply.writeString(text.toUpperCase() + code);
            }
            return true;
        }
    }

    static class EchoProxy extends RemoteProxy {
        EchoProxy(IBinder binder, String descriptor) { super(binder, descriptor); }

        String echo(String text) throws RemoteException {
            Parcel request = newRequestParcel();
            request.writeString(text);
            Parcel reply = transactForResult(IBinder.FIRST_CALL_TRANSACTION + 6, request);
            // The reply Parcel is recycled after reading, whether or not readString throws.
            try { return reply.readString(); } finally { reply.recycle(); }
        }
    }

    @Test
    public void callRoundTripsThroughTransaction() throws Exception {
        EchoStub stub = new EchoStub();
        assertSame(stub, stub.queryLocalInterface(DESCRIPTOR));
        assertEquals("HI7", new EchoProxy(stub, DESCRIPTOR).echo("hi"));
    }

    @Test
    public void stubExceptionIsRethrownAndWrongTokenRefused() {
        EchoStub stub = new EchoStub();
        IllegalStateException thrown = assertThrows(IllegalStateException.class,
                () -> new EchoProxy(stub, DESCRIPTOR).echo(null));
        assertEquals("no text", thrown.getMessage());
        assertThrows(SecurityException.class, () -> new EchoProxy(stub, "app.remote.Other").echo("hi"));
    }
}
