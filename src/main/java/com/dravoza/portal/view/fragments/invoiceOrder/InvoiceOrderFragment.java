/*
 * Order summary screen that fetches the pending order, lists its products and totals, applies
 * coupons and confirms the order. Each fetch publishes order details in the view model's live
 * data. The observer then rebuilds both lists, the shipping name and address, and the payment
 * method. A coupon, a swipe refresh and the navigator's onRefreshData all rerun the same fetch.
 * The go button uses the payment method from the last fetch to either confirm directly or open the
 * payment screen. A confirmed order ends in a dialog that restarts the main screen.
 */
package com.dravoza.portal.view.fragments.invoiceOrder;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravoza.portal.App;
import com.dravoza.portal.BR;
import com.dravoza.portal.R;
import com.dravoza.portal.adapter.CartViewAdapter;
import com.dravoza.portal.adapter.InvoiceViewAdapter;
import com.dravoza.portal.base.BaseFragment;
import com.dravoza.portal.databinding.FragmentInvoiceOrderBinding;
import com.dravoza.portal.dialogs.MessageDialog;
import com.dravoza.portal.models.Cart;
import com.dravoza.portal.models.Total;
import com.dravoza.portal.view.activities.PaymentActivity;
import com.dravoza.portal.view.activities.main.MainActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;
import jp.wasabeef.recyclerview.animators.FadeInUpAnimator;

public class InvoiceOrderFragment extends BaseFragment<FragmentInvoiceOrderBinding, InvoiceOrderViewModel> implements InvoiceOrderNavigator {

    InvoiceOrderViewModel viewModel;
    FragmentInvoiceOrderBinding binding;
    /**
     * Replaced by the order's payment code on each fetch. Until then this value matches neither
     * branch of the go button, so a tap does nothing.
     */
    String paymentMethod = "code";

    public static InvoiceOrderFragment newInstance() {
        return new InvoiceOrderFragment();
    }

    @Override
    public InvoiceOrderViewModel getViewModel() {
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()).create(InvoiceOrderViewModel.class);
        return viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getViewDataBinding();
        // The fetch starts before the observer is attached; live data hands the latest value to an
        // observer when it becomes active, so an early result still arrives.
        viewModel.getDataAndConfirmOrder();

        // Each emission builds fresh adapters and animators for both lists, so totals changed by a
        // coupon appear in full.
        viewModel.cartLiveData.observe(this, cart -> {
            iniProducts(cart.getProducts());
            iniTotals(cart.getTotals());
            binding.nameAddress.setText(cart.getShipping_firstname());
            binding.fullAddress.setText(cart.getFullAddress());

            paymentMethod = cart.getPayment_code();
        });

        binding.applyCouponx.setOnClickListener(view1 -> {
            // An empty code puts an error on the input layout instead of sending a request; the
            // text watcher below clears it on the next edit.
            if (binding.editCoupon.getText().toString().isEmpty()) {
                binding.inputLayoutCoupon.setError(getString(R.string.enter_discount_coupon));
            } else {
                HashMap<String, Object> map = new HashMap<>();
                map.put("coupon", binding.editCoupon.getText().toString());
                viewModel.applyCoupon(map);
            }
        });


        // Cash on delivery confirms directly; "palpay" goes through the payment screen
        binding.go.setOnClickListener((v) -> {
            Log.d("InvoiceOrderFragment", "payment method: " + paymentMethod);
            if (paymentMethod.equals("cod")) {
                Log.d("InvoiceOrderFragment", "payment method: " + paymentMethod);
                // Confirms on the server; on success the view model calls confirmOrder, which
                // shows the dialog.
                viewModel.putConfirm();
            } else if (paymentMethod.equals("palpay")) {
                // The payment screen is opened with no extras, so it gets no order data from here.
                Intent intent = new Intent(getActivity(), PaymentActivity.class);
                startActivity(intent);
            }

        });

        binding.swipe.setOnRefreshListener(() -> {
            // The placeholder shimmer stays on until the fetch callback turns it off, on success
            // or error.
            setShimmerBanners(true);
            onRefreshData();
        });

        binding.editCoupon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                binding.inputLayoutCoupon.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    private void iniProducts(ArrayList<Cart> items) {
        // One column in a vertical grid lays the items out as a plain list.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1, RecyclerView.VERTICAL, false);
        binding.list.setLayoutManager(layoutManager);

        CartViewAdapter adapter = new CartViewAdapter(getActivity(), items, false, false, null);
        SlideInBottomAnimationAdapter slideAdapter = new SlideInBottomAnimationAdapter(adapter);
        slideAdapter.setDuration(1000);
        slideAdapter.setInterpolator(new OvershootInterpolator(1f));
        // With firstOnly false, items slide in each time they are bound, not only the first time.
        slideAdapter.setFirstOnly(false);
        binding.list.setAdapter(slideAdapter);

        FadeInUpAnimator animator = new FadeInUpAnimator(new OvershootInterpolator(1f));
        // Add animations run 700 ms with a slight overshoot, while the adapter's slide-in runs
        // 1000 ms.
        animator.setAddDuration(700);

        binding.list.setItemAnimator(animator);
    }

    private void iniTotals(ArrayList<Total> items) {
        Log.d("InvoiceOrderFragment", "totals: " + new Gson().toJson(items));
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1, RecyclerView.VERTICAL, false);
        binding.totals.setLayoutManager(layoutManager);

        InvoiceViewAdapter adapter = new InvoiceViewAdapter(getActivity(), items);
        SlideInBottomAnimationAdapter slideAdapter = new SlideInBottomAnimationAdapter(adapter);
        slideAdapter.setDuration(1000);
        slideAdapter.setInterpolator(new OvershootInterpolator(1f));
        slideAdapter.setFirstOnly(false);
        binding.totals.setAdapter(slideAdapter);

        FadeInUpAnimator animator = new FadeInUpAnimator(new OvershootInterpolator(1f));
        animator.setAddDuration(700);

        binding.totals.setItemAnimator(animator);
    }

    @Override
    public void setRefreshing(boolean run) {
        binding.swipe.setRefreshing(run);

    }

    @Override
    public void onRefreshData() {
        viewModel.getDataAndConfirmOrder();
    }

    @Override
    public void confirmOrder() {
        new MessageDialog(getActivity())
                .setTitleText("")
                .setContentText(getString(R.string.message_success2))
                .setImage(getActivity().getDrawable(R.drawable.logo))
                .setConfirmButton(getString(R.string.ok), dialog -> {
                    dialog.dismissWithAnimation();
                    // Every activity in the task is closed before the main screen starts, so back
                    // cannot return to checkout; the home action id is passed under
                    // SelectedItemNavigation.
                    getActivity().finishAffinity();

                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.putExtra("SelectedItemNavigation", R.id.action_home);
                    startActivity(intent);
                })
                .show();
    }

    @Override
    public void setShimmerBanners(boolean shimmer) {
        // Shows the placeholder and starts the shimmer, or stops the shimmer and hides the
        // placeholder.
        if (shimmer) {
            binding.layPlaceholder.setVisibility(View.VISIBLE);
            binding.shimmerBanners.startShimmer();
        } else {
            binding.shimmerBanners.stopShimmer();
            binding.layPlaceholder.setVisibility(View.GONE);
        }
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_invoice_order;
    }
}
