/*
 * Lists the tracks from Data.getData() and, when a row is tapped, starts PlayerView with that
 * row's position as the int extra "song". The anonymous ArrayAdapter builds each row from
 * list_row, and the activity registers itself as the list's click listener.
 */
package com.torvovio.hindisad.songs;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * The launcher screen: lists the rows of Data.getData(), and tapping row i opens PlayerView on
 * track i.
 */
public class MainActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    /**
     * Package-visible so that MainActivityTest can reach the list straight from the activity
     * instance.
     */
    ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<Information>(this, R.layout.list_row, Data.getData()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // ListView passes back a recycled row when it has one, so the layout is inflated
                // only when none is given; attachToRoot is false because ListView adds the row
                // itself.
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.list_row, parent, false);
                }
                Information current = getItem(position);
                ((TextView) convertView.findViewById(R.id.title)).setText(current.title);
                ((ImageView) convertView.findViewById(R.id.icon)).setImageResource(current.imageid);
                return convertView;
            }
        });
        list.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, PlayerView.class);
        // The position is the index into Data.getData(), so row 0 opens the first track.
        intent.putExtra("song", position);
        startActivity(intent);
    }
}
