/*
 * Plays the game's side in order: LogEvent, then LoadAds until something is cached, then Call. It
 * then builds the ad screen from the intent Call recorded, waits out the close button's delay, and
 * taps one button. Each step's outcome is printed and nothing is asserted; system properties
 * choose the catalogue url, the event key and the button.
 */
package network.cusomeads.com.customads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

// Plays the Unity game's part, as the README's start command runs it:
// mvn -q test -Dtest=UnityHostExample -Dpromo=http://127.0.0.1:8765/scrape/ -Devent=level_won -Dtap=close|store
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    /**
     * Both INVISIBLE and GONE print as hidden.
     */
    static String shown(View view) {
        return view.getVisibility() == View.VISIBLE ? "shown" : "hidden";
    }

    @Test
    public void run() throws Exception {
        // Without -Dpromo, Consts.promoURL keeps its current value; the package name is appended
        // to it, so the url should end with a slash.
        Consts.promoURL = System.getProperty("promo", Consts.promoURL);
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();

        AndrodiUnityBrigde.LogEvent(game, System.getProperty("event", "level_won"));
        System.out.println("1. LogEvent handed '" + System.getProperty("event", "level_won") + "' to FlurryAgent.logEvent");

        AndrodiUnityBrigde.LoadAds(game);
        // If the fetch fails, this waits the full 5 s and cached stays null, which the next line
        // reports.
        Catalog.idleUntil(() -> PrefsManager.GetModel(game) != null);
        AdModel cached = PrefsManager.GetModel(game);
        System.out.println("2. LoadAds from " + Consts.promoURL + game.getPackageName() + ": "
                + (cached == null ? "nothing was cached (the fetch failed or the entry lacked pkg or url)"
                : "cached pkg=" + cached.pkg + " url=" + cached.url));

        AndrodiUnityBrigde.Call(game, "flurry-key");
        ShadowActivity host = shadowOf(game);
        Intent started = host.getNextStartedActivity();
        System.out.println("3. Call started " + started.getComponent().getShortClassName() + ", transition R.anim.enter/exit: "
                + (host.getPendingTransitionEnterAnimationResourceId() == R.anim.enter
                && host.getPendingTransitionExitAnimationResourceId() == R.anim.exit));

        // Robolectric does not launch the started activity, so the ad screen is built here from
        // the recorded intent.
        ads screen = Robolectric.buildActivity(ads.class, started).setup().get();
        // Stops early if the screen closes itself, for example without a url or network.
        Catalog.idleUntil(() -> screen.isFinishing() || screen.img.getDrawable() instanceof GlideDrawable);
        System.out.println("4. Ad screen: image " + (screen.img.getDrawable() instanceof GlideDrawable
                ? "loaded (" + screen.img.getDrawable().getIntrinsicWidth() + "x" + screen.img.getDrawable().getIntrinsicHeight() + ")"
                : "not loaded") + ", store button look "
                + game.getResources().getResourceEntryName(shadowOf(screen.pkgbutton.getBackground()).getCreatedFromResId())
                + " " + shown(screen.pkgbutton) + ", progress bar " + shown(screen.progressBar)
                + ", close button " + shown(screen.cross));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        System.out.println("   3 s later: close button " + shown(screen.cross) + ", screen closed: " + screen.isFinishing());

        // Any tap value other than "store" clicks the close button.
        if (!screen.isFinishing()) {
            String tap = System.getProperty("tap", "close");
            (tap.equals("store") ? screen.pkgbutton : screen.cross).performClick();
            Intent store = shadowOf(screen).getNextStartedActivity();
            System.out.println("5. Tapped " + tap + ": " + (store == null ? "no store page" : "store page " + store.getDataString())
                    + ", screen closed: " + screen.isFinishing());
        }
        // The count is read after the screen has run once, through the screen's own context.
        System.out.println("   Launch count: " + PrefsManager.getLaunchCount(screen));
    }
}
