/*
 * Holds typed references to the views of a screen-saver layout, so other code can reach them
 * without looking each one up by id. Subclasses map the inflated layout, cast each view and pass
 * them all to the single constructor. The constructor stores ten of those views in final fields.
 * Because the fields are final and assigned only there, a binding keeps pointing at the same views
 * for as long as it exists.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenSaverLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView maskView;

    @NonNull
    public final AppCompatTextView nextSongChinese;

    @NonNull
    public final AppCompatTextView nextSongEnglish;

    @NonNull
    public final ConstraintLayout remainTimeContainer;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView saverScreen;

    @NonNull
    public final AppCompatTextView hourValue;

    @NonNull
    public final AppCompatTextView minuteValue;

    @NonNull
    public final AppCompatTextView nextSingerName;

    @NonNull
    public final AppCompatTextView nextSongTitle;

    /**
     * Parameters are positional, and each subclass passes its casts in exactly this order.
     * maskLeft, nextSongMv, hourTitle, minuteTitle and remainTime are taken here but not kept in
     * any field. Adding, removing or reordering a parameter therefore means editing every subclass
     * call to match.
     */
    public ScreenSaverLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView maskView, ImageView saverScreen,
                                    ConstraintLayout maskLeft, AppCompatTextView nextSongChinese,
                                    AppCompatTextView nextSongEnglish, ImageView nextSongMv,
                                    ConstraintLayout remainTimeContainer,
                                    ConstraintLayout rootLayout, AppCompatTextView hourTitle,
                                    AppCompatTextView hourValue, AppCompatTextView minuteTitle,
                                    AppCompatTextView minuteValue,
                                    AppCompatTextView nextSingerName,
                                    AppCompatTextView nextSongTitle,
                                    AppCompatTextView remainTime) {
        // The ViewDataBinding base must receive the root view and the number of observed local
        // fields before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.maskView = maskView;
        this.saverScreen = saverScreen;
        this.nextSongChinese = nextSongChinese;
        this.nextSongEnglish = nextSongEnglish;
        this.remainTimeContainer = remainTimeContainer;
        this.rootLayout = rootLayout;
        this.hourValue = hourValue;
        this.minuteValue = minuteValue;
        this.nextSingerName = nextSingerName;
        this.nextSongTitle = nextSongTitle;
    }
}
