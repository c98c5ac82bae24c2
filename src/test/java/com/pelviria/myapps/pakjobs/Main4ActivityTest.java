/*
 * Drives Main4Activity under Robolectric and checks what a user would see or trigger: the 34-row
 * category list, the Intents started by a row tap and by the Share and Rate menu items, and the
 * banner and interstitial ads. Ad loads finish as tasks posted to the main looper, so most tests
 * build a fresh activity and then idle or step that looper before asserting. The offline test
 * swaps the shadowed active network to make every load fail, then restores it.
 */
package com.pelviria.myapps.pakjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Main4ActivityTest {
    /**
     * The Share text and the Rate intent must both carry this address, so one constant keeps the
     * two checks in step.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.pelviria.myapps.pakjobs";

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so its
     * list and options menu exist before any check.
     */
    private Main4Activity start() {
        return Robolectric.buildActivity(Main4Activity.class).setup().get();
    }

    @Test
    public void launcherOpensMain4ActivityWithActionBar() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves whichever activity the manifest marks as launcher; asSubclass throws
        // ClassCastException unless it is a Main4Activity, which pins the entry point.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Main4Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Main4Activity.class), launch)
                .setup().get();
        assertTrue(activity.getSupportActionBar().isShowing());
        assertEquals("Share", shadowOf(activity).getOptionsMenu().findItem(R.id.mnuShare).getTitle().toString());
    }

    @Test
    public void listShowsTheCategoriesInOrderWithTheirIcon() {
        ListView list = start().findViewById(R.id.listview4);
        // Every one of the 34 rows has the same icon, so only the first and last names are checked
        // to pin the order.
        assertEquals(34, list.getAdapter().getCount());
        for (int row = 0; row < 34; row++) {
            // A null convertView makes the adapter inflate a fresh row each time instead of
            // reusing one.
            ImageView icon = list.getAdapter().getView(row, null, list).findViewById(R.id.image4);
            assertEquals(R.drawable.catagorysub, shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        assertEquals("Engineering Jobs", name(list, 0));
        assertEquals("Disable Persons Jobs", name(list, 33));
    }

    private static String name(ListView list, int row) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.name4)).getText().toString();
    }

    @Test
    public void tapOnARowOpensItsCategoryPage() {
        Main4Activity activity = start();
        ListView list = activity.findViewById(R.id.listview4);
        // Position 7, the eighth row, is expected to open the Finance category page.
        list.performItemClick(null, 7, 7);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://www.pakjob4u.com/Category-11-Finance-Jobs-In-Pakistan", opened.getDataString());
    }

    @Test
    public void shareOffersTheStoreAddressThroughAChooser() {
        Main4Activity activity = start();
        // A true result shows the activity handled the Share item rather than passing it on.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.mnuShare));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the actual share Intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Jobs Pakistan", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(STORE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheStoreAddress() {
        Main4Activity activity = start();
        shadowOf(activity).clickMenuItem(R.id.mnuRate);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(STORE, opened.getDataString());
    }

    @Test
    public void bannerShowsItsAdOnceLoaded() {
        Main4Activity activity = start();
        // Idling runs the posted banner load; Robolectric's default active network is connected,
        // so the load succeeds and the placeholder text appears.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ad", activity.mAdView.getText().toString());
    }

    @Test
    public void bannerRequestsAgainAfterAFailedLoadUntilOneLoads() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication()
                .getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, every ad load fails with a network error.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // create() alone leaves the main looper paused: while offline the retries never end.
        Main4Activity activity = Robolectric.buildActivity(Main4Activity.class).create().get();
        // Runs five queued tasks one at a time, since idle() would not return while each failure
        // queues another load.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // A non-idle looper shows a fresh request was queued after the last failure.
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        // Failed loads never set the banner's text.
        assertEquals("", activity.mAdView.getText().toString());
        // Restoring the saved network lets the pending request succeed, after which idle() can
        // drain the queue.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ad", activity.mAdView.getText().toString());
    }

    @Test
    public void interstitialShowsOverTheScreenOnceLoaded() {
        start();
        // Once its load finishes, the interstitial appears as a Dialog, the latest one shown.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
    }

    @Test
    public void displayInterstitialLoadsAgainWhenNoneIsLoaded() {
        Main4Activity activity = start();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog first = ShadowDialog.getLatestDialog();
        // show() cleared the ad's loaded flag, so displayInterstitial has nothing ready and must
        // request a new ad.
        first.dismiss();
        activity.displayInterstitial();
        shadowOf(Looper.getMainLooper()).idle();
        // A different dialog proves a second ad was loaded and shown, not the first one reopened.
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
