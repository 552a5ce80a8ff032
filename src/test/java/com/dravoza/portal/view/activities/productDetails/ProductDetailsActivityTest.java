/*
 * Checks the product details screen against the store's test server. Required options block adding
 * to the cart, and quantity and notes flow into cart lines. Gift wrap and buy-now lead to the cart
 * tab, and a product opened from a link supports the wishlist heart, WhatsApp sharing and a
 * collapsing title. A cart line reopens with its quantity and options. Screens are reached as a
 * user would reach them, through Splash, the home brand list and the products list, and cart()
 * reads the server cart directly to confirm what was stored.
 */
package com.dravoza.portal.view.activities.productDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravoza.portal.App;
import com.dravoza.portal.AppTestCase;
import com.dravoza.portal.R;
import com.dravoza.portal.callbacks.BaseResponsesCallback;
import com.dravoza.portal.models.Cart;
import com.dravoza.portal.models.Option;
import com.dravoza.portal.network.Api;
import com.dravoza.portal.responses.BaseResponse;
import com.dravoza.portal.responses.CartResponse;
import com.dravoza.portal.view.activities.SplashActivity;
import com.dravoza.portal.view.activities.main.MainActivity;
import com.dravoza.portal.view.freamtivty.cart.CartFragment;
import com.dravoza.portal.view.freamtivty.products.ProductsActivity;
import static com.dravoza.portal.view.freamtivty.products.ProductsFragmentTest.wishlist;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ProductDetailsActivityTest extends AppTestCase {

    @Test
    public void requiredSizeMustBeChosenThenTheLineGoesToTheCart() {
        signIn("browse.details@store.example");
        ProductDetailsActivity details = openFromBrandList(0);
        assertEquals("3", details.product.getProduct_id());
        // The current price sits in the first child of the old price's parent: ₪90.00 now against
        // a visible old price of ₪113.00.
        assertEquals("₪90.00", ((TextView) ((ViewGroup) details.binding.priceOld.getParent()).getChildAt(0)).getText().toString());
        assertEquals("₪113.00", details.binding.priceOld.getText().toString());
        assertEquals(View.VISIBLE, details.binding.priceOld.getVisibility());
        assertEquals(3, slides(details));
        // Six related products and three option rows must load before the form is used.
        waitFor(() -> details.binding.listRelated.getAdapter().getItemCount() == 6 && details.binding.list.getChildCount() == 3);

        details.binding.addCart.performClick();
        // With no size chosen, the add is refused, the error shows on the first option row, and
        // the server cart stays at zero.
        assertEquals("Size is required", ((TextInputLayout) details.binding.list.getChildAt(0).findViewById(R.id.lay_AutoComplete)).getError().toString());
        assertEquals(0, cart().getTotal_product_count());

        choose(details.binding.list.getChildAt(0).findViewById(R.id.autoCompleteSelect), 1);
        ((EditText) details.binding.list.getChildAt(2).findViewById(R.id.edit_note)).setText("For mum");
        // Quantity starts at 1, and plus, plus, minus gives 2. The line therefore holds two
        // dresses, and the field falls back to 1 after the add.
        details.binding.plus.performClick();
        details.binding.plus.performClick();
        details.binding.minus.performClick();
        details.binding.addCart.performClick();
        waitFor(() -> cart().getTotal_product_count() == 2 && "1".equals(details.binding.quantity.getText().toString()));
        Cart line = cart().getProducts().get(0);
        assertEquals("Little Black Dress 2", line.getName() + " " + line.getQuantity());
        // Adding must not change the slider's three images or the six related products.
        assertEquals(3, slides(details));
        cart();
        assertEquals(6, details.binding.listRelated.getAdapter().getItemCount());

        int shown = ShadowDialog.getShownDialogs().size();
        // A down, a move and an up at the same point count as a tap on the slider. The tap opens
        // one new dialog holding a pager with the same three images.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
            details.binding.imageSlider.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 5, 5, 0));
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        assertEquals(3, ((ViewPager) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0)).getAdapter().getCount());
    }

    @Test
    public void aTypedNoteStaysInTheFormRebuiltAfterAddingToTheCart() {
        signIn("browse.note@store.example");
        ProductDetailsActivity details = openFromBrandList(0);
        waitFor(() -> details.binding.list.getChildCount() == 3);
        choose(details.binding.list.getChildAt(0).findViewById(R.id.autoCompleteSelect), 1);
        ((EditText) details.binding.list.getChildAt(2).findViewById(R.id.edit_note)).setText("For mum");
        details.binding.plus.performClick();
        details.binding.addCart.performClick();
        // One plus makes 2. After the add, the quantity is back to 1 and the three option rows are
        // built again.
        waitFor(() -> "1".equals(details.binding.quantity.getText().toString()) && details.binding.list.getChildCount() == 3);
        assertEquals("For mum", ((EditText) details.binding.list.getChildAt(2).findViewById(R.id.edit_note)).getText().toString());
        // Same size and note a second time: one more item, for a total of 3, merged into the
        // single existing line.
        details.binding.addCart.performClick();
        waitFor(() -> cart().getTotal_product_count() == 3);
        assertEquals(1, cart().getProducts().size());
    }

    @Test
    public void giftWrapWithItsPaperAndBuyNowGoToTheCartTab() {
        signIn("browse.giftwrap@store.example");
        // Row 10 is product 33, which has no option rows but offers gift wrap for ₪5.00.
        ProductDetailsActivity details = openFromBrandList(10);
        assertEquals("33", details.product.getProduct_id());
        assertEquals(0, details.binding.list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, details.binding.isGiftwarpping.getVisibility());
        assertTrue(details.binding.isGiftwarpping.getText().toString().endsWith(" ₪5.00"));
        // Ticking gift wrap shows the paper picker, preset to Gold; row 1 then picks Blue.
        details.binding.isGiftwarpping.performClick();
        assertEquals(View.VISIBLE, details.binding.spinnerGiftwarpping.getVisibility());
        assertEquals("Gold", details.binding.autoCompleteGiftwarpping.getText().toString());
        choose(details.binding.autoCompleteGiftwarpping, 1);
        assertEquals("Blue", details.binding.autoCompleteGiftwarpping.getText().toString());

        // buyNow adds the line and finishes, handing back an intent for MainActivity.
        details.buyNow(null);
        waitFor(details::isFinishing);
        Intent toCart = shadowOf(details).getNextStartedActivity();
        Cart line = cart().getProducts().get(0);
        assertEquals("Remote Control Car ₪50.00", line.getName() + " " + line.getTotal());
        // The intent is fed to a fresh MainActivity to check that it selects the cart tab and
        // shows CartFragment.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toCart).setup().get();
        assertEquals(R.id.action_cart, ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).getSelectedItemId());
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CartFragment);
    }

    @Test
    public void openedByIdItHeartsAndUnheartsOpensWhatsappAndShowsTheTitleCollapsed() {
        signIn("browse.heart2@store.example");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.store.example/index.php?route=product/product&product_id=24"));
        // The link goes through MainActivity, which starts details for product 24. The screen
        // loads the product itself, so the wait covers both the product and its two option rows.
        ProductDetailsActivity details = next(Robolectric.buildActivity(MainActivity.class, link).setup().get(), ProductDetailsActivity.class);
        waitFor(() -> details.product != null && details.binding.list.getChildCount() == 2);
        assertEquals("Diver Automatic", details.binding.nameToolBar.getText().toString());

        // Each heart tap goes to the server: the wishlist holds only 24 after the first tap and
        // nothing after the second.
        details.binding.isSelect.performClick();
        waitFor(() -> wishlist().equals("24"));
        details.binding.isSelect.performClick();
        waitFor(() -> wishlist().isEmpty());

        // Without the WhatsApp package the screen only shows a toast. Once a package of that name
        // is installed, it starts a chat intent bound to it, with the product name form-encoded
        // into the text.
        details.whatsapp(null);
        assertEquals("Whatsapp app not installed in your phone", ShadowToast.getTextOfLatestToast());
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(details.getPackageManager()).installPackage(whatsapp);
        details.whatsapp(null);
        Intent chat = shadowOf(details).getNextStartedActivity();
        assertEquals("com.whatsapp", chat.getPackage());
        assertEquals("https://wa.me/970599000000?text=Diver+Automatic", chat.getDataString());

        // The toolbar title is hidden while the app bar is expanded and shows once it is
        // collapsed.
        assertEquals(View.GONE, details.binding.nameToolBar.getVisibility());
        details.binding.appBar.setExpanded(false, false);
        waitFor(() -> details.binding.nameToolBar.getVisibility() == View.VISIBLE);
    }

    @Test
    public void openedFromACartLineItShowsItsQuantityAndOptionsAndOneRelatedList() {
        signIn("browse.cartline@store.example");
        // Opens the screen as if from a cart line: product 3 with cart_id 1, quantity 2 and one
        // chosen option, built from JSON with Gson.
        Intent line = new Intent(App.getInstance(), ProductDetailsActivity.class).putExtra("id", "3").putExtra("cart_id", "1").putExtra("quantity", "2")
                .putExtra("attributes", new ArrayList<>(List.of(new Gson().fromJson("{product_option_id: '201', value: '2012'}", Option.class))));
        ProductDetailsActivity details = Robolectric.buildActivity(ProductDetailsActivity.class, line).setup().get();
        // The wait accepts six or more related products. The exact six after a further cart round
        // trip shows the related list was filled once.
        waitFor(() -> details.product != null && details.binding.list.getChildCount() == 3 && details.binding.listRelated.getAdapter().getItemCount() >= 6);
        assertEquals("2", details.binding.quantity.getText().toString());
        // The stored option value is shown by its label, M, in the first row.
        assertEquals("M", ((TextView) details.binding.list.getChildAt(0).findViewById(R.id.autoCompleteSelect)).getText().toString());
        cart();
        assertEquals(6, details.binding.listRelated.getAdapter().getItemCount());
    }

    /**
     * Counts the pages of the pager that is the slider's first child.
     */
    private static int slides(ProductDetailsActivity details) {
        return ((ViewPager) details.binding.imageSlider.getChildAt(0)).getAdapter().getCount();
    }

    /** Picks the row at this position in the field's dropdown, as a tap on it does. */
    static void choose(AutoCompleteTextView field, int row) {
        field.performClick();
        waitFor(field::isPopupShowing);
        // setListSelection only marks the row; performCompletion writes it into the field as a tap
        // would.
        field.setListSelection(row);
        field.performCompletion();
    }

    /** Home, brand "Petit Monde", then the product in this row of its list (products 3, 6, ... 42). */
    private static ProductDetailsActivity openFromBrandList(int row) {
        MainActivity main = next(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class);
        // The home sections load asynchronously, and the brand list is in the second section.
        waitFor(() -> main.findViewById(R.id.sections) != null && ((ViewGroup) main.findViewById(R.id.sections)).getChildCount() > 1);
        RecyclerView brands = ((ViewGroup) main.findViewById(R.id.sections)).getChildAt(1).findViewById(R.id.list);
        brands.getChildAt(0).performClick();
        ProductsActivity products = next(main, ProductsActivity.class);
        RecyclerView list = products.findViewById(R.id.list);
        // The brand's list holds 14 products.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 14);
        // A row off screen has no view holder until it is laid out, so the list scrolls there and
        // waits before clicking the row's first child.
        list.scrollToPosition(row);
        waitFor(() -> list.findViewHolderForAdapterPosition(row) != null);
        ((ViewGroup) list.findViewHolderForAdapterPosition(row).itemView).getChildAt(0).performClick();
        return next(products, ProductDetailsActivity.class);
    }

    /**
     * Reads the server cart and waits for the callback. An error fails the test with the server's
     * message, and a null data body leaves the reference empty, so the wait does not end on it.
     */
    static CartResponse cart() {
        AtomicReference<CartResponse> cart = new AtomicReference<>();
        Api.getCart(new BaseResponsesCallback<CartResponse>() {
            public void onSuccess(BaseResponse<CartResponse> response) {
                cart.set(response.getData());
            }

            public void onError(String error) {
                throw new AssertionError(error);
            }
        });
        waitFor(() -> cart.get() != null);
        return cart.get();
    }
}
