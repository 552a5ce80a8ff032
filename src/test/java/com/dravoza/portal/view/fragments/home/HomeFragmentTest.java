/*
 * Robolectric test of the home tab: it signs in, lets SplashActivity start MainActivity, and waits
 * for the banners, categories and two sections to load. Taps on a banner, a category, a brand,
 * search and notifications are checked by the intent each one starts. Banner and category taps
 * start a link that MainActivity resolves to itself, so the test feeds that intent back with
 * newIntent to see the screen it finally opens. Last, a pull to refresh is checked while the
 * reload is pending and again after it has answered.
 */
package com.dravoza.portal.view.fragments.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dravoza.portal.AppTestCase;
import com.dravoza.portal.R;
import com.dravoza.portal.view.activities.SplashActivity;
import com.dravoza.portal.view.activities.main.MainActivity;
import com.dravoza.portal.view.activities.notifications.NotificationsActivity;
import com.dravoza.portal.view.activities.productDetails.ProductDetailsActivity;
import com.dravoza.portal.view.freamtivty.products.ProductsActivity;
import com.dravoza.portal.view.freamtivty.tabcategory.TabCategoryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

public class HomeFragmentTest extends AppTestCase {

    @Test
    public void bannersCategoriesBrandsAndButtonsOpenTheirScreensAndAPullReloadsThem() throws Exception {
        signIn("browse.home@store.example");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // MainActivity is built from the intent Splash started, so it gets the same extras as in
        // the app.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        HomeFragment home = (HomeFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.container);
        // Three banners and two sections mean both home requests have answered.
        waitFor(() -> home.sliderList.size() == 3 && home.binding.sections.getChildCount() == 2);
        assertEquals(View.VISIBLE, home.binding.content.getVisibility());
        assertEquals("Tester", home.binding.name.getText().toString());

        card(home.binding.viewPager).performClick();
        // The first banner starts a link intent that resolves to MainActivity itself.
        Intent link = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.get().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // Delivering the link to the running MainActivity makes it start the product details for
        // id 3.
        main.newIntent(link);
        Intent details = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("3", details.getStringExtra("id"));

        shadowOf(main.get().getApplication()).checkActivities(true); // as a device does: a link no activity takes throws
        // A browser activity with an https VIEW filter is registered so that, with checkActivities
        // on, the web link of the third banner resolves instead of throwing.
        ComponentName browser = new ComponentName("com.android.browser", "com.android.browser.BrowserActivity");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(main.get().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(main.get().getPackageManager()).addIntentFilterForActivity(browser, web);
        // The slider view wraps a ViewPager2 whose first child is its internal RecyclerView of
        // cards.
        ViewPager2 pager = (ViewPager2) ((ViewGroup) home.binding.viewPager).getChildAt(0);
        RecyclerView cards = (RecyclerView) pager.getChildAt(0);
        // The holder for position 2 only exists after the pager has laid out that page, hence the
        // wait.
        pager.setCurrentItem(2, false);
        waitFor(() -> cards.findViewHolderForAdapterPosition(2) != null);
        cards.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent page = shadowOf(main.get()).getNextStartedActivity();
        assertEquals("https://www.example.org/lookbook", page.getDataString());
        assertEquals(browser.getClassName(), main.get().getPackageManager().resolveActivity(page, 0).activityInfo.name);

        ((ViewGroup) home.binding.listCat.getChildAt(1)).getChildAt(0).performClick();
        // The category tap also starts a link, which MainActivity turns into the tab screen for
        // category 2.
        main.newIntent(shadowOf(main.get()).getNextStartedActivity());
        Intent tabs = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(TabCategoryActivity.class.getName(), tabs.getComponent().getClassName());
        assertEquals("2", tabs.getStringExtra("cat_id"));

        // The second section holds the brands list; its first brand opens the products screen
        // filtered by manufacturer 3.
        RecyclerView brands = ((ViewGroup) home.binding.sections.getChildAt(1)).findViewById(R.id.list);
        brands.getChildAt(0).performClick();
        Intent products = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(ProductsActivity.class.getName(), products.getComponent().getClassName());
        assertEquals("Petit Monde", products.getStringExtra("title"));
        assertEquals(Map.of("manufacturer", "3"), (HashMap<?, ?>) products.getSerializableExtra("data"));

        home.binding.search.performClick();
        assertEquals(TabCategoryActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        home.binding.notification.performClick();
        assertEquals(NotificationsActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());

        pullToRefresh(home.binding.swipe); // the default banner shows until the reload answers
        // Right after the pull, the banner list has been reset to a single default entry.
        assertEquals(1, home.sliderList.size());
        assertTrue(home.sliderList.get(0).getImage().endsWith("/2131165717"));
        waitFor(() -> !home.binding.swipe.isRefreshing());
        // Once the spinner stops, the reload has filled three banners, three categories and two
        // sections again.
        assertEquals(3, home.sliderList.size());
        assertEquals(3, home.binding.listCat.getAdapter().getItemCount());
        assertEquals(2, home.binding.sections.getChildCount());
    }

    /**
     * Returns the first banner card: the slider's first child holds the cards and the first card's
     * first child takes the click.
     */
    private static View card(View slider) {
        ViewGroup cards = (ViewGroup) ((ViewGroup) slider).getChildAt(0);
        return ((ViewGroup) cards.getChildAt(0)).getChildAt(0);
    }
}
