/*
 * Login dialog that takes a numeric user name and password from an on-screen keypad, or a QR-code
 * login, and returns the result as extras on the launching intent with RESULT_OK. MimaHandler
 * drives the QR flow through message codes: 4 requests the mini-program code, 3 polls for a token,
 * 5 marks the code expired after 20 s, 7 draws the received code, and 8 handles a token reply by
 * turning a token into message 2. Messages 1 and 2 finish with a card number or a code, while
 * keypad login finishes from onClick. The handler holds the activity weakly and ignores messages
 * once it is gone.
 */
package app.pelvivex.dialog;

import app.pelvivex.callback.FullscreenActivity;
import app.pelvivex.callback.MimaQrListener;
import app.ui.theme.AppUtils;
import app.ui.theme.AppGlobals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pelvivex.food.R;
import app.pelvivex.http.Api;
import app.pelvivex.http.entity.OauthMiniQRQuery;
import app.pelvivex.http.param.OauthMiniQRParam;
import app.pelvivex.http.param.OauthQrTokenParam;
import app.pelvivex.http.result.OauthMiniQRResult;
import app.pelvivex.http.result.OauthQrTokenResult;

import java.lang.ref.WeakReference;

public class MimaActivity extends FullscreenActivity implements
		View.OnClickListener {
	public static WeakReference<MimaActivity> instance;

	/**
	 * True when the launching intent carries any "nopassword" extra, whatever its value. The
	 * password row is then hidden and login needs only a user name.
	 */
	public boolean noPassword = false;

	public LinearLayout invalidLayout;
	public ImageView qrCodeImage;
	public TextView userNameView;
	public TextView inputView;
	public String userName;
	public String password;
	/**
	 * Chooses which field the keypad and Delete act on.
	 */
	public boolean editingUserName = true;

	public MimaHandler handler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pelvivex_dialog_mima);

		instance = new WeakReference<>(this);
		// The handler is created after instance is set and before initViews, which posts to it at
		// once through startQrTimers.
		handler = new MimaHandler(this);

		getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);

		initViews();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		// Pending QR requests, polls and the expiry timer are dropped so that no message reaches a
		// closing activity.
		handler.removeMessages(5);
		handler.removeMessages(4);
		handler.removeMessages(3);
		instance = null;

		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
		if (qrCodeImage != null) {
			clearQr();
			qrCodeImage.setImageBitmap(null);
			qrCodeImage = null;
		}
		super.onDestroy();
	}

	public Message obtainMessage2(int i, Object object) {
		return handler.obtainMessage(i, object);
	}

	public void sendMessage2(Message object) {
		handler.sendMessage(object);
	}

	public final void clearQr() {
	}

	/**
	 * User names stop at 11 characters and passwords at 12, and further digits are ignored. The
	 * password view gets one more asterisk per digit instead of the digit itself.
	 */
	public final void appendDigit(String digit) {
		if (editingUserName) {
			if (userName.length() < 11) {
				userName += digit;
				userNameView.setText(userName);
			}
		} else {
			if (password.length() < 12) {
				password += digit;
				inputView.setText(String.format("%s*", inputView.getText()));
			}
		}
	}

	/**
	 * Highlights the active field by swapping the two input backgrounds.
	 */
	public final void setEditingUserName(boolean value) {
		editingUserName = value;
		if (editingUserName) {
			userNameView.setBackgroundResource(R.drawable.pelvivex_mima_input02);
			inputView.setBackgroundResource(R.drawable.pelvivex_mima_input);
		} else {
			userNameView.setBackgroundResource(R.drawable.pelvivex_mima_input);
			inputView.setBackgroundResource(R.drawable.pelvivex_mima_input02);
		}
	}

	public final void initViews() {
		userNameView = (TextView) findViewById(R.id.txtUserName);
		inputView = (TextView) findViewById(R.id.txtInput);
		TextView title1 = (TextView) findViewById(R.id.txtTitle);
		TextView title2 = (TextView) findViewById(R.id.txtTitle1);
		LinearLayout layout = (LinearLayout) findViewById(R.id.layoutMiMa);
		if (getIntent().getStringExtra("title") != null) {
			title1.setText(getIntent().getStringExtra("title"));
			title2.setText(getIntent().getStringExtra("title"));
		}
		if (getIntent().getStringExtra("nopassword") != null) {
			layout.setVisibility(View.GONE);
			noPassword = true;
		} else {
			layout.setVisibility(View.VISIBLE);
			noPassword = false;
		}
		qrCodeImage = (ImageView) findViewById(R.id.qrCodeImageView);

		startQrTimers();

		userName = "";
		password = "";
		userNameView.setText("");
		inputView.setText("");
		setEditingUserName(true);

		findViewById(R.id.root).setOnClickListener(this);
		// Giving the two dialog panels their own listener makes taps inside them land in the
		// default case instead of reaching root, whose click closes the dialog.
		findViewById(R.id.ll_dialog1).setOnClickListener(this);
		findViewById(R.id.ll_dialog2).setOnClickListener(this);
		findViewById(R.id.btnNum0).setOnClickListener(this);
		findViewById(R.id.btnNum1).setOnClickListener(this);
		findViewById(R.id.btnNum2).setOnClickListener(this);
		findViewById(R.id.btnNum3).setOnClickListener(this);
		findViewById(R.id.btnNum4).setOnClickListener(this);
		findViewById(R.id.btnNum5).setOnClickListener(this);
		findViewById(R.id.btnNum6).setOnClickListener(this);
		findViewById(R.id.btnNum7).setOnClickListener(this);
		findViewById(R.id.btnNum8).setOnClickListener(this);
		findViewById(R.id.btnNum9).setOnClickListener(this);
		findViewById(R.id.btnDelete).setOnClickListener(this);
		findViewById(R.id.btnPhoneLogin).setOnClickListener(this);
		findViewById(R.id.btnGongHaoLogin).setOnClickListener(this);
		findViewById(R.id.btnClose).setOnClickListener(this);

		findViewById(R.id.txtUserName).setOnClickListener(this);
		findViewById(R.id.txtInput).setOnClickListener(this);

	}

	/**
	 * Requests a new code at once, makes the first token poll after 1.5 s, and replaces any
	 * pending expiry with a fresh 20 s one. Tapping refresh therefore restarts the full window.
	 */
	public final void startQrTimers() {
		if (invalidLayout != null) {
			invalidLayout.setVisibility(View.GONE);
		}
		handler.sendEmptyMessage(4);
		handler.sendEmptyMessageDelayed(3, 1500);
		handler.removeMessages(5);
		handler.sendEmptyMessageDelayed(5, 20000);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.root:
		// Closing this way sets no result.
		case R.id.btnClose:
			finish();
			break;
		case R.id.btnNum0:
			appendDigit("0");
			break;
		case R.id.btnNum1:
			appendDigit("1");
			break;
		case R.id.btnNum2:
			appendDigit("2");
			break;
		case R.id.btnNum3:
			appendDigit("3");
			break;
		case R.id.btnNum4:
			appendDigit("4");
			break;
		case R.id.btnNum5:
			appendDigit("5");
			break;
		case R.id.btnNum6:
			appendDigit("6");
			break;
		case R.id.btnNum7:
			appendDigit("7");
			break;
		case R.id.btnNum8:
			appendDigit("8");
			break;
		case R.id.btnNum9:
			appendDigit("9");
			break;
		case R.id.btnDelete:
			if (editingUserName) {
				if (userName.length() <= 0) {
					break;
				}
				userName = userName.substring(0, userName.length() - 1);
				userNameView.setText(userName);
			} else {
				if (password.length() <= 0) {
					break;
				}
				password = password.substring(0, password.length() - 1);
				// The masked text is rebuilt from the shortened password, with one asterisk per
				// remaining character.
				StringBuilder sb = new StringBuilder();
				for (int i = 0; i < password.length(); i++) {
					sb.append("*");
				}
				inputView.setText(sb.toString());
			}
			break;
		case R.id.btnPhoneLogin:
		case R.id.btnGongHaoLogin: {
			// A repeated tap within isDoubleClick's window is ignored.
			if (AppUtils.isDoubleClick()) {
				return;
			}
			String message = "";
			if (userName.isEmpty()) {
				message = "请输入用户!";
			} else {
				if(!noPassword){
					if (password.isEmpty()) {
						message = "请输入密码!";
					}
				}
			}
			if (!message.equals("")) {
				AppUtils.showMessageAlert(this, message);
				return;
			}
			// The launching intent itself carries the extras back as the result.
			Intent intent = this.getIntent();
			Bundle bundle = new Bundle();
			bundle.putString("cardNo", "");
			bundle.putString("userName", userName);
			bundle.putString("passWord", password);
			bundle.putString("code", "");
			// btnGongHaoLogin sends loginMode "1" and btnPhoneLogin sends "0". cardNo and code
			// stay empty for keypad login.
			bundle.putString("loginMode", v.getId() == R.id.btnGongHaoLogin ? "1"
					: "0");
			intent.putExtras(bundle);
			this.setResult(Activity.RESULT_OK, intent);
			finish();
			break;
		}
		case R.id.txtUserName:
			setEditingUserName(true);
			break;
		case R.id.txtInput:
			setEditingUserName(false);
			break;
		// This view lives in the expired-code layout inflated by message 5, which sets its
		// listener.
		case R.id.txtRefQrCode:
			if (AppUtils.isDoubleClick()) {
				return;
			}
			startQrTimers();
			break;
		default:
			break;
		}
	}

	public static class MimaHandler extends Handler {
		public WeakReference<MimaActivity> activityRef;

		public MimaHandler(MimaActivity activity) {
			activityRef = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			final MimaActivity activity = activityRef.get();
			if (activity == null) {
				return;
			}
			Intent intent;
			Bundle bundle;
			switch (msg.what) {
			case 1: {
				String cardNo = (String) msg.obj;
				intent = activity.getIntent();
				bundle = new Bundle();
				bundle.putString("cardNo", cardNo);
				bundle.putString("userName", "");
				bundle.putString("passWord", "");
				bundle.putString("code", "");
				break;
			}
			case 2: {
				String code = (String) msg.obj;
				intent = activity.getIntent();
				bundle = new Bundle();
				bundle.putString("cardNo", "");
				bundle.putString("userName", "");
				bundle.putString("passWord", "");
				bundle.putString("code", code);
				break;
			}
			case 3: {
				// Any other queued poll is dropped first. The request is sent without a listener
				// here, and polling continues only when message 8 reschedules message 3.
				activity.handler.removeMessages(3);
				OauthQrTokenParam Param = new OauthQrTokenParam();
				Param.Topic = AppGlobals.currentTable;
				Api.INSTANCE.oauthQrToken(com.alibaba.fastjson.JSON.toJSONString(Param));
				return;
			}
			case 4: {
				activity.handler.removeMessages(4);
				OauthMiniQRParam Param = new OauthMiniQRParam();
				OauthMiniQRQuery pamras = new OauthMiniQRQuery();
				// The code request asks for a 3600 expiry and carries the current table as its
				// topic, and its reply goes to MimaQrListener.
				Param.Expire = "3600";
				Param.Path = "/pages/oauth/scanoauth/index";
				pamras.Topic = AppGlobals.currentTable;
				Param.Query = pamras;
				Api.INSTANCE.oauthMiniQR(
						new MimaQrListener(this),
						com.alibaba.fastjson.JSON.toJSONString(Param));
				return;
			}
			case 5:
				// Expiry stops requests and polling. On the first expiry the stub is inflated once
				// and its refresh link is wired to the activity; later expiries only show it
				// again.
				activity.handler.removeMessages(5);
				activity.handler.removeMessages(4);
				activity.handler.removeMessages(3);
				if (activity.invalidLayout == null) {
					ViewStub viewStub2 = (ViewStub) activity
							.findViewById(R.id.viewStubInvalid);
					activity.invalidLayout = (LinearLayout) viewStub2.inflate();
					activity.invalidLayout.findViewById(R.id.txtRefQrCode)
							.setOnClickListener(activity);
				} else {
					activity.invalidLayout.setVisibility(View.VISIBLE);
				}
				return;
			case 7: {
				OauthMiniQRResult miniQRResult = (OauthMiniQRResult) msg.obj;
				String qrUrl = "";
				// An empty url falls back to a locally built auth link for the current table.
				if (!miniQRResult.url.equals("")) {
					qrUrl = miniQRResult.url;
				} else {
					qrUrl = AppGlobals.buildWechatAuthUrl("scanoauth","topic=" + AppGlobals.currentTable + ";" + "oauthQrLogin=1");
				}
				try {
					refreshQrCode(activity);
					// The bitmap is cached in AppGlobals, keyed by its URL in currentOrderId. It
					// is regenerated at 280 only when there is no bitmap or the URL differs.
					if (AppGlobals.qrCodeBitmap == null
							|| AppGlobals.currentOrderId == null
							|| !AppGlobals.currentOrderId.equals(qrUrl)) {
						AppGlobals.currentOrderId = qrUrl;
						AppGlobals.qrCodeBitmap = AppUtils.createQrBitmap(qrUrl, 280);
					}
					getQrCodeImage(activity).setImageBitmap(
							AppGlobals.qrCodeBitmap);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			}
			case 8: {
				OauthQrTokenResult res = (OauthQrTokenResult) msg.obj;
				// A non-empty token finishes through message 2. An empty one polls again after 1.5
				// s, unless the code is shown expired.
				if (!res.Token.equals("")) {
					getHandler(activity).sendMessage(getHandler(activity).obtainMessage(2, res.Token));
				} else if (activity.invalidLayout == null
						|| activity.invalidLayout.getVisibility() != View.VISIBLE) {
					getHandler(activity).sendEmptyMessageDelayed(3, 1500);
				}
				return;
			}
			default:
				return;
			}
			// Only messages 1 and 2 reach here; every other case returns before setting a result.
			intent.putExtras(bundle);
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
		}
	}

	/**
	 * Static accessors for the activity's fields. The handler uses getQrCodeImage, refreshQrCode
	 * and getHandler.
	 */
	public static ImageView getQrCodeImage(MimaActivity A) {
		return A.qrCodeImage;
	}

	public static void refreshQrCode(MimaActivity A) {
		A.clearQr();
	}

	public static MimaHandler getHandler(MimaActivity A) {
		return A.handler;
	}

	public static LinearLayout setInvalidLayout(MimaActivity A,
			LinearLayout linearLayout) {
		A.invalidLayout = linearLayout;
		return linearLayout;
	}

	public static LinearLayout getInvalidLayout(MimaActivity A) {
		return A.invalidLayout;
	}
}
