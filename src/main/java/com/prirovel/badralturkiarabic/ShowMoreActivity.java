/*
 * Plays one audio track from a raw resource while showing its page in a WebView, with a seek bar,
 * 5-second skips, a repeat toggle and an adaptive banner ad. onCreate reads the intent extras,
 * wires the views and listeners, and starts a 500 ms loop on handlerShowMore that sends the player
 * position to handler, which updates the seek bar and both time labels. The play button, audio
 * focus loss and an ad click share the flags paused and MainActivity.myFlag, which decide whether
 * the next play press starts fresh, resumes or restarts. While audio plays, a runnable on handler
 * scrolls the page one pixel every 50 ms. onDestroy clears both handlers, releases the player and
 * destroys the ad view.
 */
package com.prirovel.badralturkiarabic;

import android.graphics.Rect;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowMetrics;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class ShowMoreActivity extends AppCompatActivity{
    /**
     * Static, so every instance of the activity shares it; blink() sets its timing on each call,
     * and clearAnimation on the elapsed-time label stops it when playback starts.
     */
    private static final Animation anim = new AlphaAnimation(0.0f, 1.0f);
    private Button repBtnShowMore,playBtn,FFBtn,FBBtn;
    private WebView myWebView;
    /**
     * Starts as an idle, unprepared player, so it reports not playing and the first play press
     * takes the fresh-start branch. That branch releases it and builds a prepared player from the
     * raw resource. releaseMediaPlayer sets this to null, hence the null checks before use.
     */
    private MediaPlayer player = new MediaPlayer();
    private SeekBar mySeekBar = null;
    private TextView remainingTimeLabelShowMore,elapsedTimeLabelShowMore,numberTextView,sorahNameTextView;
    private ImageView sorahImage;
    /**
     * Set true only by a pause from the button, from audio focus loss or from an ad click.
     * Together with MainActivity.myFlag it selects the play-button branch, and blink() animates
     * only while it is true.
     */
    private boolean paused = false;
    private Runnable runnableShowMore;
    /**
     * Raw resource id looked up by the name in clicked; getIdentifier gives 0 when no resource of
     * that name exists, and the play branches skip playback in that case.
     */
    private int myResId;
    /**
     * Guards the global layout listener so that loadBanner runs once, because that listener fires
     * on every layout pass.
     */
    private boolean initialLayoutComplete = false;
    /**
     * Raw audio resource name from the CLICKED_POSITION extra; it stays null when the activity
     * starts without extras.
     */
    private String clicked;




    /**
     * Carries the 500 ms position-polling loop and the 60 s ad refresh; onDestroy removes
     * everything pending on it.
     */
    private final Handler handlerShowMore = new Handler(Looper.getMainLooper());
    /**
     * Receives the playback position in msg.what and updates the seek bar and both labels. It also
     * carries the auto-scroll runnable, so removeCallbacksAndMessages(null) on it in
     * releaseMediaPlayer ends both.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            try {
                int progress = msg.what;
                mySeekBar.setProgress(progress);
                String elapsedTime = createTimeLabel(progress);
                elapsedTimeLabelShowMore.setText(elapsedTime);
                // set remaining time label
                int remainingTime = player.getDuration() - progress;
                // Example: a duration of 200,000 ms at progress 65,000 ms leaves 135,000 ms, which
                // is shown as 2:15.
                String remainingTimeLabel = createTimeLabel(remainingTime);
                remainingTimeLabelShowMore.setText(remainingTimeLabel);
            } catch (Exception e) {

            }

        }

        // Formats milliseconds as m:ss, or as h:m:ss from one hour up; only the seconds are
        // zero-padded. Example: 3,725,000 ms gives min 62, hour 1, min1 2 and sec 5, so the label
        // is "1:2:05"; 65,000 ms gives "1:05".
        private String createTimeLabel(int time) {
            String timeLabel = "";
            try {
                int min = time / 1000 / 60;
                int hour = min / 60 % 60;
                int min1 = min % 60;
                int sec = time / 1000 % 60;
                if (hour > 0){
                    timeLabel = hour+":"+min1+":";
                    if (sec < 10) timeLabel += "0";
                    timeLabel += sec;
                }else {
                    timeLabel = min1+":";
                    if (sec < 10) timeLabel += "0";
                    timeLabel += sec;
                }
            } catch (Exception e) {

            }

            return timeLabel;
        }

    };

    /**
     * At the end of a track the icon goes back to play and the page stops scrolling. The paused
     * flag is left false, so the next press takes the fresh-start branch.
     */
    private MediaPlayer.OnCompletionListener onCompletion = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            try {
                playBtn.setBackgroundResource(R.drawable.ic_baseline_play_circle_outline);
                stopRunnable();
                stopScrollingRunnable();
            } catch (Exception e) {

            }

        }
    };

    // Helper fields and methods
    private final Handler adHandler = new Handler(Looper.getMainLooper());
    private FrameLayout adContainerView;
    private AdView adView;
    /**
     * Delay in milliseconds (60 s) between a successful ad load and the next load request.
     */
    private final int AD_REFRESH_INTERVAL = 60000;
    private AdView mAdView;



    /**
     * All setup happens in this one pass. Most steps sit in their own try block, so a failure in
     * one step leaves the others running. The seek bar listener is set outside any try, so the
     * layout must contain the seekBar view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_more);
        try {
            mySeekBar = findViewById(R.id.seekBar);
            playBtn = findViewById(R.id.btnPlay);
            FFBtn = findViewById(R.id.btnFF);
            FBBtn = findViewById(R.id.btnFB);
            repBtnShowMore = findViewById(R.id.btnRepShowMore);
            myWebView = findViewById(R.id.readQuranWebView);
            elapsedTimeLabelShowMore = findViewById(R.id.elapsedTimeLabel);
            remainingTimeLabelShowMore = findViewById(R.id.remainingTimeLabel);
            numberTextView = findViewById(R.id.numTextView);
            sorahImage = findViewById(R.id.myImage);
            sorahNameTextView = findViewById(R.id.englishTextView);
        } catch (Exception e) {

        }
        try {
            myWebView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
            WebSettings webSettings = myWebView.getSettings();
            webSettings.setDomStorageEnabled(true);
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // URLs to another app.
            myWebView.setWebViewClient(new WebViewClient());
            // Pinch zoom stays available while the on-screen zoom buttons are hidden.
            myWebView.getSettings().setBuiltInZoomControls(true);
            myWebView.getSettings().setDisplayZoomControls(false);
            // Used to decode pages that declare no charset.
            myWebView.getSettings().setDefaultTextEncodingName("utf-8");
        } catch (Exception e) {

        }

        // Create an ad.
        try {
            adContainerView = findViewById(R.id.ad_view_container);
            adView = new AdView(this);
            adContainerView.addView(adView);
            adContainerView
                    .getViewTreeObserver()
                    .addOnGlobalLayoutListener(
                            () -> {
                                // The layout listener is never removed, so this flag turns later
                                // layouts into no-ops. Waiting for the first layout lets getAdSize
                                // read the container's measured width.
                                if (!initialLayoutComplete) {
                                    try {
                                        initialLayoutComplete = true;

                                        loadBanner();
                                    } catch (Exception ex) {

                                    }

                                }
                            });
        } catch (Exception e) {

        }


    // Check if night mode is supported and currently enabled.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // Dark rendering of the page is applied only on API 28+ and only when the shared dark-mode
        // flag is set. Algorithmic darkening is preferred, and FORCE_DARK is the fallback.
        if (LaunchingActivity.isDarkModeOn) {
            try {
                // Check if algorithmic darkening is available.
                if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                    // Enable algorithmic darkening.
                    WebSettingsCompat.setAlgorithmicDarkeningAllowed(myWebView.getSettings(), true);
                    LaunchingActivity.isDarkModeOn = true;
                } else if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                    // Otherwise force dark mode on.
                    WebSettingsCompat.setForceDark(myWebView.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
                    LaunchingActivity.isDarkModeOn = true;
                }

            } catch (Exception e) {

            }
        }
    }

    // Called from onCreate, which already runs on the main thread, so this runs at once. It then
    // re-posts itself on handlerShowMore every 500 ms for the life of the activity. It sends a
    // position only while the player is playing, so the labels freeze while paused.
    runOnUiThread(new Runnable() {
        public void run() {
            if (player != null){
                Message msg = new Message();

                if (player != null && player.isPlaying()) {
                    try {
                        msg.what = player.getCurrentPosition();
                        handler.sendMessage(msg);
                    } catch (Exception e) {

                    }
                }
            }

            handlerShowMore.postDelayed(this, 500);
        }
    });


        // When user change seekbar by finger
        mySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
              // fromUser filters out the calls caused by the update loop's setProgress, which
              // would otherwise seek the player to where it already is every 500 ms.
              if(fromUser) {
                  try {
                      player.seekTo(progress);
                      seekBar.setProgress(progress);
                  } catch (Exception e) {

                  }
              }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

            // Extras: id_one is an image resource, id_two the number text, id_three the name,
            // CLICKED_POSITION the raw audio name, and html the URL loaded into the WebView.
            Bundle b = getIntent().getExtras();
        if(b != null) {
            try {
                int imageResource = b.getInt("id_one");
                String number = b.getString("id_two");
                String name = b.getString("id_three");
                clicked = b.getString("CLICKED_POSITION");
                myWebView.loadUrl(b.getString("html"));
                try {
                    if (numberTextView != null) {
                        numberTextView.setText(number);
                    }
                } catch (Exception e) {

                }
                try {
                    if (sorahImage != null) {
                        sorahImage.setImageResource(imageResource);
                    }
                } catch (Exception e) {

                }
                if (sorahNameTextView != null) {
                    sorahNameTextView.setText(name);
                }
            } catch (Exception e) {

            }
            try {
                // First lookup of the resource id; the fresh-start and restart branches repeat it
                // before they build a player.
                myResId = this.getResources().getIdentifier(clicked, "raw", this.getPackageName());
            } catch (Exception e) {

            }
        } else{
            try{
                // Without extras only this toast is shown; no page is loaded and clicked stays
                // unset.
                Toast.makeText(this,"Not Normal",Toast.LENGTH_LONG).show();
            }catch (Exception e){

            }

        }

        // Handel Audio Focus gain and loss
        final AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Focus is requested once, at creation, and only on API 26+. Transient and permanent loss
        // both pause playback the same way the pause button does. No branch handles regaining
        // focus, so playback stays paused until play is pressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                audioManager.requestAudioFocus(new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_GAME)
                                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                                .build())
                        .setAcceptsDelayedFocusGain(true)
                        .setOnAudioFocusChangeListener(
                                new AudioManager.OnAudioFocusChangeListener() {
                                    @Override
                                    public void onAudioFocusChange(int i) {
                                        try {
                                            if(i == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT){
                                                if (player != null){
                                                    if(player.isPlaying()){
                                                        player.pause();
                                                        paused = true;
                                                        MainActivity.myFlag = false ;
                                                        playBtn.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                                                        blink();
                                                        stopRunnable();
                                                        stopScrollingRunnable();
                                                    }
                                                }
                                            }else if (i == AudioManager.AUDIOFOCUS_LOSS){
                                                if (player != null){
                                                    if(player.isPlaying()){
                                                        player.pause();
                                                        paused = true;
                                                        MainActivity.myFlag = false ;
                                                        playBtn.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                                                        blink();
                                                        stopRunnable();
                                                        stopScrollingRunnable();
                                                    }
                                                }
                                            }
                                        } catch (Exception ex) {


                                        }
                                    }
                                })
                        .build());
            } catch (Exception ex) {


            }



        }

        // Play Button OnClick
        try {
            // The branch depends on state. A playing player is paused. Otherwise, paused false
            // starts the track fresh; paused with MainActivity.myFlag false resumes from the
            // current position; paused with myFlag true rebuilds the player and starts from the
            // beginning.
            playBtn.setOnClickListener(
                    v -> {
                        if (player != null && player.isPlaying()){
                            try {
                                // Pausing clears myFlag so the next press resumes rather than
                                // restarts. It also starts the blinking label and stops the
                                // auto-scroll.
                                player.pause();
                                paused = true;
                                MainActivity.myFlag = false;
                                playBtn.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                                blink();
                                stopRunnable();
                                stopScrollingRunnable();
                            } catch (Exception e) {

                            }
                        }else {
                            if (player != null && !player.isPlaying() && paused == false) {
                                // The idle initial player, or a finished one, is released first.
                                // MediaPlayer.create returns a new player that is already
                                // prepared, so start() can follow without prepare().
                                try {
                                    //Here we need to take the media file from raw resorce
                                    player.reset();
                                    player.release();
                                    player = null;
                                    paused = false;
                                    MainActivity.myFlag = true;
                                    myResId = ShowMoreActivity.this.getResources().getIdentifier(clicked, "raw", ShowMoreActivity.this.getPackageName());
                                    // 0 means no raw resource has that name.
                                    if (myResId != 0) {
                                        player = MediaPlayer.create(ShowMoreActivity.this,myResId);
                                        //set the volume
                                        player.setVolume(1.0f, 1.0f);
                                        //start playing the audio
                                        player.start();
                                        startScrollingRunnable();
                                        // The repeat button is made visible here, once a player
                                        // built from the resource exists for it to loop.
                                        repBtnShowMore.setVisibility(View.VISIBLE);
                                        //set the maximum progress of seek bar to the duration of song
                                        mySeekBar.setMax(player.getDuration());
                                        playBtn.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                                        elapsedTimeLabelShowMore.clearAnimation();
                                        // Attached again on each new player, because
                                        // MediaPlayer.create returns a player without this
                                        // listener.
                                        player.setOnCompletionListener(onCompletion);

                                    } else {
                                        Log.e("Resource Error", "Resource not found: " + clicked);
                                    }
                                } catch (Exception e) {

                                }
                            } else if (player != null && !player.isPlaying() && paused == true && MainActivity.myFlag == false) {
                                try {
                                    // Resumes from the paused position on the same player, so the
                                    // seek position and looping state carry over.
                                    paused = false;
                                    player.start();
                                    startScrollingRunnable();
                                    mySeekBar.setMax(player.getDuration());
                                    playBtn.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                                    elapsedTimeLabelShowMore.clearAnimation();
                                    player.setOnCompletionListener(onCompletion);

                                } catch (Exception e) {

                                }
                            } else if (player != null && !player.isPlaying() && paused == true && MainActivity.myFlag == true) {
                                try {
                                    // Restarts from the beginning instead of resuming; myFlag
                                    // stays true.
                                    MainActivity.myFlag = true;
                                    paused = false;
                                    if (player != null){
                                        player.reset();
                                    }

                                    myResId = ShowMoreActivity.this.getResources().getIdentifier(clicked, "raw", ShowMoreActivity.this.getPackageName());
                                    if (myResId != 0) {
                                        player = MediaPlayer.create(ShowMoreActivity.this,myResId);
                                        player.start();
                                        startScrollingRunnable();
                                        mySeekBar.setMax(player.getDuration());
                                        playBtn.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                                        elapsedTimeLabelShowMore.clearAnimation();
                                        player.setOnCompletionListener(onCompletion);
                                    } else {
                                        Log.e("Resource Error", "Resource not found: " + clicked);
                                    }
                                } catch (Exception e) {

                                }
                            }
                        }
                    }
            );
        } catch (Exception e) {

        }

        //  Fast Forward Button OnClick
        try {
            FFBtn.setOnClickListener(
                    v -> {
                        try {
                            // Skips 5,000 ms (5 s) forward from the current position.
                            player.seekTo(player.getCurrentPosition()+5000);
                        } catch (Exception e) {

                        }
                    }
            );
        } catch (Exception e) {

        }

        //  Fast Backward Button OnClick
        try {
            FBBtn.setOnClickListener(
                    v -> {
                        try {
                            // Skips 5,000 ms (5 s) back from the current position.
                            player.seekTo(player.getCurrentPosition()-5000);
                        } catch (Exception e) {

                        }
                    }
            );
        } catch (Exception e) {

        }

        //  Repeat Btn for Looping
        try{
            repBtnShowMore.setOnClickListener(
                    v -> {
                        // Toggles looping and reports the new state with a toast and the button
                        // background: the yellow icon for on, the black icon for off.
                        if (player.isLooping() == false) {
                            try {
                                player.setLooping(true);
                                Toast.makeText(getApplicationContext(), this.getResources().getString(R.string.looping_is_on), Toast.LENGTH_SHORT).show();
                                repBtnShowMore.setBackgroundResource(R.drawable.ic_baseline_repeat_yellow);
                            } catch (Exception e) {

                            }
                        } else if (player.isLooping() == true) {
                            try {
                                player.setLooping(false);
                                Toast.makeText(getApplicationContext(), this.getResources().getString(R.string.looping_is_off), Toast.LENGTH_SHORT).show();
                                repBtnShowMore.setBackgroundResource(R.drawable.ic_baseline_repeat_black);
                            } catch (Exception e) {

                            }
                        }
                    });
        } catch (Exception e) {

        }
        // Set an AdListener on the AdView to respond to lifecycle events.
        try{
            adView.setAdListener(
                    new AdListener() {
                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                            try {
                                // An ad click pauses playback exactly as the pause button does, so
                                // the next play press resumes.
                                if (player != null && player.isPlaying()){
                                    player.pause();
                                    paused = true;
                                    MainActivity.myFlag = false;
                                    playBtn.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                                    blink();
                                    stopRunnable();
                                    stopScrollingRunnable();
                                }
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                        }

                        @Override
                        public void onAdLoaded() {

                            Log.d("AdMob", "Ad loaded. Scheduling next ad refresh.");
                            // Each successful load schedules one more load 60 s later, so the
                            // banner refreshes every minute for as long as loads keep succeeding.
                            startAdRefreshTimer();
                        }

                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                        }
                    });
        } catch (Exception e) {

        }


    }
    private void startAdRefreshTimer() {
        try {
            // Posted on handlerShowMore so that onDestroy's removeCallbacksAndMessages cancels any
            // pending refresh.
            handlerShowMore.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The ad unit and size can be set only once on a view, so a refresh only
                    // loads a new ad.
                    adView.loadAd(new AdRequest.Builder().build());
                }
            }, AD_REFRESH_INTERVAL);
        } catch (Exception e) {

        }

    }
    // Declare a Runnable for scrolling down
    private final Runnable mScrollDownRunnable = new Runnable() {
        @Override
        public void run() {

            try {
                // One pixel every 50 ms scrolls about 20 px per second. It is posted on handler,
                // where stopScrollingRunnable and releaseMediaPlayer remove it.
                myWebView.scrollBy(0, 1);

               // 50 is the period in milliseconds
                handler.postDelayed(this, 50L);
            } catch (Exception e) {

            }

        }
    };


    public void stopRunnable(){
        try {
            handler.removeCallbacks(runnableShowMore);
        } catch (Exception e) {

        }

    }

    /**
     * Calls run() directly, so the first one-pixel scroll happens now and each later step is
     * posted on handler.
     */
    private void startScrollingRunnable() {
        try {
            this.mScrollDownRunnable.run();
        } catch (Exception e) {

        }

    }

    private void stopScrollingRunnable() {
        try {
            // Cancels the next pending scroll step, which ends the chain.
            handler.removeCallbacks(mScrollDownRunnable);
        } catch (Exception e) {

        }

    }

    /**
     * Runs on the first layout only: the ad unit and size can be set once on a view.
     */
    private void loadBanner() {
        try {
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            // Width in dp comes from getAdSize; the size is set before loadAd.
            AdSize adSize = getAdSize();
            adView.setAdSize(adSize);

            // Create an ad Request.
            AdRequest adRequest = new AdRequest.Builder().build();

            //Load the Banner Ad
            adView.loadAd(adRequest);

        } catch (Exception e) {

        }

    }

    /**
     * Converts the available width from pixels to dp for the anchored adaptive size. Example: 1080
     * px at density 2.625 gives 411 dp after truncation. If any step throws, adWidth stays 0.
     */
    private AdSize getAdSize() {
        int adWidthPixels = 0;
        int adWidth = 0;

        try {
            WindowMetrics windowMetrics = null;
            // WindowMetrics is read only on API 30+; below that it stays null and only the
            // container width is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    windowMetrics = this.getWindowManager().getCurrentWindowMetrics();
                } catch (Exception ex) {

                }

            }

            adWidthPixels = (int) getAdWidthPixels(windowMetrics);

        float density = getResources().getDisplayMetrics().density;
        adWidth = (int) (adWidthPixels / density);
        } catch (Exception e) {

        }


        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Returns the container width in pixels. When the container has not been laid out yet (width
     * 0), it falls back to the window width. It returns 0 when neither width is available or on an
     * exception.
     */
    private float getAdWidthPixels(WindowMetrics windowMetrics) {
        Rect bounds = null;

            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    try {
                        bounds = windowMetrics.getBounds();
                    } catch (Exception ex) {


                    }
                }

                float adWidth = adContainerView.getWidth();

                // If the ad hasn't been laid out, default to the full screen width
                if (adWidth == 0) {
                    if (bounds != null) {
                        adWidth = bounds.width();
                    }
                }

                return  adWidth;
            } catch (Exception e) {

            }

        return 0;
    }

    /**
     * Fades the elapsed-time label from transparent to opaque over 400 ms after a 40 ms offset,
     * reversing forever, so it blinks until clearAnimation is called on play. It animates only
     * when paused is true, so callers set paused before calling it.
     */
    public void blink(){
        try {
            anim.setDuration(400);
            anim.setStartOffset(40);
            anim.setRepeatMode(Animation.REVERSE);
            anim.setRepeatCount(Animation.INFINITE);

            if(paused ==true){
                elapsedTimeLabelShowMore.startAnimation(anim);
            }
        } catch (Exception e) {

        }

    }

    /**
     * A playing player is stopped and reset before release. Either way pending messages and
     * callbacks on handler are cleared, which also ends auto-scroll.
     */
    public void releaseMediaPlayer(){
        if (player!= null) {
            if(player.isPlaying() == false) {
                player.release();
                player = null;
                handler.removeCallbacksAndMessages(null);
            }
            else {
                try{
                    player.stop();
                    player.reset();
                    player.release();
                    player = null;
                    handler.removeCallbacksAndMessages(null);
                    this.stopRunnable();

                }catch (Exception e){

                }


            }
        }
    }
    // Important life circle state to handel the app's ads
    @Override
    public void onPause() {
        // Only the ad is paused here; the player keeps running while the activity is in the
        // background.
        super.onPause();
        try {
            if (adView != null) {
                adView.pause();
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            if (adView != null) {
                // Resumes the ad paused in onPause; playback state is left as it was.
                adView.resume();
            }
        } catch (Exception e) {

        }

    }

    @Override
    protected void onDestroy() {
        // Clearing handlerShowMore first stops the position loop and any pending ad refresh.
        // releaseMediaPlayer then clears handler, and with it the scroll loop, before the ad view
        // is destroyed.
        if(handlerShowMore != null){
            handlerShowMore.removeCallbacksAndMessages(null);
        }
        super.onDestroy();

        try {
            releaseMediaPlayer();
        } catch (Exception e) {

        }

        if (adView != null) {
            try {
                adView.destroy();
            } catch (Exception e) {

            }

        }


    }
}
