package com.dravoza.portal.view.freamtivty.cart;

import static com.dravoza.portal.view.activities.TabCompleteOrderActivityTest.confirm;
import static com.dravoza.portal.view.activities.addresses.AddressesActivityTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.dravoza.portal.AppTestCase;
import com.dravoza.portal.R;
import com.dravoza.portal.view.activities.SplashActivity;
import com.dravoza.portal.view.activities.TabCompleteOrderActivity;
import com.dravoza.portal.view.activities.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CartFragmentTest extends AppTestCase {

    @Test
    public void cartLinesChangeGoToCheckoutAndEmpty() {
        signIn("970598800101");
        addToCart("36", "37");
        MainActivity main = next(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class);
        // The badge shows 2 once the cart has loaded, one of each product.
        waitFor(() -> "2".equals(badge(main)));
        CartFragment cart = openCart(main);
        waitFor(() -> cart.binding.list.getChildCount() == 2);
        assertEquals("\u20aa46.00", cart.binding.totalOrder.getText().toString());

        // Row 0 goes up by one and row 1 goes up and back down, a net change of one unit.
        row(cart, 0).findViewById(R.id.plus).performClick();
        row(cart, 1).findViewById(R.id.plus).performClick();
        row(cart, 1).findViewById(R.id.minus).performClick();
        assertEquals(main.getString(R.string.updte_cart), cart.binding.go.getText().toString());
        cart.binding.go.performClick();
        // The total goes from ₪46.00 to ₪62.00, so row 0 costs ₪16 each and row 1 costs ₪30.
        waitFor(() -> "3".equals(badge(main)) && "\u20aa62.00".equals(cart.binding.totalOrder.getText().toString()));
        assertEquals(main.getString(R.string.complete_order), cart.binding.go.getText().toString());
        // The update click saves the cart without leaving the screen.
        assertNull(shadowOf(main).peekNextStartedActivity());
        cart.binding.go.performClick();
        assertEquals(TabCompleteOrderActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Removing row 1 leaves two units of row 0: 2 × ₪16 = ₪32.00.
        row(cart, 1).findViewById(R.id.btnNext).performClick();
        confirm();
        waitFor(() -> "2".equals(badge(main)) && "\u20aa32.00".equals(cart.binding.totalOrder.getText().toString()));
        assertEquals(1, cart.items.size());

        withText(cart.binding.getRoot(), main.getString(R.string.frag_remove_all)).performClick();
        confirm();
        // The badge view is gone once the cart is empty, so badge returns null.
        waitFor(() -> badge(main) == null && cart.items.isEmpty());
        // Pending bindings are run so the empty layout and footer visibility are applied before
        // they are checked.
        cart.binding.executePendingBindings();
        assertEquals(View.VISIBLE, cart.binding.isEmpty.layoutViewEmpty.getVisibility());
        assertEquals(View.GONE, cart.binding.footer.getVisibility());
    }

    private static CartFragment openCart(MainActivity main) {
        main.findViewById(R.id.action_cart).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CartFragment);
        return (CartFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Waits for the holder at that adapter position, since rows are bound after layout.
     */
    private static View row(CartFragment cart, int position) {
        waitFor(() -> cart.binding.list.findViewHolderForAdapterPosition(position) != null);
        return cart.binding.list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Null when the badge view is absent, as it is with an empty cart.
     */
    private static String badge(MainActivity main) {
        TextView badge = main.findViewById(R.id.badge_text_view);
        return badge == null ? null : badge.getText().toString();
    }

}
