package network.cusomeads.com.customads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.flurry.android.FlurryAgent;

import java.io.IOException;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class ads extends Activity {
    static String promoURL = "";

    static Boolean isShowCalled = false;

    ImageView img, cross, pkgbutton;
    ProgressBar progressBar;

    AdModel model = new AdModel();

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        promoURL = Consts.promoURL;
        promoURL += ads.this.getPackageName();

        // finish does not stop onCreate, so the layout and the rest still run without a network.
        if (!isNetworkAvailable())
            ads.this.finish();

        setContentView(R.layout.activity_ads);

        Random rnd = new Random();
        // rn is in 0..4; values 0 and 1 pick the play-now button, so it shows in about two out of
        // five displays.
        final int rn = rnd.nextInt(5);
        FlurryAgent.logEvent("CrossPromo Sdk Display ");
        // The count is raised before it is read, so the first display reads 1.
        PrefsManager.UpdateLaunchCount(this);
        if (PrefsManager.getLaunchCount(this) > 1) {
            int parity = PrefsManager.getLaunchCount(this) % 2;
        }


        cross = this.findViewById(R.id.imageView6);
        pkgbutton = this.findViewById(R.id.imageView7);
        progressBar = this.findViewById(R.id.progressBar);

        cross.setVisibility(View.GONE);
        pkgbutton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        pkgbutton.setBackgroundResource(R.drawable.gp_badge);
        if (rn <= 1)
            pkgbutton.setBackgroundResource(R.drawable.playnow_btn);


        img = this.findViewById(R.id.imageView5);
        // A cached model shows at once; only when nothing is cached is the ad fetched here.
        model = PrefsManager.GetModel(this);
        if (model == null)
            new LoadData(promoURL, this).execute(promoURL);
        else {
            VisibleViews();
            try {
                Glide.with(this).load(model.url).into(img);
            } catch (Exception ex) {
            }
        }
    }

    public void close(View view) {
        Random rnd = new Random();
        int rn = rnd.nextInt(5);

        // rn in 0..4; values 0 to 2 close the screen, and 3 or 4 open the store page instead,
        // about two out of five taps.
        if (rn < 3) {
            FlurryAgent.logEvent("Press Close ");
            ads.this.finish();
        } else
            this.openad(null);
    }

    public void openad(View view) {
        FlurryAgent.logEvent("Visit App");
        // model.pkg comes from the cache or the fetch; the store link is built from it as is.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + model.pkg));
        startActivity(intent);
        ads.this.finish();
    }

    public static String getApplicationName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        // With no label resource the label is the non-localized text; that field is read without a
        // null check.
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
    }

    public void ShowDialog(final Context context) {
        FlurryAgent.logEvent("Dialog Sdk Display ");
        // Set while the dialog is open; every way out (yes, no, dismiss) clears it and shows the
        // views again.
        isShowCalled = true;
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PrefsManager.getpkg(context)));
                        context.startActivity(intent);
                        isShowCalled = false;
                        VisibleViews();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        isShowCalled = false;
                        VisibleViews();
                        break;
                }
            }
        };

        String title = getApplicationName(context);
        String msg = title + " update available. Download form google play ? ";

        AlertDialog.Builder builder = new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT);
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isShowCalled = false;
                VisibleViews();
            }
        });
        builder.setMessage(msg).setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();
    }

    /**
     * Swallows any exception, for example when the views are not yet found.
     */
    void VisibleViews() {
        try {
            // The close button appears only after a short delay
            cross.postDelayed(new Runnable() {
                @Override
                public void run() {
                    cross.setVisibility(View.VISIBLE);

                }
            }, 1000 * 3);
            pkgbutton.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        } catch (Exception ex) {
        }
    }

    class LoadData extends AsyncTask<String, Void, String> {
        Context context;
        String url = "";

        public LoadData(String url, Context context) {
            this.url = url;
            this.context = context;
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                JSONObject jobject = new HttpRequest(this.url).prepare(HttpRequest.Method.GET).sendAndReadJSON();
                // This replaces the activity's model from the background thread; on failure it
                // keeps whatever fields were set before the error.
                model = new AdModel();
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
        protected void onPostExecute(String s) {
            //Update the UI
            super.onPostExecute(s);
            // The views are shown even when the fetch failed, just before the screen closes.
            VisibleViews();
            // With no image url the ad cannot be shown, so the screen closes.
            if (model == null || model.url == null || model.url.length() == 0) {
                ads.this.finish();
                return;
            }
            try {
                Glide.with(context).load(model.url).into(img);
            } catch (Exception ex) {
            }
        }
    }

}
