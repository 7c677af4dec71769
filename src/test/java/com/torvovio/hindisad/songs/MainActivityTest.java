/*
 * Checks MainActivity in Robolectric. One test renders every row through the adapter and compares
 * its title with Data.getData() and its icon with the musicicon drawable. The other taps a row and
 * reads back the intent the activity started.
 */
package com.torvovio.hindisad.songs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsTheSongsOfData() {
        ListView list = Robolectric.setupActivity(MainActivity.class).list;
        List<Information> data = Data.getData();
        // Pins the list at 25 entries. This must change whenever Data gains or loses tracks.
        assertEquals(25, list.getAdapter().getCount());
        for (int i = 0; i < 25; i++) {
            // Passing null as the recycled view makes the adapter inflate a fresh row for each
            // index.
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(data.get(i).title, ((TextView) row.findViewById(R.id.title)).getText().toString());
            ImageView icon = row.findViewById(R.id.icon);
            assertEquals(R.drawable.musicicon, shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tappingARowOpensItsSong() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // onItemClick reads only the position, so a null view is enough. Position 7 must come back
        // as extra 7.
        main.list.performItemClick(null, 7, 7);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerView.class.getName(), started.getComponent().getClassName());
        assertEquals(7, started.getIntExtra("song", -1));
    }
}
