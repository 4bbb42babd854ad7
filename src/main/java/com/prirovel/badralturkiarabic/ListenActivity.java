/*
 * Plays a fixed set of bundled raw audio tracks from a list that shows index, English and Arabic
 * text for each row, and shows an adaptive banner ad. onCreate finds the views, builds trackNames
 * from the fields of R.raw, and prepares a player for row position. It then wires the list, play,
 * next, previous, seek, shuffle, repeat and auto controls. All of these replace or drive the one
 * mediaPlayer field and share newPosition as the current row, while paused, shuffle and isAuto
 * choose what the play button and track completion do. A 500 ms poll sends the playback position
 * to handler, which redraws the seekbar and time labels; onDestroy removes pending posts and
 * releases the player and the ad.
 */
package com.prirovel.badralturkiarabic;

import android.annotation.SuppressLint;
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Random;

/**
 * Every listener below reads and replaces the same mediaPlayer field, so a handler that releases
 * it either nulls it or assigns a freshly created player before the next use.
 */
public class ListenActivity extends AppCompatActivity {

    //the banner is loaded only once, on the first layout pass
    private boolean initialLayoutComplete = false;
    /**
     * Runs the delayed ad reload on the main thread; onDestroy removes every callback posted to
     * it.
     */
    private final Handler adHandler = new Handler(Looper.getMainLooper());
    /**
     * In milliseconds: 60000 ms is 60 s, counted from each successful load, because only
     * onAdLoaded arms the timer.
     */
    private final int AD_REFRESH_INTERVAL = 60000; //reload the ad every minute
    private AdView adView;
    private FrameLayout adContainerView;
    private SeekBar seekBar = null;
    /**
     * paused is set by the pause button, audio focus loss and an ad click, and cleared when play
     * resumes a paused player; isAuto starts true, so a finished track moves on to the next one.
     */
    private boolean paused = false, shuffle = false, isAuto = true;
    /**
     * Index i here is used as the track for list row i, both in the click listener and in next and
     * previous.
     */
    public ArrayList<String> trackNames;
    /**
     * One animation object shared by the class; blink sets its timing again on each call before
     * starting it.
     */
    private static final Animation anim = new AlphaAnimation(0.0f, 1.0f);
    private TextView remainingTimeLabel, elapsedTimeLabel, titleTextView;
    private Runnable mRunnable;
    private Random rand = new Random();
    /**
     * A no-argument Handler binds to the looper of the thread that builds the activity, and it
     * hosts the self-reposting 500 ms position poll.
     */
    private final Handler mHandler = new Handler();
    /**
     * Its length bounds the random picks in shuffle mode.
     */
    private Field[] fields;
    /**
     * Holds the last raw id found by getIdentifier; 0 means no raw resource has that name.
     */
    private int resId;
    /**
     * position is the row that the play button's fresh-start branch plays, set there from
     * newPosition. It is also where the first track is prepared.
     */
    private int position;
    /**
     * The row loaded now; a click, next, previous or a shuffle pick sets it, and the paused-resume
     * branches read its title from it.
     */
    private int newPosition;
    private ListView lv;
    private Button btnPlay, btnNxt, btnPv, btnFF, btnFB, btnShuf, btnAuto, btnRep;
    private MediaPlayer mediaPlayer;
    /**
     * setHighlightedSong marks the row being played; the click, next and previous handlers call it
     * with the new row.
     */
    private CarsAdapter carsAdapter;


