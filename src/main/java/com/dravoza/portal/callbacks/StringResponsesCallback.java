/*
 * Callback whose success and error methods each receive a plain string.
 */
package com.dravoza.portal.callbacks;

public interface StringResponsesCallback {

    void onSuccess(String response);

    void onError(String error);
}
