/*
 * Hosts a product list. The intent's extras supply the action bar title under title and a map of
 * request parameters under data, which is copied and handed to a new ProductsFragment placed in
 * container_cat. The view model is a BaseViewModelGlobal with this activity as its navigator, and
 * updateFrameContent performs the replacement.
 */
package com.dravoza.portal.view.freamtivty.products;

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
import com.dravoza.portal.databinding.ActivityProductsBinding;
import com.dravoza.portal.utils.Utility;
import com.dravoza.portal.viewmodel.BaseViewModelGlobal;

import java.util.HashMap;

public class ProductsActivity extends BaseActivity<ActivityProductsBinding, BaseViewModelGlobal> {

    ActivityProductsBinding binding;

    private BaseViewModelGlobal viewModel;

    public static Intent newIntent(Context context) {
        return new Intent(context, ProductsActivity.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_products;
    }

    @Override
    public BaseViewModelGlobal getViewModel() {
        // Each call creates a fresh instance. onCreate relies on this field having been set during
        // super.onCreate.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()).create(BaseViewModelGlobal.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        viewModel.setNavigator(this);
        if (getIntent() != null) {
            Utility.setCustomActionBar(getIntent().getExtras().getString("title"), this);
            HashMap<String, Object> map = new HashMap<>();
            // Copying into a new HashMap gives the fragment its own map. getExtras must be
            // non-null and must hold data, because HashMap.putAll throws on a null map.
            map.putAll((HashMap<String, Object>) getIntent().getExtras().getSerializable("data"));

            updateFrameContent(ProductsFragment.newInstance(map), false);
        }
    }

    void updateFrameContent(Fragment fragment, boolean addToBackStack) {

        // Pending transactions are flushed first. Any failure is printed and swallowed, which
        // leaves the old fragment in place.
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
