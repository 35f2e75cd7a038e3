/*
 * Contract for code that handles a binder transaction passed along with a ServiceBinderBase.
 */
package com.google.android.installreferrer.internal;

import android.os.Parcel;

public interface TransactionHandler {
    boolean handleTransaction(ServiceBinderBase serviceBinderBase, int code, Parcel data,
                              Parcel reply, int flags);
}
