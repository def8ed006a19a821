/*
 * Forwards a payment request from Unity to Payment.PaymentXimpay on the current Unity activity's
 * UI thread. It first records the latest arguments in static fields. It then starts a thread that
 * only posts the payment call to the UI thread.
 */
package com.ralratec;

import com.b.ralmerel.payment.Payment;
import com.unity3d.player.UnityPlayer;

public class XimPayBridge {
	
	/**
	 * The last call's arguments live in static fields; each call's UI task passes on its own.
	 */
	static String 	_itemId;
	static String 	_partnerId;
	static String 	_cbParam;
	static String 	_secretKey;

	public static void PaymentXimpay(final String itemId, final String partnerId, final String cbParam, final String secretKey) {
		_itemId 	= itemId;
		_partnerId 	= partnerId;
		_cbParam  	= cbParam;
		_secretKey 	= secretKey;
		    
		new Thread(new Runnable() {
	        public void run() {
	        	// currentActivity is read when the new thread runs, not at the moment
	        	// PaymentXimpay was called.
	        	UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
	                  public void run() {
	                	  Payment.PaymentXimpay(UnityPlayer.currentActivity, itemId, partnerId, cbParam, secretKey);
	                 }
	            });
	        }
		}).start();
	}
}
