/*
 * Client-side base for binder proxies that holds the remote IBinder and its interface descriptor.
 * A subclass builds a request with obtainRequestParcel, which writes the descriptor token first,
 * then sends it through one of the three transact methods. Each of those methods recycles the
 * request parcel itself.
 */
package com.google.android.installreferrer.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 远程代理抽象类，用于实现IInterface接口
 */
public abstract class RemoteProxy implements IInterface {

    private final IBinder binder;
    private final String descriptor;

    protected RemoteProxy(IBinder remote, String interfaceDescriptor) {
        binder = remote;
        descriptor = interfaceDescriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    protected void transactOneway(int code, Parcel data) throws RemoteException {
        try {
            // A one-way call passes no reply parcel, so no result or remote exception comes back
            // to read.
            binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    protected void transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            // Rethrows any exception that the remote side wrote at the head of the reply.
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /**
     * 获取已写入接口描述符的数据Parcel
     */
    protected Parcel obtainRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /**
     * The request is always recycled. On success the caller owns the returned reply and must
     * recycle it; when the call throws, the reply is recycled here.
     */
    protected Parcel transactAndRead(int code, Parcel request) throws RemoteException {
        Parcel response = Parcel.obtain();
        try {
            binder.transact(code, request, response, 0);
            // Reading the exception header also moves past it, so the caller can read the result
            // data straight from the returned parcel.
            response.readException();
        } catch (RemoteException | RuntimeException e) {
            response.recycle();
            throw e;
        } finally {
            request.recycle();
        }
        return response;
    }
}
