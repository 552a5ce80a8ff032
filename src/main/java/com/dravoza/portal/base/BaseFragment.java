/*
 * Base for fragments bound to a view model, set up in three steps. onCreate obtains the view model
 * from getViewModel. onCreateView inflates the layout and returns its root. onViewCreated sets the
 * view model on the binding variable, makes the fragment the lifecycle owner and applies the
 * bindings. A subclass that overrides onViewCreated should call super first, because the binding
 * has no view model before that call.
 */
package com.dravoza.portal.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.dravoza.portal.R;
import com.dravoza.portal.dialogs.MessageDialog;
import com.dravoza.portal.utils.Utility;

/**
 * The view model is created in onCreate, the binding in onCreateView, and the view model is bound
 * in onViewCreated, before the subclass reads the binding.
 */
public abstract class BaseFragment<B extends ViewDataBinding, V extends BaseViewModel> extends Fragment implements BaseNavigator {

    private B mViewDataBinding;
    private V mViewModel;

    public abstract int getBindingVariable();

    public abstract int getLayoutId();

    public abstract V getViewModel();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained once per fragment instance, so the same view model is bound again if the view
        // is recreated.
        mViewModel = getViewModel();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container, because the fragment manager adds the returned root
        // itself.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mViewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreate and onCreateView, so both the view model and the binding exist here.
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
        mViewDataBinding.setLifecycleOwner(this);
        // Applies the bindings at once so the first frame shows the view model's data.
        mViewDataBinding.executePendingBindings();
    }

    public B getViewDataBinding() {
        return mViewDataBinding;
    }

    public void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so the keyboard is hidden whichever view holds
        // focus.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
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
