/*
 * Plain holder for one track's display title and drawable resource id.
 */
package com.torvovio.hindisad.songs;

public class Information {
    String title;
    int imageid;
}
