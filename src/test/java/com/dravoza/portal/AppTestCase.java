package com.dravoza.portal;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravoza.portal.callbacks.BaseResponsesCallback;
import com.dravoza.portal.callbacks.MessageResponsesCallback;
import com.dravoza.portal.dialogs.ProgressDialog;
import com.dravoza.portal.models.User;
import com.dravoza.portal.network.Api;
import com.dravoza.portal.network.RetrofitInstance;
import com.dravoza.portal.responses.BaseResponse;
import com.dravoza.portal.responses.MessageResponse;
import com.dravoza.portal.responses.Session;
import com.dravoza.portal.utils.AppPreferences;
import com.dravoza.portal.utils.Utility;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import store.StoreServer;

/**
 * Runs the app in its host as a device would: the store stand-in in-process, the app pointed at it
 * with the portal.api.root setting, the manifest's Firebase init provider installed (Robolectric
 * installs no content providers by itself), and an uncaught exception on the main thread a crash.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static StoreServer store;
    private static int phones;

    @Before
    public void startHost() throws ReflectiveOperationException {
        if (store == null) {
            store = StoreServer.start(0);
            System.setProperty("portal.api.root", "http://127.0.0.1:" + store.getPort() + "/");
        }
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.dravoza.portal.firebaseinitprovider");
        // An exception the main thread passes to its handler ends the app on a device; here it fails the test.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> {
            throw new AssertionError("the app crashed", e);
        });
        // A new process has no shared loading dialog; an earlier test may have left one on a screen it never closed.
        Field dialog = ProgressDialog.class.getDeclaredField("dialog");
        dialog.setAccessible(true);
        dialog.set(null, null);
        ProgressDialog.hide();
    }

    /** Runs the main looper (and its clock) until the condition holds; network calls finish on their own threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }

    /** Runs the steps with the store unreachable (a port bound but never listening refuses connections), then points the app back at it. */
    protected static void offline(Runnable steps) {
        String root = System.getProperty("portal.api.root");
        try (Socket unreachable = new Socket()) {
            unreachable.bind(new InetSocketAddress("127.0.0.1", 0));
            pointAt("http://127.0.0.1:" + unreachable.getLocalPort() + "/");
            steps.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            pointAt(root);
        }
    }

    /** Points the app at another root; the Retrofit instance keeps the base URL it was built with, so it is built anew. */
    protected static void pointAt(String root) {
        System.setProperty("portal.api.root", root);
        try {
            Field retrofit = RetrofitInstance.class.getDeclaredField("retrofit");
            retrofit.setAccessible(true);
            retrofit.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A user who has never signed in: a new telephone number of fixed length each time. */
    protected static String newPhone() {
        return String.format("970597%06d", ++phones);
    }

    /** Waits for the activity to start the next one, and starts it as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        waitFor(() -> {
            Intent i = shadowOf(from).peekNextStartedActivity();
            return i != null && i.getComponent() != null && i.getComponent().getClassName().equals(type.getName());
        });
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks the shown view under root whose text is this string (for views without an id, e.g. dialog buttons). */
    protected static void clickText(View root, int textRes) {
        String text = root.getContext().getString(textRes);
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.stream().filter(v -> text.contentEquals(((TextView) v).getText())).findFirst().orElseThrow().performClick();
    }

    /** Whether the shared loading dialog (ProgressDialog) shows over the screen. */
    protected static boolean loading(FragmentActivity screen) {
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ProgressDialog");
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing();
    }

    /** Pulls a SwipeRefreshLayout down to its end, as the finger does: its refresh listener runs. */
    protected static void pullToRefresh(SwipeRefreshLayout swipe) {
        try {
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            swipe.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Makes the app state that of a registered user signed in with this phone (country code and
     * digits, e.g. "970599000123") or e-mail: the app's own calls (session, login, addotp with the
     * code the store sent, editAccount, account) and the prefs the app sets on each step.
     */
    protected static User signIn(String phoneOrEmail) {
        boolean isMobile = !phoneOrEmail.contains("@");
        if (Utility.getSession().isEmpty())
            AppPreferences.addToPref(App.getInstance(), "session", ((Session) await(r -> Api.getSession(r)).getData()).getSession());
        await(r -> Api.login(phoneOrEmail, isMobile, r));
        HashMap<String, Object> otp = new HashMap<>(Map.of("otp", store.lastOtp(phoneOrEmail), "token", ""));
        await(r -> Api.codeVerification(otp, r));
        AppPreferences.addToPref(App.getInstance(), "isLogin", true);
        AppPreferences.addToPref(App.getInstance(), "loginValue", phoneOrEmail);
        AppPreferences.addToPref(App.getInstance(), "isMobile", isMobile);
        User user = (User) await(r -> Api.getAccountInfo(r)).getData();
        HashMap<String, Object> account = new HashMap<>();
        account.put("firstname", user.getFirstname() == null || user.getFirstname().isEmpty() ? "Tester" : user.getFirstname());
        account.put("email", user.getEmail() != null ? user.getEmail() : "");
        account.put("telephone", user.getTelephone() != null ? user.getTelephone() : "");
        await(r -> Api.editAccount(account, r));
        AppPreferences.addToPref(App.getInstance(), "isRegistered", true);
        user = (User) await(r -> Api.getAccountInfo(r)).getData();
        AppPreferences.addToPref(App.getInstance(), "user", new Gson().toJson(user));
        return user;
    }

    /** Puts one of each product (without options) in the signed-in session's cart, as the product page does. */
    protected static void addToCart(String... productIds) {
        for (String id : productIds) {
            HashMap<String, Object> item = new HashMap<>(Map.of("product_id", id, "quantity", "1"));
            await(r -> Api.addToCart(item, r));
        }
    }

    /** Makes the call as the app does and waits for its answer; a refusal fails the test. */
    protected static BaseResponse<Object> await(Consumer<Reply> call) {
        Reply reply = new Reply();
        call.accept(reply);
        waitFor(() -> reply.done);
        if (reply.error != null) fail(reply.error);
        return reply.response;
    }

    protected static class Reply implements BaseResponsesCallback<Object>, MessageResponsesCallback {
        volatile boolean done;
        String error;
        BaseResponse<Object> response;

        @Override
        public void onSuccess(BaseResponse<Object> response) {
            this.response = response;
            done = true;
        }

        @Override
        public void onSuccess(MessageResponse response) {
            done = true;
        }

        @Override
        public void onError(String error) {
            this.error = error;
            done = true;
        }
    }
}
