/*
 * Robolectric tests that drive the ads activity against a local Catalog server. They seed a cached
 * ad through PrefsManager or leave the cache empty, build the activity, and pump the paused main
 * looper until Glide has set the image. They then check the visibility of the store button,
 * progress bar and close button, whether the screen finishes, and which store intent it starts.
 * Tests without a Catalog only exercise clicks and intents, never the image.
 */
package network.cusomeads.com.customads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    Context app = RuntimeEnvironment.getApplication();

    void cache(String pkg, String url) {
        AdModel model = new AdModel();
        model.pkg = pkg;
        model.url = url;
        PrefsManager.Save(app, model);
    }

    /**
     * setup runs the activity through create, start and resume, so the returned screen has already
     * begun loading.
     */
    ads open() {
        return Robolectric.buildActivity(ads.class).setup().get();
    }

    /**
     * idleUntil gives up silently after about 5 s (200 rounds of 25 ms), so the assertTrue that
     * follows is what actually fails a test whose image never arrived.
     */
    void assertAdShown(ads screen) throws Exception {
        Catalog.idleUntil(() -> screen.img.getDrawable() instanceof GlideDrawable);
        assertTrue(screen.img.getDrawable() instanceof GlideDrawable);
        assertEquals(View.VISIBLE, screen.pkgbutton.getVisibility());
        assertEquals(View.GONE, screen.progressBar.getVisibility());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aCachedAdShowsAtOnceAndTheCloseButtonThreeSecondsLater() throws Exception {
        try (Catalog catalog = new Catalog()) {
            // entry returns the url it was given, so the cached model points at the image this
            // catalogue serves.
            cache("com.example.game", catalog.entry("com.example.game", catalog.base() + "/ad.png"));
            ads screen = open();
            assertEquals(1, PrefsManager.getLaunchCount(app));
            int look = shadowOf(screen.pkgbutton.getBackground()).getCreatedFromResId();
            // Either of the two button drawables is accepted, since this test does not fix which
            // one the screen picks.
            assertTrue(look == R.drawable.gp_badge || look == R.drawable.playnow_btn);
            assertAdShown(screen);
            // One request means only the image was fetched: with an ad cached, the screen asked
            // the catalogue for no entry.
            assertEquals(1, catalog.requests);
            assertEquals(View.GONE, screen.cross.getVisibility());
            // idleFor advances the paused looper's clock by 3 s and runs the delayed posts that
            // fall due, which is what turns the close button from GONE to VISIBLE.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(View.VISIBLE, screen.cross.getVisibility());
        }
    }

    @Test
    public void withNothingCachedTheScreenFetchesTheAd() throws Exception {
        try (Catalog catalog = new Catalog()) {
            catalog.entry("com.example.game", catalog.base() + "/ad.png");
            ads screen = open();
            assertAdShown(screen);
            assertEquals("com.example.game", screen.model.pkg);
        }
    }

    @Test
    public void anAnswerWithoutUrlClosesTheScreen() throws Exception {
        try (Catalog catalog = new Catalog()) {
            // A null url leaves the "url" key out of the JSON answer entirely.
            catalog.entry("com.example.game", null);
            ads screen = open();
            // Waiting for the request alone is not enough; the extra idle rounds let the answer
            // reach the main thread before finishing is checked.
            catalog.idleUntilAnswered();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void withoutNetworkTheScreenCloses() throws Exception {
        try (Catalog catalog = new Catalog()) {
            // With no active network info the screen is expected to finish straight away, before
            // any request.
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            assertTrue(open().isFinishing());
        }
    }

    @Test
    public void closeClosesTheScreenOrOpensTheStore() {
        cache("com.example.game", "http://127.0.0.1/ad.png");
        ads screen = open();
        screen.close(screen.cross);
        assertTrue(screen.isFinishing());
        Intent store = shadowOf(screen).getNextStartedActivity();
        // Closing may or may not open the store, so either no started activity or the cached
        // package's store page passes.
        assertTrue(store == null || store.getDataString().equals("market://details?id=com.example.game"));
    }

    @Test
    public void theStoreButtonOpensTheStorePage() {
        cache("com.example.game", "http://127.0.0.1/ad.png");
        ads screen = open();
        screen.pkgbutton.performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.game", store.getDataString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theUpdateDialogOpensTheStoreAndShowsTheButtonsAgain() {
        cache("com.example.game", "http://127.0.0.1/ad.png");
        ads screen = open();
        // The dialog's positive button opens the store page for this saved package, not for the
        // cached ad's package.
        PrefsManager.SavePkg(app, "com.example.update");
        // The button is hidden first so the test can see the dialog's click make it visible again.
        screen.pkgbutton.setVisibility(View.GONE);
        screen.ShowDialog(screen);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("CustomAds update available. Download form google play ? ",
                shadowOf(dialog).getMessage().toString());
        // isShowCalled is static: true while the dialog is up, cleared by the positive click.
        assertTrue(ads.isShowCalled);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.example.update", shadowOf(screen).getNextStartedActivity().getDataString());
        assertFalse(ads.isShowCalled);
        assertEquals(View.VISIBLE, screen.pkgbutton.getVisibility());
    }
}
