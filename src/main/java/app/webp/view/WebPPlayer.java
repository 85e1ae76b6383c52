/*
 * Adds a target ImageView and pause and resume control to the status callbacks.
 */
package app.webp.view;

import android.widget.ImageView;

public interface WebPPlayer extends StatusListener {

    void setImageView(ImageView imageView);

    void onPause();

    void onResume();
}
