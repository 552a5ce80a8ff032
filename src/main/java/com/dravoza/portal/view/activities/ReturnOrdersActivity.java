/*
 * Shows ReturnOrdersFragment in R.id.container under a custom action bar with the return-orders
 * title, placing it through updateFrameContent without a back-stack entry.
 */
package com.dravoza.portal.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.dravoza.portal.App;
import com.dravoza.portal.BR;
import com.dravoza.portal.R;
import com.dravoza.portal.base.BaseActivity;
import com.dravoza.portal.databinding.ActivityReturnOrdersBinding;
import com.dravoza.portal.utils.Utility;
import com.dravoza.portal.view.fragments.returns.ReturnOrdersFragment;
import com.dravoza.portal.viewmodel.BaseViewModelGlobal;

public class ReturnOrdersActivity extends BaseActivity<ActivityReturnOrdersBinding, BaseViewModelGlobal> {
    ActivityReturnOrdersBinding binding;
    private BaseViewModelGlobal viewModel;

    public static Intent newIntent(Context context) {
        return new Intent(context, ReturnOrdersActivity.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_return_orders;
    }

    @Override
    public BaseViewModelGlobal getViewModel() {
        // The field is set only here, and onCreate calls setNavigator on it after super.onCreate,
        // so it must have been assigned by then.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
                .create(BaseViewModelGlobal.class);

        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        viewModel.setNavigator(this);
        Utility.setCustomActionBar(App.getInstance().getString(R.string.return_orders), this);

        updateFrameContent(ReturnOrdersFragment.newInstance(),false);

    }

    void updateFrameContent(Fragment fragment, boolean isReplace) {
        try {
            FragmentManager fm = getSupportFragmentManager();
            // Runs any queued transactions first, so this replace is applied after them rather
            // than racing a still-pending one.
            fm.executePendingTransactions();
            // With isReplace true the swap joins the back stack under the name "", so back
            // restores the previous fragment; false replaces it outright. commitAllowingStateLoss
            // lets the commit go through even after state was saved, at the cost of it not being
            // restored.
            if (isReplace)
                fm.beginTransaction().addToBackStack("").replace(R.id.container, fragment).commitAllowingStateLoss();
            else
                fm.beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
        } catch (Exception e) {
            // A failure is only printed, leaving the container as it was.
            e.printStackTrace();
        }
    }

}
