/*
 * Callback that receives a MessageResponse on success or an error string.
 */
package com.dravoza.portal.callbacks;

import com.dravoza.portal.responses.MessageResponse;

public interface MessageResponsesCallback {

    void onSuccess(MessageResponse response);

    void onError(String error);
}
