package com.dravoza.portal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravoza.portal.network.Api;
import com.dravoza.portal.view.activities.SplashActivity;
import com.dravoza.portal.view.activities.TabOrdersActivity;
import com.dravoza.portal.view.activities.main.MainActivity;
import com.dravoza.portal.view.activities.order.OrderDetailsActivity;

import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

/** A registered user signed in, the app started from its launcher, and the ways into the order screens. */
public abstract class DemoUserTestCase extends AppTestCase {

    /** The seeded user Demo, who has placed orders 1 and 2. */
    protected static final String DEMO_PHONE = "970599000001";

    protected static MainActivity startAs(String phone) {
        signIn(phone);
        return next(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class);
    }

    /** Asks for a return of a line of the signed-in user's order, as the return screen sends it. */
    protected static void addReturn(String orderId, String product, String reasonId, boolean opened, String comment) {
        HashMap<String, Object> request = new HashMap<>(Map.of("firstname", "Demo", "email", "demo@store.example",
                "telephone", DEMO_PHONE, "date_ordered", "12/03/2024", "order_id", orderId, "product", product, "quantity", "1",
                "model", "-", "lastname", "-", "return_reason_id", reasonId));
        request.put("opened", opened ? "1" : "0");
        request.put("comment", comment);
        await(r -> Api.addReturnRequest(request, r));
    }

    /** Ends the sign-in on the server, as when it expires there: the app's next requests are refused. */
    protected static void signOutOnServer() {
        await(r -> Api.logout(r));
    }

    /** A side menu row, in the drawer's order (0 profile, 1 orders, 2 returns, ... 9 logout). */
    protected static View menuRow(MainActivity main, int position) {
        return ((ViewGroup) main.findViewById(R.id.duo_view_menu_options_layout)).getChildAt(position);
    }

    /** The side menu's "Orders" screen, once its first page shows. */
    protected static TabOrdersActivity ordersScreen(MainActivity main) {
        menuRow(main, 1).performClick();
        TabOrdersActivity orders = next(main, TabOrdersActivity.class);
        waitFor(() -> row(orders.findViewById(R.id.list), "#1") != null);
        return orders;
    }

    /** Taps the order with that id in the orders list. */
    protected static OrderDetailsActivity openOrder(TabOrdersActivity orders, String id) {
        ((ViewGroup) row(orders.findViewById(R.id.list), "#" + id)).getChildAt(0).performClick();
        return next(orders, OrderDetailsActivity.class);
    }

    /** The row of a list whose first text is the given one. */
    protected static View row(ViewGroup list, String first) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).startsWith(first + "|")) return list.getChildAt(i);
        return null;
    }

    /** All texts shown inside a view, each followed by "|". */
    protected static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        return all.toString();
    }
}
