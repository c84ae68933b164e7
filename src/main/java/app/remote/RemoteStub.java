/*
 * Server-side Binder base whose constructor registers this object under the descriptor, so
 * queryLocalInterface returns it within the same process. onTransact checks the interface token on
 * user codes, lets the framework try codes above the user range, and otherwise defers to
 * onCustomTransact, which subclasses override.
 */
package app.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {
    protected RemoteStub(String interfaceDescriptor) {
        attachInterface(this, interfaceDescriptor);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
        // Codes above the user transaction range are first offered to the system handler
        if (code > 16777215) {
            if (super.onTransact(code, parcel, parcel2, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws SecurityException when the caller's token names another
            // interface, so such requests never reach onCustomTransact.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return onCustomTransact(code, parcel, parcel2, flags);
    }

    protected boolean onCustomTransact(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
        return false;
    }
}
