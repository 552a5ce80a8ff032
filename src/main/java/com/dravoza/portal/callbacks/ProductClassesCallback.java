/*
 * Callback that receives a ProductClassesResponse on success or an error string.
 */
package com.dravoza.portal.callbacks;

import com.dravoza.portal.responses.ProductClassesResponse;

public interface ProductClassesCallback {

    void onSuccess(ProductClassesResponse response);

    void onError(String error);
}
