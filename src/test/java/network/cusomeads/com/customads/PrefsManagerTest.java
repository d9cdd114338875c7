/*
 * Checks PrefsManager's storage rules. A model is stored only when both pkg and url are set, and a
 * saved package and the launch count read back as written.
 */
package network.cusomeads.com.customads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsManagerTest {
    Context app = RuntimeEnvironment.getApplication();

    @Test
    public void saveWritesNothingWithoutBothPkgAndUrl() {
        assertNull(PrefsManager.GetModel(app));
        AdModel half = new AdModel();
        half.pkg = "com.example.game";
        PrefsManager.Save(app, half);
        assertNull(PrefsManager.GetModel(app));
        // The rejected half model stored no package either, so getpkg gives an empty string.
        assertEquals("", PrefsManager.getpkg(app));
        half.url = "http://127.0.0.1/ad.png";
        PrefsManager.Save(app, half);
        assertEquals("com.example.game", PrefsManager.GetModel(app).pkg);
        assertEquals(half.url, PrefsManager.GetModel(app).url);
    }

    @Test
    public void pkgAndLaunchCountAreKept() {
        PrefsManager.SavePkg(app, "com.example.other");
        assertEquals("com.example.other", PrefsManager.getpkg(app));
        PrefsManager.UpdateLaunchCount(app);
        PrefsManager.UpdateLaunchCount(app);
        // Two updates give 2, counting up from nothing saved in this test's fresh preferences.
        assertEquals(2, PrefsManager.getLaunchCount(app));
    }
}
