/*
 * Plays a bundled track with banner and interstitial ads, and lets the user pause, resume and skip
 * backward or forward with wrap-around at both ends. Three parallel arrays (audio, cover image and
 * title) are read at the same index, so a track's sound, picture and label match only while the
 * arrays keep the same order and length. onCreate reads the start index from the launching intent,
 * creates one MediaPlayer and starts it. onClick replaces that player on each skip, and
 * onBackPressed and onDestroy release it.
 */
package com.torvovio.hindisad.songs;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class PlayerView extends AppCompatActivity implements View.OnClickListener {

    /**
     * The single active player. Each skip stops, releases and replaces it, so an older reference
     * to it must not be used after a skip.
     */
    MediaPlayer mp;

    TextView title;
    int pos;
    ImageView btnplay;
    ImageButton btnback;
    ImageButton btnfrwd;
    ImageView im_song;
    AdView mAdView;
    int current;
    InterstitialAd mInterstitialAd;
    AdRequest adRequest1;
    /**
     * Raw audio resources; position i matches songimg[i] and songtitle[i], and this array's length
     * sets both wrap-around bounds in onClick.
     */
    int[] song = {R.raw.aankhhaibharibhariaurtum, R.raw.aekaashkahinisahota, R.raw.agartumsaathho, R.raw.akeletanhajiyanajayeterebin,R.raw.dilkyakare,R.raw.diltomiltehaibichadnekeliye,
            R.raw.dostmiltehainbicharnekliye,R.raw.humunsemohabbatkarke,R.raw.ishqnaishqhokisi,R.raw.jaanemann,R.raw.jiyetojiyekaise,R.raw.koifaryad,
            R.raw.lagjaagale,R.raw.meintereishqmeinmaarnajaoon,R.raw.meriduniyameinaake,R.raw.piyaorepiya,R.raw.pyaarkeliyechar,R.raw.sachkehrahahaideewana,
            R.raw.tujhebhuladiya,R.raw.tujheyaadnameriaaye,R.raw.wohhumsekhafahain,R.raw.yaaraoyaara,R.raw.yehdhuadhuasarehnedo,R.raw.zindaginezindagibharghamdiye,R.raw.zindagiyesafarmeinhai};

    int[] songimg = {R.drawable.song1, R.drawable.song2, R.drawable.song3, R.drawable.song4, R.drawable.song5, R.drawable.song6, R.drawable.song7, R.drawable.song8, R.drawable.song9, R.drawable.song10, R.drawable.song11, R.drawable.song12, R.drawable.song13, R.drawable.song14, R.drawable.song15, R.drawable.song16, R.drawable.song17, R.drawable.song18, R.drawable.song19, R.drawable.song20, R.drawable.song21, R.drawable.song22, R.drawable.song23, R.drawable.song24, R.drawable.song25 };

    String[] songtitle = {"Ankh hai bhari bhari ur tum","Ae Kaash kahin aisa hota","Agar tum saath ho","Akele tanha jiya na jaye","Dil kya kare","Dil to milte hain bichadne ke liye","Dost milty hain bicharne k liye","Hum un se mohabbat kar ke","Ishq na ishq ho kisi ko","Sau Drd Hai","Jiye to jiye kaise","Koi faryad Tum-Bin","lag ja gale","Mein tere ishq mein mar na jaon","Meri duniya mein ake","Piya O re piya","Pyar k liye Char pal","Sach keh rha ha deewana","Tujhe bhula diya","Tujhe yaad na meri ai","Wo hum se khafa hain","Yaara O yaara","Yeh Dhua Dhua sa rehne do","Zindgi ne zindgi bhar gham diye","Zindgi ye Saafar mein hai"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player_view);
        mAdView = findViewById(R.id.adVie2);
        // The banner starts loading before its listener is attached. The listener then makes it
        // VISIBLE on success, or GONE on failure so it takes no space in the layout.
        mAdView.loadAd(new AdRequest.Builder().build());
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(errorCode);
                mAdView.setVisibility(View.GONE);
            }

        });

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        adRequest1 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest1);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {


            }

            @Override
            public void onAdClosed() {
                // Requests a new interstitial once the shown one is closed, so another is loaded
                // for the next display.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed interstitial load only shows a short toast; nothing here retries the
                // request.
                Toast.makeText(getApplicationContext(), "Ads loading failed", Toast.LENGTH_SHORT).show();

            }
        });


        title = findViewById(R.id.songTitle);


        btnplay = findViewById(R.id.btnplay);
        btnback = findViewById(R.id.btnBackward);
        btnfrwd = findViewById(R.id.btnForward);
        im_song = findViewById(R.id.songimage);
        // The start index comes from the intent's "song" extra and defaults to 0. The caller must
        // pass a value from 0 to song.length - 1, because it indexes all three arrays directly
        // below.
        pos = getIntent().getIntExtra("song", 0);
        // From here on, current is the playing track and pos keeps the starting one.
        current = pos;
        title.setText(songtitle[pos]);

        // MediaPlayer.create returns a prepared player, so start can follow at once; the button
        // then shows the pause icon to match the playing state.
        mp = MediaPlayer.create(getApplicationContext(), song[pos]);
        im_song.setImageResource(songimg[current]);
        mp.start();
        btnplay.setImageResource(R.drawable.btnpause);
        btnplay.setOnClickListener(this);
        btnback.setOnClickListener(this);
        btnfrwd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One listener serves all three buttons registered in onCreate, and the clicked view's id
        // picks the action.
        switch (v.getId()) {
            case R.id.btnBackward:
                // Sets the pause icon even if playback was paused, because the previous track
                // starts playing below.
                if (!mp.isPlaying()) {
                    btnplay.setImageResource(R.drawable.btnpause);
                }
                // Wrap-around: at 0, current becomes 25, and the decrement below makes it 24, the
                // last track. Without the wrap, 5 would go to 4.
                if (current == 0) {
                    current = song.length;
                }
                current--;
                // The old player is stopped and released to free its resources before a player is
                // created for the new index; mp is then reassigned, since a released player can't
                // be restarted.
                mp.stop();
                mp.release();
                if (current >= 0) {
                    mp = MediaPlayer.create(getApplicationContext(), song[current]);
                    im_song.setImageResource(songimg[current]);
                    title.setText(songtitle[current]);
                    mp.start();
                }
                break;
            case R.id.btnplay:
                // Toggles on the player's own state rather than a separate flag. Example: while
                // playing, a tap shows the play icon and pauses; the next tap shows the pause icon
                // and resumes.
                if (mp.isPlaying()) {
                    btnplay.setImageResource(R.drawable.btnplay);
                    mp.pause();
                } else {
                    btnplay.setImageResource(R.drawable.btnpause);

                    mp.start();
                }
                break;
            case R.id.btnForward:
                // Forward sets the pause icon whether or not the track was playing, because the
                // next track starts right away.
                if (mp.isPlaying()) {
                    btnplay.setImageResource(R.drawable.btnpause);

                    mp.pause();
                }

                if (!mp.isPlaying()) {
                    btnplay.setImageResource(R.drawable.btnpause);
                }
                // Wrap-around: at 24, current becomes -1, and the increment below makes it 0, the
                // first track.
                if (current == song.length - 1) {
                    current = -1;
                }
                mp.stop();
                mp.release();
                // Example: from index 3 the increment gives 4, and track 4's audio, title and
                // image are then loaded together.
                current++;

                mp = MediaPlayer.create(getApplicationContext(), song[current]);

                title.setText(songtitle[current]);
                im_song.setImageResource(songimg[current]);

                mp.start();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Releases the player so the audio stops when the user leaves this screen, then closes the
        // activity.
        mp.release();
        finish();
    }

    @Override
    public void onPause() {

        // The player is not touched here, so audio keeps playing while the activity is in the
        // background.
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Releases the player before the superclass teardown, so no audio outlives the activity.
        mp.release();
        super.onDestroy();
    }

    @Override
    public void onResume() {

        super.onResume();
    }
}
