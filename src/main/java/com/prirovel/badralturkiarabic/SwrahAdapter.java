/*
 * Binds a list of SwrahItems to RecyclerView rows inflated from the swrah_items layout. Each row
 * shows the item's image, with mText1 in indexTextView and mText2 in englishTextView. A click on a
 * row reports its layout position to the RecycleViewOnItemClick callback passed to the
 * constructor.
 */
package com.prirovel.badralturkiarabic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SwrahAdapter extends RecyclerView.Adapter<SwrahAdapter.ViewHolder> {
    /**
     * Stored as given, not copied; binding and getItemCount read it directly.
     */
    private List<SwrahItems> swrahItems;
    private final RecycleViewOnItemClick recycleViewOnItemClick;


    public SwrahAdapter(List<SwrahItems> swrahItems, RecycleViewOnItemClick recycleViewOnItemClick){
        this.swrahItems = swrahItems;
        this.recycleViewOnItemClick = recycleViewOnItemClick;
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mImageView;
        public TextView mTextView2;
        public TextView mTextView1;
        public ViewHolder(View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.arabicImageView);
            mTextView2 = itemView.findViewById(R.id.englishTextView);
            mTextView1 = itemView.findViewById(R.id.indexTextView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time, so it reflects the row's current
                    // place in the layout rather than its place when it was bound.
                    recycleViewOnItemClick.onItemClick(getLayoutPosition());
                }
            });
            }
        }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.swrah_items,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mImageView.setImageResource(swrahItems.get(position).getmImageResource());
        holder.mTextView1.setText(swrahItems.get(position).getmText1());
        holder.mTextView2.setText(swrahItems.get(position).getmText2());
    }

    @Override
    public int getItemCount() {
        return swrahItems.size();
    }
}
