/*
 * Shows a scrolling list of job categories, where each row opens its category's web page in a
 * browser, while also loading a banner ad and an interstitial ad. onCreate builds two parallel
 * lists, one drawable id and one label per row, from getList and getNameList, and hands them to
 * MyAdapter4. A click listener then maps each tapped row position to a fixed web address. The
 * interstitial is shown through displayInterstitial as soon as its load completes, and the banner
 * sends a new request after every failed load. The options menu adds a share action and a rate
 * action, both pointing to the app's Google Play listing.
 */
package com.pelviria.myapps.pakjobs;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.pelviria.myapps.pakjobs.adapter.MyAdapter4;

import java.util.ArrayList;

/**
 * Row order ties the parts together: index n of idImages, index n of nameList and the click branch
 * for position == n all describe the same category. Adding, removing or moving a category
 * therefore means editing all three in step.
 */
public class Main4Activity extends AppCompatActivity {
    ListView listView;
    /**
     * Drawable resource ids, one per row, built by getList and passed to MyAdapter4.
     */
    ArrayList<Integer> idImages;
    /**
     * Row labels in the same order as idImages, built by getNameList.
     */
    ArrayList<String> nameList;
    MyAdapter4 myAdapter;
    /**
     * Loaded in onCreate; displayInterstitial checks its loaded state before showing it.
     */
    private InterstitialAd interstitialAd;
    /**
     * Banner view taken from the layout; the failure listener reloads into this same field.
     */
    AdView mAdView;
    private ProgressDialog LoadingBar;
    /**
     * Rebuilt on each share selection, so it only ever holds the most recent share intent.
     */
    Intent shareIntent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, otherwise those lookups
        // return null.
        setContentView(R.layout.activity_main4);

        LoadingBar = new ProgressDialog(this);


        // Admob Banner Ad Start

        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000");

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Gets the ad view defined in the layout
        mAdView = findViewById(R.id.adView);

        // Creates an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);

        // Retry loading the banner whenever it fails
        mAdView.setAdListener(new AdListener() {
                                  @Override
                                  public void onAdFailedToLoad(int errorCode) {
                                      // A fresh request is built for each retry. Every failure
                                      // starts a new load at once, so attempts continue for as
                                      // long as loads keep failing.
                                      AdRequest adRequest = new AdRequest.Builder().build();

                                      mAdView.loadAd(adRequest);
                                  }
                              }
        );

        // Admob Interstitial Ad Start

