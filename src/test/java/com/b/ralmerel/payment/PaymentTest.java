/*
 * Checks the failure path of Payment when no server answers: the worker thread's error must reach
 * the UI thread as a toast, and no dialog may be created.
 */
package com.b.ralmerel.payment;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

	@Test
	public void unreachableServerGivesAToastAndNoDialog() throws Exception {
		// nothing listens at the ximpay_url port here
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Payment.PaymentXimpay(activity, "gem100", "partner01", "order-1", "s3cret");
		// Polls up to 200 rounds of 25 ms, about five seconds, and idles the main looper each
		// round so the toast posted through runOnUiThread actually runs.
		for (int i = 0; i < 200 && ShadowToast.shownToastCount() == 0; i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Payment server unavailable"));
		assertNull(ShadowDialog.getLatestDialog());
	}
}
