/*
 * Hosts the category list screen: it sets a custom action bar titled with the categories string
 * and places a CategoryFragment into the container_cat view. getViewModel supplies a
 * BaseViewModelGlobal, and onCreate makes this activity its navigator. updateFrameContent performs
 * the fragment replacement, which onCreate triggers once.
 */
package com.dravoza.portal.view.freamtivty.category;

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
import com.dravoza.portal.databinding.ActivityCategoryBinding;
import com.dravoza.portal.utils.Utility;
import com.dravoza.portal.viewmodel.BaseViewModelGlobal;

public class CategoryActivity extends BaseActivity<ActivityCategoryBinding, BaseViewModelGlobal> {

    ActivityCategoryBinding binding;

    private BaseViewModelGlobal viewModel;

    public static Intent newIntent(Context context) {
        return new Intent(context, CategoryActivity.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_category;
    }

    @Override
    public BaseViewModelGlobal getViewModel() {
        // Each call builds a fresh instance through the factory and keeps it in viewModel.
        // onCreate reads that field, so the base class must call this method during
        // super.onCreate.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()).create(BaseViewModelGlobal.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        viewModel.setNavigator(this);

        Utility.setCustomActionBar(App.getInstance().getString(R.string.categories), this);
        // Passing false keeps the first fragment off the back stack, so back leaves the activity
        // instead of showing an empty container.
        updateFrameContent(CategoryFragment.newInstance(), false);
    }

    /**
     * Replaces whatever sits in container_cat with fragment. With addToBackStack true, back
     * restores the previous fragment. Pending transactions are flushed first. Any exception is
     * printed and swallowed, so a failed swap leaves the old content in place.
     */
    void updateFrameContent(Fragment fragment, boolean addToBackStack) {

        try {
            FragmentManager manager = getSupportFragmentManager();
            manager.executePendingTransactions();
            if (addToBackStack) {
                manager.beginTransaction().addToBackStack("").replace(R.id.container_cat, fragment).commitAllowingStateLoss();
            } else {
                manager.beginTransaction().replace(R.id.container_cat, fragment).commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
