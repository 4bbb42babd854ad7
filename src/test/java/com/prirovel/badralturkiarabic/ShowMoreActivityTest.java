/*
 * Covers the reading screen reached from MainActivity. A row click builds an intent whose extras
 * set the number, image, page and track, and the screen then plays that track while scrolling its
 * WebView. Every player gets a 60 s duration. The tests check the activity's private player field,
 * the static MainActivity.myFlag, the button icons, the banner's log entries and the toast shown
 * when extras are missing.
 */
package com.prirovel.badralturkiarabic;

import static com.prirovel.badralturkiarabic.AdhanTest.background;
import static com.prirovel.badralturkiarabic.AdhanTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ShowMoreActivityTest {
    private ShowMoreActivity activity;

    @Before
    public void knowTheMedia() {
        // Each data source reports 60 000 ms, so a 61 s idle reaches the end of the track.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    /** Opens the list, clicks a row and opens the screen that the click starts. */
    private Intent clickRow(int position) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.main_rv);
        // The list has one row per raw track, three in all.
        assertEquals(3, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The screen is built from the intent that the row click actually started, so its extras
        // are the ones MainActivity sets.
        activity = Robolectric.buildActivity(ShowMoreActivity.class, intent).setup().get();
        return intent;
    }

    private MediaPlayer player() {
        return ReflectionHelpers.getField(activity, "player");
    }

    @Test
    public void aRowOpensItsPageAndPlaysItsTrack() {
        Intent intent = clickRow(1);
        // The second row's extras carry its raw resource name and its English name, and the page
        // URL is built from the same raw name.
        assertEquals("surah_002", intent.getStringExtra("CLICKED_POSITION"));
        assertEquals("Al-Baqarah", intent.getStringExtra("id_three"));
        assertEquals("2", ((TextView) activity.findViewById(R.id.numTextView)).getText().toString());
        ImageView image = activity.findViewById(R.id.myImage);
        assertEquals(R.drawable.sorah_image, shadowOf(image.getDrawable()).getCreatedFromResId());
        WebView page = activity.findViewById(R.id.readQuranWebView);
        assertEquals("file:///android_asset/surah_002.html", shadowOf(page).getLastLoadedUrl());

        View repeat = activity.findViewById(R.id.btnRepShowMore);
        // The repeat button stays hidden until playback starts.
        assertEquals(View.GONE, repeat.getVisibility());
        click(activity, R.id.btnPlay);
        assertTrue(player().isPlaying());
        // A fresh start sets the static MainActivity.myFlag, and a pause clears it.
        assertTrue(MainActivity.myFlag);
        assertEquals(View.VISIBLE, repeat.getVisibility());
        assertEquals(R.drawable.ic_pause_black_24dp, background(activity.findViewById(R.id.btnPlay)));
        // the page scrolls down while the track plays
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(page.getScrollY() > 0);
    }

    @Test
    public void pauseResumesWhereItStoppedAndTheEndShowsPlay() {
        clickRow(0);
        click(activity, R.id.btnPlay);
        MediaPlayer playing = player();
        click(activity, R.id.btnPlay);
        assertFalse(playing.isPlaying());
        assertFalse(MainActivity.myFlag);
        assertEquals(R.drawable.ic_play_arrow_black_24dp, background(activity.findViewById(R.id.btnPlay)));
        click(activity, R.id.btnPlay);
        assertSame(playing, player());
        assertTrue(playing.isPlaying());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // At the end the button shows the outlined play icon, not the one a pause shows.
        assertEquals(R.drawable.ic_baseline_play_circle_outline, background(activity.findViewById(R.id.btnPlay)));
        // the page stops scrolling at the end
        WebView page = activity.findViewById(R.id.readQuranWebView);
        int scrollY = page.getScrollY();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(scrollY, page.getScrollY());
    }

    @Test
    public void theBannerRefreshesEachMinute() {
        clickRow(0);
        shadowOf(Looper.getMainLooper()).idle();
        // One AdMob log entry after the first idle marks the banner load at open.
        assertEquals(1, ShadowLog.getLogsForTag("AdMob").size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        // 121 s covers reloads at 60 s and 120 s, giving three entries in all.
        assertEquals(3, ShadowLog.getLogsForTag("AdMob").size());
    }

    @Test
    public void repeatTogglesLoopingAndSkipsMoveThePosition() {
        clickRow(0);
        click(activity, R.id.btnPlay);
        click(activity, R.id.btnPlay);
        click(activity, R.id.btnFF);
        click(activity, R.id.btnFF);
        click(activity, R.id.btnFB);
        // Two forward skips and one back skip leave the position at 5 s. Dividing and multiplying
        // by 1000 drops any milliseconds played before the pause.
        assertEquals(5_000, player().getCurrentPosition() / 1000 * 1000);

        // Repeat toggles looping and swaps the button between the yellow and black icons.
        click(activity, R.id.btnRepShowMore);
        assertTrue(player().isLooping());
        assertEquals(activity.getString(R.string.looping_is_on), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_baseline_repeat_yellow, background(activity.findViewById(R.id.btnRepShowMore)));
        click(activity, R.id.btnRepShowMore);
        assertFalse(player().isLooping());
        assertEquals(R.drawable.ic_baseline_repeat_black, background(activity.findViewById(R.id.btnRepShowMore)));
    }

    @Test
    public void withoutExtrasItSaysSo() {
        Robolectric.buildActivity(ShowMoreActivity.class).setup();
        // With no extras the activity shows a Not Normal toast instead of opening a track.
        assertEquals("Not Normal", ShadowToast.getTextOfLatestToast());
    }
}
