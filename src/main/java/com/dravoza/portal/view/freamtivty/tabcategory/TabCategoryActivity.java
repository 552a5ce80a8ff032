/*
 * Hosts the category screen by setting the categories action bar title and placing a
 * TabCategoryFragment into container_cat. An optional "cat_id" intent extra, which may have the
 * form "catId_subCatId", is given to the fragment through setDefaultSelect before the fragment is
 * committed. The fragment then opens with that category and subcategory preselected.
 */
package com.dravoza.portal.view.freamtivty.tabcategory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.dravoza.portal.App;
import com.dravoza.portal.BR;
import com.dravoza.portal.R;
import com.dravoza.portal.base.BaseActivity;
import com.dravoza.portal.databinding.ActivityCategoryBinding;
import com.dravoza.portal.utils.Utility;
import com.dravoza.portal.viewmodel.BaseViewModelGlobal;

public class TabCategoryActivity extends BaseActivity<ActivityCategoryBinding, BaseViewModelGlobal> {
    private BaseViewModelGlobal viewModel;
    ActivityCategoryBinding binding;
    String cat_id = "";

    public static Intent newIntent(Context context) {
        return new Intent(context, TabCategoryActivity.class);
    }

    @Override
    public BaseViewModelGlobal getViewModel() {
        // Constructs a new view model on each call and keeps it in the field, because onCreate
        // needs it for setNavigator.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
                .create(BaseViewModelGlobal.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        // viewModel is assigned only in getViewModel, so that must have run before this line.
        viewModel.setNavigator(this);
        Utility.setCustomActionBar2(App.getInstance().getString(R.string.categories), this);
        // The fragment receives a null argument, so the extra below reaches it only through
        // setDefaultSelect.
        TabCategoryFragment fragment = TabCategoryFragment.newInstance(null);
        if (getIntent().getExtras() != null && getIntent().hasExtra("cat_id")) {
            cat_id = getIntent().getExtras().getString("cat_id");
            Log.d("TabCategoryActivity", "cat_id " + cat_id);
            // The fragment has no view yet, so this mainly stores the parsed ids in its fields for
            // onViewCreated and the category observer to read later.
            fragment.setDefaultSelect(cat_id);
        }
        updateFrameContent(fragment, false);
    }

    /**
     * executePendingTransactions first runs any queued transactions, so the replace acts on the
     * container's current content. commitAllowingStateLoss lets the commit go through even after
     * state has been saved. Any exception is printed and swallowed, which leaves the container
     * unchanged. Passing true lets the back button undo the replace.
     */
    void updateFrameContent(Fragment fragment, boolean addToBackStack) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.executePendingTransactions();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (addToBackStack) {
                fragmentTransaction.addToBackStack("").replace(R.id.container_cat, fragment).commitAllowingStateLoss();
            } else {
                fragmentTransaction.replace(R.id.container_cat, fragment).commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_category;
    }
}