    /**
     * Most setup steps sit in their own try block, so an exception in one is swallowed and the
     * following steps still run.
     */
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listen);

        //-------------------- AD INITIALIZATION --------------------
        try {
            // The AdView is added to the container before any layout pass, so the layout listener
            // below sees it as a child.
            adContainerView = findViewById(R.id.ad_view_container); //first off, the container
                adView = new AdView(ListenActivity.this); //initialize the ad inside the container
                    adContainerView.addView(adView); //container holds the ad
        } catch (Exception e) {
            //do nothing
        }
        try {
            //load the banner once the container has been laid out
            adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                if (!initialLayoutComplete) {
                    try {
                        // The flag is set before loadBanner, so a throwing loadBanner is not
                        // retried on later passes.
                        initialLayoutComplete = true;
                        loadBanner();
                    } catch (Exception e) {
                        // do nothing
                    }
                }
            });
        } catch (Exception e) {
            //do nothing
        }

        //--------------------------------------------------------------------------

        //listview stuff
        try {
            lv = findViewById(R.id.carsListView);

            // Three parallel arrays: the same index in each gives the index, English and Arabic
            // text of one row.
            String[] indexText = getResources().getStringArray(R.array.indexText);
            String[] englishText = getResources().getStringArray(R.array.englishText);
            String[] arabicText = getResources().getStringArray(R.array.arabicText);
            seekBar = findViewById(R.id.seekBar);
            btnPlay = findViewById(R.id.btnPlay);
            btnNxt = findViewById(R.id.btnNxt);
            btnPv = findViewById(R.id.btnPv);
            btnFF = findViewById(R.id.btnFF);
            btnFB = findViewById(R.id.btnFB);
            btnRep = findViewById(R.id.btnRep);
            btnShuf = findViewById(R.id.btnShuf);
            btnAuto = findViewById(R.id.btnAuto);
            //set the initial auto button background
            btnAuto.setBackgroundResource(R.drawable.ic_playlist_play_white_24dp);
            elapsedTimeLabel = findViewById(R.id.elapsedTimeLabel);
            remainingTimeLabel = findViewById(R.id.remainingTimeLabel);
            titleTextView = findViewById(R.id.titleTextView);
            carsAdapter = new CarsAdapter(this, indexText, englishText, arabicText);

        lv.setAdapter(carsAdapter);

            trackNames = new ArrayList<String>();
            // getFields on R.raw returns the public static id fields of the raw resources, and
            // their names are what getIdentifier later looks up.
            fields = R.raw.class.getFields();
            for (Field field : fields) {
                trackNames.add(field.getName());
            }
        } catch (Exception e) {
            //do nothing
        }

        //mediaplayer stuff
        try {
        // position is still its default 0 here, so the first track is prepared but not started;
        // pressing play with no pause set goes through the fresh-start branch, which builds a new
        // player.
        if (mediaPlayer == null) {
            // getIdentifier maps the resource name back to its id in the "raw" type of this
            // package.
            resId = getResources().getIdentifier(trackNames.get(position), "raw", getPackageName());
            if (resId != 0) { // res successfully found
                // MediaPlayer.create returns an already prepared player, or null when it fails; a
                // null result makes setVolume throw, and the catch swallows it.
                mediaPlayer = MediaPlayer.create(this, resId);
                mediaPlayer.setVolume(1.0f, 1.0f);
            } else { // res not found (Error)
                Log.e("Resource Error", "Resource not found: " + trackNames.get(position));
            }
        }
        } catch (Exception e) {
            //do nothing
        }

        //to update the seekbar position
        runOnUiThread(new Runnable() {
            @Override
            public void run () {
                if (mediaPlayer != null) {
                    Message msg = new Message();
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        try {
                            // The position is an int of milliseconds, so it fits in Message.what
                            // with no extra payload.
                            msg.what = mediaPlayer.getCurrentPosition();
                            // handler is a field initialised when the activity is constructed, so
                            // it exists even though it is declared lower in the class.
                            handler.sendMessage(msg);
                        } catch (Exception e) {
                            //do nothing
                        }
                    }
                }
                // Reschedules itself every 500 ms, playing or not, until onDestroy. Messages are
                // sent only while playing, so the labels freeze during a pause.
                mHandler.postDelayed(this, 500);
            }
        });

        //to change the mediaplayer position when the seekbar is moved
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser filters out the setProgress calls made by handler on each poll, which
                // would otherwise seek the player back to where it already is.
                if (fromUser) {
                    try {
                        mediaPlayer.seekTo(progress);
                        seekBar.setProgress(progress);
                    } catch (Exception e) {
                        //do nothing
                    }
                }
            }
        });

        //listView stuff
        lv.setOnItemClickListener((adapterView, view, i, l) -> {
            try {
            // A playing player is stopped first; any old player is released before the new one is
            // created.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            } else if (mediaPlayer != null) {
                mediaPlayer.release();
            }
                // The new player is built from the clicked row whether or not the old one was
                // playing.
                resId = getResources().getIdentifier(trackNames.get(i), "raw", getPackageName());

                if (resId != 0) {
                mediaPlayer = MediaPlayer.create(this, resId);
                mediaPlayer.seekTo(0);
                // With max equal to the duration, a progress of 90000 sits at the 1:30 mark.
                seekBar.setMax(mediaPlayer.getDuration());
                mediaPlayer.start();
                // Next and previous later step from this row.
                newPosition = i;
                view.setSelected(true);
                lv.smoothScrollToPosition(newPosition);
                String title = lv.getItemAtPosition(i).toString();
                titleTextView.setText(title);
                btnPlay.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                // A player from create does not loop, so the repeat icon is set back to its off
                // state.
                btnRep.setBackgroundResource(R.drawable.ic_repeat_black_24dp);
                // Stops any blink left from an earlier pause.
                elapsedTimeLabel.clearAnimation();
                carsAdapter.setHighlightedSong(i);
                // Each newly created player has no listener, so the completion listener is
                // attached again after every create.
                mediaPlayer.setOnCompletionListener(onCompletion);
                } else {
                    // res not found (Error)
                    Log.e("Resource Error", "Resource not found: " + trackNames.get(i));
                }
            } catch (Exception e) {
            }
        });
            //Audio Focus
            try {
                // Focus is asked for once, at startup; below API 26 no request is made.
                AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The builder refuses delayed focus gain without a change listener, so the
                    // listener set below is needed for build to succeed.
                    am.requestAudioFocus(new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                            .setAudioAttributes(new AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_GAME)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                                    .build())
                            .setAcceptsDelayedFocusGain(true)
                            .setOnAudioFocusChangeListener(i -> {
                                // Transient and permanent loss do the same thing, and regaining
                                // focus is not handled, so playback stays paused until play is
                                // pressed; paused being true makes that press resume rather than
                                // restart.
                                try {
                                    if (i == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) { //focus lost for a while, pause the player
                                        if (mediaPlayer != null) {
                                            if (mediaPlayer.isPlaying()) {
                                                btnPlay.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                                                mediaPlayer.pause();
                                                paused = true;
                                                blink();//player is paused at this point so animate the elapsedTimeLabel
                                                stopRunnable(); //stopRunnable not updating elapsedTimeLabel anymore
                                            }
                                        }
                                    }  else if (i == AudioManager.AUDIOFOCUS_LOSS) {//focus lost, pause the player
                                        if (mediaPlayer != null) {
                                            if (mediaPlayer.isPlaying()) {
                                                btnPlay.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                                                mediaPlayer.pause();
                                                paused = true;
                                                blink(); //player is paused at this point so animate the elapsedTimeLabel
                                                stopRunnable();  //stopRunnable not updating the elapsedTimeLabel anymore
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    // do nothing
                                }
                            })
                            .build());

                }
            } catch (Exception e) {
                // do nothing
            }

        // The branches are checked in order on a non-null player using isPlaying, shuffle and
        // paused. Example: after a non-looping track ends with auto off, isPlaying, paused and
        // shuffle are all false, so the fresh-start branch replays row newPosition from the start.
        btnPlay.setOnClickListener(view -> {
            try {
            if(mediaPlayer==null){
                // A null player means nothing is loaded, so only a hint toast is shown.
                Toast.makeText(ListenActivity.this, getResources().getString(R.string.track_title), Toast.LENGTH_SHORT).show();
            }
            //pause
            else if (mediaPlayer!=null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                paused = true;
                btnPlay.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                blink(); //player has just been paused so animate the elapsedTimeLabel
                stopRunnable(); //stopRunnable not updating the elapsedTimeLabel anymore
            //play selected track
            } else if (mediaPlayer!=null && !mediaPlayer.isPlaying() && !shuffle && !paused) {
                if (mediaPlayer != null) {
                    // The old player is stopped and released first; the field is then overwritten
                    // by the new player, not nulled.
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                }
                // Starts the row most recently selected by a click, next, previous or shuffle.
                position = newPosition;
                resId = getResources().getIdentifier(trackNames.get(position), "raw", getPackageName());
                if (resId != 0) {
                mediaPlayer = MediaPlayer.create(this, resId);
                // The player starts before the seekbar max is set; the next 500 ms poll brings the
                // labels up to date.
                mediaPlayer.start();
                seekBar.setMax(mediaPlayer.getDuration());
                String title = lv.getItemAtPosition(position).toString();
                titleTextView.setText(title);
                btnPlay.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                elapsedTimeLabel.clearAnimation();
                mediaPlayer.setOnCompletionListener(onCompletion);
                } else {
                    // res not found (Error)
                    Log.e("Resource Error", "Resource not found: " + trackNames.get(position));
                }
            //play track after being paused
            } else if (mediaPlayer!=null && !mediaPlayer.isPlaying() && !shuffle && paused) {
                paused = false;
                mediaPlayer.start();
                seekBar.setMax(mediaPlayer.getDuration());
                String title = lv.getItemAtPosition(newPosition).toString();
                titleTextView.setText(title);
                btnPlay.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                elapsedTimeLabel.clearAnimation();
                mediaPlayer.setOnCompletionListener(onCompletion);
            } else if (mediaPlayer!=null && !mediaPlayer.isPlaying() && shuffle && paused) {
                paused = false;
                mediaPlayer.start();
                seekBar.setMax(mediaPlayer.getDuration());
                String title = lv.getItemAtPosition(newPosition).toString();
                titleTextView.setText(title);
                btnPlay.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                elapsedTimeLabel.clearAnimation();
                mediaPlayer.setOnCompletionListener(onCompletion);
            //play random track
            } else if (mediaPlayer!=null && !mediaPlayer.isPlaying() && !paused && shuffle) {
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                }
                // nextInt(fields.length-1) returns 0 to fields.length-2, so with 10 tracks this
                // picks 0..8. This assumes fields and trackNames have the same length.
                newPosition = rand.nextInt(fields.length-1);
                resId = getResources().getIdentifier(trackNames.get(newPosition), "raw", getPackageName());
                if (resId != 0) {
                mediaPlayer = MediaPlayer.create(this, resId);
                mediaPlayer.start();
                // The seek to 0 comes right after start, so the random track plays from its
                // beginning.
                mediaPlayer.seekTo(0);
                seekBar.setMax(mediaPlayer.getDuration());
                String title = lv.getItemAtPosition(newPosition).toString();
                titleTextView.setText(title);
                btnPlay.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                elapsedTimeLabel.clearAnimation();
                mediaPlayer.setOnCompletionListener(onCompletion);

                } else {
                    // res not found (Error)
                    Log.e("Resource Error", "Resource not found: " + trackNames.get(position));
                }
            }

            } catch (Exception e) {
            }

        });

        //fast forward btn
        btnFF.setOnClickListener(view -> {
            try {
            // Moves 5000 ms, that is 5 s, past the current position.
            mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() + 5000);
            } catch (Exception e) {
            }
        });

        //fast backward btn
        btnFB.setOnClickListener(view -> {
            try {
            // Moves 5000 ms back; at 3 s into a track the target is -2000 ms, which is passed to
            // seekTo as it is.
            mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() - 5000);
            } catch (Exception e) {
            }
        });

        // The anonymous listener keeps its own Random, separate from the activity's rand used by
        // the play button.
        btnNxt.setOnClickListener(new View.OnClickListener() {
            final Random rand = new Random();

            @Override
            public void onClick(View view) {
                try {
                    // With no player loaded, the press does nothing.
                    if (mediaPlayer != null) {
                        mediaPlayer.reset();
                        mediaPlayer.release();
                        mediaPlayer = null;

                    if (!shuffle) {
                        // position keeps the row that was playing before this step.
                        position = newPosition;
                        // Wraps at the end: with 10 tracks, row 9 becomes (9 + 1) % 10 = 0.
                        newPosition = (newPosition + 1) % trackNames.size();
                        resId = getResources().getIdentifier(trackNames.get(newPosition), "raw", getPackageName());
                        if (resId != 0) {
                        mediaPlayer = MediaPlayer.create(ListenActivity.this, resId);
                        mediaPlayer.seekTo(0);
                        seekBar.setMax(mediaPlayer.getDuration());
                        lv.smoothScrollToPosition(newPosition);
                        // Stepping to another track always clears repeat, and the repeat icon is
                        // set to match.
                        mediaPlayer.setLooping(false);
                        btnRep.setBackgroundResource(R.drawable.ic_baseline_repeat_black);
                        mediaPlayer.start();
                        // Keeps the list highlight on the row now playing, so the highlight
                        // follows auto-advance too.
                        carsAdapter.setHighlightedSong(newPosition);
                        String title = lv.getItemAtPosition(newPosition).toString();
                        titleTextView.setText(title);
                        btnPlay.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                        elapsedTimeLabel.clearAnimation();
                        mediaPlayer.setOnCompletionListener(onCompletion);
                        } else {
                            // res not found (Error)
                            Log.e("Resource Error", "Resource not found: " + trackNames.get(position));
                        }
                    } else {
                        // With 10 tracks, nextInt(9) gives 0..8, and the step below turns that
                        // into 1..9 when fields and trackNames are the same length.
                        newPosition = rand.nextInt(fields.length-1);
                        newPosition = (newPosition + 1) % trackNames.size();
                        resId = getResources().getIdentifier(trackNames.get(newPosition), "raw", getPackageName());
                        if (resId != 0) {
                        mediaPlayer = MediaPlayer.create(ListenActivity.this, resId);
                        mediaPlayer.seekTo(0);
                        seekBar.setMax(mediaPlayer.getDuration());
                        lv.smoothScrollToPosition(newPosition);
                        mediaPlayer.setLooping(false);
                        btnRep.setBackgroundResource(R.drawable.ic_baseline_repeat_black);
                        mediaPlayer.start();
                        carsAdapter.setHighlightedSong(newPosition);
                        String title = lv.getItemAtPosition(newPosition).toString();
                        titleTextView.setText(title);
                        btnPlay.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                        elapsedTimeLabel.clearAnimation();
                        mediaPlayer.setOnCompletionListener(onCompletion);
                        } else {
                            // res not found (Error)
                            Log.e("Resource Error", "Resource not found: " + trackNames.get(position));
                        }
                    }
                }
                } catch (Exception e) {
                }
            }
        });

        // Like next, but it steps back one row and has no shuffle branch.
        btnPv.setOnClickListener(view -> {

            try {
            if (mediaPlayer != null) {
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;

                // position keeps the row that was playing before this step.
                position = newPosition;
                // Wraps at the start: row 0 goes to trackNames.size() - 1, which is 9 with 10
                // tracks.
                newPosition = (newPosition - 1 < 0) ? trackNames.size() - 1 : newPosition - 1;


                resId = getResources().getIdentifier(trackNames.get(newPosition), "raw", getPackageName());
                if (resId != 0) {
                    mediaPlayer = MediaPlayer.create(this, resId);
                    mediaPlayer.seekTo(0);
                    seekBar.setMax(mediaPlayer.getDuration());
                    lv.smoothScrollToPosition(newPosition);
                    mediaPlayer.setLooping(false);
                    btnRep.setBackgroundResource(R.drawable.ic_baseline_repeat_black);
                    mediaPlayer.start();
                    carsAdapter.setHighlightedSong(newPosition);
                    String title = lv.getItemAtPosition(newPosition).toString();
                    titleTextView.setText(title);
                    btnPlay.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    elapsedTimeLabel.clearAnimation();
                    mediaPlayer.setOnCompletionListener(onCompletion);
                } else {
                    Log.e("Resource Error", "Resource not found: " + trackNames.get(position));
                }
            }
            } catch (Exception e) {
            }
        });

        // Shuffle changes only while a track plays; turning it on also clears looping and turns
        // auto on, because a looping player never reports completion and completion is what picks
        // the next random track.
        btnShuf.setOnClickListener(view -> {
            try {
            // A null player throws on isPlaying, and the catch swallows it, so nothing is shown.
            if (!mediaPlayer.isPlaying()) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.track_title), Toast.LENGTH_SHORT).show();
                return;
            } else if (!mediaPlayer.isLooping() && !shuffle) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.shuffle_is_on), Toast.LENGTH_SHORT).show();
                btnShuf.setBackgroundResource(R.drawable.ic_shuffle_yellow_24dp);
                shuffle = true;
                isAuto = true;
                btnAuto.setBackgroundResource(R.drawable.ic_playlist_play_black);
            } else if (mediaPlayer.isLooping() && !shuffle) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.shuffle_is_on), Toast.LENGTH_SHORT).show();
                btnShuf.setBackgroundResource(R.drawable.ic_shuffle_yellow_24dp);
                shuffle = true;
                mediaPlayer.setLooping(false);
                btnRep.setBackgroundResource(R.drawable.ic_repeat_black_24dp);
                isAuto = true;
                btnAuto.setBackgroundResource(R.drawable.ic_playlist_play_black);
            } else if (!mediaPlayer.isLooping() && shuffle) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.shuffle_is_off), Toast.LENGTH_SHORT).show();
                btnShuf.setBackgroundResource(R.drawable.ic_shuffle_black_24dp);
                shuffle = false;
            }
            } catch (Exception e) {
            }
        });

        //repeat
        btnRep.setOnClickListener(view -> {
            try {
            if (!mediaPlayer.isPlaying()) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.track_title), Toast.LENGTH_SHORT).show();
                return;
            } else if (!mediaPlayer.isLooping() && !shuffle) {
                mediaPlayer.setLooping(true);
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.looping_is_on), Toast.LENGTH_SHORT).show();
                btnRep.setBackgroundResource(R.drawable.ic_baseline_repeat_white);
                shuffle = false;
            } else if (!mediaPlayer.isLooping() && shuffle) {
                mediaPlayer.setLooping(true);
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.looping_is_on), Toast.LENGTH_SHORT).show();
                btnRep.setBackgroundResource(R.drawable.ic_baseline_repeat_white);
                shuffle = false;
                btnShuf.setBackgroundResource(R.drawable.ic_shuffle_black_24dp);
            } else if (mediaPlayer.isLooping() && !shuffle) {
                // Turning repeat off restores completion, so auto mode can move to the next track
                // again.
                mediaPlayer.setLooping(false);
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.looping_is_off), Toast.LENGTH_SHORT).show();
                btnRep.setBackgroundResource(R.drawable.ic_repeat_black_24dp);
                shuffle = false;
            }
            } catch (Exception e) {
            }
        });

            //auto
            btnAuto.setOnClickListener(view -> {
                try {
                if (isAuto) {
                    isAuto = false;
                    btnAuto.setBackgroundResource(R.drawable.ic_playlist_play_white);
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.auto_off), Toast.LENGTH_SHORT).show();
                    shuffle = false;
                    btnShuf.setBackgroundResource(R.drawable.ic_shuffle_black_24dp);
                } else if (!isAuto) {
                    isAuto = true;
                    btnAuto.setBackgroundResource(R.drawable.ic_playlist_play_black);
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.auto_on), Toast.LENGTH_SHORT).show();
                    // setLooping runs after the toast, so with a null player the icon and the
                    // toast change but the repeat icon is not reset.
                    mediaPlayer.setLooping(false);
                    btnRep.setBackgroundResource(R.drawable.ic_repeat_black_24dp);
                }
                } catch (Exception e) {
                }
            });
        //-------------------AD CALLBACK-------------------
        try {
            // Only onAdClicked and onAdLoaded add behaviour; the other overrides just call the
            // superclass.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    try {
                        // Pauses playback as the ad is opened and sets paused, so the next play
                        // press resumes at the same point.
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                            paused = true;
                            btnPlay.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                            blink(); //player has just been paused so animate the elapsedTimeLabel
                            stopRunnable(); //stopRunnable not updating the elapsedTimeLabel anymore
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }

                @Override
                public void onAdLoaded() {
                    // Each successful load arms one reload a minute later, and that reload's
                    // success arms the next, so refreshes chain for as long as loads succeed.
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

    /**
     * Posts a single delayed reload; it does not repeat by itself and needs onAdLoaded to arm the
     * next one.
     */
    private void startAdRefreshTimer () {
        try {
            adHandler.postDelayed(new Runnable() {
                @Override
                public void run () {
                    // The ad unit and size can be set only once on a view, so a refresh only
                    // loads a new ad.
                    adView.loadAd(new AdRequest.Builder().build());
                }
            }, AD_REFRESH_INTERVAL);
        } catch (Exception e) {
        }
    }


    //update the player progress position for the seekbar
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage (Message msg) {
            try {
            // msg.what holds the playback position in milliseconds, as set by the poll in
            // onCreate.
            int currentPosition = msg.what;
            seekBar.setProgress(currentPosition);

            String elapsedTime = createTimeLabel(currentPosition);
            elapsedTimeLabel.setText(elapsedTime);

            // Remaining time is duration minus position, e.g. 200000 - 65000 = 135000 ms, shown as
            // "2:15".
            String remainingTime = createTimeLabel(mediaPlayer.getDuration() - currentPosition);
            remainingTimeLabel.setText(remainingTime);
            } catch (Exception e) {
            }
        }

        // Formats milliseconds as m:ss, or h:m:ss once an hour is reached; the seconds are
        // zero-padded and the minutes are not. Example: 3725000 ms gives 3725 s and 62 min, so
        // hour 1, min 2, sec 5, shown as "1:2:05"; 65000 ms gives "1:05".
        private String createTimeLabel (int time) {
            String timeLabel = "";
            try {
            int min = time / 1000 / 60;
            // The % 60 makes the hour field wrap back to 0 after 59 hours.
            int hour = min / 60 % 60;
            min = min % 60;
            int sec = time / 1000 % 60;
            if (hour > 0) {
                timeLabel = hour + ":";
                timeLabel = timeLabel + min + ":";
                if (sec < 10)
                    timeLabel = timeLabel + "0";
                timeLabel = timeLabel + sec;
            } else {
                timeLabel = min + ":";
                if (sec < 10)
                    timeLabel = timeLabel + "0";
                timeLabel = timeLabel + sec;
            }
            } catch (Exception e) {
            }
            return timeLabel;
        }

    };

    /**
     * Only removes mRunnable callbacks posted to handler. The 500 ms poll lives on mHandler and
     * keeps rescheduling until onDestroy.
     */
    public void stopRunnable () {
        handler.removeCallbacks(mRunnable);
    }

    /**
     * MediaPlayer calls this only when a non-looping track ends, so with repeat on it does not
     * run.
     */
    private final MediaPlayer.OnCompletionListener onCompletion = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion (MediaPlayer mp) {
            if (isAuto) {
                try {
                    btnAuto.setBackgroundResource(R.drawable.ic_playlist_play_black);
                    // performClick runs the next button's listener at once, which releases this
                    // finished player and starts the next row, or a random row when shuffle is on.
                    btnNxt.performClick();
                } catch (Exception e) {
                }
            } else {
                try {
                    btnAuto.setBackgroundResource(R.drawable.ic_playlist_play_white);
                    // paused is left false, so the next play press replays newPosition from the
                    // start instead of resuming.
                    btnPlay.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                    stopRunnable();
                } catch (Exception e) {
                }
            }
        }//end completion

    };
    /**
     * Runs on the first layout only: the ad unit and size can be set once on a view.
     */
    private void loadBanner () {
        // The unit id and size must be set before loadAd, and they can be set only once on a view.
        try {
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            AdSize adSize = getAdSize();
            adView.setAdSize(adSize);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } catch (Exception e) {
        }
    }

    /**
     * Works out the banner width in dp from the container width in pixels, falling back to the
     * window bounds on API 30 and above when the container still measures 0. Example: 1080 px at
     * density 2.75 gives (int) 392.7 = 392 dp; below API 30 with a zero width, the width passed on
     * is 0.
     */
    private AdSize getAdSize () {
        WindowMetrics windowMetrics = null;
        Rect bounds = null;

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                windowMetrics = getWindowManager().getCurrentWindowMetrics();
            }
        } catch (Exception e) {
            // do nothing
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && windowMetrics != null) {
                bounds = windowMetrics.getBounds();
            }
        } catch (Exception e) {
            // do nothing
        }

        int adWidth;
        try {
            float widthPixels = adContainerView.getWidth();
            if (widthPixels == 0 && bounds != null) {
                widthPixels = bounds.width();
            }
            float density = getResources().getDisplayMetrics().density;
            adWidth = (int) (widthPixels / density);
        } catch (Exception e) {
            adWidth = 0;
        }


        // The adaptive size picks a banner height that suits this width in the current
        // orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
}

    /**
     * Fades the elapsed-time label from invisible to visible over 400 ms and back, forever, until
     * clearAnimation is called; it starts only when paused is already true, so callers set paused
     * first.
     */
    public void blink () {
        try {
            anim.setDuration(400); //You can manage the blinking time with this parameter
            anim.setStartOffset(20);
            anim.setRepeatMode(Animation.REVERSE);
            anim.setRepeatCount(Animation.INFINITE);
            if (paused) {
                elapsedTimeLabel.startAnimation(anim);
            }
        } catch (Exception e) {
            // do nothing
        }
    }

    /**
     * Both paths release the player and null the field; only the playing path also stops it and
     * drops the queued position messages from handler.
     */
    public void releaseMediaPlayer () {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                try {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = null;
                    // Removes any queued position updates, so handleMessage does not read a player
                    // that has just been released.
                    handler.removeCallbacksAndMessages(null);
                    stopRunnable();
                } catch (Exception e) {
                }
            } else {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    /**
     * Only the ad is paused; playback is left running while the activity is in the background.
     */
    @Override
    public void onPause () {
        super.onPause();
        try {
            if (adView != null) {
                adView.pause();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume () {
        // super.onResume sits inside the try, so an exception from it is also swallowed.
        try {
        super.onResume();
        if (adView != null) {
                adView.resume();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Pending posts are removed before the player is released, so neither the poll nor an ad
     * reload runs against objects being torn down.
     */
    @Override
    protected void onDestroy () {
        //------------- AD STUFF ----------------
        if (adHandler != null) {
            // Drops any pending ad reload that startAdRefreshTimer has posted.
            adHandler.removeCallbacksAndMessages(null);
        }
        // Stops the 500 ms poll, which reposts itself on mHandler.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        try {
            // Releases the player whether or not it is playing, which also ends audio that onPause
            // left running.
            releaseMediaPlayer();
        } catch (Exception e) {
        }
        // Destroy the AdView.
        if (adView != null) {
            try {
                // Destroying the AdView last releases it after every callback that could load a
                // new ad has been removed.
                adView.destroy();
            } catch (Exception e) {
            }
        }
        //------------ AD STUFF END
    }
}
