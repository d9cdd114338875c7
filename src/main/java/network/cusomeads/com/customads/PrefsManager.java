package network.cusomeads.com.customads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class PrefsManager {

    static String MY_PREFS_NAME = "pkNamePrefCOntroller";

    public static void Save(Context context, AdModel model) {
        // Both pkg and url must be present or nothing is written, so the cache never holds half of
        // a new ad.
        if (model == null || model.pkg == null || model.url == null)
            return;
        Save(context, "pkg", model.pkg);
        Save(context, "url", model.url);
    }

    public static AdModel GetModel(Context context) {
        AdModel model = new AdModel();
        model.pkg = getString(context, "pkg");
        model.url = getString(context, "url");
        // getString defaults to "", so an empty field means nothing was cached and callers must
        // handle null.
        if (model.pkg.length() == 0 || model.url.length() == 0)
            return null;
        return model;
    }

    public static int getLaunchCount(Context context) {
        return get(context, "lnch");
    }

    public static void UpdateLaunchCount(Context context) {
        // Read then write is not atomic; two calls at once can count only one launch.
        Save(context, "lnch", get(context, "lnch") + 1);
    }

    public static void SavePkg(Context context, String pkName) {
        Save(context, "pkg", pkName);
    }

    public static String getpkg(Context context) {
        // The value is read twice, once for the log and once for the return.
        Log.i("sdk read", getString(context, "pkg"));
        return getString(context, "pkg");
    }


    static void Save(Context context, String key, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        // apply writes in the background, so a read right after sees the new value in memory even
        // before it reaches disk.
        editor.apply();
    }

    static void Save(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    static int get(Context context, String key) {
        return context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).getInt(key, 0);
    }

    static String getString(Context context, String key) {
        return context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).getString(key, "");
    }


}
