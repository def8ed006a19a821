/*
 * Shows a short toast with the message wrapped in white-font HTML, placed bottom-centre and raised
 * 100 pixels.
 */
package com.ralmerel.utils;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils  extends Activity {
	
	/**
	 * Uses only the context passed in, not this Activity.
	 */
	public void showToast(Context context, String pesan) {
        Toast toast = Toast.makeText(context, Html.fromHtml("<font color=\"#FFFFFF\">"+pesan+"</font>"), Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 100);
        toast.show();
}
	
}
