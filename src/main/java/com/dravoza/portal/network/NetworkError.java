package com.dravoza.portal.network;

import com.dravoza.portal.App;
import com.dravoza.portal.R;

import java.io.IOException;

/**
 * Turns a failed call's throwable into the text shown to the user. Connection failures give
 * exactly R.string.no_internet, which screens look for to show their offline view.
 */
public class NetworkError {

    private final Throwable error;

    public NetworkError(Throwable error) {
        this.error = error;
    }

    public String getMessage() {
        if (error instanceof IOException) {
            return App.getInstance().getString(R.string.no_internet);
        }
        return error.getMessage() != null ? error.getMessage() : error.toString();
    }
}
