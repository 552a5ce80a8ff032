package com.dravoza.portal.base;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.dravoza.portal.App;
import com.dravoza.portal.dialogs.ProgressDialog;

/**
 * Holds the screen's navigator and the flags shared by every screen: the inline loader, and the
 * empty-list and no-internet panels of item_empty_view.
 */
public class BaseViewModel<N> extends ViewModel {

    public ObservableBoolean isLoadingWithWidget = new ObservableBoolean();
    public ObservableBoolean isEmptyList = new ObservableBoolean();
    public ObservableBoolean isNoInternet = new ObservableBoolean();

    private N mNavigator;

    public N getNavigator() {
        return mNavigator;
    }

    public void setNavigator(N navigator) {
        this.mNavigator = navigator;
    }

    /**
     * Shows or hides the shared ProgressDialog over the activity last registered in App.
     */
    public void setLoadingWithDialog(boolean show) {
        if (show) {
            ProgressDialog.show(App.getInstanceMain());
        } else {
            ProgressDialog.hide();
        }
    }

    public ObservableBoolean getIsLoadingWithWidget() {
        return isLoadingWithWidget;
    }

    public void setIsLoadingWithWidget(boolean show) {
        isLoadingWithWidget.set(show);
    }

    public void setIsEmptyList(boolean show) {
        isEmptyList.set(show);
    }

    public void setNoInternet(boolean show) {
        isNoInternet.set(show);
    }

    /**
     * The retry button of the no-internet panel hides that panel.
     */
    public void onRetryClick() {
        setNoInternet(false);
    }
}
