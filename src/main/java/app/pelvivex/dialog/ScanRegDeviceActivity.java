/*
 * Shows a QR code that is scanned to register this device. requestQrCode makes a unique topic
 * "/device/<uuid>", sends it to MainActivity's handler as message 2, and asks Api.oauthMiniQR for
 * a QR with a JSON query; ScanRegDeviceQrListener receives the reply. onDestroy sends the same
 * topic to MainActivity as message 3. The static instance and isResumed let other code find the
 * live screen, and the static getters expose its topic and image view.
 */
package app.pelvivex.dialog;

import app.pelvivex.callback.FullscreenActivity;
import app.pelvivex.callback.ScanRegDeviceHandler;
import app.pelvivex.callback.ScanRegDeviceQrListener;

import app.ui.theme.AppGlobals;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import app.pelvivex.food.MainActivity;
import app.pelvivex.food.R;
import app.pelvivex.http.Api;
import app.pelvivex.http.entity.OauthMiniQRQuery;
import app.pelvivex.http.param.OauthMiniQRParam;

import com.alibaba.fastjson.JSON;

import java.util.UUID;

public class ScanRegDeviceActivity extends FullscreenActivity implements View.OnClickListener{
	
	public ImageView qrImageView;
	public String deviceTopic="";
	
	/**
	 * Created at field initialisation, so it already exists before onCreate runs.
	 */
	public Handler handler=new ScanRegDeviceHandler(ScanRegDeviceActivity.this);
	public static boolean isResumed=false;
	public static ScanRegDeviceActivity instance=null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pelvivex_dialog_scanregdevice);
		
		getWindow().setLayout(-1, -1);
		
		requestQrCode();
		// instance is set only after the QR request has been issued.
		instance=this;
	}
	
	@Override
	public void onDestroy(){
		isResumed=false;
		// Cleared only if it still points here, so a newer instance that has replaced it is kept.
		if (instance==this){
			instance=null;
		}
		
		MainActivity mainActivity=MainActivity.instance;
		if (mainActivity!=null && mainActivity.mHandler!=null){
			// Message 3 carries the same topic that message 2 sent, so the two messages pair up.
			mainActivity.mHandler.sendMessage(mainActivity.mHandler.obtainMessage(3, this.deviceTopic));
		}
		
		super.onDestroy();
	}	

	@Override
	public void onResume(){
		isResumed=true;
		
		super.onResume();
	}
	
	public final void requestQrCode(){
		qrImageView= (ImageView) findViewById(R.id.qrCodeImageView);
		
		// Example topic: "/device/" followed by a random UUID string.
		this.deviceTopic=new StringBuilder("/device/").append(UUID.randomUUID().toString()).toString();
		
		// MainActivity.instance and its mHandler must be non-null when this screen opens.
		MainActivity.instance.mHandler.sendMessage(MainActivity.instance.mHandler.obtainMessage(2, this.deviceTopic));
		
		OauthMiniQRParam requestParam=new OauthMiniQRParam();
		
		OauthMiniQRQuery query=new OauthMiniQRQuery();
		requestParam.Path="/pages/oauth/scanregdevice/index";

		query.Topic=this.deviceTopic;
		query.Mac=AppGlobals.deviceSn;
		// The IP field is filled with AppGlobals.token, and Flag "7" matches the flag handed to
		// the listener.
		query.IP=AppGlobals.token;
		query.Flag="7";
		
		requestParam.Query=query;
		
		ScanRegDeviceQrListener listener=new ScanRegDeviceQrListener(this,"7");
		Api.INSTANCE.oauthMiniQR(listener,JSON.toJSONString(requestParam));

		findViewById(R.id.btnClose).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId()==R.id.btnClose) {
			// Closing returns RESULT_CANCELED with the launching intent.
			setResult(RESULT_CANCELED,getIntent());
			finish();
			return;
		}
	}
	
	public static String getTopic(ScanRegDeviceActivity scanRegDeviceActivity) {
 		return scanRegDeviceActivity.deviceTopic;
	}

	public static ImageView getQrImageView(ScanRegDeviceActivity scanRegDeviceActivity) {
 		return scanRegDeviceActivity.qrImageView;
	}
}
