package com.dravoza.portal.base;

/**
 * Messages every screen can show on behalf of its view model.
 */
public interface BaseNavigator {
    void showMessageError(String message);

    void showMessageToastError(String message);

    void showMessageToastSuccess(String message);
}
