/*
 * Base for activities that bind one layout to one view model. onCreate first registers the
 * activity with App as the main context. It then inflates the layout as the content view, sets the
 * view model from getViewModel on the variable named by getBindingVariable, and makes the activity
 * the binding's lifecycle owner. onResume registers the activity again, so App's context follows
 * whichever activity comes to the front. The BaseNavigator methods show a one-button dialog or a
 * toast.
 */
package com.dravoza.portal.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravoza.portal.App;
import com.dravoza.portal.R;
import com.dravoza.portal.dialogs.MessageDialog;
import com.dravoza.portal.utils.LocaleHelper;
import com.dravoza.portal.utils.Utility;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Inflates the screen's layout through data binding and binds the view model returned by
 * getViewModel to the variable getBindingVariable names.
 */
public abstract class BaseActivity<B extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity implements BaseNavigator {

    private B mViewDataBinding;
    private V mViewModel;

    public abstract int getBindingVariable();

    public abstract int getLayoutId();

    public abstract V getViewModel();

    @Override
    protected void attachBaseContext(Context newBase) {
        // Applies the stored locale first and then the ViewPump wrapper, so views inflated later
        // see both the chosen language and the inflation hooks.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.onAttach(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.setContextMain(this);
        performDataBinding();
    }

    @Override
    protected void onResume() {
        super.onResume();
        App.setContextMain(this);
    }

    private void performDataBinding() {
        // Called once per onCreate and before the layout exists, so getViewModel must not read the
        // binding.
        mViewModel = getViewModel();
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // The variable id comes from the generated BR class; a wrong id leaves the layout without
        // its view model.
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
        // Lets LiveData used in the layout observe this activity's lifecycle.
        mViewDataBinding.setLifecycleOwner(this);
        // Applies the bindings immediately so the first frame already shows the view model's data.
        mViewDataBinding.executePendingBindings();
    }

    public B getViewDataBinding() {
        return mViewDataBinding;
    }

    public void showKeyboard() {
        // Only a focused view can receive the keyboard; with no focused view nothing happens.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void showMessageError(String message) {
        // Shows a dialog with the message and a single OK button.
        new MessageDialog(this)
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
