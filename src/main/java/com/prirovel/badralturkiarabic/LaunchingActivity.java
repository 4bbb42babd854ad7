/*
 * Runs the start screen. It checks connectivity, initializes the mobile ads SDK, asks for ad
 * consent through the User Messaging Platform, and preloads three interstitial ads, one for each
 * navigation button. The three image buttons share one click counter, so on every second
 * navigation click, counted across all three buttons, the clicked button's ad is tried before its
 * screen opens; a missing ad or any error goes straight to opening the screen. A shown ad's field
 * is cleared once the ad is dismissed or fails to show, and onResume reloads all three when the
 * newest load is more than an hour old. The activity also handles theme switching, a press-twice
 * back exit, and menu actions for sharing, the privacy policy, consent reset and rating.
 */
package com.prirovel.badralturkiarabic;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Holds the ad objects, their loading flags and the shared click counter as instance state, so a
 * recreated activity, for example after a theme change, starts with a fresh counter and loads its
 * ads again in onCreate.
 */
public class LaunchingActivity extends AppCompatActivity {
    /**
     * Static, so the last chosen theme outlives recreation of this activity in the same process;
     * it is only written by the radio group listener here and stays false until a button is
     * checked.
     */
    public static boolean isDarkModeOn = false;
    private RadioGroup themeRadioGroup;
    private RadioButton dayModeRadioButton, darkModeRadioButton;
    private ImageView athan, listen, listenAndRead;
    private Button ourApps;
    /**
     * Each ad field is null until its load succeeds, and goes back to null after the ad is
     * dismissed, fails to show, fails to load, or is cleared by the one-hour check in onResume.
     */
    public InterstitialAd interstitialAdAthan;
    public InterstitialAd interstitialAdListen;
    public InterstitialAd interstitialAdListenAndRead;
    /**
     * Bound to the main looper; all of its pending work is removed in onDestroy.
     */
    Handler adHandler = new Handler(Looper.getMainLooper());
    // 1 hour  (1hr*60min*60sec*1000ms)
    private static final long AD_MAX_HOLD_DURATION = 60 * 60 * 1000L;
    /**
     * Holds the time of the most recent successful load of any of the three ads, not one time per
     * ad. It stays 0 until the first load succeeds, so the first onResume always sees an age above
     * the hour limit.
     */
    private long adLoadedTime = 0L;
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show the toast.
     */
    private long backPressedTime;
    private Toast backToast;
    private ConsentInformation consentInformation;
    private ConsentForm consentForm;
    private boolean isAdLoading = false; // Flag to track ad loading state
    /**
     * One flag per loader blocks a second load of the same ad while one is still running; each
     * flag is cleared in both load callbacks and in its loader's catch.
     */
    private boolean isAthanAdLoading = false;
    private boolean isListenAdLoading = false;
    private boolean isListenAndReadAdLoading = false;
    /**
     * Set true in onPause and set false at the start of onResume.
     */
    private boolean isAppInBackground = false;

    public static final String BANNER_AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
    /**
     * All three loaders use this one unit, so the three fields hold separate ads from the same
     * unit.
     */
    public static final String INT_AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    // an interstitial ad is shown on every second click
    private int adCounter = 0;

