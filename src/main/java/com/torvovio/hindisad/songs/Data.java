/*
 * Builds a list of Information entries that pair each track title with a music icon drawable.
 * getData makes a fresh list on every call. It walks the image and title arrays together, so entry
 * i takes image[i] and songtitle[i].
 */
package com.torvovio.hindisad.songs;

import java.util.ArrayList;

public class Data {
    /**
     * Returns a new ArrayList on each call, so a caller can change its copy without affecting what
     * later calls return.
     */
    public static ArrayList<Information> getData() {

        ArrayList<Information> data = new ArrayList<>();

        // All slots hold the same icon resource, so this array mainly decides how many entries the
        // loop builds.
        int[] image = {R.drawable.musicicon, R.drawable.musicicon,
                R.drawable.musicicon, R.drawable.musicicon, R.drawable.musicicon, R.drawable.musicicon, R.drawable.musicicon, R.drawable.musicicon, R.drawable.musicicon, R.drawable.musicicon, R.drawable.musicicon, R.drawable.musicicon, R.drawable.musicicon, R.drawable.musicicon, R.drawable.musicicon, R.drawable.musicicon,R.drawable.musicicon,
                R.drawable.musicicon, R.drawable.musicicon, R.drawable.musicicon, R.drawable.musicicon, R.drawable.musicicon, R.drawable.musicicon, R.drawable.musicicon, R.drawable.musicicon};
        // Titles pair with images by position: index i here becomes the title of the i-th entry in
        // the returned list.
        String[] songtitle = {"Ankh hai bhari bhari ur tum","Ae Kaash kahin aisa hota","Agar tum saath ho","Akele tanha jiya na jaye","Dil kya kare","Dil to milte hain bichadne ke liye","Dost milty hain bicharne k liye","Hum un se mohabbat kar ke","Ishq na ishq ho kisi ko","Sau Drd hai","Jiye to jiye kaise","Koi faryad Tum-Bin","lag ja gale","Mein tere ishq mein mar na jaon","Meri duniya mein ake","Piya O re piya","Pyar k liye Char pal","Sach keh rha ha deewana","Tujhe bhula diya","Tujhe yaad na meri ai","Wo hum se khafa hain","Yaara O yaara","Yeh Dhua Dhua sa rehne do","Zindgi ne zindgi bhar gham diye","Zindgi ye Saafar mein hai"};


        // The loop bound comes from image.length, so songtitle must have at least that many
        // entries or reading songtitle[i] throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < image.length; i++) {
            Information current = new Information();
            current.title = songtitle[i];
            current.imageid = image[i];
            data.add(current);
        }

        return data;
    }
}
