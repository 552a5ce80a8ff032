/*
 * Shows WishlistFragment, created with an empty HashMap, in container_cat under an action bar
 * titled with the favorite string, placed through updateFrameContent without a back-stack entry.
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
import com.dravoza.portal.databinding.ActivityWishlistBinding;
import com.dravoza.portal.utils.Utility;
import com.dravoza.portal.view.freamtivty.products.WishlistFragment;
import com.dravoza.portal.viewmodel.BaseViewModelGlobal;

import java.util.HashMap;

public class WishlistActivity extends BaseActivity<ActivityWishlistBinding, BaseViewModelGlobal> {
    ActivityWishlistBinding binding;
    private BaseViewModelGlobal viewModel;

    public static Intent newIntent(Context context) {
        return new Intent(context, WishlistActivity.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wishlist;
    }

    @Override
    public BaseViewModelGlobal getViewModel() {
        // Sets the field onCreate calls setNavigator on, so it must have run before then.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
                .create(BaseViewModelGlobal.class);

        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        viewModel.setNavigator(this);
        Utility.setCustomActionBar(App.getInstance().getString(R.string.favorite), this);

        updateFrameContent(WishlistFragment.newInstance(new HashMap<>()),  false);

    }

    void updateFrameContent(Fragment fragment, boolean addToBackStack) {
        try {
            FragmentManager fm = getSupportFragmentManager();
            // Queued transactions run first, so this replace is applied after them.
            fm.executePendingTransactions();
            // True adds the swap to the back stack under "", so back restores the previous
            // fragment. commitAllowingStateLoss commits even after state is saved, and such a
            // commit may be lost if the activity is restored.
            if (addToBackStack)
                fm.beginTransaction().addToBackStack("").replace(R.id.container_cat, fragment).commitAllowingStateLoss();
            else
                fm.beginTransaction().replace(R.id.container_cat, fragment).commitAllowingStateLoss();
        } catch (Exception e) {
            // Any failure is only printed and the container stays as it was.
            e.printStackTrace();
        }
    }
}
