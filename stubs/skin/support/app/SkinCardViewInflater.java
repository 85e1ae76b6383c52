// Stands in for Android-skin-support's skin.support.app.SkinCardViewInflater (not served): the inflater of the skinned CardView; the
// stand-in restyles no view.
package skin.support.app;

public class SkinCardViewInflater implements SkinLayoutInflater {
}
