/*
 * Robolectric tests of the category grid under the main screen's categories tab. The first test
 * seeds a cached category list in the user's preferences and checks that it shows before the store
 * answers. It then pulls to refresh, loads the store's three categories and opens each of the
 * first two in the tab screen with its id. The second test checks that a refresh made while
 * offline stops the spinner and hides the placeholder.
 */
package com.dravoza.portal.view.freamtivty.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dravoza.portal.App;
import com.dravoza.portal.AppTestCase;
import com.dravoza.portal.R;
import com.dravoza.portal.utils.AppPreferences;
import com.dravoza.portal.view.activities.SplashActivity;
import com.dravoza.portal.view.activities.main.MainActivity;
import com.dravoza.portal.view.freamtivty.tabcategory.TabCategoryActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CategoryFragmentTest extends AppTestCase {

    @Test
    public void gridShowsTheCachedCategoriesRefreshesFromTheStoreAndOpensTabs() {
        signIn("browse.grid@store.example");
        MainActivity main = next(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class);
        // The cache is written before the tab opens, so the grid shows this single "Kids" entry
        // first.
        AppPreferences.addGenericToPrefUser(App.getInstance(), "Categories", "[{\"category_id\":\"3\",\"name\":\"Kids\"}]");
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.action_cats);
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.containerxcc) != null);
        CategoryFragment grid = (CategoryFragment) main.getSupportFragmentManager().findFragmentById(R.id.containerxcc);
        // One child means the grid came from the cache, not from the store.
        waitFor(() -> grid.binding.list.getChildCount() == 1);
        assertEquals("Kids", grid.list.get(0).getName());

        pullToRefresh(grid.binding.swipe);
        // After the refresh the store's three categories replace the cached one, with "Women"
        // first.
        waitFor(() -> grid.binding.list.getChildCount() == 3 && !grid.binding.swipe.isRefreshing());
        assertEquals("Women", grid.list.get(0).getName());
        // Category ids follow grid positions here: id "1" is child 0 and id "2" is child 1.
        for (String id : new String[]{"1", "2"}) {
            ((ViewGroup) grid.binding.list.getChildAt(Integer.parseInt(id) - 1)).getChildAt(0).performClick();
            Intent tabs = shadowOf(main).getNextStartedActivity();
            assertEquals(TabCategoryActivity.class.getName(), tabs.getComponent().getClassName());
            assertEquals(id, tabs.getStringExtra("cat_id"));
        }
    }

    @Test
    public void aFailedRefreshEndsTheSpinnerAndPlaceholder() {
        signIn("browse.grid2@store.example");
        MainActivity main = next(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.action_cats);
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.containerxcc) != null);
        CategoryFragment grid = (CategoryFragment) main.getSupportFragmentManager().findFragmentById(R.id.containerxcc);
        // The store's categories must be shown before going offline, so the refresh has something
        // to keep.
        waitFor(() -> grid.binding.list.getChildCount() == 3);
        offline(() -> {
            pullToRefresh(grid.binding.swipe);
            // The failure is seen through the view model's no-internet flag; only after it is set
            // are the spinner and placeholder checked.
            waitFor(() -> grid.viewModel.isNoInternet.get());
        });
        assertFalse(grid.binding.swipe.isRefreshing());
        assertEquals(View.GONE, grid.binding.layPlaceholder.getVisibility());
    }
}
