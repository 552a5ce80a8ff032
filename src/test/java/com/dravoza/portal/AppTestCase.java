package com.dravoza.portal;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import store.StoreServer;

/**
 * Runs the app in its host as a device would: the store stand-in in-process, the app pointed at it
 * with the portal.api.root setting, and the manifest's Firebase init provider installed (Robolectric
 * installs no content providers by itself).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static StoreServer store;

    @Before
    public void startHost() {
        if (store == null) {
            store = StoreServer.start(0);
            System.setProperty("portal.api.root", "http://127.0.0.1:" + store.getPort() + "/");
        }
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.dravoza.portal.firebaseinitprovider");
    }

    /** Runs the main looper (and its clock) until the condition holds; network calls finish on their own threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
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
}
