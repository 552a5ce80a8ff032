/*
 * Exercises the main screen's shell with Robolectric. It checks that the bottom tabs swap
 * fragments between two containers and that the More tab slides out the drawer menu with the
 * signed-in user's header. It also checks that the cart badge follows the server cart across pause
 * and resume, and that incoming store links are routed to product or category screens. Each test
 * signs in its own account first, so cart and user state do not carry over between tests.
 */
package com.dravoza.portal.view.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dravoza.portal.App;
import com.dravoza.portal.AppTestCase;
import com.dravoza.portal.R;
import com.dravoza.portal.custom.duodrawer.DuoDrawerLayout;
import com.dravoza.portal.network.Api;
import com.dravoza.portal.view.activities.ReturnOrdersActivity;
import com.dravoza.portal.view.activities.SplashActivity;
import com.dravoza.portal.view.activities.TabOrdersActivity;
import com.dravoza.portal.view.activities.WishlistActivity;
import com.dravoza.portal.view.activities.addresses.AddressesActivity;
import com.dravoza.portal.view.activities.contactus.ContactusActivity;
import com.dravoza.portal.view.activities.help.HelpActivity;
import com.dravoza.portal.view.activities.productDetails.ProductDetailsActivity;
import com.dravoza.portal.view.activities.profile.ProfileActivity;
import com.dravoza.portal.view.fragments.home.HomeFragment;
import com.dravoza.portal.view.freamtivty.cart.CartFragment;
import com.dravoza.portal.view.freamtivty.category.CategoryFragment;
import com.dravoza.portal.view.freamtivty.tabcategory.TabCategoryActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MainActivityTest extends AppTestCase {

    @Test
    public void bottomTabsSwitchAndMoreOpensTheSideMenuRows() {
        signIn("browse.shell@store.example");
        // Starting from SplashActivity lets the signed-in user flow through to MainActivity, as at
        // a real launch.
        MainActivity main = next(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class);
        BottomNavigationView nav = main.findViewById(R.id.bottomNavigation);
        assertTrue(shown(main, R.id.container) instanceof HomeFragment);
        nav.setSelectedItemId(R.id.action_cats);
        // Categories live in a second container, containerxcc, and the main container is hidden
        // while they show.
        waitFor(() -> shown(main, R.id.containerxcc) instanceof CategoryFragment);
        assertEquals(View.GONE, main.findViewById(R.id.container).getVisibility());
        nav.setSelectedItemId(R.id.action_cart);
        waitFor(() -> shown(main, R.id.container) instanceof CartFragment);

        nav.setSelectedItemId(R.id.action_more);
        DuoDrawerLayout drawer = main.findViewById(R.id.drawer);
        // The drawer's open animation advances only through computeScroll, so each poll steps it
        // until the drawer reports open.
        waitFor(() -> {
            drawer.computeScroll(); // the frame step Robolectric never draws
            return drawer.isDrawerOpen();
        });
        assertEquals("Welcome back, Tester", ((TextView) main.findViewById(R.id.duo_view_header_text_title)).getText().toString());
        assertEquals("browse.shell@store.example", ((TextView) main.findViewById(R.id.duo_view_header_text_sub_title)).getText().toString());
        // TE matches the first two letters of the name Tester, in capitals.
        assertEquals("TE", ((TextView) main.findViewById(R.id.img_prfile)).getText().toString());
        // Indexes line up with the drawer's rows. The null at index 5 marks a row whose click is
        // not checked as an in-app screen, and the loop skips it.
        Class<?>[] screens = {ProfileActivity.class, TabOrdersActivity.class, ReturnOrdersActivity.class, WishlistActivity.class,
                AddressesActivity.class, null, HelpActivity.class, ContactusActivity.class};
        ViewGroup rows = main.findViewById(R.id.duo_view_menu_options_layout);
        for (int i = 0; i < screens.length; i++) {
            if (screens[i] == null) continue;
            rows.getChildAt(i).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void cartBadgeShowsTheCountAndGoesWhenTheCartIsEmpty() {
        signIn("browse.badge@store.example");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        addToCart("36", "37");
        // Pausing and resuming is what makes the screen read the cart again; after products 36 and
        // 37 are added, the badge should read 2.
        controller.pause().resume();
        waitFor(() -> badge(main) != null && badge(main).getText().toString().equals("2"));
        await(r -> Api.emptyCart(r));
        controller.pause().resume();
        // An empty cart removes the badge view instead of showing 0, so the lookup returns null.
        waitFor(() -> badge(main) == null);
    }

    @Test
    public void linksOpenProductDetailsOrCategoryTabs() {
        signIn("browse.links@store.example");
        Intent product = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.store.example/index.php?route=product/product&product_id=5"));
        // Checks that the manifest sends this product link to MainActivity, which then forwards it
        // to the product screen.
        assertEquals(MainActivity.class.getName(), App.getInstance().getPackageManager().resolveActivity(product, 0).activityInfo.name);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, product).setup();
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), started.getComponent().getClassName());
        // product_id=5 in the query becomes the id extra "5".
        assertEquals("5", started.getStringExtra("id"));
        controller.recreate(); // a turn of the screen opens nothing again
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        // A link arriving at a running screen through onNewIntent is handled too: path=2 becomes
        // cat_id "2" for the category tabs.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.store.example/index.php?route=product/category&path=2")));
        started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(TabCategoryActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2", started.getStringExtra("cat_id"));
    }

    /**
     * The fragment currently attached to the given container, or null.
     */
    private static Fragment shown(MainActivity main, int container) {
        return main.getSupportFragmentManager().findFragmentById(container);
    }

    /**
     * Searched inside the bottom navigation; null when no badge is shown.
     */
    private static TextView badge(MainActivity main) {
        return main.findViewById(R.id.bottomNavigation).findViewById(R.id.badge_text_view);
    }
}
