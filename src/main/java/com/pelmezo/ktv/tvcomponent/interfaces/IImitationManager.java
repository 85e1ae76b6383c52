/*
 * Contract that accepts a ParcelFileDescriptor, resizes from two ints and a float scale, and shows
 * a score grade given as a double.
 */
package com.pelmezo.ktv.tvcomponent.interfaces;

import android.os.ParcelFileDescriptor;

public interface IImitationManager {

    void sendParcelFileDescriptor(ParcelFileDescriptor descriptor);

    void resetSize(int scalBetweenSizeh, int i_widthStartX, float mScale);

    void showScoreGrade(double v);
}
