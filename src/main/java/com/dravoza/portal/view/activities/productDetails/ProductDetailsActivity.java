/*
 * Shows one product and lets the user choose options, gift wrapping and quantity, mark it as a
 * favorite, open its WhatsApp link and add it to the cart. Data enters through intent extras: a
 * serialized product builds the screen at once, while an id asks the view model, whose
 * productLiveData answer merges any cart line values and then calls ini. ini fills the slider,
 * option list, gift wrapping, related list and app bar, and all of them read the shared product
 * field. User actions go to the view model, which reports back through the navigator callbacks
 * setIsFavorite and onAddedToCartSuccess.
 */
package com.dravoza.portal.view.activities.productDetails;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravoza.portal.App;
import com.dravoza.portal.BR;
import com.dravoza.portal.R;
import com.dravoza.portal.adapter.CategoriesPropertiesAdapter;
import com.dravoza.portal.adapter.CustomAutoCompleteAdapter;
import com.dravoza.portal.adapter.ProductViewAdapter;
import com.dravoza.portal.adapter.SliderAdapter;
import com.dravoza.portal.base.BaseActivity;
import com.dravoza.portal.callbacks.ItemOnClickViewListener;
import com.dravoza.portal.custom.AppBarStateChangedListener;
import com.dravoza.portal.databinding.ActivityProductDetailsBinding;
import com.dravoza.portal.models.ItemSelect;
import com.dravoza.portal.models.Option;
import com.dravoza.portal.models.Paper;
import com.dravoza.portal.models.Product;
import com.dravoza.portal.utils.Utility;
import com.dravoza.portal.view.activities.main.MainActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.IndicatorAnimations;
import com.smarteist.autoimageslider.IndicatorView.draw.controller.DrawController;
import com.smarteist.autoimageslider.SliderAnimations;
import com.stfalcon.frescoimageviewer.ImageViewer;

import java.util.ArrayList;
import java.util.HashMap;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;
import jp.wasabeef.recyclerview.animators.FadeInUpAnimator;

public class ProductDetailsActivity extends BaseActivity<ActivityProductDetailsBinding, ProductDetailsViewModel> implements ProductDetailsNavigator {
    /**
     * Assigned in getViewModel. onCreate uses it right after super.onCreate, so it must already be
     * set by then.
     */
    ProductDetailsViewModel viewModel;
    ActivityProductDetailsBinding binding;
    /**
     * The product on screen. Every ini step and the cart and favorite actions read it, and each
     * productLiveData delivery replaces it.
     */
    Product product;
    /**
     * The chosen gift wrap paper. Null means none is chosen, which blocks add to cart while gift
     * wrapping is checked.
     */
    ItemSelect selectedPaper;
    /**
     * Rebuilt by each iniListOption call. addToCart asks it whether the required options are
     * filled.
     */
    CategoriesPropertiesAdapter propertiesAdapter;
    /**
     * Option values of a cart line, from the "attributes" extra. It starts empty, so the merge
     * loop in the product observer changes nothing unless cart extras were passed.
     */
    private ArrayList<Option> attributesFromCart = new ArrayList<>();
    /**
     * Quantity of a cart line. It stays empty unless cart extras were passed, and then the
     * layout's own quantity text is kept.
     */
    private String quantity = "";
    private String cart_id = "";
    private boolean isProductInCart = false;
    /**
     * Kept so that iniAppBar can remove the previous listener. It is null before the first call.
     */
    private AppBarStateChangedListener appBarListener;

    public static Intent newIntent(Context context) {
        return new Intent(context, ProductDetailsActivity.class);
    }

