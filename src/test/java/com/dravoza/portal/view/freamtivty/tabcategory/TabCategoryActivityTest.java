/*
 * Robolectric tests of the category tab screen. A category link opened in MainActivity lands on
 * its category and subcategory tabs; the test then switches subcategory, searches, clears the
 * search, sorts two ways and changes the top tab. Each step is checked by the ordered product ids
 * the current page's list holds, read through shown(). The second test searches and sorts while
 * the test store is held and so answers nothing, then checks that the categories still load with
 * "All" selected.
 */
package com.dravoza.portal.view.freamtivty.tabcategory;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravoza.portal.AppTestCase;
import com.dravoza.portal.R;
import com.dravoza.portal.adapter.ProductViewAdapter;
import com.dravoza.portal.models.Product;
import com.dravoza.portal.view.activities.main.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.stream.Collectors;

import jp.wasabeef.recyclerview.adapters.AnimationAdapter;

public class TabCategoryActivityTest extends AppTestCase {

    @Test
    public void categoryAndSubcategoryTabsSearchAndSortTheProducts() {
        signIn("browse.tabs@store.example");
        // Path "2_7" is category 2 then subcategory 7, which the checks below show as "Men" and
        // "Watches".
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.store.example/index.php?route=product/category&path=2_7"));
        TabCategoryActivity activity = next(Robolectric.buildActivity(MainActivity.class, link).setup().get(), TabCategoryActivity.class);
        TabCategoryFragment tabs = (TabCategoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container_cat);
        // The link is handed on to TabCategoryActivity, whose products arrive asynchronously, so
        // the test waits on the ids.
        waitFor(() -> shown(tabs).equals("22 23 24 25 26 27 28"));
        assertEquals("Men", selected(tabs.binding.categoryTab));
        TabLayout subTabs = page(tabs).getView().findViewById(R.id.subCategory);
        assertEquals("All Shirts Watches", titles(subTabs));
        assertEquals("Watches", selected(subTabs));

        // Tab 1 is "Shirts"; its products replace the Watches list.
        subTabs.getTabAt(1).select();
        waitFor(() -> shown(tabs).equals("15 16 17 18 19 20 21"));

        EditText search = (EditText) tabs.binding.whatSearch.getChildAt(0);
        search.setText("linen");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search narrows the shown subcategory to the one product matching "linen".
        waitFor(() -> shown(tabs).equals("16"));
        ((ViewGroup) tabs.binding.whatSearch).getChildAt(1).performClick();
        // The clear button empties the field and brings the full list back.
        assertEquals("", search.getText().toString());
        waitFor(() -> shown(tabs).equals("15 16 17 18 19 20 21"));

        sort(tabs, R.id.lowest_price);
        // The same seven products, reordered by price and then by sales.
        waitFor(() -> shown(tabs).equals("15 16 18 17 21 20 19"));
        sort(tabs, R.id.best_seller);
        waitFor(() -> shown(tabs).equals("19 16 21 18 15 20 17"));

        // Tab 3 is the fourth top category, whose list and subcategory tabs replace the current
        // ones.
        tabs.binding.categoryTab.getTabAt(3).select();
        waitFor(() -> shown(tabs).equals("29 30 31 32 33 34 35 36 37 38 39 40 41 42"));
        assertEquals("All Toys Clothing", titles(page(tabs).getView().findViewById(R.id.subCategory)));
    }

    @Test
    public void searchAndSortBeforeTheCategoriesArriveAreNoCrash() {
        TabCategoryActivity activity;
        synchronized (store) { // the store answers nothing while the test holds it: the categories are still loading
            activity = Robolectric.buildActivity(TabCategoryActivity.class).setup().get();
            TabCategoryFragment tabs = (TabCategoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container_cat);
            EditText search = (EditText) tabs.binding.whatSearch.getChildAt(0);
            search.setText("linen");
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            sort(tabs, R.id.lowest_price);
        }
        // The lock is released, so the categories now arrive and four tabs appear.
        TabLayout categoryTabs = activity.findViewById(R.id.categoryTab);
        waitFor(() -> categoryTabs.getTabCount() == 4);
        // With no link to follow, the first tab, "All", is selected.
        assertEquals("All", selected(categoryTabs));
    }

    /**
     * Opens the sort sheet, which is added to the parent fragment manager as "FilterSheet", picks
     * the given option, applies it with go and waits for the sheet to close.
     */
    private static void sort(TabCategoryFragment tabs, int choice) {
        tabs.binding.sort.performClick();
        waitFor(() -> tabs.getParentFragmentManager().findFragmentByTag("FilterSheet") != null);
        DialogFragment sheet = (DialogFragment) tabs.getParentFragmentManager().findFragmentByTag("FilterSheet");
        sheet.getDialog().findViewById(choice).performClick();
        sheet.getDialog().findViewById(R.id.go).performClick();
        waitFor(() -> tabs.getParentFragmentManager().findFragmentByTag("FilterSheet") == null);
    }

    /**
     * The current page is the fragment at the view pager's current index in fragmentList.
     */
    private static Fragment page(TabCategoryFragment tabs) {
        return tabs.fragmentList.get(tabs.binding.viewpager.getCurrentItem()).getFragment();
    }

    /** The product ids the current page's list holds, in order. */
    private static String shown(TabCategoryFragment tabs) {
        if (tabs.fragmentList.isEmpty()) return ""; // the categories have not arrived yet
        Fragment products = page(tabs).getChildFragmentManager().findFragmentById(R.id.container_products);
        // The products fragment may not be added yet or may have no view; both count as nothing
        // shown.
        if (products == null || products.getView() == null) return "";
        RecyclerView list = products.getView().findViewById(R.id.list);
        // The list's adapter is an AnimationAdapter wrapping the ProductViewAdapter, so it is
        // unwrapped to read the items.
        List<Product> items = ((ProductViewAdapter) (RecyclerView.Adapter<?>) ((AnimationAdapter) list.getAdapter()).getWrappedAdapter()).getItems();
        return items.stream().map(Product::getProduct_id).collect(Collectors.joining(" "));
    }

    /**
     * String.valueOf turns a tab with no text into "null".
     */
    private static String selected(TabLayout tabLayout) {
        return String.valueOf(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getText());
    }

    /**
     * Tab titles joined by single spaces, e.g. "All Shirts Watches".
     */
    private static String titles(TabLayout tabLayout) {
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabLayout.getTabCount(); i++) titles.append(i > 0 ? " " : "").append(tabLayout.getTabAt(i).getText());
        return titles.toString();
    }
}
