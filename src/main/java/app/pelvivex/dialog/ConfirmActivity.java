/*
 * Shows a two-button confirmation whose texts come from the extras "head", "title", "cancel" and
 * "ok". Cancel finishes with RESULT_CANCELED and OK finishes with RESULT_OK. Both return the
 * launching intent as result data, so the caller gets its own extras back.
 */
package app.pelvivex.dialog;

import app.pelvivex.callback.FullscreenActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.pelvivex.food.R;

public class ConfirmActivity extends FullscreenActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pelvivex_dialog_confirm);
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

    // Activity Functions ******************************************************************************

    public final void initViews() {
        String head = getIntent().getStringExtra("head");
        String title = getIntent().getStringExtra("title");
        String cancel = getIntent().getStringExtra("cancel");
        String ok = getIntent().getStringExtra("ok");

        //Init view
        TextView head_tv = findViewById(R.id.txtHead);
        TextView title_tv = findViewById(R.id.txtTitle);
        TextView cancel_btn = findViewById(R.id.btnCancel);
        TextView ok_btn = findViewById(R.id.btnOk);

        // A null or empty head falls back to the default header text; for the other three extras,
        // null or empty keeps whatever text the layout already has.
        head_tv.setText((head == null || head.equals("")) ? "提示" : head);
        if (title != null && !title.equals(""))
            title_tv.setText(title);
        if (cancel != null && !cancel.equals(""))
            cancel_btn.setText(cancel);
        if (ok != null && !ok.equals(""))
            ok_btn.setText(ok);
        // The listeners are set on the same two views whose texts were just applied.
        cancel_btn.setOnClickListener(this);
        ok_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnCancel) {
            setResult(Activity.RESULT_CANCELED, getIntent());
            finish();
        } else if (id == R.id.btnOk) {
            setResult(Activity.RESULT_OK, getIntent());
            finish();
        }
    }
}
