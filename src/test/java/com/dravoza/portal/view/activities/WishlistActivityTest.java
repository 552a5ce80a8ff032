/*
 * Tests the favourites screen against the store: listing, removing one, opening a product's
 * details, refreshing after a removal and refreshing offline. Each test first favourites products
 * 5 and 30 through the API. open then reaches the screen from the splash through the side menu.
 * shown reads the product ids held by the list's adapter.
 */
package com.dravoza.portal.view.activities;

import static com.dravoza.portal.view.freamtivty.products.ProductsFragmentTest.wishlist;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravoza.portal.AppTestCase;
import com.dravoza.portal.R;
import com.dravoza.portal.adapter.ProductViewAdapter;
import com.dravoza.portal.models.Product;
import com.dravoza.portal.network.Api;
import com.dravoza.portal.view.activities.main.MainActivity;
import com.dravoza.portal.view.activities.productDetails.ProductDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.stream.Collectors;

import jp.wasabeef.recyclerview.adapters.AnimationAdapter;

public class WishlistActivityTest extends AppTestCase {

    @Test
    public void wishlistShowsTheFavouritesRemovesOneAndOpensAnother() {
        signIn("browse.wishlist@store.example");
        favourite("5");
        favourite("30");
        WishlistActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.list);
        waitFor(() -> list.getChildCount() == 2);
        // shown gives the adapter's product ids in order, here both favourites.
        assertEquals("5 30", shown(list));

        // Tapping the first row's isSelect toggle takes product 5 off the list and off the
        // server's wishlist.
        list.getChildAt(0).findViewById(R.id.isSelect).performClick();
        waitFor(() -> shown(list).equals("30"));
        assertEquals("30", wishlist());

        // The test waits for the old row to leave the RecyclerView, so getChildAt(0) below is
        // product 30's row.
        waitFor(() -> list.getChildCount() == 1);
        ((ViewGroup) list.getChildAt(0)).getChildAt(0).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals("30", details.getStringExtra("id"));
        // Robolectric only records the started intent, so it is launched by hand, and the details
        // screen must load product 30's name.
        ProductDetailsActivity product = Robolectric.buildActivity(ProductDetailsActivity.class, details).setup().get();
        waitFor(() -> "Plush Teddy Bear".equals(((TextView) product.findViewById(R.id.nameToolBar)).getText().toString()));
    }

    @Test
    public void aPullBeforeTheRemovalAnswersAndAFailedPullEndTheirSpinner() throws Exception {
        signIn("browse.wishlist2@store.example");
        favourite("5");
        favourite("30");
        WishlistActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.list);
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe);
        waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(0).findViewById(R.id.isSelect).performClick();
        // Polls the server's wishlist every 100 ms until product 5 is gone; 600 tries bound the
        // wait at 60 seconds.
        for (int tries = 0; PaymentActivityTest.get("rest/wishlist/wishlist").contains("\"product_id\":\"5\""); tries++) {
            assertTrue(tries < 600); // the store takes 5 out; its answer waits for the main looper
            Thread.sleep(100);
        }
        // A refresh made after the removal reached the server must still show only product 30.
        pullToRefresh(swipe);
        waitFor(() -> !swipe.isRefreshing());
        assertEquals("30", shown(list));

        // The offline pull must show the no-internet layout and leave neither the spinner nor the
        // loader running.
        offline(() -> {
            pullToRefresh(swipe);
            waitFor(() -> activity.findViewById(R.id.layoutViewNoInternet).getVisibility() == View.VISIBLE);
        });
        assertFalse(swipe.isRefreshing());
        assertEquals(View.GONE, ((ViewGroup) activity.findViewById(R.id.coordinator)).getChildAt(2).getVisibility()); // the page-1 loader
    }

    /** The side menu's "Favorite" screen. */
    private static WishlistActivity open() {
        // Goes from the splash to main, then taps option 3 of the side menu to reach the wishlist.
        MainActivity main = next(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.duo_view_menu_options_layout)).getChildAt(3).performClick();
        return next(main, WishlistActivity.class);
    }

    private static String shown(RecyclerView list) {
        // Unwraps the AnimationAdapter around the list to reach the ProductViewAdapter, then joins
        // its product ids with spaces; for example, 5 and 30 give "5 30".
        ProductViewAdapter adapter = (ProductViewAdapter) (RecyclerView.Adapter<?>) ((AnimationAdapter) list.getAdapter()).getWrappedAdapter();
        return adapter.getItems().stream().map(Product::getProduct_id).collect(Collectors.joining(" "));
    }

    private static void favourite(String productId) {
        // Saves the product as a favourite through the API before any screen opens, so the
        // wishlist loads it from the store.
        await(r -> Api.addProductToFavorite(productId, r));
    }
}
