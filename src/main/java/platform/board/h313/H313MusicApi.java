/*
 * Board-specific name for BackgroundMusicApi with identical behaviour; it only forwards the
 * constructor.
 */
package platform.board.h313;

import platform.binder.BackgroundMusicApi;
import platform.binder.BinderPropertyApi;

public class H313MusicApi extends BackgroundMusicApi {
	public H313MusicApi(BinderPropertyApi api) {
		super(api);
	}
}