    @Override
    public ProductDetailsViewModel getViewModel() {
        // AndroidViewModelFactory.create builds a fresh instance on each call instead of looking
        // one up in a ViewModelStore.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(ProductDetailsViewModel.class);
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        viewModel.setNavigator(this);
        // OR-ing the flag strikes through the old price and keeps the text's other paint flags.
        binding.priceOld.setPaintFlags(binding.priceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // A "data" extra shows the product at once. With an "id" extra, ini runs only when
        // productLiveData delivers. Adding "cart_id", "attributes" and "quantity" shows that cart
        // line's quantity and options. "isEnable" only has to be present, since its value is never read, and it
        // makes the screen read-only.
        if (getIntent() != null) {
            if (getIntent().hasExtra("data")) {
                product = (Product) getIntent().getSerializableExtra("data");
                ini();
            }
            if (getIntent().hasExtra("id")) {
                viewModel.getProduct(getIntent().getStringExtra("id"));

            }
            if (getIntent().hasExtra("id") && getIntent().hasExtra("cart_id") && getIntent().hasExtra("attributes") && getIntent().hasExtra("quantity")) {
                viewModel.getProduct(getIntent().getStringExtra("id"));
                cart_id = getIntent().getStringExtra("cart_id");
                quantity = getIntent().getStringExtra("quantity");
                attributesFromCart = (ArrayList<Option>) getIntent().getSerializableExtra("attributes");
            }
            if (getIntent().hasExtra("id") && getIntent().hasExtra("cart_id") && getIntent().hasExtra("attributes") && getIntent().hasExtra("quantity") && getIntent().hasExtra("isEnable")) {
                viewModel.getProduct(getIntent().getStringExtra("id"));
                cart_id = getIntent().getStringExtra("cart_id");
                quantity = getIntent().getStringExtra("quantity");
                attributesFromCart = (ArrayList<Option>) getIntent().getSerializableExtra("attributes");
                if (getIntent().hasExtra("isEnable")) {
                    // block all touches on the options list
                    binding.list.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

                        @Override
                        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
                            // Returning true intercepts every touch, so the option item views
                            // never receive one. The touches then go to onTouchEvent, which
                            // ignores them.
                            return true;
                        }

                        @Override
                        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                            // do nothing
                        }

                        @Override
                        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                            // do nothing
                        }
                    });

