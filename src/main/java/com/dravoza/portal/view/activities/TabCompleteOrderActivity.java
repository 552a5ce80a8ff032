/*
 * Runs a two-step order completion. InfoOrderFragment is shown first with the infoOrder tab
 * selected. When it reports success, the invoiceOrder tab is selected and InvoiceOrderFragment
 * replaces it in container_complete_order. Both tab cards are disabled, so steps change only from
 * code, and the toggle listener only logs the selected id. The success listener is attached before
 * the fragment is placed, so it is in place for the fragment's first report.
 */
package com.dravoza.portal.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.dravoza.portal.App;
import com.dravoza.portal.BR;
import com.dravoza.portal.R;
import com.dravoza.portal.base.BaseActivity;
import com.dravoza.portal.databinding.ActivityTabCompleteOrderBinding;
import com.dravoza.portal.utils.Utility;
import com.dravoza.portal.view.fragments.infoOrder.InfoOrderFragment;
import com.dravoza.portal.view.fragments.invoiceOrder.InvoiceOrderFragment;
import com.dravoza.portal.viewmodel.BaseViewModelGlobal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.bryanderidder.themedtogglebuttongroup.ThemedButton;

public class TabCompleteOrderActivity extends BaseActivity<ActivityTabCompleteOrderBinding, BaseViewModelGlobal> {
    ActivityTabCompleteOrderBinding binding;
    private BaseViewModelGlobal viewModel;

    public static Intent newIntent(Context context) {
        return new Intent(context, TabCompleteOrderActivity.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab_complete_order;
    }

    @Override
    public BaseViewModelGlobal getViewModel() {
        // Assigns the field that onCreate calls setNavigator on, so it must have run before then.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
                .create(BaseViewModelGlobal.class);

        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        viewModel.setNavigator(this);
        Utility.setCustomActionBar(App.getInstance().getString(R.string.complete_order),this);

        InfoOrderFragment infoOrderFragment=InfoOrderFragment.newInstance();
        infoOrderFragment.setOnSuccessListener(new InfoOrderFragment.OnSuccessListener() {
            @Override
            public void onSuccess(String id) {
                binding.toggleGroup.selectButton(R.id.invoiceOrder);
                // No back-stack entry, so back leaves the activity instead of returning to the
                // info step.
                updateFrameContent(InvoiceOrderFragment.newInstance(), false);
            }
        });

        // The tabs only reflect progress; the user cannot switch them directly
        binding.invoiceOrder.getCvCard().setEnabled(false);
        binding.invoiceOrder.getCvCard().setClickable(false);
        binding.infoOrder.getCvCard().setEnabled(false);
        binding.infoOrder.getCvCard().setClickable(false);

        binding.toggleGroup.setOnSelectListener(new Function1<ThemedButton, Unit>() {
            @Override
            public Unit invoke(ThemedButton themedButton) {
                Log.d("TabCompleteOrderActivity", "selected tab: " + themedButton.getId());
                switch (themedButton.getId()){
                    case R.id.infoOrder:

                        break;
                    case R.id.invoiceOrder:

                        break;
                }

                // Java returns null where the Kotlin Function1 expects Unit.
                return null;
            }
        });


        // Selects the first step and shows it; the select listener is already registered at this
        // point.
        binding.toggleGroup.selectButton(R.id.infoOrder);
        updateFrameContent(infoOrderFragment, false);
    }
    void updateFrameContent(Fragment fragment, boolean isReplace) {
        try {
            FragmentManager fm = getSupportFragmentManager();
            // Pending transactions run first so the new replace is ordered after them. With
            // isReplace true it joins the back stack under "", and any exception is printed and
            // leaves the container unchanged.
            fm.executePendingTransactions();
            if (isReplace)
                fm.beginTransaction().addToBackStack("").replace(R.id.container_complete_order, fragment).commitAllowingStateLoss();
            else
                fm.beginTransaction().replace(R.id.container_complete_order, fragment).commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
