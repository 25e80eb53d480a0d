/*
 * Lets a customer rate a translator for an order with stars and one of six preset remarks, where
 * only the last remark unlocks free text. The order number and translator id come from intent
 * extras; the translator's info is fetched on open, and rating, submit and response handling are
 * passed to classes built with this activity. Those classes share the star, selected, explainText
 * and adapter state that submitEvaluation reads when it sends.
 */
package com.galmera.diditranslate.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galmera.common.view.CircularImage;
import com.galmera.common.view.NoScrollGridView;
import com.galmera.diditranslate.R;
import com.galmera.diditranslate.adapter.EvaluateAdapter;
import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.http.HttpUtil;
import com.galmera.diditranslate.model.Evaluate;

import net.tsz.afinal.http.AjaxParams;

import java.util.ArrayList;
import java.util.List;

public class EvaluateActivity extends BaseActivity {

	EditText contentEdit;
	TextView explainText;
	CircularImage avatar;
	private RatingBar ratingBar;
	
	EvaluateAdapter adapter;
	/**
	 * Five explanation strings, one per star level, filled in initViews.
	 */
	String[] explains;
	/**
	 * Sent as "star"; the default of five stars matches the explanation shown first.
	 */
	String star = "5";	//默认五星好评
	String orderNumber;
	String userId;
	/**
	 * Null until a grid item is tapped, in which case no content is sent.
	 */
	Evaluate selected;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evaluate);
		initViews();
	}

	private void initViews() {
		bindBackButton();
		setTitleResource(R.string.eva_service);
		
		TextView functionText = (TextView)findViewById(R.id.text_function);
		functionText.setVisibility(View.VISIBLE);
		functionText.setText(R.string.complain);
		
		avatar = (CircularImage)findViewById(R.id.image);
		contentEdit = (EditText)findViewById(R.id.e_eva);
		// The text box stays disabled until the last preset remark is picked.
		contentEdit.setEnabled(false);
		explainText = (TextView)findViewById(R.id.t_eva_explain);
		ratingBar = (RatingBar)findViewById(R.id.ratingbar);
		ratingBar.setOnRatingBarChangeListener(ratingListener);
		findViewById(R.id.function).setOnClickListener(clickListener);
		findViewById(R.id.t_eva).setOnClickListener(clickListener);
		
		orderNumber = getIntent().getStringExtra("order");
		userId = getIntent().getStringExtra("id");
		
		NoScrollGridView gridView = (NoScrollGridView)findViewById(R.id.gird_eva);
		adapter = new EvaluateAdapter(context);
		gridView.setAdapter(adapter);
		List<Evaluate> evaluates = new ArrayList<Evaluate>();
		for (int i = 0; i < 6; ++i) {
			// Reads six strings by adding i to the first id, so they must have consecutive
			// resource ids; each item's id is its position, 0 to 5.
			Evaluate evaluate = new Evaluate(getString(R.string.eva_trans_1 + i), i);
			evaluates.add(evaluate);
		}
		adapter.resetList(evaluates);
		gridView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				adapter.chooseItem(position);
				selected = (Evaluate)parent.getItemAtPosition(position);
				// With six items only id 5 equals size minus 1, so only the last item turns on the
				// text box.
				if (selected != null && adapter.list.size() - 1 == selected.getId()) {
					contentEdit.setEnabled(true);
				} else {
					contentEdit.setEnabled(false);
				}
			}
		});
		
		explains = new String[5];
		for (int i = 0; i < 5; ++i) {
			explains[i] = getString(R.string.exp_trans_1 + i);
		}
		// Index 4 is the fifth explanation, matching the five-star default.
		explainText.setText(explains[4]);
		loadInterInfo(userId);
	}

	private void loadInterInfo(String id) {
		HttpUtil http = new HttpUtil(context);
		AjaxParams params = new AjaxParams();
		params.put("uid", id);
		// The translator's id goes out as "uid" without a token, and no loading dialog is shown.
		http.request(false, R.string.loading, "appapi/getinterInfo", params, new EvaluateUserImageCallback(this));
	}

	private RatingBar.OnRatingBarChangeListener ratingListener = new EvaluateRatingListener(this);

	private OnClickListener clickListener = new EvaluateSubmitListener(this);

	void submitEvaluation(String id, String orderNum) {
		HttpUtil http = new HttpUtil(context);
		AjaxParams params = new AjaxParams();
		params.put("uid", MyApplication.getUid());
		params.put("token", MyApplication.getToken());
		params.put("inter_id", id);
		params.put("order_number", orderNum);
		params.put("star", star);
		// The last item sends the typed text as content, any other item sends its own label, and
		// no selection sends no content.
		if (selected != null) {
			if (selected.getId() == adapter.list.size() - 1) {
				params.put("content", contentEdit.getText().toString());
			} else {
				params.put("content", selected.getName());
			}
		}
		http.request(true, R.string.loading, "appapi/evaluate", params, new EvaluateSubmitCallback(this));
	}

}
