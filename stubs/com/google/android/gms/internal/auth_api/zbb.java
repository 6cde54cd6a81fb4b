// Stands in for play-services-auth 20.7.0's com.google.android.gms.internal.auth-api.zbb (a Binder base for
// sign-in callbacks). The served class lives in a package Java source cannot name ("auth-api"), so the
// copied callback (unnamed/SignInCallbacks.java) builds against this same-shaped copy under the decompiler's name.
package com.google.android.gms.internal.auth_api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zbb extends Binder implements IInterface {
    protected zbb(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /** Handles one transaction; false when the code is not known. */
    protected boolean zba(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > 0xFFFFFF) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return zba(code, data, reply, flags);
    }
}
