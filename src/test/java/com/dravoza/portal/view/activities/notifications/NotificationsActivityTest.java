/*
 * Opens the notifications list from the bell on the main screen and checks its four rows, where
 * each notification's link leads, and how a failed second page is shown. Linked rows go back
 * through MainActivity, which starts the product or category screen, while a row with no link
 * starts nothing. The paging test points the API at a refused port between page 1 and page 2, so
 * only the second request fails.
 */
package com.dravoza.portal.view.activities.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravoza.portal.DemoUserTestCase;
import com.dravoza.portal.R;
import com.dravoza.portal.view.activities.main.MainActivity;
import com.dravoza.portal.view.activities.productDetails.ProductDetailsActivity;
import com.dravoza.portal.view.freamtivty.tabcategory.TabCategoryActivity;

import org.junit.Test;

import java.net.InetSocketAddress;
import java.net.Socket;

public class NotificationsActivityTest extends DemoUserTestCase {

    @Test
    public void theBellListsTheNotificationsAndALinkOpensInTheApp() {
        MainActivity main = startAs(DEMO_PHONE);
        main.findViewById(R.id.notification).performClick();
        NotificationsActivity notifications = next(main, NotificationsActivity.class);
        RecyclerView list = notifications.findViewById(R.id.list);
        waitFor(() -> list.getChildCount() == 4);
        // Rows in list order, each text followed by a bar.
        assertEquals("Weekend sale|Back in stock|New kids collection|Welcome|", texts(list));

        row(list, "Back in stock").findViewById(R.id.card).performClick();
        Intent product = shadowOf(next(notifications, MainActivity.class)).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("3", product.getStringExtra("id"));

        row(list, "New kids collection").findViewById(R.id.card).performClick();
        Intent category = shadowOf(next(notifications, MainActivity.class)).getNextStartedActivity();
        assertEquals(TabCategoryActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("3", category.getStringExtra("cat_id"));

        // Welcome carries no link, so the click starts no activity.
        row(list, "Welcome").findViewById(R.id.card).performClick();
        assertNull(shadowOf(notifications).getNextStartedActivity());
    }

    @Test
    public void aFailedNextPageStopsItsSpinner() throws Exception {
        MainActivity main = startAs(DEMO_PHONE);
        main.findViewById(R.id.notification).performClick();
        // Saved so the real API root is restored in finally even if the wait fails.
        String root = System.getProperty("portal.api.root");
        NotificationsActivity notifications;
        // Try-with-resources closes the socket after the wait, while the finally still resets the
        // root.
        try (Socket unreachable = new Socket()) {
            unreachable.bind(new InetSocketAddress("127.0.0.1", 0)); // bound but never listening: connections are refused
            synchronized (store) { // page 1 is asked of the store, held until page 2 is to go nowhere
                notifications = next(main, NotificationsActivity.class);
                pointAt("http://127.0.0.1:" + unreachable.getLocalPort() + "/");
            }
            View offline = notifications.findViewById(R.id.layoutViewNoInternet);
            waitFor(offline::isShown); // page 1 came, the list asked for page 2, and it failed
        } finally {
            pointAt(root);
        }
        RecyclerView list = notifications.findViewById(R.id.list);
        // Still the four rows of page 1; the failure added none.
        assertEquals(4, list.getChildCount());
        // The spinner is the fourth child of the list's parent and must be hidden once page 2
        // fails.
        View spinner = ((ViewGroup) list.getParent()).getChildAt(3);
        assertFalse(spinner.isShown());
    }
}
