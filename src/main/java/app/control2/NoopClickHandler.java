/*
 * Abstract click-listener base that adds no behaviour of its own.
 */
package app.control2;

import android.view.View;

public abstract class NoopClickHandler implements View.OnClickListener { }