        interstitialAd = new InterstitialAd(Main4Activity.this);
        // The ad unit id has to be set before the load on the next lines is started.
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        // The request carries no extra options; the load runs in the background and reports
        // through the listener set just below.
        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialAdRequest);
        interstitialAd.setAdListener(new AdListener() {
            // Runs when the load started in onCreate completes. displayInterstitial then finds
            // isLoaded true and shows the ad immediately, so it appears as soon as it is ready,
            // not at a chosen moment in the screen's use.
            public void onAdLoaded() {
                displayInterstitial();
            }

            // Nothing is requested after the ad is closed, so with the code shown the interstitial
            // appears at most once per creation of this activity.
            public void onAdClosed() {
            }
        });

        listView = findViewById(R.id.listview4);

        // Both lists are built before the adapter because the adapter takes them in its
        // constructor.
        idImages = getList();
        nameList = getNameList();
        // Each list holds 34 entries, so every label has an image at the same index.
        myAdapter = new MyAdapter4(Main4Activity.this, idImages, nameList);
        listView.setAdapter(myAdapter);
        // position is the zero-based row index, the same index used in nameList and idImages.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parentView, View view, int position, long id) {
                // Each branch opens one category page through ACTION_VIEW, which hands the address
                // to whichever app handles web links; for example, tapping the third row (position
                // 2, "IT Jobs") opens the IT category page. The number in each address is not
                // position plus a constant: position 7 (Finance) uses 11, and positions 26 and 27
                // (Science, Arts) use 32 and 31, so the address cannot be derived from the index.
                // A position above 33 matches no branch, and the tap does nothing.
                if (position == 0) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.pakjob4u.com/Category-2-Engineering-Jobs-In-Pakistan"));
                    startActivity(i);
                } else if (position == 1) {
                    Intent j = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.pakjob4u.com/Category-3-UN-Jobs-In-Pakistan"));
                    startActivity(j);
                } else if (position == 2) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.pakjob4u.com/Category-4-IT-Jobs-In-Pakistan"));
                    startActivity(i);
                } else if (position == 3) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.pakjob4u.com/Category-5-Accounting-Jobs-In-Pakistan"));
                    startActivity(i);
                } else if (position == 4) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.pakjob4u.com/Category-6-Agriculture-Jobs-In-Pakistan"));
                    startActivity(i);
                } else if (position == 5) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.pakjob4u.com/Category-7-Air-Lines-Jobs-In-Pakistan"));
                    startActivity(i);
                } else if (position == 6) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.pakjob4u.com/Category-8-Admin-Jobs-In-Pakistan"));
                    startActivity(i);
                } else if (position == 7) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.pakjob4u.com/Category-11-Finance-Jobs-In-Pakistan"));
                    startActivity(i);
                } else if (position == 8) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.pakjob4u.com/Category-12-DAE-Jobs-In-Pakistan"));
                    startActivity(i);
                } else if (position == 9) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.pakjob4u.com/Category-13-Embassy-Jobs-In-Pakistan"));
                    startActivity(i);
                } else if (position == 10) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.pakjob4u.com/Category-14-Female-Jobs-In-Pakistan"));
                    startActivity(i);
                } else if (position == 11) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.pakjob4u.com/Category-15-HR-Jobs-In-Pakistan"));
                    startActivity(i);
                } else if (position == 12) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.pakjob4u.com/Category-16-Medical-Jobs-In-Pakistan"));
                    startActivity(i);
                } else if (position == 13) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.pakjob4u.com/Category-17-NGO-Jobs-In-Pakistan"));
                    startActivity(i);
                } else if (position == 14) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.pakjob4u.com/Category-18-Marketing-Jobs-In-Pakistan"));
                    startActivity(i);
                } else if (position == 15) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.pakjob4u.com/Category-19-Teaching-Jobs-In-Pakistan"));
                    startActivity(i);
                } else if (position == 16) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.pakjob4u.com/Category-20-Telecom-Jobs-In-Pakistan"));
                    startActivity(i);
                } else if (position == 17) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.pakjob4u.com/Category-21-UAE-Jobs-In-Pakistan"));
                    startActivity(i);
                } else if (position == 18) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.pakjob4u.com/Category-22-Saudi-Arabia-Jobs-In-Pakistan"));
                    startActivity(i);
                } else if (position == 19) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.pakjob4u.com/Category-23-Other-Jobs-In-Pakistan"));
                    startActivity(i);
                } else if (position == 20) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.pakjob4u.com/Category-24-BTech-Jobs-In-Pakistan"));
                    startActivity(i);
                } else if (position == 21) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.pakjob4u.com/Category-25-Clerical-Jobs-In-Pakistan"));
                    startActivity(i);
                } else if (position == 22) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.pakjob4u.com/Category-26-Banking-Jobs-In-Pakistan"));
                    startActivity(i);
                } else if (position == 23) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.pakjob4u.com/Category-27-Computer-Operator-Jobs-In-Pakistan"));
                    startActivity(i);
                } else if (position == 24) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.pakjob4u.com/Category-28-Law-Jobs-In-Pakistan"));
                    startActivity(i);
                } else if (position == 25) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.pakjob4u.com/Category-29-Nursing-Jobs-In-Pakistan"));
                    startActivity(i);
                } else if (position == 26) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.pakjob4u.com/Category-32-Science-Jobs-In-Pakistan"));
                    startActivity(i);
                } else if (position == 27) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.pakjob4u.com/Category-31-Arts-Jobs-In-Pakistan"));
                    startActivity(i);
                } else if (position == 28) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.pakjob4u.com/Category-33-Quality-Jobs-In-Pakistan"));
                    startActivity(i);
                } else if (position == 29) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.pakjob4u.com/Category-34-Security-Jobs-In-Pakistan"));
                    startActivity(i);
                } else if (position == 30) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.pakjob4u.com/Category-35-Comerce-Jobs-In-Pakistan"));
                    startActivity(i);
                } else if (position == 31) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.pakjob4u.com/Category-36-Safety-Jobs-In-Pakistan"));
                    startActivity(i);
                } else if (position == 32) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.pakjob4u.com/Category-37-Sports-Jobs-In-Pakistan"));
                    startActivity(i);
                } else if (position == 33) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.pakjob4u.com/Category-40-Disable-Persons-Jobs-In-Pakistan"));
                    startActivity(i);
                }
            }
        });


    }


    /**
     * Replaces the idImages field with a new list holding 34 copies of the same drawable id, one
     * per category, and returns that list. Every row therefore shows the same icon, and only the
     * count has to match getNameList.
     */
    public ArrayList<Integer> getList() {

        idImages = new ArrayList<>();
        idImages.add(R.drawable.catagorysub);
        idImages.add(R.drawable.catagorysub);
        idImages.add(R.drawable.catagorysub);
        idImages.add(R.drawable.catagorysub);
        idImages.add(R.drawable.catagorysub);
        idImages.add(R.drawable.catagorysub);
        idImages.add(R.drawable.catagorysub);
        idImages.add(R.drawable.catagorysub);
        idImages.add(R.drawable.catagorysub);
        idImages.add(R.drawable.catagorysub);
        idImages.add(R.drawable.catagorysub);
        idImages.add(R.drawable.catagorysub);
        idImages.add(R.drawable.catagorysub);
        idImages.add(R.drawable.catagorysub);
        idImages.add(R.drawable.catagorysub);
        idImages.add(R.drawable.catagorysub);
        idImages.add(R.drawable.catagorysub);
        idImages.add(R.drawable.catagorysub);
        idImages.add(R.drawable.catagorysub);
        idImages.add(R.drawable.catagorysub);
        idImages.add(R.drawable.catagorysub);
        idImages.add(R.drawable.catagorysub);
        idImages.add(R.drawable.catagorysub);
        idImages.add(R.drawable.catagorysub);
        idImages.add(R.drawable.catagorysub);
        idImages.add(R.drawable.catagorysub);
        idImages.add(R.drawable.catagorysub);
        idImages.add(R.drawable.catagorysub);
        idImages.add(R.drawable.catagorysub);
        idImages.add(R.drawable.catagorysub);
        idImages.add(R.drawable.catagorysub);
        idImages.add(R.drawable.catagorysub);
        idImages.add(R.drawable.catagorysub);
        idImages.add(R.drawable.catagorysub);

        return idImages;
    }

    /**
     * Replaces the nameList field with a new list of 34 labels and returns it. The order here must
     * match the click branches in onCreate: "Engineering Jobs" at index 0 goes with position 0,
     * and "Disable Persons Jobs" at index 33 goes with position 33.
     */
    public ArrayList<String> getNameList() {

        nameList = new ArrayList<>();
        nameList.add("Engineering Jobs");
        nameList.add("UN Jobs");
        nameList.add("IT Jobs");
        nameList.add("Accounting Jobs");
        nameList.add("Agriculture Jobs");
        nameList.add("Air Line Jobs");
        nameList.add("Admin Jobs");
        nameList.add("Finance Jobs");
        nameList.add("DAE Jobs");
        nameList.add("Embassy Jobs");
        nameList.add("Female Jobs");
        nameList.add("HR Jobs");
        nameList.add("Medical Jobs");
        nameList.add("NGO Jobs");
        nameList.add("Marketing Jobs");
        nameList.add("Teaching Jobs");
        nameList.add("Telecom Jobs");
        nameList.add("UAE Jobs");
        nameList.add("Saudi Arabia Jobs");
        nameList.add("Others Jobs");
        nameList.add("BTech Jobs");
        nameList.add("Clerical Jobs");
        nameList.add("Banking Jobs");
        nameList.add("Computer Operator Jobs");
        nameList.add("Law Jobs");
        nameList.add("Nursing Jobs");
        nameList.add("Science Jobs");
        nameList.add("Arts Jobs");
        nameList.add("Quality Jobs");
        nameList.add("Security Jobs");
        nameList.add("Comerce Jobs");
        nameList.add("Safty Jobs");
        nameList.add("Sports Jobs");
        nameList.add("Disable Persons Jobs");


        return nameList;
    }

    /**
     * Shows the interstitial only when a load has completed. Otherwise it starts another load,
     * whose completion calls onAdLoaded and so comes back here with the ad ready.
     */
    public void displayInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu resource that supplies the share and rate items checked in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();


        if (id == R.id.mnuShare) {

            // Sends the store listing address as plain text with a subject line. createChooser
            // shows the app picker on every share instead of reusing a default handler.
            shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Jobs Pakistan");
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.pelviria.myapps.pakjobs");
            startActivity(Intent.createChooser(shareIntent, "Share Via"));

            // Returning true marks the selection as handled, so it is not passed on.
            return true;
        } else if (id == R.id.mnuRate) {

            // Opens the same store listing through ACTION_VIEW. Unlike the share branch, this one
            // does not return, so control falls through and the result of
            // super.onOptionsItemSelected is returned.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.pelviria.myapps.pakjobs"));
            startActivity(i);
        }
        // Items other than share, and the rate item after it has started its activity, are left to
        // the superclass, whose result becomes this method's result.
        return super.onOptionsItemSelected(item);
    }
}
