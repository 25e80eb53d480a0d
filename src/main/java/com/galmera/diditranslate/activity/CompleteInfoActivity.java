/*
 * Collects a profile for completing registration: gender, ID type and number, name, qualification,
 * two different languages and an optional photo, then posts them as one multipart request. Clicks
 * and radio changes write into the activity's fields, and onActivityResult fills the photo and
 * languages from the picker, gallery and camera screens. The upload button checks the required
 * fields in a fixed order before submitInfo reads those fields. The static uid and token are
 * supplied from outside, sent with the upload, and cleared in onDestroy along with MyApplication's
 * users.
 */
package com.galmera.diditranslate.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;

import com.galmera.common.utils.BitmapUtils;
import com.galmera.common.view.CircularImage;
import com.galmera.diditranslate.R;
import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.http.HttpUtil;
import com.galmera.diditranslate.model.Language;
import com.galmera.diditranslate.utils.CommonUtils;
import com.galmera.diditranslate.utils.StorageUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import net.tsz.afinal.http.AjaxParams;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

public class CompleteInfoActivity extends BaseActivity {

	EditText nameEdit;
	EditText idNumEdit;
	private TextView trans1Text;
	private TextView trans2Text;
	private CircularImage transAvatar1;
	private CircularImage transAvatar2;
	private ImageView photoView;
	TextView maleText;
	TextView femaleText;
	TextView qualificationText;

	/**
	 * Set only through onActivityResult; the upload is blocked while either is null, and the two
	 * never share an id.
	 */
	Language language1;
	Language language2;
	/**
	 * Defaults match the initial selection: "1" for ID type and "1" for male, so a user who
	 * changes nothing still sends both values.
	 */
	String idCardType = "1";
	String sex = "1";
	/**
	 * Stays null if no photo was picked; submitInfo still sends, with a null stream in that case.
	 */
	Bitmap photo;