                    // With the plus and minus buttons and add-to-cart hidden, neither the quantity
                    // nor the cart can be changed from this screen.
                    binding.minus.setVisibility(View.GONE);
                    binding.plus.setVisibility(View.GONE);
                    binding.addCart.setVisibility(View.GONE);
                }
            }

        }

        // Each delivered product replaces the current one and rebuilds the whole screen, with a cart
        // line's quantity and option values applied.
        viewModel.productLiveData.observe(this, new Observer<Product>() {
            @Override
            public void onChanged(Product values) {
                product = values;
                if (!quantity.isEmpty()) {
                    binding.quantity.setText(quantity);
                }
                // For each product option, any cart entry with the same product_option_id
                // overwrites its value, and with duplicate ids the last cart entry wins. Example:
                // option "12" with value "" and cart entry "12" with value "Red" leave option "12"
                // as "Red".
                for (Option option : product.getOptions()) {
                    for (Option fromCart : attributesFromCart) {
                        if (option.getProduct_option_id().equals(fromCart.getProduct_option_id())) {
                            option.setValue(fromCart.getValue());
                        }
                    }
                }
                // ini runs after the merge, so the option adapter is built with the merged values.
                ini();
            }
        });
    }

    /**
     * Rebuilds every section from product, which must be non-null here. It runs again after a
     * successful add to cart, so each call creates new adapters and registers new listeners; the
     * related-list observer and the app bar listener replace the last ones.
     */
    public void ini() {
        // The layout reads the product through this ObservableField via data binding.
        viewModel.product.set(product);
        // A copy is passed because iniSlider inserts the main image at the front. Passing the
        // product's own list would add the main image to it again on every rebuild.
        iniSlider(new ArrayList<>(product.getImages()));
        iniListOption();
        iniGiftWrapping();
        iniRelated();
        iniAppBar();

    }

    private void iniRelated() {
        // One span in horizontal orientation gives a single row that scrolls sideways.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false);
        binding.listRelated.setLayoutManager(layoutManager);
        final ProductViewAdapter adapterProducts = new ProductViewAdapter(this, new ArrayList<>(), true, new ItemOnClickViewListener() {
            @Override
            public void onRetryClick() {

            }

            @Override
            public void onItemClick(Object object) {
                // Opens another instance of this screen on top, with the tapped related product as
                // its "data" extra.
                Product product = (Product) object;
                Intent i = new Intent(ProductDetailsActivity.this, ProductDetailsActivity.class);
                i.putExtra("data", product);
                startActivity(i);
            }


            @Override
            public void onSetIsFavorite(Object object, boolean isFavorite) {
                // Guests get the registration prompt and the product's flag is left as it was.
                if (!Utility.isLogin()) {
                    Utility.showRegistrationRequired(App.getInstanceMain());
                    return;
                }
                Product product = (Product) object;
                // The flag is set before the request because productAddToFavorite uses it to
                // choose between add and delete. setIsFavorite flips it back if the request fails.
                product.setIs_favorite(isFavorite);
                viewModel.productAddToFavorite(object, product.getProduct_id());
            }
        });

        SlideInBottomAnimationAdapter slideAdapter = new SlideInBottomAnimationAdapter(adapterProducts);
        // Each item slides in over 1000 ms. setFirstOnly(false) replays the animation on every
        // bind, not only on an item's first appearance.
        slideAdapter.setDuration(1000);
        slideAdapter.setInterpolator(new OvershootInterpolator(1f));
        slideAdapter.setFirstOnly(false);
        binding.listRelated.setAdapter(slideAdapter);
        FadeInUpAnimator fadeIn = new FadeInUpAnimator(new OvershootInterpolator(1f));
        fadeIn.setAddDuration(700);
        binding.listRelated.setItemAnimator(fadeIn);

        // Results arrive through productsRelated. Each delivery is appended to the adapter rather
        // than replacing its items. The observer of the last rebuild's holder is let go first.
        viewModel.productsRelated.removeObservers(this);
        // getProductsRelated replaces productsRelated with a new holder, so observe has to come
        // after it to attach to that holder. removeObservers comes before it so that it targets
        // the old one.
        viewModel.getProductsRelated(product.getProduct_id());
        viewModel.productsRelated.observe(this, new Observer<ArrayList<Product>>() {
            @Override
            public void onChanged(ArrayList<Product> values) {
                adapterProducts.addItems(values);
            }
        });
    }

    private void iniGiftWrapping() {
        // The picker's visibility follows the checkbox's current state, and that state is kept
        // across rebuilds.
        binding.spinnerGiftwarpping.setVisibility(binding.isGiftwarpping.isChecked() ? View.VISIBLE : View.GONE);

        if (product.getGiftWrapping() != null) {
            // Gift wrapping is offered only when its flag is the string "1". Any other value
            // leaves both views' visibility as it was.
            if (product.getGiftWrapping().getGiftWrapping().equals("1")) {
                binding.isGiftwarpping.setVisibility(View.VISIBLE);
                // The label is the price text followed by a space and the wrapping amount.
                binding.isGiftwarpping.setText(getString(R.string.warping_product_price) + " " + product.getGiftWrapping().getAmount());
                ArrayList<Paper> papers = product.getGiftWrapping().getPaper();
                ArrayList<ItemSelect> list = new ArrayList<>();
                for (Paper paper : papers) {
                    list.add(new ItemSelect(paper.getImage(), paper.getName()));
                }
                // A paper is preselected only when there are at least two. With one paper or none,
                // the user has to pick one before adding to cart with wrapping checked.
                if (list.size() > 1) {
                    selectedPaper = list.get(0);
                    binding.autoCompleteGiftwarpping.setText(selectedPaper.getTitle());
                }
                CustomAutoCompleteAdapter customAutoCompleteAdapter = new CustomAutoCompleteAdapter(this, list);
                binding.autoCompleteGiftwarpping.setAdapter(customAutoCompleteAdapter);
                binding.autoCompleteGiftwarpping.setHint(getString(R.string.choose_color));
                // A tap on the field opens the full drop-down without the user having to type.
                binding.autoCompleteGiftwarpping.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.autoCompleteGiftwarpping.showDropDown();
                    }
                });
                binding.autoCompleteGiftwarpping.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // Clears the "required" error that addToCart sets when no paper is chosen.
                        binding.layAutoCompleteGiftwarpping.setError(null);
                        selectedPaper = (ItemSelect) parent.getAdapter().getItem(position);
                    }
                });
            }
        } else {
            // Without gift wrapping data, both the checkbox and the picker are hidden.
            binding.isGiftwarpping.setVisibility(View.GONE);
            binding.spinnerGiftwarpping.setVisibility(View.GONE);
        }


        // The paper picker is visible only while the checkbox is checked, also after a rebuild; it
        // starts hidden.
        binding.isGiftwarpping.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    binding.spinnerGiftwarpping.setVisibility(View.VISIBLE);
                } else {
                    binding.spinnerGiftwarpping.setVisibility(View.GONE);
                }
            }
        });
    }

    private void iniAppBar() {
        // The listener of the last rebuild is removed, so only one animates the title.
        binding.appBar.removeOnOffsetChangedListener(appBarListener);
        binding.appBar.addOnOffsetChangedListener(appBarListener = new AppBarStateChangedListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                Log.d("onStateChanged", state.name());
                // The state is compared by its name. When collapsed, the toolbar title slides back
                // to 0 and shows. Any other state shifts it down by its own height and hides it.
                if (state.name().equals("COLLAPSED")) {
                    binding.nameToolBar.animate().translationY(0);
                    binding.nameToolBar.setVisibility(View.VISIBLE);

                } else {
                    binding.nameToolBar.animate().translationY(binding.nameToolBar.getHeight());
                    binding.nameToolBar.setVisibility(View.GONE);

                }
            }
        });
    }


    public void iniListOption() {
        // The adapter gets product's own option list, and addToCart reads the values from that
        // same list.
        propertiesAdapter = new CategoriesPropertiesAdapter(this, product.getOptions());
        binding.list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.list.setAdapter(propertiesAdapter);

    }

    public void iniSlider(final ArrayList<String> images) {
        // The main image is inserted at index 0 of the passed copy, so the slider and the
        // full-screen viewer both start with it.
        images.add(0, product.getImage());
        SliderAdapter sliderAdapter = new SliderAdapter(this, images);

        binding.imageSlider.setSliderAdapter(sliderAdapter);
        binding.imageSlider.setIndicatorAnimation(IndicatorAnimations.WORM);
        binding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        binding.imageSlider.setAutoCycleDirection(2);
        // Each slide shows for 8 seconds before auto-cycling.
        binding.imageSlider.setScrollTimeInSec(8);
        binding.imageSlider.startAutoCycle();

        if (images.size() < 0) {
            binding.imageSlider.setVisibility(View.GONE);
        } else {
            binding.imageSlider.setVisibility(View.VISIBLE);
        }

        binding.imageSlider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("sliderView", "setOnClickListener");
            }
        });
        binding.imageSlider.setOnIndicatorClickListener(new DrawController.ClickListener() {
            @Override
            public void onIndicatorClicked(int position) {

                Log.d("sliderView", "setOnIndicatorClickListener");
            }
        });
        // A touch opens the full-screen viewer at the current slide once, when it goes down.
        // Returning false lets the slider still handle the touch.
        binding.imageSlider.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.d("sliderView", "setOnTouchListener");

                if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
                    return false;
                }
                // The viewer gets the same list as the slider, with the main image at 0, so the
                // current page position maps to the same image. The formatter passes each string
                // through unchanged as the image address.
                new ImageViewer.Builder<>(ProductDetailsActivity.this, images)
                        .setFormatter(new ImageViewer.Formatter<String>() {
                            @Override
                            public String format(final String customImage) {
                                return customImage;
                            }
                        }).setStartPosition(binding.imageSlider.getCurrentPagePosition())
                        .show();

                return false;
            }
        });

        // The add-to-cart button is wired here, so every slider setup sets its listener again.
        // Passing false keeps the user on this screen after success.
        binding.addCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addToCart(false);
            }
        });

    }

    /**
     * Checks run in this order: login, gift paper, then required options. The first one that fails
     * returns without sending. A full request looks like
     * {"giftwarp":{"chek":"on","paper":{"name":title,"image":id}},"option":{"12":"Red"},"product_id":…,"quantity":"2"}.
     */
    public void addToCart(boolean goto_cart) {
        HashMap<String, Object> map = new HashMap<>();
        if (!Utility.isLogin()) {
            Utility.showRegistrationRequired(App.getInstanceMain());
            return;
        }

        if (binding.isGiftwarpping.isChecked()) {
            if (selectedPaper == null) {
                // The error text is the gift wrapping label followed by the "required" string, and
                // it is shown on the picker's layout.
                binding.layAutoCompleteGiftwarpping.setError(binding.labelGiftwarpping.getText().toString() + " " + getResources().getText(R.string.required));
                return;
            }
            HashMap<String, Object> paper = new HashMap<>();
            paper.put("name", selectedPaper.getTitle());
            paper.put("image", selectedPaper.getId());
            HashMap<String, Object> giftWrap = new HashMap<>();
            giftWrap.put("chek", "on");
            giftWrap.put("paper", paper);
            map.put("giftwarp", giftWrap);
        }


        // When this returns false, nothing is sent and no message is shown from this method.
        if (propertiesAdapter.checkOptionRequired()) {
            HashMap<String, Object> options = new HashMap<>();
            ArrayList<Option> optionArrayList = product.getOptions();
            for (int i = 0; i < optionArrayList.size(); i++) {
                // Options with an empty value are left out of the request. getValue must not
                // return null here.
                if (!optionArrayList.get(i).getValue().isEmpty()) {
                    options.put(optionArrayList.get(i).getProduct_option_id(), optionArrayList.get(i).getValue());
                }
            }
            // The "option" key is left out completely when no option has a value.
            if (options.size() > 0) {
                map.put("option", options);
            }

            map.put("product_id", product.getProduct_id());
            // The quantity is sent as the string shown on screen.
            map.put("quantity", binding.quantity.getText().toString());
            Log.d("mapProductCart", new Gson().toJson(map));
            viewModel.addToCart(map, goto_cart);
        }

    }


    public void onFavClick(View view) {
        if (!Utility.isLogin()) {
            Utility.showRegistrationRequired(App.getInstanceMain());
            return;
        }
        // By the time this runs, the tap has already toggled the checkbox. Its state becomes the
        // product's flag before the request that acts on it.
        product.setIs_favorite(binding.isSelect.isChecked());
        viewModel.productAddToFavorite(product, product.getProduct_id());

    }

    @Override
    public void setIsFavorite(Object mItem, boolean isFavorite) {
        // On failure, the flag of the product tapped (this one or a related one) and its checkbox
        // are flipped back. The broadcast below is sent either way, so other screens can refresh it.
        Product item = (Product) mItem;
        if (!isFavorite) {
            item.setIs_favorite(!item.isIs_favorite());
            // Reference equality tells the shown product apart from a related one. A related
            // product's restored flag is redrawn by refreshing the whole related adapter.
            if (item == product) {
                binding.isSelect.setChecked(product.isIs_favorite());
            } else {
                binding.listRelated.getAdapter().notifyDataSetChanged();
            }
        }
        Intent intent = new Intent("refresh.product.view.badge");
        intent.putExtra("data", item);
        App.getInstance().sendBroadcast(intent);

    }

    @Override
    public void onAddedToCartSuccess(boolean goto_cart) {
        if (goto_cart) {
            // For Buy Now, the main screen opens on its cart tab through this extra, and this
            // screen closes.
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("SelectedItemNavigation", R.id.action_cart);
            startActivity(intent);
            finish();

        } else {
            // Only the paper choice and the quantity are reset. The rebuild uses the same product,
            // so option values and the gift wrap checkbox keep their state.
            selectedPaper = null;
            binding.quantity.setText("1");
            ini();
        }
    }

    public void minus(View view) {
        // Parses the shown quantity, which must be an integer. The floor is 1: "3" becomes "2" and
        // "1" stays "1".
        int iniCount = Integer.parseInt(binding.quantity.getText().toString());
        if (iniCount > 1) {
            iniCount--;
        }

        binding.quantity.setText(iniCount + "");
    }

    public void plus(View view) {
        // No upper limit is applied: "2" becomes "3".
        int iniCount = Integer.parseInt(binding.quantity.getText().toString());
        iniCount++;
        binding.quantity.setText(iniCount + "");
    }

    public void whatsapp(View view) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed, so it
            // serves as an install check before the intent is pinned to that package.
            getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setPackage("com.whatsapp");
            intent.setData(Uri.parse(product.getWhatsapp_link()));
            startActivity(intent);
        } catch (PackageManager.NameNotFoundException e) {

            try {
                // This repeats the same install check. If it throws again, the toast is shown
                // instead of opening the link.
                getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(product.getWhatsapp_link()));
                startActivity(intent);
            } catch (PackageManager.NameNotFoundException b) {
                Utility.showToast("Whatsapp app not installed in your phone", false);
                b.printStackTrace();
            }
        }
        catch (ActivityNotFoundException e) {
            // The app is installed but no activity took the pinned intent. The retry leaves the
            // package unset, so any app that handles the link can open it.
            try {
                getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(product.getWhatsapp_link()));
                startActivity(intent);
            } catch (PackageManager.NameNotFoundException b) {
                Utility.showToast("Whatsapp app not installed in your phone", false);
                b.printStackTrace();
            }
            e.printStackTrace();
        }
    }

    public void buyNow(View view) {
        // Same flow as the add-to-cart button, but success moves to the cart tab.
        addToCart(true);
    }
}
