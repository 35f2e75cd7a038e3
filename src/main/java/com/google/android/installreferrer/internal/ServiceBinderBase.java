/*
 * A Binder that is its own IInterface, so one object serves both as the transport and as the local
 * interface.
 */
package com.google.android.installreferrer.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The Binder of a service: it attaches itself under the interface descriptor, so that a caller in
 * the same process finds it through queryLocalInterface.
 */
public class ServiceBinderBase extends Binder implements IInterface {
    protected ServiceBinderBase(String descriptor) {
        // Once attached, queryLocalInterface with this descriptor returns this object instead of
        // null.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        // The binder and the interface are the same object, so asBinder returns this.
        return this;
    }
}