	/**
	 * Static so they can be set before this screen opens; onDestroy resets both to null.
	 */
	public static String token = null;
	public static String uid = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_complete_info);
		initViews();
	}

	private void initViews() {
		bindBackButton();
		setTitleResource(R.string.complete_info);
		maleText = (TextView)findViewById(R.id.t_male);
		femaleText = (TextView)findViewById(R.id.t_female);
		qualificationText = (TextView)findViewById(R.id.t_qualification);
		trans1Text = (TextView)findViewById(R.id.t_trans_1);
		trans2Text = (TextView)findViewById(R.id.t_trans_2);
		nameEdit = (EditText)findViewById(R.id.e_name);
		idNumEdit = (EditText)findViewById(R.id.e_id_num);
		photoView = (ImageView)findViewById(R.id.image);
		
		transAvatar1 = (CircularImage)findViewById(R.id.i_trans_1);
		transAvatar2 = (CircularImage)findViewById(R.id.i_trans_2);
		
		maleText.setOnClickListener(clickListener);
		femaleText.setOnClickListener(clickListener);
		
		findViewById(R.id.view_quali).setOnClickListener(clickListener);
		findViewById(R.id.view_trans_1).setOnClickListener(clickListener);
		findViewById(R.id.view_trans_2).setOnClickListener(clickListener);
		findViewById(R.id.view_photo_upload).setOnClickListener(clickListener);
		
		findViewById(R.id.t_upload).setOnClickListener(clickListener);

		RadioGroup radioGroup = (RadioGroup)findViewById(R.id.view_id_type);
		radioGroup.setOnCheckedChangeListener(idTypeListener);
	}

	/**
	 * Any checked button other than i_id_card maps to "2", so a third radio button would also be
	 * sent as "2".
	 */
	private OnCheckedChangeListener idTypeListener = new OnCheckedChangeListener() {
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			if (checkedId == R.id.i_id_card) {
				idCardType = "1";
			} else {
				idCardType = "2";
			}
		}
	};
	/**
	 * One listener serves every clickable view and branches on the view id.
	 */
	private OnClickListener clickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent;
			switch (v.getId()) {
			case R.id.t_male:
				sex = "1";
				// Activating one gender view and deactivating the other keeps exactly one shown as
				// selected.
				maleText.setActivated(true);
				femaleText.setActivated(false);
				break;
			case R.id.t_female:
				sex = "2";
				maleText.setActivated(false);
				femaleText.setActivated(true);
				break;
			case R.id.view_quali:
				showEducationDialog();
				break;
			case R.id.view_trans_1:
				intent = new Intent(context, ChooseLanguageActivity.class);
				// Request codes 11 and 22 tell onActivityResult which of the two language slots to
				// fill.
				startActivityForResult(intent, 11);
				break;
			case R.id.view_trans_2:
				intent = new Intent(context, ChooseLanguageActivity.class);
				startActivityForResult(intent, 22);
				break;
			case R.id.view_photo_upload:
				showPhotoDialog();
				break;
			// Checks run in order (language 1, language 2, name, ID number, qualification) and
			// stop at the first failure with its own toast; the photo is not required.
			case R.id.t_upload:
				if (language1 == null) {
					showToastResource(R.string.please_choose_trans_lang_1);
					return;
				}
				if (language2 == null) {
					showToastResource(R.string.please_choose_trans_lang_2);
					return;
				}
				String name = nameEdit.getText().toString();
				if (TextUtils.isEmpty(name)) {
					showToastResource(R.string.name_tip);
					return;
				}
				String idNum = idNumEdit.getText().toString();
				if (TextUtils.isEmpty(idNum)) {
					showToastResource(R.string.id_num_tip);
					return;
				}
				if (TextUtils.isEmpty(qualificationText.getText())) {
					showToastResource(R.string.school_tip);
					return;
				}
				submitInfo(name, idNum);
				break;
			}
		}
	};

	/**
	 * Shows a two-choice dialog that dismisses itself before starting the camera or the gallery.
	 */
	final void showPhotoDialog() {
		final Dialog dialog = new Dialog(context);
		CommonUtils.showDialogAtWidth(dialog, R.layout.dialog_photo);
		dialog.findViewById(R.id.view_take_photo).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
				takePhoto();
			}
		});
		dialog.findViewById(R.id.view_local).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
				openGallery();
			}
		});
	}

	final void openGallery() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		// Request code 221 routes the picked image URI to the gallery branch of onActivityResult.
		startActivityForResult(intent, 221);
	}

	/**
	 * Set by takePhoto and read in onActivityResult's camera branch, so a camera result relies on
	 * it having been set first.
	 */
	private File tempFile;

	final void takePhoto() {
		// The camera writes straight into a file in the app's storage directory, so external
		// storage must be mounted; otherwise only a toast appears.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			tempFile = new File(StorageUtils.getStorageDir(context), "temp.png");
			Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			//下面这句指定调用相机拍照后的照片存储的路径
			cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
			startActivityForResult(cameraIntent, 222);
		} else {
			showToastResource(R.string.sd_canot_use);
		}
	}

	/**
	 * Each of the five options writes its string into qualificationText, which the upload check
	 * and submitInfo then read.
	 */
	final void showEducationDialog() {
		final Dialog dialog = new Dialog(context);
		CommonUtils.showDialogAtWidth(dialog, R.layout.dialog_xueli);
		dialog.findViewById(R.id.t_xueli1).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
				qualificationText.setText(R.string.xueli1);
			}
		});
		dialog.findViewById(R.id.t_xueli2).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
				qualificationText.setText(R.string.xueli2);
			}
		});
		dialog.findViewById(R.id.t_xueli3).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
				qualificationText.setText(R.string.xueli3);
			}
		});
		dialog.findViewById(R.id.t_xueli4).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
				qualificationText.setText(R.string.xueli4);
			}
		});
		dialog.findViewById(R.id.t_xueli5).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
				qualificationText.setText(R.string.xueli5);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The gallery result carries the image URI in data, while the camera result has none and
		// is read back from tempFile.
		if (requestCode == 221 && resultCode == RESULT_OK) {
			if (data != null) {
				photo = BitmapUtils.loadSquareBitmap(data.getData(), context);
				photoView.setImageBitmap(photo);
			}
		} else if (requestCode == 222 && resultCode == RESULT_OK) {
			photo = BitmapUtils.loadSquareBitmap(Uri.fromFile(tempFile), context);
			photoView.setImageBitmap(photo);
		} else if (requestCode == 11 && resultCode == 77) {
			if (data != null) {
				Language language = (Language)data.getSerializableExtra("lan");
				// A language whose id equals the other slot's is rejected with a toast and the
				// slot keeps its old value; e.g. slot 2 holding id 5 blocks choosing id 5 for slot
				// 1.
				if (language2 != null && language2.getId().equals(language.getId())) {
					showToastResource(R.string.please_choose_diff_lang);
					return;
				}
				language1 = language;
				trans1Text.setText(language1.getLname());
				ImageLoader.getInstance().displayImage(language1.getImg(), transAvatar1);
			}
		} else if (requestCode == 22 && resultCode == 77) {
			if (data != null) {
				Language language = (Language)data.getSerializableExtra("lan");
				if (language1 != null && language1.getId().equals(language.getId())) {
					showToastResource(R.string.please_choose_diff_lang);
					return;
				}
				language2 = language;
				trans2Text.setText(language2.getLname());
				ImageLoader.getInstance().displayImage(language2.getImg(), transAvatar2);
			}
		}
	}

	/**
	 * Called only after the click handler's checks, so both languages are non-null here.
	 */
	void submitInfo(String name, String idNum) {
		HttpUtil http = new HttpUtil(context);
		AjaxParams params = new AjaxParams();
		params.put("uid", uid);
		params.put("token", token);
		params.put("nick_name", name);
		params.put("sex", sex);
		params.put("educat", qualificationText.getText().toString());
		// The two language ids are joined with a comma, e.g. ids 3 and 7 send "3,7".
		params.put("lanuage", language1.getId() + "," + language2.getId());
		params.put("id_cards_type", idCardType);
		params.put("id_cards", idNum);
		// The bitmap is sent as a stream under the file name "abc.jpg".
		params.put("file", bitmapToStream(photo), "abc.jpg");
		http.request(true, R.string.loading, "appapi/in_adddata", params, new CompleteInfoUploadCallback(this));
	}

	/**
	 * Encodes the bitmap as PNG into memory and wraps the bytes in a stream; a null bitmap or a
	 * failure while closing gives null.
	 */
	private InputStream bitmapToStream(Bitmap bitmap) {
		InputStream is = null;
		if (bitmap != null) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			bitmap.compress(CompressFormat.PNG, 100, baos);
			try {
				baos.close();
			} catch (Exception e) {
				return is;
			}
			is = new ByteArrayInputStream(baos.toByteArray());
		}
		return is;
	}

	/**
	 * Whichever orientation arrives, the orientation field passed on to super is portrait.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			newConfig.orientation = Configuration.ORIENTATION_PORTRAIT;
			newConfig.setTo(newConfig);
		} else if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
			newConfig.orientation = Configuration.ORIENTATION_PORTRAIT;  
		}
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onDestroy() {
		// Leaving this screen ends the pending session: application users are cleared and the
		// static credentials reset.
		MyApplication.clearUsers();
		token = null;
		uid = null;
		super.onDestroy();
	}
	
}
