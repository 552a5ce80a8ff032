/*
 * Backs an empty or error placeholder; a retry tap is logged and then passed to the listener given
 * at construction.
 */
package com.dravoza.portal.viewmodel;

import android.util.Log;

import com.dravoza.portal.base.BaseViewModel;

public class EmptyItemViewModel extends BaseViewModel {

    private EmptyItemViewModelListener mListener;


    public EmptyItemViewModel(EmptyItemViewModelListener listener) {
        super();
        this.mListener = listener;
    }


    @Override
    public void onRetryClick() {
        Log.d("EmptyItemViewModel", "Retry clicked");
        // The listener is not null-checked, so it must be supplied.
        mListener.onRetryClick();
    }


    public interface EmptyItemViewModelListener {
        void onRetryClick();
    }
}
