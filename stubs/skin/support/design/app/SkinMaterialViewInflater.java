// Stands in for Android-skin-support's skin.support.design.app.SkinMaterialViewInflater (not served): the inflater of the skinned material views; the
// stand-in restyles no view.
package skin.support.design.app;

import skin.support.app.SkinLayoutInflater;

public class SkinMaterialViewInflater implements SkinLayoutInflater {
}
