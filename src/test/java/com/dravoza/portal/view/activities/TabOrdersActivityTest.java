/*
 * Exercises the orders screen for the demo user and for a new user: pull-to-refresh, the status
 * filter sheet, opening an order, the empty state and a failing refresh. filter opens the sheet
 * from the sort button and returns its radio group. sheet finds that sheet's dialog by fragment
 * tag, and list returns the RecyclerView, so each check reads the screen afresh.
 */
package com.dravoza.portal.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravoza.portal.DemoUserTestCase;
import com.dravoza.portal.R;
import com.dravoza.portal.view.activities.main.MainActivity;

import org.junit.Test;

public class TabOrdersActivityTest extends DemoUserTestCase {

    @Test
    public void ordersRefreshNarrowByStatusAndOpenTheirDetails() {
        TabOrdersActivity orders = ordersScreen(startAs(DEMO_PHONE));
        int count = list(orders).getAdapter().getItemCount();
        pullToRefresh(orders.findViewById(R.id.swipe));
        waitFor(() -> !((SwipeRefreshLayout) orders.findViewById(R.id.swipe)).isRefreshing());
        // A pull-to-refresh must leave the same number of orders as the first load did.
        assertEquals(count, list(orders).getAdapter().getItemCount());
        assertNotNull(row(list(orders), "#2"));

        RadioGroup statuses = filter(orders);
        waitFor(() -> statuses.getChildCount() == 5);
        // Radio id 5 is checked; after go, only order #1 remains, its status text is Complete, and
        // the adapter holds one item.
        statuses.check(5);
        sheet(orders).findViewById(R.id.go).performClick();
        waitFor(() -> row(list(orders), "#2") == null && row(list(orders), "#1") != null);
        assertTrue(texts(list(orders)).contains("|Complete|"));
        assertEquals(1, list(orders).getAdapter().getItemCount());

        // Reopening the filter keeps id 5 checked, and cancel there clears the filter, so order #2
        // comes back.
        assertEquals(5, filter(orders).getCheckedRadioButtonId());
        sheet(orders).findViewById(R.id.cancel).performClick();
        waitFor(() -> row(list(orders), "#2") != null);

        assertEquals("1", openOrder(orders, "1").getIntent().getStringExtra("id"));
    }

    @Test
    public void aUserWithoutOrdersSeesTheEmptyList() {
        TabOrdersActivity orders = emptyOrders();
        assertEquals(0, list(orders).getAdapter().getItemCount());
    }

    @Test
    public void aFailedRefreshStopsItsSpinnerAndPlaceholder() {
        TabOrdersActivity orders = emptyOrders();
        // With the session ended on the server, the refresh fails; it must still stop the spinner
        // and hide the placeholder.
        signOutOnServer();
        SwipeRefreshLayout swipe = orders.findViewById(R.id.swipe);
        pullToRefresh(swipe);
        waitFor(() -> !swipe.isRefreshing() && orders.findViewById(R.id.lay_placeholder).getVisibility() == View.GONE);
    }

    /** The side menu's "Orders" screen of a new user, once it shows its empty state. */
    private static TabOrdersActivity emptyOrders() {
        MainActivity main = startAs(newPhone());
        // Menu row 1 opens the orders screen, and a new phone has no orders, so the empty view is
        // the loaded state.
        menuRow(main, 1).performClick();
        TabOrdersActivity orders = next(main, TabOrdersActivity.class);
        waitFor(() -> orders.findViewById(R.id.layoutViewEmpty).getVisibility() == View.VISIBLE);
        return orders;
    }

    private static RadioGroup filter(TabOrdersActivity orders) {
        orders.findViewById(R.id.sort).performClick();
        // executePendingTransactions attaches the sheet fragment at once, so the tag lookup in
        // sheet finds it.
        orders.getSupportFragmentManager().executePendingTransactions();
        return sheet(orders).findViewById(R.id.radio);
    }

    private static Dialog sheet(TabOrdersActivity orders) {
        // Returns the dialog of the fragment tagged SheetFilterStatus, whose views hold the radio
        // group and the go and cancel buttons.
        return ((DialogFragment) orders.getSupportFragmentManager().findFragmentByTag("SheetFilterStatus")).getDialog();
    }

    private static RecyclerView list(TabOrdersActivity orders) {
        return orders.findViewById(R.id.list);
    }
}
