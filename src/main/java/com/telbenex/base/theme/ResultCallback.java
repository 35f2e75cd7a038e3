/*
 * Receives an outcome as a success flag, a code string and status strings.
 */
package com.telbenex.base.theme;

public interface ResultCallback {
    void onResult(boolean success, String code, String[] status);
}
