/*
 * Returns a new AudioFocusRequest builder for the given focus-gain type, for callers to configure.
 */
package com.prirovel.badralturkiarabic;

import android.media.AudioFocusRequest;

public final class AudioFocusRequestHelper {
    public static AudioFocusRequest.Builder newBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }
}
