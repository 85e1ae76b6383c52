// Stands in for Android-skin-support's skin.support.constraint.app.SkinConstraintViewInflater (not served): the inflater of the skinned ConstraintLayout; the
// stand-in restyles no view.
package skin.support.constraint.app;

import skin.support.app.SkinLayoutInflater;

public class SkinConstraintViewInflater implements SkinLayoutInflater {
}