    /**
     * Checked exception thrown inside the click listeners, so the not-ready case reaches its own
     * catch branch, which logs the error and opens the screen without an ad.
     */
    public static class AdNotReadyException extends Exception {
        public AdNotReadyException(String message) {
            super(message);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launching);
        // initialize the admob sdk over the internet
        if (isInternetAvailable()) {
            // Consent is requested right after SDK initialization is started, without waiting for
            // its completion listener; when the device is offline, neither call runs.
            try {
                initializeAdMob();
                requestUserConsent();
            } catch (Exception e) {
            }
        }
        // load the full screen ads
        if (isInternetAvailable()) {
            // Starts three independent loads of the same unit. Their results arrive later through
            // each loader's callback, so the ad fields are still null when the listeners below are
            // attached.
            try {
                loadAthanAd();
                loadListenAd();
                loadListenAndReadAd();
            } catch (Exception e) {
            }
        }
        // get references to the widgets in the layout
        try {
            // All seven views must exist in activity_launching, because the listeners below are
            // attached to them without null checks.
            themeRadioGroup = findViewById(R.id.radioGroup);
            dayModeRadioButton = findViewById(R.id.radioDayMode);
            darkModeRadioButton = findViewById(R.id.radioDarkMode);
            athan = findViewById(R.id.athan);
            listen = findViewById(R.id.listen);
            listenAndRead = findViewById(R.id.listenAndRead);
            ourApps = findViewById(R.id.ourApps);
        } catch (Exception e) {
        }
        // Set listeners
        themeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            try {
                // setDefaultNightMode applies to the whole app and recreates started AppCompat
                // activities, so this activity runs onCreate again with the new theme; any checked
                // id other than the two buttons changes nothing.
                if (checkedId == R.id.radioDayMode) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    isDarkModeOn = false;
                } else if (checkedId == R.id.radioDarkMode) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    isDarkModeOn = true;
                }
            } catch (Exception e) {
            }
        });

        // An offline click opens the screen directly and leaves adCounter unchanged. Online, an
        // odd counter takes the ad path, and a null ad throws NullPointerException, whose catch
        // below opens the screen. The throw happens before the increment, so the counter stays odd
        // and the next click tries an ad again.
        athan.setOnClickListener(view -> {
            try {
                if (isInternetAvailable() == false) {
                    startAthanActivity();
                } else {
                    if (adCounter % 2 != 0) {
                        if (interstitialAdAthan == null) {
                            throw new NullPointerException("Ad object is null");
                        }
                        if (!isAdReady(interstitialAdAthan)) {
                            throw new AdNotReadyException("Ad is not ready");
                        }
                        // shows the int ad
                        interstitialAdAthan.show(this);
                        // On the ad path, navigation happens only in this callback: dismissal or a
                        // show failure opens Adhan and clears the field, so the same ad object is
                        // not shown again. Nothing in this listener reloads it, so later odd
                        // clicks take the null fallback until onResume reloads the ads.
                        interstitialAdAthan.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                startAthanActivity();
                                interstitialAdAthan = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                startAthanActivity();
                                interstitialAdAthan = null;
                            }
                        });
                    } else {
                        startAthanActivity();
                    }
                    // Reached only when nothing was thrown, so the counter advances once per
                    // successful online click, whichever of the three buttons was clicked.
                    adCounter++;
                }
            } catch (NullPointerException e) {
                // Every catch branch still opens the screen, so a click always navigates; the
                // branches differ only in the log message.
                Log.e("AdError", "Null ad object", e);
                // Show fallback content
                startAthanActivity();
            } catch (AdNotReadyException e) {
                Log.e("AdError", "Ad not ready", e);
                // Show fallback content
                startAthanActivity();
            } catch (Exception e) {
                Log.e("AdError", "Unexpected error showing ad", e);
                // Show fallback content
                startAthanActivity();
            }
        });

        // Same flow as the athan button, using the listen ad and ListenActivity. It shares
        // adCounter, so a click here can take the ad path because of an earlier click on another
        // button.
        listen.setOnClickListener(view -> {
            try {
                if (isInternetAvailable() == false) {
                    startListenActivity();
                } else {
                    if (adCounter % 2 != 0) {
                        if (interstitialAdListen == null) {
                            throw new NullPointerException("Ad object is null");
                        }
                        if (!isAdReady(interstitialAdListen)) {
                            throw new AdNotReadyException("Ad is not ready");
                        }
                        // shows the int ad
                        interstitialAdListen.show(this);
                        interstitialAdListen.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                startListenActivity();
                                interstitialAdListen = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                startListenActivity();
                                interstitialAdListen = null;
                            }
                        });
                    } else {
                        startListenActivity();
                    }
                    adCounter++;
                }
            } catch (NullPointerException e) {
                Log.e("AdError", "Null ad object", e);
                // Show fallback content
                startListenActivity();
            } catch (AdNotReadyException e) {
                Log.e("AdError", "Ad not ready", e);
                // Show fallback content
                startListenActivity();
            } catch (Exception e) {
                Log.e("AdError", "Unexpected error showing ad", e);
                // Show fallback content
                startListenActivity();
            }
        });

        // Same flow again for the listen-and-read button, which uses interstitialAdListenAndRead
        // and opens MainActivity.
        listenAndRead.setOnClickListener(view -> {
            try {
                if (isInternetAvailable() == false) {
                    startMainActivity();
                } else {
                    if (adCounter % 2 != 0) {
                        if (interstitialAdListenAndRead == null) {
                            throw new NullPointerException("Ad object is null");
                        }
                        if (!isAdReady(interstitialAdListenAndRead)) {
                            throw new AdNotReadyException("Ad is not ready");
                        }
                        // shows the int ad
                        interstitialAdListenAndRead.show(this);
                        interstitialAdListenAndRead.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                startMainActivity();
                                interstitialAdListenAndRead = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                startMainActivity();
                                interstitialAdListenAndRead = null;
                            }
                        });
                    } else {
                        startMainActivity();
                    }
                    adCounter++;
                }
            } catch (NullPointerException e) {
                Log.e("AdError", "Null ad object", e);
                // Show fallback content
                startMainActivity();
            } catch (AdNotReadyException e) {
                Log.e("AdError", "Ad not ready", e);
                // Show fallback content
                startMainActivity();
            } catch (Exception e) {
                Log.e("AdError", "Unexpected error showing ad", e);
                // Show fallback content
                startMainActivity();
            }
        });

        // Opens the developer's store listing with ACTION_VIEW. If no app can handle the intent,
        // startActivity throws and the empty catch leaves the click with no effect.
        ourApps.setOnClickListener(view -> {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                String url = "https://play.google.com/store/apps/developer?id=Example+Developer";
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } catch(Exception e){
            }
        });

    // check the back button
    getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true /* enabled by default */) {
        // Registered as enabled and tied to this activity's lifecycle, so it replaces the default
        // back behavior; the activity finishes only on a second press within 2000 ms.
        @Override
        public void handleOnBackPressed() {
            // Example: a first press at t=10,000 ms shows the toast and stores 10,000. A second
            // press at 11,500 passes the test 10,000 + 2000 > 11,500 and finishes. A press at
            // 12,500 instead shows the toast again and restarts the window.
            try {
                // Code to execute when the back button is pressed
                if (backPressedTime + 2000 > System.currentTimeMillis()) {
                    try {
                        // The pending toast is cancelled before the activity finishes, so it is
                        // removed along with the activity; if cancelling throws, the catch still
                        // finishes.
                        if (backToast != null) {
                            backToast.cancel();
                        }
                        finish();
                    } catch(Exception e){
                        finish();
                    }
                    // Returning skips the timestamp update below, which only the toast branch
                    // needs.
                    return;
                } else {
                    try {
                        backToast = Toast.makeText(getBaseContext(), "Press again to exit", Toast.LENGTH_SHORT);
                        backToast.show();
                    } catch(Exception e){
                    }
                }
                // Stored after the toast is shown, so the 2000 ms window is measured from this
                // press.
                backPressedTime = System.currentTimeMillis();
            } catch(Exception e){
            }
        }
    });

    }

    // helper functions for handlers
    // We create helper metheds to show the ad.

    private void showAd(InterstitialAd interstitialAd) {

        // Shows the given ad if it is present and swallows any error. It registers no content
        // callback, so nothing navigates after the ad closes.
        if (interstitialAd != null) {
            try {
                interstitialAd.show(this);
            } catch(Exception e){
            }
        }
    }

    private void startAthanActivity() {
        // Errors from starting the activity are swallowed, so the listeners' catch branches that
        // call these helpers cannot throw again.
        try {
            startActivity(new Intent(getApplicationContext(), Adhan.class));
        } catch(Exception e){
        }
    }

    private void startListenActivity() {
        // Same pattern as startAthanActivity, opening ListenActivity.
        try {
            startActivity(new Intent(getApplicationContext(), ListenActivity.class));
        } catch(Exception e){
        }
    }

    private void startMainActivity() {
        // Same pattern again, opening MainActivity.
        try {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
        } catch(Exception e){
        }
    }

    // a method to detect if the device has connection to the internet
    private boolean isInternetAvailable() {
        // Returns true only if the active network's capabilities include NET_CAPABILITY_INTERNET.
        // This is the network's declared capability, not a verified connection; a missing manager,
        // null capabilities or any exception gives false.
        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                Network network = connectivityManager.getActiveNetwork();
                NetworkCapabilities capabilities =
                        connectivityManager.getNetworkCapabilities(network);
                return capabilities != null
                        && capabilities.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_INTERNET);
            }
        } catch(Exception e){
        }
        return false;
    }

    // initialize Admob
    private void initializeAdMob() {
        // The completion listener is empty, so nothing waits for initialization; onCreate issues
        // its ad loads right after this call.
        try {
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
        } catch(Exception e){
        }
    }

    // load athan full screen ad
    private void loadAthanAd() {
        // Skips the request if a load for this ad is already running. This is what stops onCreate
        // and the first onResume from loading the athan ad twice.
        if (isAthanAdLoading) {
            return; // Ad is already being loaded
        }

        try {
            isAthanAdLoading = true;
            InterstitialAd.load(this, INT_AD_UNIT_ID,
                    new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            // Replaces any previous athan ad and stamps the shared adLoadedTime,
                            // which restarts the one-hour window for all three ads.
                            interstitialAdAthan = interstitialAd;
                            adLoadedTime = System.currentTimeMillis();
                            isAthanAdLoading = false;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            interstitialAdAthan = null; // Make sure to null this out on failure
                            isAthanAdLoading = false;
                        }
                    });
        } catch(Exception e){
            isAthanAdLoading = false; // Reset flag in case of exception
        }
    }

    // load listen full screen ad
    private void loadListenAd() {
        // Same guard and callbacks as loadAthanAd, filling interstitialAdListen.
        if (isListenAdLoading) {
            return; // Ad is already being loaded
        }

        try {
            isListenAdLoading = true;
            InterstitialAd.load(this, INT_AD_UNIT_ID,
                    new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            interstitialAdListen = interstitialAd;
                            adLoadedTime = System.currentTimeMillis();
                            isListenAdLoading = false;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            interstitialAdListen = null; // Make sure to null this out on failure
                            isListenAdLoading = false;
                        }
                    });
        } catch(Exception e){
            isListenAdLoading = false; // Reset flag in case of exception
        }
    }

    // load listen and read full screen ad
    private void loadListenAndReadAd() {
        // Same again, filling interstitialAdListenAndRead.
        if (isListenAndReadAdLoading) {
            return; // Ad is already being loaded
        }

        try {
            isListenAndReadAdLoading = true;
            InterstitialAd.load(this, INT_AD_UNIT_ID,
                    new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            interstitialAdListenAndRead = interstitialAd;
                            adLoadedTime = System.currentTimeMillis();
                            isListenAndReadAdLoading = false;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            interstitialAdListenAndRead = null; // Make sure to null this out on failure
                            isListenAndReadAdLoading = false;
                        }
                    });
        } catch(Exception e){
            isListenAndReadAdLoading = false; // Reset flag in case of exception
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Set the flag indicating the app is in the foreground
        isAppInBackground = false;

        // If it's been too long since the last ad load, clear current ads and start fresh
        if (System.currentTimeMillis() - adLoadedTime > AD_MAX_HOLD_DURATION) {
            // Age is measured from the newest of the three loads. Example: on the first resume
            // adLoadedTime is 0, so the fields are cleared and the loaders are called, but each
            // returns early because onCreate's loads still have their flags set; those loads then
            // fill the fields. Unlike onCreate, this path does not check connectivity first.
            try {
                // Release and clear current ads to avoid displaying stale content
                interstitialAdAthan = null;
                interstitialAdListen = null;
                interstitialAdListenAndRead = null;
                // Reload fresh ads
                loadAthanAd();
                loadListenAd();
                loadListenAndReadAd();
            } catch(Exception e){
            }
        }
        // If the app was in the background, reload the interstitial ads if necessary
        if (isAppInBackground) {
            try {
                // Reload fresh ads
                loadAthanAd();
                loadListenAd();
                loadListenAndReadAd();
            } catch(Exception e){
            }
        }
    }

    /**
     * Only records that the activity went to the background; no ads are released or loaded here.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Set the flag indicating the app is in the background
            isAppInBackground = true;
        } catch(Exception e){
        }
    }

    /**
     * Clearing the fields drops this activity's references to the ads.
     * removeCallbacksAndMessages(null) removes every pending callback and message on adHandler,
     * because a null token matches all of them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Release interstitial ad references to avoid memory leaks
            if (interstitialAdAthan != null) {
                interstitialAdAthan = null;
            }
            if (interstitialAdListen != null) {
                interstitialAdListen = null;
            }
            if (interstitialAdListenAndRead != null) {
                interstitialAdListenAndRead = null;
            }
            // Remove any pending ad loading callbacks
            if (adHandler != null) {
                adHandler.removeCallbacksAndMessages(null);
            }
        } catch(Exception e){
        }
    }

    /**
     * Starts the consent flow with under-age tagging off. When the consent info update succeeds
     * and a form is available, loadConsentForm takes over; a failed update only shows a toast. The
     * ad loads in onCreate do not wait for this flow.
     */
    private void requestUserConsent() {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(this, params,
                () -> {
                    if (consentInformation.isConsentFormAvailable()) {
                        loadConsentForm();
                    }
                },
                formError -> {
                    // Handle the error
                    Toast.makeText(this, "Failed to update consent info", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Keeps the loaded form in a field and shows it only when the status is REQUIRED; any other
     * status leaves the form loaded but not shown. After dismissal the listener reads the status
     * again, and any status other than OBTAINED gives the not-obtained toast.
     */
    private void loadConsentForm() {
        UserMessagingPlatform.loadConsentForm(
                this,
                consentForm -> {
                    this.consentForm = consentForm;
                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                        consentForm.show(
                                this,
                                formError -> {
                                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                                        // Consent obtained
                                        Toast.makeText(this, "Consent obtained", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Consent not obtained
                                        Toast.makeText(this, "Consent not obtained", Toast.LENGTH_SHORT).show();
                                    }
                                });
                    }
                },
                formError -> {
                    // Handle the error
                    Toast.makeText(this, "Failed to load consent form", Toast.LENGTH_SHORT).show();
                });
    }

    // Resets the stored consent so it is collected again on the next start
    private void resetUserConsent() {
        // Requires consentInformation to be set, which happens only when onCreate ran online.
        // Reset clears the stored consent, so the next consent request starts over.
        consentInformation.reset();
        Toast.makeText(this, "Consent reset. Please restart the app to collect consent again.", Toast.LENGTH_LONG).show();
    }

    /**
     * Items from main_menu are added before the superclass call; an inflation error leaves the
     * menu without them.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            // Inflate the menu; this adds items to the action bar
            getMenuInflater().inflate(R.menu.main_menu, menu);
        } catch (Exception e) {
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Each item id is tested separately, and every path still reaches the superclass call, whose
     * result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // the share button click listener
        if (item.getItemId() == R.id.share) {
            try {
                // Sends a plain-text share whose body comes from the share_budy_massage string
                // resource; the subject extra is the literal text given here, not a resource
                // lookup.
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_budy_massage));
                share.putExtra(Intent.EXTRA_SUBJECT, "share_subject_message");
                share.setType("text/plain");
                startActivity(share);
            } catch (Exception e) {
            }
        }
        // the privacy button click listener
        if (item.getItemId() == R.id.privacy_policy) {
            // The intent is built outside the try, while parsing and starting it happen inside, so
            // a device with no handler for the link only loses the click.
            Intent privacyPolicyIntent = new Intent(Intent.ACTION_VIEW);
            try {
                // Open the privacy policy page
                privacyPolicyIntent.setData(Uri.parse("https://privacy.example/privacypolicy.html"));
                startActivity(privacyPolicyIntent);
            } catch (Exception e) {
            }
        }
        // the consent button to change the consent for personalized ads
        if (item.getItemId() == R.id.change_consent_for_personalized_ads) {
            // Any status other than OBTAINED, such as REQUIRED, NOT_REQUIRED or UNKNOWN, shows the
            // offline-or-outside-EEA message instead of resetting.
            try {
                // Consent is reset only when it is OBTAINED. If onCreate ran without internet,
                // consentInformation is null here, and the offline toast is shown.
                if (consentInformation != null && consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                    // Consent obtained
                    resetUserConsent();
                    Toast.makeText(this, "Consent reset. Please restart the app to collect consent again.", Toast.LENGTH_LONG).show();
                } else {
                    // Consent not obtained
                    Toast.makeText(this, R.string.you_are_of_line_or_not_in_EEA, Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
            }
        }
        // rate the application button
        if (item.getItemId() == R.id.rate_the_app) {
            // Opens the app's store page for rating with ACTION_VIEW; a failure to start it is
            // swallowed, as with the other menu links.
            Intent rateIntent = new Intent(Intent.ACTION_VIEW);
            try {
                // Open the app's store page
                rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.recitationapp"));
                startActivity(rateIntent);
            } catch (Exception e) {
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Treats any non-null ad as ready. It does not check the ad's age, which onResume handles
     * through adLoadedTime.
     */
    private boolean isAdReady(InterstitialAd ad) {
        return ad != null;
    }

}
