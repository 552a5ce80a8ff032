/*
 * Shows the return details for one order. onCreate reads the order id from the "id" extra, asks
 * ReturnProductViewModel for the return details and puts "#" plus that id in the action bar. It
 * reveals the content view once a details response is published through
 * returnDetailsMutableLiveData. The view model reports back through the ReturnProductNavigator
 * methods here, and onSuccess closes the screen. viewModel is assigned only in getViewModel, so
 * that call must happen before onCreate's body uses the field.
 */
package com.dravoza.portal.view.activities.returnProduct;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dravoza.portal.App;
import com.dravoza.portal.BR;
import com.dravoza.portal.R;
import com.dravoza.portal.adapter.CartViewAdapter;
import com.dravoza.portal.base.BaseActivity;
import com.dravoza.portal.databinding.ActivityViewReturnProductBinding;
import com.dravoza.portal.models.Cart;
import com.dravoza.portal.responses.ReturnDetailsResponse;
import com.dravoza.portal.sheet.rating.RatingSheet;
import com.dravoza.portal.utils.Utility;

import java.util.ArrayList;

public class ViewReturnProductActivity extends BaseActivity<ActivityViewReturnProductBinding, ReturnProductViewModel> implements ReturnProductNavigator {
    CartViewAdapter adapter;
    ReturnProductViewModel viewModel;
    ActivityViewReturnProductBinding binding;
    /**
     * Holds the id from the "id" extra; the same value feeds the details request and the action
     * bar title.
     */
    String order_id = "";

    public static Intent newIntent(Context context) {
        return new Intent(context, ViewReturnProductActivity.class);
    }

    @Override
    public ReturnProductViewModel getViewModel() {

        // Builds a new ReturnProductViewModel straight from the application factory instead of
        // reading one from the activity's ViewModelStore, and keeps it in the field used by
        // onCreate.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())
                .create(ReturnProductViewModel.class);
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_view_return_product;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        // Registers this activity so the view model's results, such as onSuccess, are delivered
        // here.
        viewModel.setNavigator(this);

        if (getIntent() != null) {
            order_id = getIntent().getStringExtra("id");
            viewModel.getReturnDetails(order_id);
            Utility.setCustomActionBar("#" + order_id, this);
        }
        viewModel.getReturnDetails(order_id);
        // Only the arrival of a response matters here: the content view becomes visible, but the
        // response fields are not read in this observer.
        viewModel.returnDetailsMutableLiveData.observe(this, new Observer<ReturnDetailsResponse>() {
            @Override
            public void onChanged(ReturnDetailsResponse details) {


                binding.content.setVisibility(View.VISIBLE);
            }
        });
    }

    public Context getActivity() {
        return this;
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {

    }

    @Override
    public void onSuccess() {
        // A successful send shows the confirmation toast and then closes the screen.
        showMessageToastSuccess(App.getInstance().getString(R.string.sent_succes));
        finish();
    }

    @Override
    public void setShimmerBanners(boolean showShimmer) {
    }

    @Override
    public void onRemove(int position, Object o) {

    }

    private void iniProducts(ArrayList<Cart> list) {
    }

    public void onRatingOrderClick(View view) {

        // Opens RatingSheet as a fragment dialog under the tag "RatingSheet", with "type" set to
        // "order" in its arguments.
        RatingSheet ratingSheet = new RatingSheet();
        Bundle bundle = new Bundle();
        bundle.putString("type", "order");
        ratingSheet.setArguments(bundle);
        ratingSheet.show(getSupportFragmentManager(), "RatingSheet");
    }
}
