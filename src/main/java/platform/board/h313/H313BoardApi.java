/*
 * Board API that keeps the generic binder behaviour except for two factories: state comes from
 * H313MusicApi and device info from H313IrDeviceApi.
 */
package platform.board.h313;

import android.content.Context;
import android.os.IBinder;

import platform.binder.BinderPropertyApi;
import welravia.service.api.DeviceInfo;
import welravia.service.api.StateCallback;

public class H313BoardApi extends BinderPropertyApi {

	public H313BoardApi(Context context, IBinder service) {
		super(context, service);
	}

	@Override
	public StateCallback createState() {
		return new H313MusicApi(this);
	}

	@Override
	public DeviceInfo createDeviceInfo() {
		return new H313IrDeviceApi(this);
	}
}
