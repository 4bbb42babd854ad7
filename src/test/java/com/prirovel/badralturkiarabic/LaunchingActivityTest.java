/*
 * Tests the launcher screen's navigation, interstitial ads, consent, night mode, menu and back
 * handling under Robolectric. Connectivity is set through the shadow ConnectivityManager before
 * each activity is built, because the activity's ad and consent paths differ online and offline.
 * The helpers click a view and read the shadow's next started intent. They idle the main looper
 * only where a screen opens after work that the click posted.
 */
package com.prirovel.badralturkiarabic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaunchingActivityTest {

    private static void setOnline(boolean online) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Online, the active network gets a capabilities object with NET_CAPABILITY_INTERNET;
        // offline, its capabilities are set to null.
        NetworkCapabilities capabilities = null;
        if (online) {
            capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static LaunchingActivity launch(boolean online) {
        setOnline(online);
        Context context = RuntimeEnvironment.getApplication();
        // The package's launch intent is the one the launcher sends, so the activity starts as it
        // would from the home screen.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        LaunchingActivity activity = Robolectric.buildActivity(LaunchingActivity.class, intent).setup().get();
        // Idling lets work posted during start-up, such as consent and ad loading, finish before
        // the test clicks.
        idle();
        return activity;
    }

    /** Clicks a view and names the screen started before the main looper runs again, if any. */
    private static String click(LaunchingActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Nothing is idled here, so a null result means the click posted its navigation instead of
        // starting a screen.
        Intent started = shadowOf(activity).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    private static String nextStarted(LaunchingActivity activity) {
        // Runs what the click posted, such as dismissing the ad, then expects a screen to have
        // started.
        idle();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startsAsTheLauncherWould() {
        LaunchingActivity activity = launch(false);
        // offline, every click opens its screen at once
        assertEquals(Adhan.class.getName(), click(activity, R.id.athan));
        assertEquals(ListenActivity.class.getName(), click(activity, R.id.listen));
        assertEquals(MainActivity.class.getName(), click(activity, R.id.listenAndRead));
        assertEquals(Adhan.class.getName(), click(activity, R.id.athan));
    }

    @Test
    public void onlineEverySecondClickGoesThroughAnInterstitial() {
        LaunchingActivity activity = launch(true);
        // Clicks are counted across all three buttons, and this first one goes straight through.
        assertEquals(ListenActivity.class.getName(), click(activity, R.id.listen));
        // the second click shows the ad; the screen opens once it is dismissed
        assertNull(click(activity, R.id.athan));
        assertEquals(Adhan.class.getName(), nextStarted(activity));
        // The athan interstitial field is cleared once that ad has been shown.
        assertNull(activity.interstitialAdAthan);
        // The third click is an odd one again and opens its screen at once.
        assertEquals(MainActivity.class.getName(), click(activity, R.id.listenAndRead));
        // the athan ad is used up: the fallback opens at once and the next click tries an ad again
        assertEquals(Adhan.class.getName(), click(activity, R.id.athan));
        assertNull(click(activity, R.id.listenAndRead));
        assertEquals(MainActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void comingBackKeepsTheLoadedAds() {
        setOnline(true);
        ActivityController<LaunchingActivity> controller = Robolectric.buildActivity(LaunchingActivity.class).setup();
        idle();
        Object ad = controller.get().interstitialAdAthan;
        assertNotNull(ad);
        // Pausing and resuming does not replace the loaded interstitial, so the same object must
        // remain.
        controller.pause().resume();
        idle();
        assertSame(ad, controller.get().interstitialAdAthan);
    }

    @Test
    public void onlineStartAsksForConsentAndTheMenuResetsIt() {
        LaunchingActivity activity = launch(true);
        // Online, start-up ends with a consent toast. The first menu click resets consent, and a
        // second click shows the offline or outside-EEA message.
        assertEquals("Consent obtained", ShadowToast.getTextOfLatestToast());
        shadowOf(activity).clickMenuItem(R.id.change_consent_for_personalized_ads);
        assertEquals("Consent reset. Please restart the app to collect consent again.", ShadowToast.getTextOfLatestToast());
        shadowOf(activity).clickMenuItem(R.id.change_consent_for_personalized_ads);
        assertEquals(activity.getString(R.string.you_are_of_line_or_not_in_EEA), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRadioButtonsSetTheNightMode() {
        setOnline(false);
        ActivityController<LaunchingActivity> controller = Robolectric.buildActivity(LaunchingActivity.class).setup();
        LaunchingActivity day = controller.get();
        // performClick on the radio button checks it and fires the group's listener.
        day.findViewById(R.id.radioDarkMode).performClick();
        idle();
        // the night-mode change recreates the screen once; its restored state keeps Dark
        LaunchingActivity dark = controller.get();
        // controller.get() now returns the recreated instance, not the one that was clicked.
        assertNotSame(day, dark);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Besides AppCompat's default mode, the activity's static isDarkModeOn flag must follow
        // the choice.
        assertTrue(LaunchingActivity.isDarkModeOn);
        assertTrue(((RadioButton) dark.findViewById(R.id.radioDarkMode)).isChecked());
        // The recreated activity's configuration carries the night bit, so the new mode reached
        // its resources.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, dark.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        dark.findViewById(R.id.radioDayMode).performClick();
        idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertFalse(LaunchingActivity.isDarkModeOn);
        // Switching back to day recreates the screen again, so the check reads the latest instance
        // from the controller.
        assertTrue(((RadioButton) controller.get().findViewById(R.id.radioDayMode)).isChecked());
    }

    @Test
    public void ourAppsAndTheMenuStartTheirIntents() {
        LaunchingActivity activity = launch(false);
        // The options menu holds four items: the three clicked below plus the consent item.
        assertEquals(4, shadowOf(activity).getOptionsMenu().size());
        activity.findViewById(R.id.ourApps).performClick();
        // ourApps opens a view intent, but its target is not checked.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());

        shadowOf(activity).clickMenuItem(R.id.share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(activity.getString(R.string.share_budy_massage), share.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(activity).clickMenuItem(R.id.privacy_policy);
        assertEquals("https://privacy.example/privacypolicy.html", shadowOf(activity).getNextStartedActivity().getDataString());
        shadowOf(activity).clickMenuItem(R.id.rate_the_app);
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void backOnceWarnsAndTwiceFinishes() {
        LaunchingActivity activity = launch(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The two presses come back to back, inside any interval the activity allows for the
        // second press.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
