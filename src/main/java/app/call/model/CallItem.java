/*
 * Interface exposing an image URL, a display name and an integer view type.
 */
package app.call.model;

public interface CallItem {

    String getImgUrl();

    String getName();

    int getViewType();

}
