/*
 * Exercises the listen screen, whose list holds one row per raw track. Rows and the play, next,
 * previous, repeat, shuffle and auto buttons drive a MediaPlayer that the activity replaces per
 * track. open() gives every track a 2 s duration, so a 2.1 s idle runs a track to its end. The
 * test reads the private mediaPlayer and mHandler fields by reflection and borrows click and
 * background from AdhanTest.
 */
package com.prirovel.badralturkiarabic;

import static com.prirovel.badralturkiarabic.AdhanTest.background;
import static com.prirovel.badralturkiarabic.AdhanTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ListenActivityTest {
    private ListenActivity activity;

    private ListenActivity open() {
        // The provider must be set before the activity is built, because the activity prepares a
        // player during set-up.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(2_000, 0));
        activity = Robolectric.buildActivity(ListenActivity.class).setup().get();
        return activity;
    }

    private MediaPlayer player() {
        return ReflectionHelpers.getField(activity, "mediaPlayer");
    }

    private void clickRow(int position) {
        ListView list = activity.findViewById(R.id.carsListView);
        // performItemClick needs a row view, so a fresh one from the adapter is passed, with the
        // position as both position and id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.titleTextView)).getText().toString();
    }

    @Test
    public void listsEveryTrackAndARowClickPlaysIt() {
        open();
        ListView list = activity.findViewById(R.id.carsListView);
        // Rows match R.raw's fields one to one, and there are three of them.
        assertEquals(R.raw.class.getFields().length, list.getAdapter().getCount());
        assertEquals(3, list.getAdapter().getCount());

        MediaPlayer prepared = player();
        clickRow(1);
        // Clicking a row releases the player prepared at start-up, which leaves it in the END
        // state, and plays the track in a new player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(prepared).getState());
        assertTrue(player().isPlaying());
        assertEquals("2 Al-Baqarah   البقرة", title());
        assertEquals(R.drawable.ic_pause_black_24dp, background(activity.findViewById(R.id.btnPlay)));
        // A freshly made view of the clicked row carries the highlighted background, so the
        // adapter itself tracks the selected position.
        assertEquals(R.drawable.gradiant_background3,
                background(list.getAdapter().getView(1, null, list)));
    }

    @Test
    public void playStartsTheFirstTrackThenPausesAndResumes() {
        open();
        // With no row chosen yet, play starts the first track.
        click(activity, R.id.btnPlay);
        MediaPlayer first = player();
        assertTrue(first.isPlaying());
        assertEquals("1 Al-Fatiha   الفاتحة", title());
        click(activity, R.id.btnPlay);
        assertFalse(first.isPlaying());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, background(activity.findViewById(R.id.btnPlay)));
        click(activity, R.id.btnPlay);
        // Resuming keeps the same player rather than making a new one.
        assertSame(first, player());
        assertTrue(first.isPlaying());
    }

    @Test
    public void nextAndPreviousWrapAround() {
        open();
        clickRow(2);
        // From the last row, next wraps to the first; from the first, previous wraps to the last.
        click(activity, R.id.btnNxt);
        assertEquals("1 Al-Fatiha   الفاتحة", title());
        assertTrue(player().isPlaying());
        click(activity, R.id.btnPv);
        assertEquals("3 Al Imran   آل عمران", title());
        click(activity, R.id.btnPv);
        assertEquals("2 Al-Baqarah   البقرة", title());
    }

    @Test
    public void repeatShuffleAndAutoToggle() {
        open();
        clickRow(0);
        click(activity, R.id.btnRep);
        assertTrue(player().isLooping());
        assertEquals(activity.getString(R.string.looping_is_on), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_baseline_repeat_white, background(activity.findViewById(R.id.btnRep)));
        // shuffle turns repeat off, repeat turns shuffle off
        click(activity, R.id.btnShuf);
        assertFalse(player().isLooping());
        assertEquals(activity.getString(R.string.shuffle_is_on), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_shuffle_yellow_24dp, background(activity.findViewById(R.id.btnShuf)));
        click(activity, R.id.btnRep);
        assertEquals(R.drawable.ic_shuffle_black_24dp, background(activity.findViewById(R.id.btnShuf)));
        // The second repeat click turns looping off again.
        click(activity, R.id.btnRep);
        assertEquals(activity.getString(R.string.looping_is_off), ShadowToast.getTextOfLatestToast());

        // Auto starts on, so the first click turns it off.
        click(activity, R.id.btnAuto);
        assertEquals(activity.getString(R.string.auto_off), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_playlist_play_white, background(activity.findViewById(R.id.btnAuto)));
        click(activity, R.id.btnAuto);
        assertEquals(activity.getString(R.string.auto_on), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_playlist_play_black, background(activity.findViewById(R.id.btnAuto)));
    }

    @Test
    public void aFinishedTrackAdvancesOnlyWhileAutoIsOn() {
        open();
        clickRow(0);
        MediaPlayer first = player();
        // 2.1 s runs the 2 s track past its end, and with auto on the next row plays in a new
        // player.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_100));
        assertNotSame(first, player());
        assertEquals("2 Al-Baqarah   البقرة", title());
        assertTrue(player().isPlaying());

        click(activity, R.id.btnAuto);
        // With auto off, the finished track stays selected and the play button returns to its play
        // icon.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_100));
        assertEquals("2 Al-Baqarah   البقرة", title());
        assertFalse(player().isPlaying());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, background(activity.findViewById(R.id.btnPlay)));

        // play after the end starts the row that was clicked last, in a new player
        clickRow(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_100));
        MediaPlayer finished = player();
        click(activity, R.id.btnPlay);
        assertEquals("3 Al Imran   آل عمران", title());
        assertTrue(player().isPlaying());
        // The finished player is in the END state, so it was released when the new one started.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(finished).getState());
    }

    @Test
    public void closingStopsThePolling() {
        ActivityController<ListenActivity> controller = Robolectric.buildActivity(ListenActivity.class).setup();
        // mHandler is the activity's polling handler, captured before the activity is torn down.
        Handler poller = ReflectionHelpers.getField(controller.get(), "mHandler");
        controller.pause().stop().destroy();
        // hasMessagesOrCallbacks is a hidden Handler method, so it is called by reflection; false
        // means nothing was left posted after destroy.
        assertFalse((Boolean) ReflectionHelpers.callInstanceMethod(poller, "hasMessagesOrCallbacks"));
    }

    @Test
    public void withoutAPlayerPlayAsksForATrack() {
        // no media info: the host can't make a player of the track
        activity = Robolectric.buildActivity(ListenActivity.class).setup().get();
        click(activity, R.id.btnPlay);
        // Play shows the track_title string when there is no player to start.
        assertEquals(activity.getString(R.string.track_title), ShadowToast.getTextOfLatestToast());
    }
}
