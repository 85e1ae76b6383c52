/*
 * Empty AnimatorListenerAdapter subclass; every animator callback stays a no-op until overridden.
 */
package app.home.popup;

import android.animation.AnimatorListenerAdapter;

public class AnimatorListenerBase extends AnimatorListenerAdapter {
}
