/*
 * Runs the app once under Robolectric and prints what it shows. It resolves the package's launch
 * intent and starts that activity, then prints each list row as "i: title". Next it taps the row
 * given by the "row" system property, starts the intent that tap produced, and prints the player's
 * title.
 */
package com.torvovio.hindisad.songs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Not a test: the app's start in Robolectric, its host here (see README). It asserts nothing. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        // The host's part: Robolectric's MediaPlayer decodes nothing and needs media info.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Context app = RuntimeEnvironment.getApplication();
        // Takes the launcher activity from the manifest, not a class named here.
        Activity main = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        ListView list = main.findViewById(R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView title = list.getAdapter().getView(i, null, list).findViewById(R.id.title);
            System.out.println(i + ": " + title.getText());
        }
        // Read as -Drow=N, defaulting to 0. A value outside the list's range is passed through
        // unchecked.
        int row = Integer.getInteger("row", 0);
        list.performItemClick(null, row, row);
        // The tap only records the intent. Robolectric does not start it, so it is built here by
        // hand.
        Activity player = start(shadowOf(main).getNextStartedActivity());
        System.out.println("Playing: " + ((TextView) player.findViewById(R.id.songTitle)).getText());
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the component is not an Activity.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
