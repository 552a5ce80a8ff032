/*
 * Robolectric tests of the product list under the category tabs, reached from home's search button
 * on the "All" tab. The list loads in pages of 16 as it is scrolled and reloads the first page on
 * a pull. A search with no match shows the empty layout, and tapping a row opens its details. The
 * heart toggles a product on the store's wishlist, which wishlist() reads back through the API,
 * and a failed next page or pull must stop its loader.
 */
package com.dravoza.portal.view.freamtivty.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dravoza.portal.AppTestCase;
import com.dravoza.portal.R;
import com.dravoza.portal.adapter.ViewPagerTabAdapter;
import com.dravoza.portal.callbacks.BaseResponsesCallback;
import com.dravoza.portal.models.Product;
import com.dravoza.portal.network.Api;
import com.dravoza.portal.responses.BaseResponse;
import com.dravoza.portal.view.activities.SplashActivity;
import com.dravoza.portal.view.activities.main.MainActivity;
import com.dravoza.portal.view.activities.productDetails.ProductDetailsActivity;
import com.dravoza.portal.view.freamtivty.tabcategory.TabCategoryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class ProductsFragmentTest extends AppTestCase {

    @Test
    public void listPagesBySixteenRefreshesShowsEmptyAndOpensDetails() {
        signIn("browse.list@store.example");
        TabCategoryActivity tabs = openSearch();
        ProductsFragment list = shownList(tabs);
        // Pages hold 16 products: 16, then 32, then the last 10 for a total of 42.
        waitFor(() -> list.products.size() == 16);
        // Scrolling far past the end reaches the bottom, which asks for the next page.
        list.binding.list.scrollBy(0, 100000);
        waitFor(() -> list.products.size() == 32);
        list.binding.list.scrollBy(0, 100000);
        waitFor(() -> list.products.size() == 42);
        assertEquals("42", list.products.get(41).getProduct_id());

        pullToRefresh(list.binding.swipe);
        // A pull drops the extra pages and loads only the first 16 again.
        waitFor(() -> list.products.size() == 16 && !list.binding.swipe.isRefreshing());
        ((ViewGroup) list.binding.list.getChildAt(1)).getChildAt(0).performClick();
        Intent details = shadowOf(tabs).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Row 1 holds product id "2", which the details screen receives as a Product extra.
        assertEquals("2", ((Product) details.getSerializableExtra("data")).getProduct_id());

        // The search box's first child is the EditText; the IME search action runs the query.
        EditText search = (EditText) ((ViewGroup) tabs.findViewById(R.id.what_search)).getChildAt(0);
        search.setText("no such thing");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search replaces the list fragment, so the test waits for a new one whose empty flag
        // is set.
        waitFor(() -> shownList(tabs) != list && shownList(tabs).viewModel.isEmptyList.get());
        assertEquals(View.VISIBLE, shownList(tabs).getView().findViewById(R.id.layoutViewEmpty).getVisibility());
    }

    @Test
    public void heartAddsToTheWishlistAndTakesOut() {
        signIn("browse.heart@store.example");
        ProductsFragment list = shownList(openSearch());
        waitFor(() -> list.binding.list.getChildCount() > 3);
        // Row 2 is product "3" and row 3 is product "4" in this list.
        View heart = list.binding.list.getChildAt(2).findViewById(R.id.isSelect);
        heart.performClick();
        waitFor(() -> wishlist().equals("3"));
        list.binding.list.getChildAt(3).findViewById(R.id.isSelect).performClick();
        waitFor(() -> wishlist().equals("3 4"));
        // A second tap on the same heart takes product 3 back off the wishlist.
        heart.performClick();
        waitFor(() -> wishlist().equals("4"));
        // The local models follow the store: product 3 is no longer a favourite and product 4 is.
        assertFalse(list.products.get(2).isIs_favorite());
        assertTrue(list.products.get(3).isIs_favorite());
    }

    @Test
    public void aFailedNextPageOrPullEndsItsLoader() {
        signIn("browse.offline@store.example");
        ProductsFragment list = shownList(openSearch());
        waitFor(() -> list.products.size() == 16);
        offline(() -> {
            list.binding.list.scrollBy(0, 100000);
            waitFor(() -> list.viewModel.isNoInternet.get());
            // The failed next page must clear the bottom loader, or it would keep showing.
            assertFalse(list.viewModel.isLoadingWithWidget.get());
            pullToRefresh(list.binding.swipe);
            waitFor(() -> list.viewModel.isNoInternet.get());
            assertFalse(list.binding.swipe.isRefreshing());
        });
    }

    /** Home's search button: the category tabs on "All". */
    private static TabCategoryActivity openSearch() {
        // Home's search button opens TabCategoryActivity.
        MainActivity main = next(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class);
        main.findViewById(R.id.search).performClick();
        return next(main, TabCategoryActivity.class);
    }

    /**
     * Waits until the pager has pages and its current page has added the products fragment to its
     * child manager.
     */
    private static ProductsFragment shownList(TabCategoryActivity tabs) {
        waitFor(() -> {
            ViewPager pager = tabs.findViewById(R.id.viewpager);
            return pager.getAdapter() != null && pager.getAdapter().getCount() > 0 && page(pager).getChildFragmentManager()
                    .findFragmentById(R.id.container_products) != null;
        });
        return (ProductsFragment) page(tabs.findViewById(R.id.viewpager)).getChildFragmentManager().findFragmentById(R.id.container_products);
    }

    /**
     * The page fragment comes from the adapter's getItem for the current pager item.
     */
    private static Fragment page(ViewPager pager) {
        return ((ViewPagerTabAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    /** The signed-in user's wishlist on the store, as product ids. */
    public static String wishlist() {
        // The API answers asynchronously, so the result is carried out through an AtomicReference
        // and waited for.
        AtomicReference<ArrayList<Product>> items = new AtomicReference<>();
        Api.getWishlist(new BaseResponsesCallback<ArrayList<Product>>() {
            public void onSuccess(BaseResponse<ArrayList<Product>> response) {
                items.set(response.getData());
            }

            public void onError(String error) {
                // An error from the store fails the test at once.
                throw new AssertionError(error);
            }
        });
        waitFor(() -> items.get() != null);
        // Ids are sorted as strings and joined with spaces, e.g. "3 4"; an empty wishlist gives
        // "".
        return items.get().stream().map(Product::getProduct_id).sorted().collect(Collectors.joining(" "));
    }
}
