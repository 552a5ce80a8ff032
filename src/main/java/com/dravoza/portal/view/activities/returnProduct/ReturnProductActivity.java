/*
 * Lets the user choose one product from an order and a return reason, then submits a return
 * request. onCreate asks ReturnProductViewModel for the reasons and, using the "id" extra, for the
 * order details, and observes both LiveData. The order fills the product list and reveals the
 * content, and the reasons become radio buttons whose view ids are the reason ids. The Go button
 * checks that a product and a reason are chosen, builds the request map from the stored order, the
 * selected product and the form, and calls addReturnRequest. onSuccess then shows a toast and
 * finishes.
 */
package com.dravoza.portal.view.activities.returnProduct;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dravoza.portal.App;
import com.dravoza.portal.BR;
import com.dravoza.portal.R;
import com.dravoza.portal.adapter.CartViewAdapter;
import com.dravoza.portal.base.BaseActivity;
import com.dravoza.portal.databinding.ActivityReturnProductBinding;
import com.dravoza.portal.models.Cart;
import com.dravoza.portal.models.OrderDetails;
import com.dravoza.portal.models.Reason;
import com.dravoza.portal.models.Total;
import com.dravoza.portal.sheet.rating.RatingSheet;
import com.dravoza.portal.utils.Utility;
import com.google.android.material.radiobutton.MaterialRadioButton;

import java.util.ArrayList;
import java.util.HashMap;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;
import jp.wasabeef.recyclerview.animators.FadeInUpAnimator;

public class ReturnProductActivity extends BaseActivity<ActivityReturnProductBinding, ReturnProductViewModel> implements ReturnProductNavigator {


    ReturnProductViewModel viewModel;
    ActivityReturnProductBinding binding;
    /**
     * Null until order details arrive; the Go handler treats null as no product chosen.
     */
    CartViewAdapter adapter;

    public static Intent newIntent(Context context) {
        return new Intent(context, ReturnProductActivity.class);
    }

    @Override
    public ReturnProductViewModel getViewModel() {
        // Builds a new view model on every call rather than reusing a stored one.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(ReturnProductViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        viewModel.setNavigator(this);
        Utility.setCustomActionBar(getString(R.string.return_product), this);
        viewModel.getReasons();
        if (getIntent() != null) {
            // getStringExtra returns null when the "id" extra is missing, and that null is passed
            // on to getData.
            orderId = getIntent().getStringExtra("id");
            viewModel.getData(orderId);
        }
        viewModel.orderDetailsLiveData.observe(this, new Observer<OrderDetails>() {
            @Override
            public void onChanged(OrderDetails orderDetails) {
                viewModel.order.set(orderDetails);
                // Each delivery builds a new adapter, dropping any earlier product selection.
                iniProducts(orderDetails.getProducts());
                binding.content.setVisibility(View.VISIBLE);
            }
        });

        viewModel.reasonsLiveData.observe(this, new Observer<ArrayList<Reason>>() {
            @Override
            public void onChanged(ArrayList<Reason> reasons) {
                // Each reason becomes one inflated radio button whose id is the parsed reason id;
                // for example, "3" gives id 3, so the checked id read on Go is the reason id
                // itself. A non-numeric id makes Integer.parseInt throw.
                for (int i = 0; i < reasons.size(); i++) {
                    MaterialRadioButton rdbtn = (MaterialRadioButton) getLayoutInflater().inflate(R.layout.radio_button_item, null);
                    rdbtn.setText(reasons.get(i).getName());
                    rdbtn.setId(Integer.parseInt(reasons.get(i).getReturn_reason_id()));
                    binding.radio.addView(rdbtn);
                }
            }
        });

        // Only logs; the checked reason is read when Go is pressed.
        binding.radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                Log.d("ReturnProductActivity", "checked reason id: " + checkedId);

            }
        });


        binding.go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The product is checked before the reason, and each failure shows its own toast.
                if (adapter == null || adapter.getSelectedItem() == null) {
                    showMessageToastError(getString(R.string.choose_product));

                } else {
                    // View.NO_ID (-1) means no reason button is checked.
                    if (binding.radio.getCheckedRadioButtonId() == View.NO_ID) {
                        showMessageToastError(getString(R.string.choose_resone));
                        return;
                    }
                    // Order fields come from viewModel.order, set when the details arrived. A
                    // blank model or comment is sent as "-", lastname is always "-", opened is "1"
                    // or "0", and the reason id is sent as text, so 3 becomes "3".
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("firstname", viewModel.order.get().getFirstname());
                    map.put("email", viewModel.order.get().getEmail());
                    map.put("telephone", viewModel.order.get().getTelephone());
                    map.put("date_ordered", viewModel.order.get().getDate_added());
                    map.put("order_id", viewModel.order.get().getOrder_id());
                    map.put("product", adapter.getSelectedItem().getName());
                    map.put("quantity", adapter.getSelectedItem().getQuantity());
                    map.put("model", adapter.getSelectedItem().getModel().isEmpty() ? "-" : adapter.getSelectedItem().getModel());
                    map.put("lastname", "-");
                    map.put("opened", binding.isOpened.isChecked() ? "1" : "0");
                    map.put("return_reason_id", binding.radio.getCheckedRadioButtonId() + "");
                    map.put("comment", !binding.editNote.getText().toString().isEmpty() ? binding.editNote.getText().toString() : "-");
                    viewModel.addReturnRequest(map);


                }


            }
        });

    }


    /**
     * Replaced in onCreate by the "id" extra.
     */
    String orderId = "";

    private void iniProducts(ArrayList<Cart> data) {
        // A one-column vertical grid, so items stack as a plain list.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        binding.list.setLayoutManager(mLayoutManager);

        adapter = new CartViewAdapter(getActivity(), data, false, true, null);
        // Items slide in from the bottom over 1000 ms with an overshoot on every bind, not only
        // the first, because setFirstOnly is false.
        SlideInBottomAnimationAdapter slideAdapter = new SlideInBottomAnimationAdapter(adapter);
        slideAdapter.setDuration(1000);
        slideAdapter.setInterpolator(new OvershootInterpolator(1f));
        slideAdapter.setFirstOnly(false);
        binding.list.setAdapter(slideAdapter);
        // Added items fade in upward over 700 ms.
        FadeInUpAnimator animator = new FadeInUpAnimator(new OvershootInterpolator(1f));
        animator.setAddDuration(700);
        binding.list.setItemAnimator(animator);


    }

    private void iniTotals(ArrayList<Total> data) {

    }


    /**
     * Returns the activity itself as the Context for the list's layout manager and adapter.
     */
    public Context getActivity() {
        return this;
    }


    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_return_product;
    }

    @Override
    public void onRemove(int position, Object item) {

    }

    /**
     * This and setShimmerBanners are empty, so the view model's calls to them have no effect on
     * this screen.
     */
    @Override
    public void setRefreshing(boolean show) {

    }

    @Override
    public void setShimmerBanners(boolean show) {

    }

    /**
     * Called by the view model after the return request succeeds.
     */
    @Override
    public void onSuccess() {
        showMessageToastSuccess(App.getInstance().getString(R.string.sent_succes));
        finish();
    }


    /**
     * Opens a RatingSheet under the fragment tag "RatingSheet".
     */
    public void onRatingOrderClick(View view) {
        RatingSheet ratingSheet = new RatingSheet();
        Bundle bundle = new Bundle();
        // The sheet receives "type" set to "order" as its only argument.
        bundle.putString("type", "order");
        ratingSheet.setArguments(bundle);
        ratingSheet.show(getSupportFragmentManager(), "RatingSheet");
    }

}
