/*
 * Checks that InstallReferrerService's Stub and Proxy deliver getInstallReferrer both inside one
 * process and across a Binder transaction. A StoreReferrerService answers fixed referrer details
 * and records the last request. remote() hides that service behind an unrelated Binder, so
 * asInterface cannot find the local interface and must fall back to a Proxy, which sends the call
 * through transact.
 */
package com.google.android.installreferrer.aidl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.store.referrer.StoreReferrerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerServiceTest {
    /**
     * The referrer text and the two second counts given here are the values assertDetails expects
     * back.
     */
    private final StoreReferrerService service = new StoreReferrerService("utm_source=store", 1700000000L, 1700000100L);

    /** A binder that is not the service's own, so asInterface gives a Proxy. */
    private static IBinder remote(final Binder target) {
        // An anonymous Binder has no attached interface, so queryLocalInterface misses and each
        // call is passed unchanged to the target's transact.
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return target.transact(code, data, reply, flags);
            }
        };
    }

    private static Bundle request() {
        Bundle request = new Bundle();
        request.putString("package_name", "com.example.app");
        return request;
    }

    private void assertDetails(Bundle details) {
        assertEquals("utm_source=store", details.getString("install_referrer"));
        assertEquals(1700000000L, details.getLong("referrer_click_timestamp_seconds"));
        assertEquals(1700000100L, details.getLong("install_begin_timestamp_seconds"));
    }

    @Test
    public void inProcessCallReachesServiceDirectly() throws RemoteException {
        InstallReferrerService referrer = InstallReferrerService.Stub.asInterface(service);
        // asInterface finds the service's own attached interface and returns the service itself,
        // so nothing is parcelled.
        assertSame(service, referrer);
        Bundle request = request();

        assertDetails(referrer.getInstallReferrer(request));
        // The very same Bundle object arrives; a parcelled call would deliver a rebuilt copy
        // instead.
        assertSame(request, service.getLastRequest());
    }

    @Test
    public void proxyCallIsParcelledThroughTheStub() throws RemoteException {
        InstallReferrerService referrer = InstallReferrerService.Stub.asInterface(remote(service));
        assertTrue(referrer instanceof InstallReferrerService.Stub.Proxy);

        assertDetails(referrer.getInstallReferrer(request()));
        // Across the Proxy, the request is rebuilt from the parcel, so only its contents can be
        // compared.
        assertEquals("com.example.app", service.getLastRequest().getString("package_name"));
    }

    @Test
    public void nullRequestAndNullAnswerCrossAsNull() throws RemoteException {
        // The slot starts as a non-null Bundle, so the later check proves that null was actually
        // delivered rather than never written.
        final Bundle[] seen = {request()};
        InstallReferrerService.Stub silent = new InstallReferrerService.Stub() {
            @Override
            public Bundle getInstallReferrer(Bundle bundle) {
                seen[0] = bundle;
                return null;
            }
        };

        // Null is sent as the request and null comes back as the answer; both have to survive the
        // parcel round trip as null.
        assertNull(InstallReferrerService.Stub.asInterface(remote(silent)).getInstallReferrer(null));
        assertNull(seen[0]);
    }
}
