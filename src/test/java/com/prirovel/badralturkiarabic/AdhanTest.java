/*
 * Drives the Adhan screen under Robolectric. Each test opens it with a 90 s track, then clicks its
 * buttons and idles the main looper. It checks the player, read from the activity by reflection,
 * and the drawable each button shows. The media info provider and create listener apply to every
 * player created afterwards, so they must be set before the activity is built. background and
 * click are static, and ListenActivityTest and ShowMoreActivityTest reuse them.
 */
package com.prirovel.badralturkiarabic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdhanTest {
    private Adhan activity;

    @Before
    public void openWithAKnownTrack() {
        // Every data source reports a 90 000 ms duration and a 0 ms preparation delay. The seek
        // bar max and the time labels below are checked against these values.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(90_000, 0));
        // a player in the wrong state throws, as on a device
        ShadowMediaPlayer.setCreateListener((player, shadow) ->
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        // setup() runs the whole start-up lifecycle, and the tests expect the track to be playing
        // when it returns.
        activity = Robolectric.buildActivity(Adhan.class).setup().get();
    }

    static int background(View view) {
        // Returns the drawable resource the background was created from, so icon states can be
        // compared with R.drawable ids.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private MediaPlayer player() {
        // Reads the private field named mp, so renaming that field in Adhan breaks every test
        // here.
        return ReflectionHelpers.getField(activity, "mp");
    }

    /** Clicks a view and runs what the click posted. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void itPlaysOnOpenAndTheLabelsFollowThePosition() {
        assertTrue(player().isPlaying());
        assertEquals(R.drawable.ic_pause_black_24dp, background(activity.findViewById(R.id.playBtnAthan)));
        // After 2.6 s the elapsed label shows 0:02 and the remaining 87.4 s shows 1:27, so both
        // labels drop the fraction of a second rather than round it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        assertEquals("0:02", ((TextView) activity.findViewById(R.id.elapsedTimeLabel)).getText().toString());
        assertEquals("1:27", ((TextView) activity.findViewById(R.id.remainingTimeLabel)).getText().toString());
        assertEquals(90_000, ((SeekBar) activity.findViewById(R.id.seekBar)).getMax());

        // The same button toggles pause and play and swaps its icon each time.
        click(activity, R.id.playBtnAthan);
        assertFalse(player().isPlaying());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, background(activity.findViewById(R.id.playBtnAthan)));
        click(activity, R.id.playBtnAthan);
        assertTrue(player().isPlaying());
        assertEquals(R.drawable.ic_pause_black_24dp, background(activity.findViewById(R.id.playBtnAthan)));
    }

    @Test
    public void afterTheEndPlayStartsAgain() {
        click(activity, R.id.playBtnAthan);
        click(activity, R.id.playBtnAthan);
        // The 91 s idle runs past the 90 s track end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91));
        // Once the track has ended the player is no longer playing and the button falls back to
        // the play icon.
        assertFalse(player().isPlaying());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, background(activity.findViewById(R.id.playBtnAthan)));
        click(activity, R.id.playBtnAthan);
        assertTrue(player().isPlaying());
    }

    @Test
    public void repeatTogglesLooping() {
        // Repeat flips the player's looping flag and reports each state in a toast and in the
        // button's colour.
        click(activity, R.id.btnRep);
        assertTrue(player().isLooping());
        assertEquals(activity.getString(R.string.looping_is_on), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_baseline_repeat_yellow, background(activity.findViewById(R.id.btnRep)));
        click(activity, R.id.btnRep);
        assertFalse(player().isLooping());
        assertEquals(activity.getString(R.string.looping_is_off), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_baseline_repeat_black, background(activity.findViewById(R.id.btnRep)));
    }

    @Test
    public void skipsAndDraggingMoveThePosition() {
        click(activity, R.id.playBtnAthan);
        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        // Calls the seek bar listener directly with fromUser true, as a drag would, then idles so
        // the seek runs.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 30_000, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30_000, player().getCurrentPosition());
        // From 30 s, two forward skips reach 40 s and one back skip reaches 35 s, so each skip
        // moves 5 s.
        click(activity, R.id.btnFF);
        click(activity, R.id.btnFF);
        assertEquals(40_000, player().getCurrentPosition());
        click(activity, R.id.btnFB);
        assertEquals(35_000, player().getCurrentPosition());
    }

    @Test
    public void losingFocusOrClickingTheBannerPauses() {
        AudioManager audioManager = activity.getSystemService(AudioManager.class);
        // The activity's last audio focus request carries its listener, and a transient loss
        // delivered to it pauses playback.
        shadowOf(audioManager).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(player().isPlaying());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, background(activity.findViewById(R.id.playBtnAthan)));
        // the next press plays again
        click(activity, R.id.playBtnAthan);
        assertTrue(player().isPlaying());

        FrameLayout banner = activity.findViewById(R.id.ad_view_container);
        // The banner is the container's first child. Its tap reports onAdClicked to the activity's
        // listener, which also pauses.
        banner.getChildAt(0).performClick();
        assertFalse(player().isPlaying());
        click(activity, R.id.playBtnAthan);
        assertTrue(player().isPlaying());
    }
}
