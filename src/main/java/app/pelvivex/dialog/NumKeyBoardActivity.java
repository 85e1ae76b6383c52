/*
 * Presents a full-screen numeric keypad for typing a count of up to six digits and hands it back
 * to the caller. initViews reads the title, food name, starting count, count label and minimum
 * from intent extras, hides the title or name row when those are empty, and wires every key to
 * onClick. Digit, delete and clear keys edit the foodCount string and mirror it into
 * foodCountText. OK checks the count against minPoints and returns it under "foodCount" with
 * RESULT_OK, while close or cancel finish without setting a result.
 */
package app.pelvivex.dialog;

import app.pelvivex.callback.FullscreenActivity;
import app.pelvivex.callback.NumKeyBoardHandler;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pelvivex.food.R;

import app.ui.theme.AppUtils;

public class NumKeyBoardActivity extends FullscreenActivity implements View.OnClickListener{
	
	/**
	 * Minimum count from the "FD_ZuiShaoXianDianShu" extra; OK enforces it only when it is greater
	 * than 1.
	 */
	public int minPoints=0;
	public String foodName; 
	/**
	 * Digits typed so far, kept as text so the zero handling and six-digit cap work on characters;
	 * empty means zero.
	 */
	public String foodCount="";
	public String titleExtra;
	public TextView foodNameText;
	public TextView foodCountText;
	public TextView countLabelText;
	public TextView titleText;
	public LinearLayout foodNameLayout;
	public String countLabel;
	
	public NumKeyBoardActivity() {
		new NumKeyBoardHandler(this);
	}
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pelvivex_dialog_numkeyboard);
		
		// -1 is MATCH_PARENT for both width and height, so the window fills the screen.
		getWindow().setLayout(-1, -1);
	
		initViews();
	}
	
	@Override
	public void onDestroy(){
		super.onDestroy();
	}	

	@Override
	public void onResume(){
		super.onResume();
	}
	
	public final void initViews() {
		
		findViewById(R.id.btClose).setOnClickListener(this);		
		titleText=(TextView) this.findViewById(R.id.txtTitle);
		foodNameText=(TextView) this.findViewById(R.id.txtFoodName);
		foodCountText=(TextView) this.findViewById(R.id.txtFoodCount);
		countLabelText=(TextView) this.findViewById(R.id.txtCountLabel);
		foodNameLayout=(LinearLayout)this.findViewById(R.id.layoutFoodName);
		
		titleExtra=getIntent().getStringExtra("title");
		this.foodName=getIntent().getStringExtra("foodName");
		this.foodCount=getIntent().getStringExtra("foodCount");
		this.countLabel=getIntent().getStringExtra("countLabel");
		minPoints=getIntent().getIntExtra("FD_ZuiShaoXianDianShu", 0);
		
		// A starting count of "0" is shown as an empty field, so the first digit pressed replaces
		// it instead of following it.
		if (foodCount.equals("0")) foodCount="";

		if (titleExtra!=null && !titleExtra.equals(""))
			titleText.setText(titleExtra);
		else
			titleText.setVisibility(View.GONE);
				
		if (foodName!=null && !foodName.equals("")) 
			foodNameText.setText(foodName);
		else
			foodNameLayout.setVisibility(View.GONE);
		
		// Without a label extra, the label text set by the layout stays.
		if (countLabel!=null && !countLabel.equals("")) 
			countLabelText.setText(countLabel);
					
		foodCountText.setText(foodCount);
		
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
		if (v.getId()==R.id.btClose || v.getId()==R.id.btnCancel) {
			finish();
			return;
		}else if (v.getId()==R.id.btn1 || v.getId()==R.id.btn2 || v.getId()==R.id.btn3 || v.getId()==R.id.btn4 || v.getId()==R.id.btn5 
				|| v.getId()==R.id.btn6 || v.getId()==R.id.btn7 || v.getId()==R.id.btn8 || v.getId()==R.id.btn9 || v.getId()==R.id.btn0) {
			
			// The digit comes from the button's own text, so each key's label must be exactly its
			// digit.
			String s=((TextView)v).getText().toString();

			// Six-digit cap: "12345" plus "6" is accepted, a seventh press is ignored, and the
			// largest value 999999 still fits the int parse on OK.
			if (foodCount.length()<6){
				foodCount+=s;
				
				// Only a lone "0" is cleared, so pressing 0 on an empty field leaves it empty
				// while "10" is kept.
				if (foodCount.equals("0"))
					foodCount="";
				
				foodCountText.setText(foodCount);
			}
			
		}else if (v.getId()==R.id.btnDel) {
			if (foodCount.length()>0){
				foodCount=foodCount.substring(0, foodCount.length()-1);
				foodCountText.setText(foodCount);
			}
		}else if (v.getId()==R.id.btnClear) {
			foodCount="";
			foodCountText.setText("");
		}else if (v.getId()==R.id.btnOk) {
			// A tap that AppUtils.isDoubleClick reports as a repeat is ignored.
			if (AppUtils.isDoubleClick()){
				return;
			}

			// An empty or zero count is returned as "0" and skips the minimum check, so zero is
			// always accepted.
			if (foodCount.equals("") || foodCount.equals("0")){
				foodCount="0";
			} else{
				// With minPoints 3, typing "2" shows an alert naming the food and the minimum and
				// keeps the keypad open; a minPoints of 0 or 1 never blocks.
				if (minPoints>1 && Integer.parseInt(foodCount)<minPoints){
					AppUtils.showErrorAlert(NumKeyBoardActivity.this,String.format("[%s]最少起点数为%d",this.foodName,minPoints));
					return;
				}
			}
			
			// The launching intent is reused as the result, and its "foodCount" extra is
			// overwritten with the edited value.
			Intent resultIntent=getIntent();
			Bundle bundle=new Bundle();
      bundle.putString("foodCount", foodCount);
			resultIntent.putExtras(bundle);
			setResult(RESULT_OK,resultIntent);
			finish();
		}
		
	}

}
