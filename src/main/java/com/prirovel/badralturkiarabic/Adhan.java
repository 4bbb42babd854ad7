package com.prirovel.badralturkiarabic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.WindowMetrics;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.io.IOException;

public class Adhan extends AppCompatActivity {

    private MediaPlayer mp;
    private Button playBtnAthan;
    private final Handler adHandler = new Handler(Looper.getMainLooper());
    private Button btnFF, btnFB, btnRep;
    /**
     * 1 * 60 * 1000 = 60000 ms, so a new banner is requested one minute after each successful
     * load.
     */
    private final int AD_REFRESH_INTERVAL = 1 * 60 * 1000;

    private TextView elapsedTimeLabel;
    private TextView remainingTimeLabel;
    private SeekBar seekBar = null;
    private Runnable aRunnable;
    /**
     * Set to true when playback is paused by the play button, focus loss or an ad click, and
     * cleared by the play button; blink() animates only while it is true.
     */
    private boolean paused = false;
    /**
     * isPlaying is set when the track starts on open or by the play button's toggle, and cleared
     * by every pause and by completion; initialLayoutComplete makes the layout listener
     * load the banner only once.
     */
    private boolean isPlaying = false, initialLayoutComplete = false;

    private AdView adView;
    private FrameLayout adContainerView;
    /**
     * Static, so one animation object is shared by every instance of this activity; blink()
     * reconfigures it on each call.
     */
    private static final Animation anim = new AlphaAnimation(0.0f, 1.0f);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adhan);

        /*
        Initialize AdMob
         */
        try {
            adContainerView = findViewById(R.id.ad_view_container);
            // Create an ad view.
            adView = new AdView(this);
            // Dynamically add the ad view to the container
            adContainerView.addView(adView);
        } catch (Exception ex) {
        }
        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        try {
            adContainerView
                    .getViewTreeObserver()
                    .addOnGlobalLayoutListener(
                            () -> {
                                // The global layout listener fires on every layout pass. The flag
                                // lets only the first one load the banner, once the container has
                                // a width.
                                if (!initialLayoutComplete) {
                                    try {
                                        // The flag is set before loading, so a throwing
                                        // loadBanner() is not retried on later layout passes.
                                        initialLayoutComplete = true;
                                        loadBanner();
                                    } catch (Exception ex) {
                                    }
                                }
                            });
        } catch (Exception ex) {
        }
        try {
            seekBar = findViewById(R.id.seekBar);
            playBtnAthan = findViewById(R.id.playBtnAthan);
            btnFF = findViewById(R.id.btnFF);
            btnFB = findViewById(R.id.btnFB);
            btnRep = findViewById(R.id.btnRep);
            elapsedTimeLabel = findViewById(R.id.elapsedTimeLabel);
            remainingTimeLabel = findViewById(R.id.remainingTimeLabel);
        } catch (Exception ex) {
        }
        // media player
        try {
            // openFd works only on assets stored uncompressed. The descriptor points into the APK
            // file, so the start offset and length are needed to select just the mp3 bytes.
            AssetFileDescriptor descriptor = getAssets().openFd("athan_wadee_al_yemenei.mp3");
            mp = new MediaPlayer();
            mp.setDataSource(
                    descriptor.getFileDescriptor(),
                    descriptor.getStartOffset(),
                    descriptor.getLength());
            // Synchronous prepare; once it returns, getDuration() and start() can be used.
            mp.prepare();
            descriptor.close();
        } catch (IOException ex) {
        }
        try {
            playAudioFromAssets();
        } catch (Exception ex) {
        }
        // Posts the playback position to the handler every 500 ms
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mp != null) {
                    Message msg = new Message();
                    if (mp != null && mp.isPlaying()) {
                        try {
                            // The position in milliseconds travels in msg.what for the handler
                            // below to display.
                            msg.what = mp.getCurrentPosition();
                            handler.sendMessage(msg);
                        } catch (Exception e) {
                        }
                    }
                }
                // Reposted even while paused or stopped, so the display picks up again as soon as
                // playback resumes.
                adHandler.postDelayed(this, 500);
            }
        });


        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek. Progress set by the position poller also reaches this
                // callback, and without the check it would seek to the position it just read.
                if (fromUser) {
                    try {
                        mp.seekTo(progress);
                        seekBar.setProgress(progress);
                    } catch (Exception e) {
                    }
                }
            }
        });

        // Pause Just for a while if interrupted by another playback
        try {
            AudioManager mAudioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);

            // AudioFocusRequest exists only from API 26, so older devices make no focus request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AudioManager.OnAudioFocusChangeListener afChangeListener =
                        focusChange -> {
                            try {
                                // Transient and permanent loss are handled the same way. No branch
                                // reacts to a focus gain, so playback never resumes by itself.
                                if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                                    if ((mp != null) && mp.isPlaying()) {
                                        playBtnAthan.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                                        mp.pause();
                                        paused = true;
                                        isPlaying = false;
                                        blink();
                                        stopRunnable();
                                    }

                                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                                    if ((mp != null) && mp.isPlaying()) {
                                        playBtnAthan.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                                        mp.pause();
                                        paused = true;
                                        isPlaying = false;
                                        blink();
                                        stopRunnable();
                                    }
                                }
                            } catch (Exception ex) {
                            }
                        };
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // With delayed gain accepted, the system may grant focus later and report it
                    // through afChangeListener instead of at once.
                    mAudioManager.requestAudioFocus(
                            AudioFocusRequestHelper.newBuilder(
                                    AudioManager.AUDIOFOCUS_GAIN)
                                    .setAudioAttributes(
                                            new AudioAttributes.Builder()
                                                    .setUsage(AudioAttributes.USAGE_GAME)
                                                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                                                    .build())
                                    .setAcceptsDelayedFocusGain(true)
                                    .setOnAudioFocusChangeListener(afChangeListener)
                                    .build());
                }
            }
        } catch (Exception ex) {
        }

        try {
            playBtnAthan.setOnClickListener(
                    v -> {
                        if (mp != null) {
                            // isPlaying is changed here, by the completion listeners and by the
                            // pauses from focus loss or ad clicks.
                            if (isPlaying) {
                                // Pausing
                                mp.pause();
                                playBtnAthan.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                                paused = true;
                                blink();
                                isPlaying = false;
                            } else {
                                // Playing
                                mp.start();
                                playBtnAthan.setBackgroundResource(R.drawable.ic_pause_black_24dp);

                                // Stops the blinking that blink() started while paused.
                                paused = false;
                                elapsedTimeLabel.clearAnimation();
                                // A MediaPlayer holds one completion listener, so this replaces
                                // the one set further down in onCreate.
                                mp.setOnCompletionListener(onCompletion);
                                // Max is the duration in ms, the same unit as the positions the
                                // poller sends, so progress maps directly onto the track.
                                seekBar.setMax(mp.getDuration());
                                isPlaying = true;

                            }
                        }
                    });
        } catch (NullPointerException ex) {
        }
        try {
            // The lambda parameter mp shadows the field.
            mp.setOnCompletionListener(mp -> {
                //Acts upon completion
                isPlaying = false;
                playBtnAthan.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
            });
        } catch (NullPointerException ex) {
        }
        btnFF.setOnClickListener(
                v -> {
                    try {
                        // Jumps five seconds (5000 ms) forward from the current position.
                        mp.seekTo(mp.getCurrentPosition() + 5000);
                    } catch (Exception e) {
                    }
                });
        btnFB.setOnClickListener(
                v -> {
                    try {
                        // Jumps five seconds (5000 ms) back from the current position.
                        mp.seekTo(mp.getCurrentPosition() - 5000);
                    } catch (Exception e) {
                    }
                });
        try {
            btnRep.setOnClickListener(
                    v -> {
                        // Toggles looping; the yellow icon marks looping on, the black icon marks
                        // it off.
                        if (!mp.isLooping()) {
                            try {
                                mp.setLooping(true);
                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.looping_is_on), Toast.LENGTH_SHORT).show();
                                btnRep.setBackgroundResource(R.drawable.ic_baseline_repeat_yellow);
                            } catch (Exception e) {
                            }
                        } else if (mp.isLooping()) {
                            try {
                                mp.setLooping(false);
                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.looping_is_off), Toast.LENGTH_SHORT).show();
                                btnRep.setBackgroundResource(R.drawable.ic_baseline_repeat_black);
                            } catch (Exception e) {
                            }
                        }
                    });
        } catch (Exception e) {
        }
        /*
         * Pause Ads Audio on click
         */
        try {
            adView.setAdListener(
                    new AdListener() {
                        @Override
                        public void onAdClicked() {
                            // Code to be executed when the user clicks on an ad.
                            super.onAdClicked();
                            try {
                                // Playback is paused when an ad is tapped, so it does not keep
                                // playing over the ad's content.
                                if ((mp != null) && mp.isPlaying()) {
                                    mp.pause();
                                    paused = true;
                                    isPlaying = false;
                                    playBtnAthan.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                                    blink();
                                    stopRunnable();
                                }
                            } catch (Exception ex) {
                            }
                        }

                        @Override
                        public void onAdClosed() {
                            // Code to be executed when the user is about to return
                            // to the app after tapping on an ad.
                            super.onAdClosed();
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            // Code to be executed when an ad request fails.
                            super.onAdFailedToLoad(adError);
                        }

                        @Override
                        public void onAdImpression() {
                            // Code to be executed when an impression is recorded
                            // for an ad.
                            super.onAdImpression();
                        }

                        // Each successful load schedules the next one, so refreshes chain every
                        // minute. A failed load schedules nothing.
                        @Override
                        public void onAdLoaded() {
                            // Code to be executed when an ad finishes loading.
                            startAdRefreshTimer();
                        }

                        @Override
                        public void onAdOpened() {
                            // Code to be executed when an ad opens an overlay that
                            // covers the screen.
                            super.onAdOpened();
                        }
                    });
        } catch (Exception ex) {
        }
    }

    private void startAdRefreshTimer() {
        try {
            // Posted on adHandler so that onDestroy's removeCallbacksAndMessages(null) also
            // cancels a pending refresh.
            adHandler.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            // The ad unit and size can be set only once on a view, so a refresh
                            // only loads a new ad.
                            adView.loadAd(new AdRequest.Builder().build());
                        }
                    },
                    AD_REFRESH_INTERVAL);
        } catch (Exception ex) {
        }
    }

    /**
     * Sets the ad size and loads the banner ad.
     */
    private void loadBanner() {
        try {
            adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            AdSize adSize = getAdSize();

            // Set the adaptive ad size to the ad view.
            adView.setAdSize(adSize);

            // Create an ad request and start loading the ad in the background.
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } catch (Exception ex) {
        }
    }

    /**
     * Returns an anchored adaptive size whose width is in dp. Example: a 1080 px container at
     * density 2.75 gives (int) 392.7 = 392 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen size for the ad size.
        // Get the current bounds of the screen
        WindowMetrics windowMetrics = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                windowMetrics = this.getWindowManager().getCurrentWindowMetrics();
            }
        } catch (Exception ex) {
        }
        Rect bounds = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && windowMetrics != null) {
            // The variable bounds now has the screen size in pixel.
            try {
                bounds = windowMetrics.getBounds();
            } catch (Exception ex) {
            }
        }
        // Determine the width of the screen in pixels
        int adWidthPixels = 0;
        try {
            adWidthPixels = adContainerView.getWidth();
            // This happens on first load when width is undetermined (0)
            if ((adWidthPixels == 0) && (bounds != null)) {
                adWidthPixels = bounds.width();
            }
        } catch (Exception ex) {
        }
        float density = 0f;
        try {
            density = getResources().getDisplayMetrics().density;
        } catch (Exception ex) {
        }
        int adWidth = 0;
        try {
            // Float division never throws, so this catch does not cover a zero density.
            adWidth = (int) (adWidthPixels / density);
        } catch (Exception ex) {
        }
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    private void playAudioFromAssets() {
        try {
            AssetFileDescriptor descriptor = getAssets().openFd("athan_wadee_al_yemenei.mp3");
            // onCreate has prepared the player already; reset takes it back to idle, where a data
            // source can be set again.
            mp.reset();
            mp.setDataSource(
                    descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            mp.prepare();
            descriptor.close();
            mp.start();
            // The same state as after a play press, so the first press pauses.
            isPlaying = true;
            playBtnAthan.setBackgroundResource(R.drawable.ic_pause_black_24dp);
            seekBar.setMax(mp.getDuration());
        } catch (IOException e) {
        }
    }


    public void stopRunnable() {
        handler.removeCallbacks(aRunnable);

    }

    /**
     * Runs on the main looper, so the views can be updated directly from messages posted by the
     * poller.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler =
            new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    try {
                        int currentPosition = msg.what;
                        //Update positionBar.
                        seekBar.setProgress(currentPosition);
                        //Update Labels
                        String elapsedTime = createTimeLabel(currentPosition);
                        elapsedTimeLabel.setText(elapsedTime);
                        // The remaining time is duration minus position, both in ms.
                        String remainingTime = createTimeLabel(mp.getDuration() - currentPosition);
                        remainingTimeLabel.setText(remainingTime);
                    } catch (Exception ex) {
                    }
                }

                // Labels under an hour are m:ss. Example: 75000 ms gives min 1 and sec 15, shown
                // as "1:15"; 5000 ms becomes "0:05" through the zero padding.
                private String createTimeLabel(int time) {
                    String timeLabel = "";
                    try {
                        int min = time / 1000 / 60;
                        int sec = time / 1000 % 60;
                        int hr = min / 60 % 60;
                        min = min % 60;
                        if (hr > 0) {
                            timeLabel = hr + ":" + min + ":";
                            if (sec < 10) {
                                timeLabel += "0";
                            }
                            timeLabel += sec;
                        } else {
                            timeLabel = min + ":";
                            if (sec < 10) {
                                timeLabel += "0";
                            }
                            timeLabel += sec;
                        }
                    } catch (Exception ex) {
                    }
                    return timeLabel;
                }
            };

    /**
     * Fades the elapsed label in over 400 ms and back out, without end, until clearAnimation() is
     * called on the play press.
     */
    public void blink() {
        try {
            anim.setDuration(400); //You can manage the blinking time with this parameter
            anim.setStartOffset(20);
            anim.setRepeatMode(Animation.REVERSE);
            anim.setRepeatCount(Animation.INFINITE);
            if (paused) {
                elapsedTimeLabel.startAnimation(anim);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Resets the button to the play icon and clears isPlaying when the track ends; installed by a
     * play press.
     */
    private final MediaPlayer.OnCompletionListener onCompletion =
            new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    //Acts upon completion
                    try {
                        isPlaying = false;
                        playBtnAthan.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        stopRunnable();
                    } catch (Exception ex) {
                    }
                }
            };

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (adView != null) {
                adView.pause();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Called when returning to the activity.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            if (adView != null) {
                adView.resume();
            }
        } catch (Exception ex) {
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the 500 ms poller and any pending ad refresh, so neither runs against the
        // released player or the destroyed AdView.
        if (adHandler != null) {
            adHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        try {
            releaseMediaPlayer();
        } catch (Exception ex) {
        }
        // Destroy the AdView.
        if (adView != null) {
            try {
                adView.destroy();
            } catch (Exception ex) {
            }
        }
    }

    /**
     * After release the field is set to null, so the poller's null check stops using it.
     */
    public void releaseMediaPlayer() {
        if (mp != null) {
            // A player that is not playing is released directly; a playing one is stopped and
            // reset first.
            if (!mp.isPlaying()) {
                mp.release();
                mp = null;
            } else {
                try {
                    mp.stop();
                    mp.reset();
                    mp.release();
                    mp = null;
                    // Drops position messages still queued for display.
                    handler.removeCallbacksAndMessages(null);
                    stopRunnable();
                } catch (Exception ex) {
                }
            }
        }
    }

}
