/*
 * Tests the static bridge calls Call, LogEvent and LoadAds from a plain activity that stands in
 * for the game, checking the started intent and its transition, the Flurry call, and what LoadAds
 * leaves in the PrefsManager cache.
 */
package network.cusomeads.com.customads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.mockito.Mockito.mockStatic;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.flurry.android.FlurryAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AndrodiUnityBrigdeTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh host activity.
     */
    Activity game = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void callStartsTheAdScreenWithItsAnimations() {
        // The started activity is only recorded by the shadow, together with the enter and exit
        // animations passed to overridePendingTransition.
        AndrodiUnityBrigde.Call(game, "flurry-key");
        ShadowActivity shadow = shadowOf(game);
        assertEquals(ads.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.anim.enter, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.exit, shadow.getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void logEventHandsTheKeyToFlurry() {
        // mockStatic replaces FlurryAgent's static methods only inside this try block; verify
        // checks that logEvent got the same key.
        try (MockedStatic<FlurryAgent> flurry = mockStatic(FlurryAgent.class)) {
            AndrodiUnityBrigde.LogEvent(game, "level_won");
            flurry.verify(() -> FlurryAgent.logEvent("level_won"));
        }
    }

    @Test
    public void loadAdsCachesTheFetchedAd() throws Exception {
        try (Catalog catalog = new Catalog()) {
            // The image url here is never fetched; only the entry is read and cached.
            String url = catalog.entry("com.example.game", "http://127.0.0.1/ad.png");
            AndrodiUnityBrigde.LoadAds(game);
            // LoadAds answers asynchronously, so the test polls the cache instead of reading it at
            // once.
            Catalog.idleUntil(() -> PrefsManager.GetModel(game) != null);
            assertEquals("com.example.game", PrefsManager.GetModel(game).pkg);
            assertEquals(url, PrefsManager.GetModel(game).url);
        }
    }

    @Test
    public void loadAdsWithoutNetworkAsksNothing() throws Exception {
        try (Catalog catalog = new Catalog()) {
            catalog.entry("com.example.game", "http://127.0.0.1/ad.png");
            shadowOf((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            AndrodiUnityBrigde.LoadAds(game);
            // A condition that never holds runs all 200 rounds, about 5 s, giving any stray
            // request time to happen before zero is asserted.
            Catalog.idleUntil(() -> false);
            assertEquals(0, catalog.requests);
            assertNull(PrefsManager.GetModel(game));
        }
    }

    @Test
    public void aFailedFetchKeepsTheOldCache() throws Exception {
        AdModel old = new AdModel();
        old.pkg = "com.example.old";
        old.url = "http://127.0.0.1/old.png";
        PrefsManager.Save(game, old);
        try (Catalog catalog = new Catalog()) {
            // An answer without a url is not saved, since Save needs both pkg and url, so the old
            // entry must survive.
            catalog.entry("com.example.game", null);
            AndrodiUnityBrigde.LoadAds(game);
            catalog.idleUntilAnswered();
            assertEquals(1, catalog.requests);
            assertEquals("com.example.old", PrefsManager.GetModel(game).pkg);
            assertEquals(old.url, PrefsManager.GetModel(game).url);
        }
    }
}
