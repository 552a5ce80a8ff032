/*
 * Robolectric test that gives the demo user two return requests, opens the returns list from the
 * main menu, then opens each row's details page and checks its texts and its opened checkbox.
 * Signing in, seeding, finding the menu row, following the started activity, waiting and joining
 * texts are all done by helpers inherited from DemoUserTestCase.
 */
package com.dravoza.portal.view.activities.returnProduct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.dravoza.portal.DemoUserTestCase;
import com.dravoza.portal.R;
import com.dravoza.portal.view.activities.ReturnOrdersActivity;
import com.dravoza.portal.view.activities.main.MainActivity;

import org.junit.Test;

public class ViewReturnProductActivityTest extends DemoUserTestCase {

    @Test
    public void eachReturnShowsWhatWasAskedAndItsStatus() {
        MainActivity main = startAs(DEMO_PHONE);
        addReturn("1", "Canvas Sneakers", "2", true, "Too small");
        addReturn("2", "Plush Teddy Bear", "5", false, "-");
        menuRow(main, 2).performClick();
        ReturnOrdersActivity returns = next(main, ReturnOrdersActivity.class);
        RecyclerView list = returns.findViewById(R.id.list);
        // The list fills asynchronously, so the rows only exist once both returns are bound.
        waitFor(() -> list.getChildCount() >= 2);

        // Each entry is a prefix of the page's texts joined by "|"; row 0 holds the second return
        // added and row 1 the first.
        String[] shown = {"Pending|Plush Teddy Bear|Quantity: 1|Other|-|",
                "Pending|Canvas Sneakers|Quantity: 1|Received Wrong Item|Too small|"};
        for (int row = 0; row < 2; row++) {
            ((ViewGroup) list.getChildAt(row)).getChildAt(0).performClick();
            ViewReturnProductActivity details = next(returns, ViewReturnProductActivity.class);
            ViewGroup page = (ViewGroup) details.getViewDataBinding().getRoot();
            // The details load after the page opens, so the check waits until the first text reads
            // "Pending".
            waitFor(() -> texts(page).startsWith("Pending|"));
            assertTrue(texts(page).startsWith(shown[row]));
            // Only row 1, the return added with true, shows the opened box ticked.
            assertEquals(row == 1, ((CheckBox) page.findViewById(R.id.isOpened)).isChecked());
        }
    }
}
