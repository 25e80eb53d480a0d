/*
 * Settings screen that shows the user's avatar, masked phone number and name, and for translators
 * their first language pair. It changes the avatar in three steps: pickImage (request 221) or
 * captureImage (request 222) hands a picture to cropImage (request 223). The cropped bitmap is
 * then uploaded to the customer or translator endpoint. One shared click listener handles every
 * settings row. refreshProfile runs on each onResume, so the phone and name shown match the
 * application state after returning from other screens.
 */
package com.galmera.diditranslate.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.galmera.common.view.CircularImage;
import com.galmera.diditranslate.R;
import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.http.HttpUtil;
import com.galmera.diditranslate.model.TransLanguage;
import com.galmera.diditranslate.utils.CommonUtils;
import com.galmera.diditranslate.utils.StorageUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import net.tsz.afinal.http.AjaxParams;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.List;

/**
 * 设置中心
 */
public class SetActivity extends BaseActivity {
	private TextView trans1Text;
	private TextView trans2Text;
	private TextView nameText;
	private TextView phoneText;
	CircularImage headImage;
	/**
	 * Set from the crop result's "data" extra and read by uploadAvatar, which turns it into the
	 * upload stream.
	 */
	Bitmap avatarBitmap;
	/**
	 * One listener serves every row, including the language row, so it has to tell rows apart by
	 * the view it receives.
	 */
	private View.OnClickListener clickListener = new SetItemClickListener(this);
	private View languageView;
	/**
	 * Written by captureImage and read when request 222 returns, because the camera writes to this
	 * file rather than returning the image in the result intent.
	 */
	private File tempFile;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set);
		
		initViews();
	}

	private void initViews() {
		bindBackButton();
		setTitleResource(R.string.set);
		
		nameText = (TextView) findViewById(R.id.t_pet_name);
		headImage = (CircularImage) findViewById(R.id.head_image);
		phoneText = (TextView) findViewById(R.id.t_phone);
		// The avatar is loaded only here, not in refreshProfile, so a new avatar appears only once
		// the screen is recreated or the upload callback updates it.
		if(MyApplication.hasCustomer()){
			ImageLoader.getInstance().displayImage(MyApplication.getCustomer().getUserimg(), headImage);
		} else {			
			ImageLoader.getInstance().displayImage(MyApplication.getTranslater().getUserimg(), headImage);	
		}
		
		findViewById(R.id.view_dead_image).setOnClickListener(clickListener);
		findViewById(R.id.view_bind_phone).setOnClickListener(clickListener);
		findViewById(R.id.view_reset_pass).setOnClickListener(clickListener);
		findViewById(R.id.view_clear_cache).setOnClickListener(clickListener);
		findViewById(R.id.view_out_login).setOnClickListener(clickListener);
		findViewById(R.id.view_reset_pet).setOnClickListener(clickListener);
		languageView = findViewById(R.id.view_language);
		trans1Text = (TextView) findViewById(R.id.t_trans1);
		trans2Text = (TextView) findViewById(R.id.t_trans2);
		// The language row is visible and clickable only for translators; customers never see it.
		if(!MyApplication.hasCustomer()) {
			languageView.setVisibility(View.VISIBLE);
			List<TransLanguage> languages = MyApplication.getTranslater().getLanguage();
			// Only the first language pair is shown. A null or empty list leaves the layout's
			// default text.
			if(languages != null && languages.size() > 0) {
				trans1Text.setText(languages.get(0).getFirst_language());
				trans2Text.setText(languages.get(0).getTwo_language());
			}
			languageView.setOnClickListener(clickListener);
		}
	}
	
	private void refreshProfile() {
		if(MyApplication.hasCustomer()){
			phoneText.setText(CommonUtils.maskPhone(MyApplication.getCustomer().getTel()));
			nameText.setText(MyApplication.getCustomer().getName());
		} else {			
			phoneText.setText(CommonUtils.maskPhone(MyApplication.getTranslater().getPhone()));
			nameText.setText(MyApplication.getTranslater().getName());
		}
	}


	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// A landscape configuration is rewritten as portrait before the base class handles it.
		if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			newConfig.orientation = Configuration.ORIENTATION_PORTRAIT;
			newConfig.setTo(newConfig);
		} else if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			
		}
		
		super.onConfigurationChanged(newConfig);
	}
	
	/**
	 * Asks the system crop activity for a 1:1 crop scaled to 300x300. Because return-data is true,
	 * the result intent carries the bitmap in its "data" extra, which the 223 branch of
	 * onActivityResult reads.
	 */
	private void cropImage(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");  
		intent.setDataAndType(uri, "image/*");  
		intent.putExtra("crop", "true");  
		intent.putExtra("aspectX", 1);  
		intent.putExtra("aspectY", 1);  
		intent.putExtra("outputX", 300);  
		intent.putExtra("outputY", 300);  
		intent.putExtra("return-data", true);  
		startActivityForResult(intent, 223);
	}
	
	/**
	 * 显示头像修改Dialog
	 */
	final void showPhotoDialog() {
		final Dialog dialog = new Dialog(context);
		CommonUtils.showDialogAtWidth(dialog, R.layout.dialog_photo);
		
		// The take-photo row is wired to SetDialogConfirmListener and the local-image row to
		// SetDialogCancelListener; both receive the dialog so they can close it.
		dialog.findViewById(R.id.view_take_photo).setOnClickListener(new SetDialogConfirmListener(SetActivity.this, dialog));
		dialog.findViewById(R.id.view_local).setOnClickListener(new SetDialogCancelListener(SetActivity.this, dialog));
	}
	
	final void pickImage() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		startActivityForResult(intent, 221);
	}
	
	/**
	 * 获取头像图片
	 */
	final void captureImage() {
		// The full-size photo goes to temp.png in the app storage directory through EXTRA_OUTPUT,
		// so the 222 result is read from this file and not from the result intent.
		tempFile = new File(StorageUtils.getStorageDir(context), "temp.png");
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
		startActivityForResult(intent, 222);
	}
	
	private void uploadAvatar(String url) {
		HttpUtil httpUtil = new HttpUtil(context);
		AjaxParams params = new AjaxParams();
		params.put("uid", MyApplication.getUid());
		params.put("token", MyApplication.getToken());
		// The part is named abc.jpg. bitmapToStream supplies the bytes and gives null when no
		// bitmap is held.
		params.put("file", bitmapToStream(avatarBitmap), "abc.jpg");
		
		httpUtil.request(true, R.string.loading, url, params, new SetAvatarCallback(this));
	}
	
	/**
	 * Compresses the bitmap to PNG, where the quality value of 100 is ignored because PNG is
	 * lossless, and wraps the bytes for reading. It returns null when the bitmap is null or when
	 * closing the buffer throws.
	 */
	private InputStream bitmapToStream(Bitmap bitmap) {
		if(bitmap != null){
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
			try {
				baos.close();
			} catch (Exception e) {
				return null;
			}
			return new ByteArrayInputStream(baos.toByteArray());
		} else {			
			return null;
		}
	 }
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Gallery pick: the chosen image's URI goes straight to cropping, and a null intent is
		// ignored.
		if (requestCode == 221 && resultCode == RESULT_OK){
			if (data != null) {
				Uri uri = data.getData();
				cropImage(uri);
			}
		} else if(requestCode == 222 && resultCode == RESULT_OK){
			// Camera capture: no data is read from the intent, only the file chosen in
			// captureImage.
			cropImage(Uri.fromFile(tempFile));
		} else if(requestCode == 223 && resultCode == RESULT_OK && data != null) {
			// Crop result: nothing is uploaded unless the intent carries extras.
			Bundle extras = data.getExtras();
			if(extras != null) {
				avatarBitmap = extras.getParcelable("data");
				// The upload endpoint follows the account kind, cu_updatefile for customers and
				// in_updatefile for translators.
				if(MyApplication.hasCustomer()) {
					uploadAvatar("appapi/cu_updatefile");
				} else {
					uploadAvatar("appapi/in_updatefile");
				}
			}
		}
	}

	@Override
	protected void onResume() {
		// The profile is refreshed before super.onResume, so it also runs when the user comes back
		// from the phone-reset or name screens.
		refreshProfile();
		super.onResume();
	}
}
