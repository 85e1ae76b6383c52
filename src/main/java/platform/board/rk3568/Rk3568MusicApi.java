/*
 * Board-specific name for BackgroundMusicApi with identical behaviour; it only forwards the
 * constructor.
 */
package platform.board.rk3568;

import platform.binder.BackgroundMusicApi;
import platform.binder.BinderPropertyApi;

public class Rk3568MusicApi extends BackgroundMusicApi {
	public Rk3568MusicApi(BinderPropertyApi api) {
		super(api);
	}
}
