package com.prirovel.badralturkiarabic;

/**
 * Receives the position of a clicked SwrahAdapter row.
 */
public interface RecycleViewOnItemClick {
    void onItemClick(int position);
}
