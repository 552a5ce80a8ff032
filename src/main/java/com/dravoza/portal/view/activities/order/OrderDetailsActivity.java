/*
 * Shows one order's details. The "id" extra from the launching intent sets the action bar title
 * and is sent to OrderViewModel.getData. When orderDetailsLiveData emits, the activity stores the
 * details in the view model's order field for the bound layout and rebuilds the product and totals
 * lists from them. Two click handlers open a rating sheet for the order and the return screen for
 * the same id.
 */
package com.dravoza.portal.view.activities.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravoza.portal.BR;
import com.dravoza.portal.R;
import com.dravoza.portal.adapter.CartViewAdapter;
import com.dravoza.portal.adapter.InvoiceViewAdapter;
import com.dravoza.portal.base.BaseActivity;
import com.dravoza.portal.databinding.ActivityOrderDetailsBinding;
import com.dravoza.portal.models.Cart;
import com.dravoza.portal.models.OrderDetails;
import com.dravoza.portal.models.Total;
import com.dravoza.portal.sheet.rating.RatingSheet;
import com.dravoza.portal.utils.Utility;
import com.dravoza.portal.view.activities.returnProduct.ReturnProductActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;
import jp.wasabeef.recyclerview.animators.FadeInUpAnimator;

public class OrderDetailsActivity extends BaseActivity<ActivityOrderDetailsBinding, OrderViewModel> implements OrderNavigator {
    ActivityOrderDetailsBinding binding;
    OrderViewModel viewModel;
    /**
     * Filled from the intent in onCreate and reused when starting the return screen.
     */
    String order_id = "";

    public static Intent newIntent(Context context) {
        return new Intent(context, OrderDetailsActivity.class);
    }

    @Override
    public OrderViewModel getViewModel() {
        // Creates a new instance on each call; it is kept in the field so onCreate can attach the
        // navigator.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())
                .create(OrderViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        viewModel.setNavigator(this);
        if (getIntent() != null) {
            // getStringExtra returns null when the "id" extra is absent, and that value then goes
            // into the request and the "#" title.
            order_id = getIntent().getStringExtra("id");
            viewModel.getData(order_id);
            Utility.setCustomActionBar("#"+order_id, this);
        }
        viewModel.orderDetailsLiveData.observe(this, new Observer<OrderDetails>() {
            @Override
            public void onChanged(OrderDetails orderDetails) {
                // Setting the observable field updates the bound layout; both lists are then
                // rebuilt from the same details.
                viewModel.order.set(orderDetails);
                iniProducts(orderDetails.getProducts());
                iniTotals(orderDetails.getTotals());
            }
        });
    }

    /**
     * Builds a new adapter on each call, so a later emission replaces the product rows instead of
     * adding to them.
     */
    private void iniProducts(ArrayList<Cart> orderProducts) {
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        binding.list.setLayoutManager(layoutManager);
        CartViewAdapter adapter = new CartViewAdapter(getActivity(), orderProducts, false, false, null);
        SlideInBottomAnimationAdapter slideAdapter = new SlideInBottomAnimationAdapter(adapter);
        slideAdapter.setDuration(1000);
        slideAdapter.setInterpolator(new OvershootInterpolator(1f));
        // Every bind replays the 1000 ms slide-in, not only the first, and added rows also use the
        // 700 ms fade-up animator.
        slideAdapter.setFirstOnly(false);
        binding.list.setAdapter(slideAdapter);
        FadeInUpAnimator animator = new FadeInUpAnimator(new OvershootInterpolator(1f));
        animator.setAddDuration(700L);
        binding.list.setItemAnimator(animator);
    }

    private void iniTotals(ArrayList<Total> totalArrayList) {
        // Writes the totals as JSON to the debug log before they are shown.
        Log.d("OrderDetailsActivity", "totals: " + new Gson().toJson(totalArrayList));
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        binding.totals.setLayoutManager(layoutManager);
        InvoiceViewAdapter adapter = new InvoiceViewAdapter(getActivity(), totalArrayList);
        SlideInBottomAnimationAdapter slideAdapter = new SlideInBottomAnimationAdapter(adapter);
        slideAdapter.setDuration(1000);
        slideAdapter.setInterpolator(new OvershootInterpolator(1f));
        slideAdapter.setFirstOnly(false);
        binding.totals.setAdapter(slideAdapter);
        FadeInUpAnimator animator = new FadeInUpAnimator(new OvershootInterpolator(1f));
        animator.setAddDuration(700L);
        binding.totals.setItemAnimator(animator);
    }

    /**
     * Opens RatingSheet with "type" set to "order" in its arguments, shown under the tag
     * "RatingSheet".
     */
    public void onRatingOrderClick(View view) {
        RatingSheet bottomSheetDialog = new RatingSheet();
        Bundle bundle = new Bundle();
        bundle.putString("type", "order");
        bottomSheetDialog.setArguments(bundle);
        bottomSheetDialog.show(getSupportFragmentManager(), "RatingSheet");
    }

    /**
     * Starts the return screen with the current order_id under the same "id" key that this
     * activity reads from its own intent.
     */
    public void onReturnOrderClick(View view) {
        Intent intent = new Intent(this, ReturnProductActivity.class);
        intent.putExtra("id", order_id);
        startActivity(intent);
    }

    /**
     * Returns this activity as the Context for the adapters and layout managers built above.
     */
    public Context getActivity() {
        return this;
    }

    /**
     * The view model calls setRefreshing and setShimmerBanners on every response, so these must
     * exist even though this screen does nothing with them.
     */
    @Override
    public void setRefreshing(boolean state) {

    }

    @Override
    public void setShimmerBanners(boolean state) {

    }

    @Override
    public void onRemove(int position, Object object) {

    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }
}
