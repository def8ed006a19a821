package com.ralratec;

import android.os.Handler;

import com.b.ralmerel.payment.Payment;
import com.unity3d.player.UnityPlayer;

public class XimPayBridge {
	
	/**
	 * The arguments live in static fields, so a second call before the UI task runs replaces the
	 * values the first call passes on.
	 */
	static String 	_itemId;
	static String 	_partnerId;
	static String 	_cbParam;
	static String 	_secretKey;

	public static void PaymentXimpay(String itemId, String partnerId, String cbParam, String secretKey) {
		Handler handler = new Handler();
		_itemId 	= itemId;
		_partnerId 	= partnerId;
		_cbParam  	= cbParam;
		_secretKey 	= secretKey;
		    
		new Thread(new Runnable() {
	        public void run() {
	        	// The payment call always runs on the UI thread of UnityPlayer.currentActivity.
	        	UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
	                  public void run() {
	                	  Payment.PaymentXimpay(UnityPlayer.currentActivity, _itemId, _partnerId, _cbParam, _secretKey);
	                 }
	            });
	        }
		}).start();
	}
}
