/*
 * A numeric keypad that guards an exit: the entered digits are shown masked, and OK finishes with
 * RESULT_OK only when they equal AppGlobals.pendingMessage. initViews wires up the keys. It also
 * requests the system parameter with SP_ID "PosJiTuiChuMiMa" through an
 * ExitPasswordSysParaListener that is given this activity. Close and Cancel finish without setting
 * a result here.
 */
package app.pelvivex.dialog;

import app.pelvivex.callback.ExitPasswordHandler;
import app.pelvivex.callback.ExitPasswordSysParaListener;
import app.pelvivex.callback.FullscreenActivity;
import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.pelvivex.food.R;
import app.pelvivex.http.Api;
import app.pelvivex.http.param.GetSysParaParam;

import h.j.json.JsonUtils;

public class ExitPasswordActivity extends FullscreenActivity implements View.OnClickListener {
    public TextView passwordView;
    /**
     * The digits entered so far, at most 6 characters; starts empty.
     */
    public String password = "";

    public ExitPasswordActivity() {
        new ExitPasswordHandler(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pelvivex_dialog_exitpassword);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void initViews() {
        findViewById(R.id.btClose).setOnClickListener(this);
        passwordView = findViewById(R.id.txtPassword1);
        //Init keypad
        findViewById(R.id.btn1).setOnClickListener(this);
        findViewById(R.id.btn2).setOnClickListener(this);
        findViewById(R.id.btn3).setOnClickListener(this);
        findViewById(R.id.btn4).setOnClickListener(this);
        findViewById(R.id.btn5).setOnClickListener(this);
        findViewById(R.id.btn6).setOnClickListener(this);
        findViewById(R.id.btn7).setOnClickListener(this);
        findViewById(R.id.btn8).setOnClickListener(this);
        findViewById(R.id.btn9).setOnClickListener(this);
        findViewById(R.id.btn0).setOnClickListener(this);
        findViewById(R.id.btnDel).setOnClickListener(this);
        findViewById(R.id.btnClear).setOnClickListener(this);
        findViewById(R.id.btnCancel).setOnClickListener(this);
        findViewById(R.id.btnOk).setOnClickListener(this);
        //拉取退出密码
        GetSysParaParam sp = new GetSysParaParam();
        sp.SP_ID = "PosJiTuiChuMiMa";
        Api.INSTANCE.getSysPara(new ExitPasswordSysParaListener(this), JsonUtils.toJson(sp));
    }

    @Override
    public void onClick(View view) {
        int btnId = view.getId();
        if (btnId == R.id.btn1 || btnId == R.id.btn2 || btnId == R.id.btn3 ||
                btnId == R.id.btn4 || btnId == R.id.btn5 || btnId == R.id.btn6 ||
                btnId == R.id.btn7 || btnId == R.id.btn8 || btnId == R.id.btn9 ||
                btnId == R.id.btn0) {
            TextView button = (TextView) view;
            // Uses the key's label as the digit, so each key's text in the layout decides what
            // gets appended.
            String number = button.getText().toString();
            // Presses after the sixth digit are ignored; with "123456" entered, another key press
            // changes nothing.
            if (password.length() >= 6) return;
            password = password + number;
            // Only the form masked by AppUtils.maskString is shown, never the raw digits.
            passwordView.setText(AppUtils.maskString(password));
        } else if (btnId == R.id.btnDel) {
            // Delete on an empty entry does nothing; otherwise it removes the last digit.
            if (password.length() <= 0) return;
            password = password.substring(0, password.length() - 1);
            passwordView.setText(AppUtils.maskString(password));
        } else if (btnId == R.id.btnClear) {
            password = "";
            passwordView.setText(AppUtils.maskString(password));
        } else if (btnId == R.id.btnOk) {
            // A repeated OK tap reported by AppUtils.isDoubleClick is ignored.
            if (AppUtils.isDoubleClick()) return;
            // A mismatch shows an error alert and keeps the entry so that it can be edited.
            if (!password.equals(AppGlobals.pendingMessage)) {
                AppUtils.showErrorAlert(this, "密码输入不正确！");
                return;
            }
            setResult(Activity.RESULT_OK, getIntent());
            finish();
        } else if (btnId == R.id.btClose || btnId == R.id.btnCancel) {
            // Close and Cancel finish without calling setResult, so the caller receives the
            // activity's default result.
            finish();
        }
    }
}
