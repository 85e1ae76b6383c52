// Stands in for Android-skin-support's skin.support.app.SkinAppCompatViewInflater (not served): the inflater of the skinned appcompat views; the
// stand-in restyles no view.
package skin.support.app;

public class SkinAppCompatViewInflater implements SkinLayoutInflater {
}
