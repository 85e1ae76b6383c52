// Stands in for Android-skin-support's skin.support.app.SkinLayoutInflater (not served): a view inflater registered
// with SkinCompatManager.
package skin.support.app;

public interface SkinLayoutInflater {
}
