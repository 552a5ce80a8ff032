/*
 * Callback with a success method that takes a BaseResponse of T and an error method that takes a
 * string.
 */
package com.dravoza.portal.callbacks;

import com.dravoza.portal.responses.BaseResponse;

public interface BaseResponsesCallback<T> {

    void onSuccess(BaseResponse<T> response);

    void onError(String error);
}
