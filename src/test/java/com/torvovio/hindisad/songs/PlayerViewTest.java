/*
 * Drives PlayerView in Robolectric through its package-visible fields. open builds the activity
 * with or without a "song" extra. assertShows checks that the title, image, media source, playing
 * state and pause icon all match track i. assertSteps pauses the track, then presses next or back
 * and checks each track in turn. It also checks that the first MediaPlayer has reached END.
 */
package com.torvovio.hindisad.songs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayerViewTest {

    @Before
    public void giveMediaInfo() {
        // Robolectric's MediaPlayer decodes nothing and cannot prepare a source that has no media
        // info. Every source therefore gets an empty MediaInfo before each test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /**
     * A null song leaves the extra out, which tests the fallback to track 0.
     */
    static PlayerView open(Integer song) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerView.class);
        if (song != null) {
            intent.putExtra("song", song);
        }
        // setup() runs create, start and resume, so playback has already begun when the activity
        // is returned.
        return Robolectric.buildActivity(PlayerView.class, intent).setup().get();
    }

    static int resId(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The player shows track i of its own arrays, plays it and offers pause. */
    static void assertShows(PlayerView player, int i) {
        assertEquals(player.songtitle[i], player.title.getText().toString());
        assertEquals(player.songimg[i], resId(player.im_song));
        assertEquals(player.song[i], shadowOf(player.mp).getSourceResId());
        assertTrue(player.mp.isPlaying());
        assertEquals(R.drawable.btnpause, resId(player.btnplay));
    }

    @Test
    public void opensTheTrackOfTheExtraOrTheFirst() {
        PlayerView player = open(9);
        assertShows(player, 9);
        // Pins the concrete values of track 9, so a reordered array shows up here and not only in
        // assertShows.
        assertEquals("Sau Drd Hai", player.title.getText().toString());
        assertEquals(R.drawable.song10, resId(player.im_song));
        assertEquals(R.raw.jaanemann, shadowOf(player.mp).getSourceResId());
        assertShows(open(null), 0);
    }

    @Test
    public void playTogglesPauseAndResume() {
        PlayerView player = open(2);
        player.btnplay.performClick();
        assertFalse(player.mp.isPlaying());
        assertEquals(R.drawable.btnplay, resId(player.btnplay));
        player.btnplay.performClick();
        assertShows(player, 2);
    }

    /** From a paused track, steps with one button: the old track stops, each step shows its own. */
    static void assertSteps(int from, boolean forward, int... tracks) {
        PlayerView player = open(from);
        // Kept so the test can check that stepping ended this player and did not just reuse it.
        MediaPlayer first = player.mp;
        // Pauses first, so each step must restart playback for assertShows to pass.
        player.btnplay.performClick();
        for (int track : tracks) {
            (forward ? player.btnfrwd : player.btnback).performClick();
            assertShows(player, track);
        }
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
    }

    @Test
    public void nextStopsTheTrackAndWrapsAfterTheLast() {
        // From 23, next goes to 24 and then wraps to 0. This only holds with 25 tracks.
        assertSteps(23, true, 24, 0);
    }

    @Test
    public void previousStopsTheTrackAndWrapsBeforeTheFirst() {
        // From 1, back goes to 0 and then wraps to 24.
        assertSteps(1, false, 0, 24);
    }

    @Test
    public void backOrDestroyReleasesThePlayer() {
        PlayerView player = open(0);
        player.onBackPressed();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player.mp).getState());
        assertTrue(player.isFinishing());
        // Built with no intent, so this checks the default track and the release in onDestroy.
        player = Robolectric.buildActivity(PlayerView.class).setup().destroy().get();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player.mp).getState());
    }

    @Test
    public void failedAdsHideTheBannerAndToast() {
        PlayerView player = open(0);
        // The ad failure is posted to the main looper by AdRequest.failLoad, so the listeners run
        // only once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, player.mAdView.getVisibility());
        assertEquals("Ads loading failed", ShadowToast.getTextOfLatestToast());
    }
}
