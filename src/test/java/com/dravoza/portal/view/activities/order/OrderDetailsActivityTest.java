/*
 * Opens order 1 of the demo user from the orders screen and checks its detail lines and totals. It
 * then opens the same order after the server session is signed out, where the loader must still
 * end up hidden.
 */
package com.dravoza.portal.view.activities.order;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravoza.portal.DemoUserTestCase;
import com.dravoza.portal.R;
import com.dravoza.portal.view.activities.TabOrdersActivity;

import org.junit.Test;

public class OrderDetailsActivityTest extends DemoUserTestCase {

    @Test
    public void anOrderShowsItsLinesAndTotals() {
        TabOrdersActivity orders = ordersScreen(startAs(DEMO_PHONE));
        OrderDetailsActivity details = openOrder(orders, "1");
        RecyclerView lines = details.findViewById(R.id.list), totals = details.findViewById(R.id.totals);
        // Waiting on both lists lets the product lines and the totals load in either order.
        waitFor(() -> lines.getChildCount() == 2 && texts(totals).contains("|Total|"));
        assertTrue(texts(lines).startsWith("Canvas Sneakers|"));
        assertTrue(texts(totals).endsWith("|Total|₪171.00|"));
    }

    @Test
    public void anOrderThatFailsToLoadHidesItsLoader() {
        TabOrdersActivity orders = ordersScreen(startAs(DEMO_PHONE));
        signOutOnServer();
        OrderDetailsActivity details = openOrder(orders, "1");
        // The loader is the second child of the root layout.
        View loader = ((ViewGroup) details.binding.getRoot()).getChildAt(1);
        waitFor(() -> loader.getVisibility() == View.GONE);
    }
}
