/*
 * Stand-in for the store's install-referrer service (the store is a host outside this library): it
 * answers every request with the referrer details it was made with, and keeps the last request.
 */
package com.store.referrer;

import android.os.Bundle;

import com.google.android.installreferrer.aidl.InstallReferrerService;

public class StoreReferrerService extends InstallReferrerService.Stub {
    private final String referrer;
    private final long clickTimestampSeconds;
    private final long installBeginTimestampSeconds;
    private Bundle lastRequest;

    public StoreReferrerService(String referrer, long clickTimestampSeconds, long installBeginTimestampSeconds) {
        this.referrer = referrer;
        this.clickTimestampSeconds = clickTimestampSeconds;
        this.installBeginTimestampSeconds = installBeginTimestampSeconds;
    }

    @Override
    public Bundle getInstallReferrer(Bundle request) {
        lastRequest = request;
        Bundle details = new Bundle();
        details.putString("install_referrer", referrer);
        details.putLong("referrer_click_timestamp_seconds", clickTimestampSeconds);
        details.putLong("install_begin_timestamp_seconds", installBeginTimestampSeconds);
        return details;
    }

    public Bundle getLastRequest() {
        return lastRequest;
    }
}
