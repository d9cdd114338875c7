package network.cusomeads.com.customads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import com.flurry.android.FlurryAgent;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class AndrodiUnityBrigde {

    /**
     * The flurryKEY argument is not used here; the ad screen opens with the enter and exit
     * animations.
     */
    public static void Call(Activity activity, String flurryKEY) {
        Intent intentad = new Intent(activity, ads.class);
        activity.startActivity(intentad);
        activity.overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    public static void LogEvent(Activity activity, String flurryKEY) {
        FlurryAgent.logEvent(flurryKEY);
    }

    public static void LoadAds(Context context) {
        if (!isNetworkAvailable(context)) {
            return;
        }
        // The package name is appended to the base URL, so each host app fetches its own ad entry.
        String promoURL = Consts.promoURL + context.getPackageName();
        new LoadData(promoURL, context).execute(promoURL);
    }

    private static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, so the null check must come
        // before isConnected.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    // Fetches the ad description and caches it in the preferences.
    static class LoadData extends AsyncTask<String, Void, String> {
        Context context;
        String url = "";
        AdModel model = new AdModel();

        public LoadData(String url, Context context) {
            this.url = url;
            this.context = context;
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                // Any IOException or JSONException leaves the model fields as they were, null for
                // a fresh model, and onPostExecute then saves nothing.
                JSONObject jobject = new HttpRequest(this.url).prepare(HttpRequest.Method.GET).sendAndReadJSON();
                model.pkg = jobject.getString("pakagenname");
                model.url = jobject.getString("url");
                model.bit = jobject.getInt("bit");
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Runs on the main thread after doInBackground; Save skips the write when pkg or url
            // is still null, so a failed fetch keeps the previous cache.
            PrefsManager.Save(context, model);
        }

    }

}
