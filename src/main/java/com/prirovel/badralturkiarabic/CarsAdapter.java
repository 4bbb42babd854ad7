/*
 * Backs a list view with three parallel string arrays, one row per entry, and highlights at most
 * one row. getView inflates a row layout only when no recycled view is given, caches its three
 * text views in a ViewHolder tag, and then fills them from the arrays at that position.
 * setHighlightedSong stores the chosen position and triggers a redraw, after which getView paints
 * that row with a gradient and clears every other row to transparent.
 */
package com.prirovel.badralturkiarabic;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class CarsAdapter extends BaseAdapter {
    private final String[] englishText;
    private final String[] arabicText;
    private final String[] indexText;
    private final LayoutInflater myInflater;
    /**
     * -1 matches no position, so no row is highlighted until setHighlightedSong is called.
     */
    private int highlightedPosition = -1;

    CarsAdapter(Context context, String[] indexText, String[] eText, String[] aText) {
        this.indexText = indexText;
        this.englishText = eText;
        this.arabicText = aText;
        myInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The count comes from the English array alone, so the index and Arabic arrays must be at
        // least as long or getView throws.
        return englishText.length;
    }

    @Override
    public Object getItem(int position) {
        return indexText[position] + " " + englishText[position] + "   " + arabicText[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = myInflater.inflate(R.layout.cars_detail_layout, null);

            holder = new ViewHolder();
            holder.indexText = convertView.findViewById(R.id.IndexTextView);
            holder.englishText = convertView.findViewById(R.id.englishTextView);
            holder.arabicText = convertView.findViewById(R.id.arabicTextView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.indexText.setText(indexText[position]);
        holder.englishText.setText(englishText[position]);
        holder.arabicText.setText(arabicText[position]);

        try {
            // Both branches set the background because a recycled row may still carry the
            // highlight from another position.
            if (position == highlightedPosition) {
                convertView.setBackgroundResource(R.drawable.gradiant_background3);
            } else {
                convertView.setBackgroundColor(Color.TRANSPARENT);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return convertView;
    }

    public void setHighlightedSong(int i) {
        try {
            highlightedPosition = i;
            notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    static class ViewHolder {
        public TextView indexText;
        public TextView englishText;
        public TextView arabicText;
    }
}
