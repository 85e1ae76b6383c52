/*
 * Shows a payment QR code and amount, then polls a payment check every two seconds until it
 * reports paid and finishes with RESULT_OK. onCreate reads the QR, TraceID and sMoney extras, sets
 * a static weak reference to itself, and has PayHandler send message 1 after 2000 ms. Message 1
 * sends the check for the trace id; message 2 carries the status string in obj and either finishes
 * the screen or schedules another message 1. onDestroy clears all pending messages and recycles
 * the QR bitmap.
 */
package app.pelvivex.dialog;

import app.pelvivex.callback.FullscreenActivity;

import app.ui.theme.AppUtils;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.pelvivex.food.R;
import app.pelvivex.http.Api;

import com.google.zxing.WriterException;

import java.lang.ref.WeakReference;

public class ScanPayInputQrActivity extends FullscreenActivity implements View.OnClickListener{
	
	/**
	 * Static weak reference to the current instance, set in onCreate and cleared in onDestroy.
	 */
	public static WeakReference<ScanPayInputQrActivity> activityRef;
	public PayHandler handler;
	public ImageView qrImageView;
	public String qrContent="";
	public String traceId="";
	public String money="";
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pelvivex_dialog_scanpay);
		
		qrContent=getIntent().getStringExtra("QR");
		traceId=getIntent().getStringExtra("TraceID");
		money=getIntent().getStringExtra("sMoney");
		
		activityRef=new WeakReference<ScanPayInputQrActivity>(this);		
		handler=new PayHandler(this);
		handler.sendEmptyMessageDelayed(1, 2000l);
		
		getWindow().setLayout(-1, -1);
	
		initViews();
	}
	
	@Override
	public void onDestroy(){
		activityRef=null;
		if (handler!=null){
			handler.removeMessages(1);
			// Removing every queued message ends the polling loop, since each check is started
			// only by a queued message 1.
			handler.removeCallbacksAndMessages(null);
			handler=null;
		}
		if(qrImageView!=null){
			recycleQrBitmap();
			qrImageView = null;
		}
				
		super.onDestroy();
	}	

	@Override
	public void onResume(){
		super.onResume();
	}
	
	public final void recycleQrBitmap(){
		Drawable drawable=qrImageView.getDrawable();
		if (drawable!=null && drawable instanceof BitmapDrawable && 
				((BitmapDrawable)drawable).getBitmap()!=null && 
				!(((BitmapDrawable)drawable).getBitmap().isRecycled())){
			((BitmapDrawable)drawable).getBitmap().recycle();
		}
		
	}
	
	public final void initViews() {
		((TextView) findViewById(R.id.txtMoney)).setText(money);
		
		qrImageView= (ImageView) findViewById(R.id.qrCodeImageView);		
		try {
			recycleQrBitmap();
			qrImageView.setImageBitmap(AppUtils.createQrBitmap(qrContent,400));
		} catch (WriterException e) {
			e.printStackTrace();
		}

		findViewById(R.id.btnClose).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId()==R.id.btnClose) {
			finish();
			return;
		}
	}
	
	/**
	 * Holds the activity only weakly, so a queued message does not keep a closed screen in memory;
	 * messages arriving after it is collected are dropped.
	 */
	public static class PayHandler extends Handler{
		public WeakReference<ScanPayInputQrActivity> activityRef;
		
		public PayHandler(ScanPayInputQrActivity activity) {
			this.activityRef=new WeakReference<ScanPayInputQrActivity>(activity);			
		}
		
		@Override
		public void handleMessage(final Message msg) {
			final ScanPayInputQrActivity activity=activityRef.get();
			if (activity==null) return; 
			
			switch(msg.what) {
				case 1:
					// Clears any other queued 1 so that only one check is in flight.
					getHandler(activity).removeMessages(1);
	    		
					// A traceId of "T1" gives {"TraceID":"T1"}.
					String paramJson=String.format("{\"TraceID\":\"%s\"}",getTraceId(activity));
	    		// Message 1 does not reschedule itself; polling continues only when a message 2
	    		// arrives.
	    		Api.INSTANCE.checkXianYuBaoPay(paramJson);
					
					break;
					
				case 2:
					String result=(String)msg.obj;
					// Only the exact string "1" counts as paid; any other value, including null,
					// queues the next check 2000 ms later.
					if (result!=null && result.equals("1")){
						getHandler(activity).removeMessages(1);
						
						Intent intent=activity.getIntent();
		      	activity.setResult(RESULT_OK, intent);
	    	
		    	activity.finish();
					}else{
						getHandler(activity).sendEmptyMessageDelayed(1, 2000l);
					}
					
  		break;
			}		
		}
	};

	/**
	 * Build and post messages on this screen's PayHandler, for example the message 2 carrying the
	 * status string.
	 */
	public Message obtainMessage(int what, Object obj) {
		return getHandler(this).obtainMessage(what, obj);
	}

	public void sendHandlerMessage(Message msg) {
		getHandler(this).sendMessage(msg);
	}


	/**
	 * Static accessors through which PayHandler reads the instance's handler and trace id.
	 */
	public static PayHandler getHandler(ScanPayInputQrActivity payInputActivity) {
 		return payInputActivity.handler;
	}

	public static String getTraceId(ScanPayInputQrActivity payInputActivity) {
 		return payInputActivity.traceId;
	}
}
