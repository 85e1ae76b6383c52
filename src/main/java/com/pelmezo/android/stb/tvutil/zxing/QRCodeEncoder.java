/*
 * Holds the settings for one QR code (content, target size, padding and character set) and renders
 * it through MultiFormatWriter.encodeBitmap. It can frame the code in a white border and save the
 * result as a PNG file. encodeAsBitmap builds hints from the encoding field and requests a code
 * reduced by the padding on each side. It then copies that code onto a full-size white bitmap.
 */
package com.pelmezo.android.stb.tvutil.zxing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

public class QRCodeEncoder {

	public static final String TAG = QRCodeEncoder.class.getSimpleName();

	public String contents;
	public int padding;
	public int width;
	public int height;
	public BarcodeFormat format;
	/**
	 * Defaults to UTF-8, so hints are built unless a caller passes a null encoding or clears this
	 * field.
	 */
	public String encoding="UTF-8";
	public static final int BLACK = 0xff000000;
	/**
	 * -1 is 0xFFFFFFFF, which is opaque white.
	 */
	public static final int WHITE = -1;

	public QRCodeEncoder(String contents, int width, int height,String encoding) {
		this(contents, width, height);
		this.encoding = encoding;
	}

	/** 首先对编码进行检测:当字符串之中还有汉字的时候, 采用 UTF-8格式进行编码 否则使用默认的编码. */
	public static String guessAppropriateEncoding(CharSequence contents) {
		// Any character above 0xFF selects UTF-8; otherwise, including for an empty string, the
		// method returns null.
		for (int i = 0; i < contents.length(); i++) {
			if (contents.charAt(i) > 0xFF) {
				return "UTF-8";
			}
		}
		return null;
	}

	public String getContents() {
		return contents;
	}

	public QRCodeEncoder(String contents, int width, int height) {
		this.contents = contents;
		this.width = width;
		this.height = height;
		format = BarcodeFormat.QR_CODE;
	}

	public QRCodeEncoder(String contents, int width, int height, int padding) {

		this.contents = contents;
		this.width = width;
		this.height = height;
		this.padding = padding;
		format = BarcodeFormat.QR_CODE;
	}
	
	public String encodeToFile(String file_path, String file_name) throws WriterException, FileNotFoundException {
		File f = new File(file_path);
		if (!f.exists()) f.mkdirs();
		// The file name is appended without a separator, so file_path must end with one, e.g.
		// "/sdcard/qr/" plus "a.png".
		String out_file_path = file_path + file_name;
		BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(new File(out_file_path)));
		try {
			// PNG is lossless, so Bitmap.compress ignores the quality value 80.
			encodeAsBitmap().compress(Bitmap.CompressFormat.PNG, 80, out);
			out.flush();
		} catch(IOException e) {
			e.printStackTrace();
		}
		finally {
			try {out.close();} catch(IOException e) {e.printStackTrace();}
		}
		return out_file_path;
	}	
	
	public Bitmap encodeAsBitmap() throws WriterException {
		if (contents == null) {
			return null;
		}

		Map<EncodeHintType,Object> hints = null;

		if (encoding != null) {
			hints = new EnumMap<EncodeHintType,Object>(EncodeHintType.class);
			hints.put(EncodeHintType.CHARACTER_SET, encoding);
			hints.put(EncodeHintType.MARGIN, 0);
		}
		
		MultiFormatWriter writer = new MultiFormatWriter();
		// Each side loses padding pixels: width 300, height 300 and padding 20 request a 260 by
		// 260 code.
		Bitmap bitmapQR = writer.encodeBitmap(contents, format, width-padding*2, height-padding*2, hints);
		
		if(padding != 0){
			Bitmap.Config bitmapConfig=bitmapQR.getConfig();
			Bitmap paddingBitmap=Bitmap.createBitmap(width,height,bitmapConfig);
			Canvas canvas=new Canvas(paddingBitmap);
			canvas.drawColor(WHITE);
			// The code is scaled into the rectangle inset by padding, e.g. 20 to 280. Only the
			// framed copy is returned, so the original bitmap is recycled.
			canvas.drawBitmap(bitmapQR, null, new Rect(padding,padding,width-padding,height-padding), null);
			bitmapQR.recycle();
			return paddingBitmap;
		}
		return bitmapQR;
	}

}
