/*
 * Shows a full-screen QR code built from the qr string in AppGlobals.deviceLoginResult, with a
 * close button. showQrCode renders the code at size 400 into qrImageView, and onDestroy recycles
 * that bitmap before dropping the view.
 */
package app.pelvivex.dialog;

import app.pelvivex.callback.FullscreenActivity;

import app.ui.theme.AppUtils;
import app.ui.theme.AppGlobals;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.pelvivex.food.R;

import com.google.zxing.WriterException;

import java.lang.ref.WeakReference;

public class RoomQrActivity extends FullscreenActivity implements View.OnClickListener{
	
	public ImageView qrImageView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pelvivex_dialog_roomqr);
		
		new WeakReference<RoomQrActivity>(this);
		getWindow().setLayout(-1, -1);
		
		showQrCode();
	}
	
	@Override
	public void onDestroy(){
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
	
	/**
	 * Recycles the bitmap only when the drawable is a BitmapDrawable with a live bitmap;
	 * qrImageView must already be non-null.
	 */
	public final void recycleQrBitmap(){
		Drawable drawable=qrImageView.getDrawable();
		if (drawable!=null && drawable instanceof BitmapDrawable && 
				((BitmapDrawable)drawable).getBitmap()!=null && 
				!(((BitmapDrawable)drawable).getBitmap().isRecycled())){
			((BitmapDrawable)drawable).getBitmap().recycle();
		}
		
	}
	
	public final void showQrCode(){
		String qrCodeUrl= AppGlobals.deviceLoginResult.qr;
		// When qr is null or empty, qrImageView is never looked up, so onDestroy skips recycling;
		// the close button is wired either way.
		if (qrCodeUrl!=null && !qrCodeUrl.equals("")) {
			qrImageView= (ImageView) findViewById(R.id.qrCodeImageView);
			try {
				// Any earlier bitmap is recycled before the new one replaces it.
				recycleQrBitmap();
				qrImageView.setImageBitmap(AppUtils.createQrBitmap(AppGlobals.deviceLoginResult.qr,400));
			} catch (WriterException e) {
				e.printStackTrace();
			}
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

}
