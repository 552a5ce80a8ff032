/*
 * Base for bottom sheets bound to a view model. onCreate obtains the view model. onCreateDialog
 * lets the superclass build the dialog, then inflates the layout with the dialog's context, binds
 * the view model and makes the sheet the lifecycle owner. onCreateView returns that bound root,
 * which becomes the sheet's content. The order depends on DialogFragment calling onCreateDialog
 * before onCreateView.
 */
package com.dravoza.portal.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravoza.portal.R;
import com.dravoza.portal.dialogs.MessageDialog;
import com.dravoza.portal.utils.Utility;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet whose binding and view model already exist when super.onCreateDialog returns; the
 * bound root is returned from onCreateView, which makes it the dialog's content.
 */
public abstract class BaseSheet<B extends ViewDataBinding, V extends BaseViewModel> extends BottomSheetDialogFragment implements BaseNavigator {

    private B mViewDataBinding;
    private V mViewModel;

    public abstract int getBindingVariable();

    public abstract int getLayoutId();

    public abstract V getViewModel();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained before the dialog exists, so onCreateDialog can bind it right away.
        mViewModel = getViewModel();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Inflated with the dialog's context so the sheet's theme applies, and without a parent
        // because the view is not attached yet.
        mViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(dialog.getContext()), getLayoutId(), null, false);
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
        // Makes the sheet the lifecycle owner, so LiveData used in the layout observes the sheet's
        // lifecycle.
        mViewDataBinding.setLifecycleOwner(this);
        mViewDataBinding.executePendingBindings();
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the view built in onCreateDialog; no new view is inflated here.
        return mViewDataBinding.getRoot();
    }

    public B getViewDataBinding() {
        return mViewDataBinding;
    }

    @Override
    public void showMessageError(String message) {
        // Uses the host activity as the dialog's context.
        new MessageDialog(getActivity())
                .setContentText(message)
                .setConfirmText(getString(R.string.ok))
                .show();
    }

    @Override
    public void showMessageToastError(String message) {
        Utility.showToast(message, false);
    }

    @Override
    public void showMessageToastSuccess(String message) {
        Utility.showToast(message, true);
    }
}
