package com.google.android.installreferrer.aidl;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.installreferrer.internal.ParcelUtils;
import com.google.android.installreferrer.internal.RemoteProxy;
import com.google.android.installreferrer.internal.ServiceBinderBase;

/**
 * InstallReferrerService接口，用于获取安装referrer
 */
public interface InstallReferrerService extends IInterface {
    /**
     * 获取安装referrer信息
     * @param bundle 请求的Bundle
     * @return 远程服务返回的Bundle，可能为null
     */
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

    /**
     * Binder stub for a service that hands back install referrer data as a Bundle. Both sides must
     * use the same descriptor and transaction code.
     */
    abstract class Stub extends ServiceBinderBase implements InstallReferrerService {
        /**
         * Must match the remote side's interface token character for character, or the calls will
         * not line up.
         */
        private static final String DESCRIPTOR = "com.google." +
                "android.finsky.externalreferrer.IGetInstallReferrerService";
        static final int GET_REFERRER_CODE = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            super(DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. A same-process implementation is returned directly,
         * skipping parcelling; anything else is wrapped in a Proxy.
         */
        public static InstallReferrerService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface binderInterface = binder.queryLocalInterface(DESCRIPTOR);
            return binderInterface instanceof InstallReferrerService ?
                    (InstallReferrerService) binderInterface : new Proxy(binder);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // Only this one code is handled here. Other codes go to the base Binder, which answers
            // the standard interface, dump and ping transactions.
            if (code == GET_REFERRER_CODE) {
                // The Proxy writes the interface token first; it is checked and taken off here.
                data.enforceInterface(DESCRIPTOR);
                Bundle result = getInstallReferrer(ParcelUtils.readParcelable(data, Bundle.CREATOR));
                // The exception header must be written before the result, because the caller's
                // readException consumes it first.
                reply.writeNoException();
                ParcelUtils.writeParcelableReturnValue(reply, result);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy extends RemoteProxy implements InstallReferrerService {
            Proxy(IBinder binder) {
                super(binder, DESCRIPTOR);
            }

            @Override
            public Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                // The interface token is written first, then the null marker and the Bundle,
                // matching what onTransact reads on the other side: enforceInterface, then
                // readParcelable.
                Parcel parcel = obtainRequestParcel();
                ParcelUtils.writeParcelable(parcel, bundle);
                Parcel result = transactAndRead(GET_REFERRER_CODE, parcel);
                Bundle responseBundle = ParcelUtils.readParcelable(result, Bundle.CREATOR);
                // transactAndRead hands ownership of the reply to this method, so it is recycled
                // once the Bundle has been read.
                result.recycle();
                return responseBundle;
            }
        }
    }
}
