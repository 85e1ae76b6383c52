/*
 * Numeric keypad dialog that collects a count of up to six digits and shows the "title" intent
 * extra as its heading. Digit, Del and Clear keys edit the count string and the display but keep
 * the dialog open. OK rejects an empty or zero count and returns it as a string extra named
 * "count", with RESULT_OK on the launching intent. Close and Cancel finish without setting a
 * result.
 */
package app.pelvivex.dialog;

import app.pelvivex.callback.FullscreenActivity;
import app.ui.theme.AppUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.pelvivex.food.R;

public class ServiceCountActivity extends FullscreenActivity implements View.OnClickListener {

    /**
     * Digits typed so far; it never starts with "0", because a lone first zero is removed at once.
     */
    public String count = "";

    public TextView titleView;
    public TextView countView;

    private void initViews() {
        findViewById(R.id.btClose).setOnClickListener(this);

        titleView = (TextView) findViewById(R.id.txtTitle);
        countView = (TextView) findViewById(R.id.txtCount);
        String title = getIntent().getStringExtra("title");
        titleView.setText(title);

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
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btClose:
            case R.id.btnCancel:
                break;
            case R.id.btnOk:
                // A tap that AppUtils.isDoubleClick reports as repeated is ignored.
                if (AppUtils.isDoubleClick()) {
                    return;
                }
                // The dialog stays open until a non-zero count is entered.
                if (count.equals("") || count.equals("0")) {
                    AppUtils.showErrorAlert(this, "请输入数量！");
                    return;
                }
                // The count goes back as a string in the launching intent, so the caller must
                // parse it.
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putString("count", count);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                break;
            case R.id.btn1:
            case R.id.btn2:
            case R.id.btn3:
            case R.id.btn4:
            case R.id.btn5:
            case R.id.btn6:
            case R.id.btn7:
            case R.id.btn8:
            case R.id.btn9:
            case R.id.btn0:
                // The digit is taken from the button's own label.
                String input = ((TextView) v).getText().toString();
                // Example: "12345" accepts one more digit; "123456" ignores further taps.
                if (count.length() < 6) {
                    count += input;
                    // Pressing 0 on an empty count gives "0", which is cleared here; after a digit
                    // such as 1, pressing 0 gives "10".
                    if (count.equals("0")) {
                        count = "";
                    }
                    countView.setText(count);
                }
                return;
            case R.id.btnDel:
                if (count.length() > 0) {
                    // Removes the last digit; nothing happens on an empty count.
                    count = count.substring(0, count.length() - 1);
                    countView.setText(count);
                }
                return;
            case R.id.btnClear:
                count = "";
                countView.setText(count);
                return;
            default:
                return;
        }
        // Reached only by Close, Cancel and a valid OK; the key presses return earlier.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_servicecount);
        getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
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

}
