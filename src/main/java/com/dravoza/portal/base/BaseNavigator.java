package com.dravoza.portal.base;

/**
 * Messages every screen can show on behalf of its view model.
 */
public interface BaseNavigator {
    void showMassageError(String message);

    void showMassageToastError(String message);

    void showMassageToastSuccess(String message);
}
