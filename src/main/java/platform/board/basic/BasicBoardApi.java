/*
 * Board API that adds nothing to BinderPropertyApi, so every feature uses the generic binder
 * implementations.
 */
package platform.board.basic;

import android.content.Context;
import android.os.IBinder;

import platform.binder.BinderPropertyApi;

public class BasicBoardApi extends BinderPropertyApi {
	public BasicBoardApi(Context context, IBinder service) {
		super(context, service);
	}
}
