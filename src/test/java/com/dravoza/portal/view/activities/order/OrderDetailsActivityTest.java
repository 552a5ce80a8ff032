package com.dravoza.portal.view.activities.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.dravoza.portal.DemoUserTestCase;
import com.dravoza.portal.R;
import com.dravoza.portal.sheet.rating.RatingSheet;
import com.dravoza.portal.view.activities.TabOrdersActivity;
import com.dravoza.portal.view.activities.returnProduct.ReturnProductActivity;

import org.junit.Test;

public class OrderDetailsActivityTest extends DemoUserTestCase {

    @Test
    public void eachOrderShowsItsLinesAndTotalsAndLeadsToRatingAndReturn() {
        TabOrdersActivity orders = ordersScreen(startAs(DEMO_PHONE));
        OrderDetailsActivity details = null;
        for (String id : new String[]{"2", "1"}) {
            details = openOrder(orders, id);
            RecyclerView lines = details.findViewById(R.id.list), totals = details.findViewById(R.id.totals);
            waitFor(() -> lines.getChildCount() == (id.equals("1") ? 2 : 1) && texts(totals).contains("|Total|"));
        }
        assertTrue(texts(details.findViewById(R.id.list)).startsWith("Canvas Sneakers|"));
        assertTrue(texts(details.findViewById(R.id.totals)).endsWith("|Total|₪171.00|"));

        clickText(details.getWindow().getDecorView(), R.string.rate_order);
        details.getSupportFragmentManager().executePendingTransactions();
        assertTrue(details.getSupportFragmentManager().findFragmentByTag("ccs") instanceof RatingSheet);

        clickText(details.getWindow().getDecorView(), R.string.return_product);
        assertEquals("1", next(details, ReturnProductActivity.class).getIntent().getStringExtra("id"));
    }
}
