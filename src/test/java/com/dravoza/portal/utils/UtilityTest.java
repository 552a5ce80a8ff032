/*
 * Opens a product web link in MainActivity as a guest. The link must lead to
 * ProductDetailsActivity with product id 9. Tapping add-to-cart and then favourite each raise a
 * registration prompt. Going to login from the second prompt starts LoginActivity.
 */
package com.dravoza.portal.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.dravoza.portal.AppTestCase;
import com.dravoza.portal.R;
import com.dravoza.portal.view.activities.login.LoginActivity;
import com.dravoza.portal.view.activities.main.MainActivity;
import com.dravoza.portal.view.activities.productDetails.ProductDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class UtilityTest extends AppTestCase {

    @Test
    public void aGuestOpeningAProductLinkIsAskedToLogInToAddToCartOrFavourites() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.store.example/index.php?route=product/product&product_id=9"));
        // The product_id query parameter (9) becomes the string extra "id" of the started screen.
        ProductDetailsActivity details = next(Robolectric.buildActivity(MainActivity.class, link).setup().get(), ProductDetailsActivity.class);
        assertEquals("9", details.getIntent().getStringExtra("id"));
        // Tapping before the page has loaded would test a screen the user never sees.
        waitFor(() -> ((TextView) details.findViewById(R.id.nameToolBar)).length() > 0); // the page has loaded, as the user sees it
        details.findViewById(R.id.addCart).performClick();
        Dialog cartPrompt = ShadowDialog.getLatestDialog();
        assertEquals(details.getString(R.string.registration_required), ((TextView) cartPrompt.findViewById(R.id.body)).getText().toString());
        // The first prompt is dismissed, so getLatestDialog can only return the favourites prompt.
        cartPrompt.dismiss();
        details.findViewById(R.id.isSelect).performClick();
        Dialog favouritePrompt = ShadowDialog.getLatestDialog();
        // A different dialog object shows that favourite raised its own prompt rather than the
        // cart one being reused.
        assertNotSame(cartPrompt, favouritePrompt);
        clickText(favouritePrompt.getWindow().getDecorView(), R.string.go_to_login);
        next(details, LoginActivity.class);
    }
}
