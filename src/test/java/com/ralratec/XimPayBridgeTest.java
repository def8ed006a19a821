/*
 * Runs whole payments through XimPayBridge against a local payment server that each test starts on
 * the port of ximpay_url and stops afterwards. waitForTitle idles the main looper because each
 * page only appears once the UI work posted by Payment's worker thread runs.
 */
package com.ralratec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.example.paymentserver.PaymentServer;
import com.example.ximpay.R;
import com.sun.net.httpserver.HttpServer;
import com.unity3d.player.UnityPlayer;

import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class XimPayBridgeTest {

	private HttpServer server;

	@Before
	public void setUp() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The bridge calls below take no activity, so the test supplies one here first.
		UnityPlayer.currentActivity = activity;
		server = PaymentServer.start(new URL(activity.getString(R.string.ximpay_url)).getPort());
	}

	@After
	public void tearDown() {
		// stop(0) releases the port at once, so the next test can bind it again.
		server.stop(0);
	}

	@Test
	public void paysAnItemWithAPhoneNumber() throws Exception {
		// Unity calls in from its own thread, which has no looper
		Thread engine = new Thread(new Runnable() {
			public void run() {
				XimPayBridge.PaymentXimpay("gem100", "partner01", "order-7", "s3cret");
			}
		});
		engine.start();
		engine.join();
		Dialog dialog = waitForTitle("Buy 100 Gems");

		// With the entry empty, the click is refused: a toast repeats the hint and the dialog
		// stays open.
		dialog.findViewById(R.id.ximpay_button).performClick();
		assertEquals("Phone number", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());

		((TextView) dialog.findViewById(R.id.ximpay_entry)).setText("08123456789");
		dialog.findViewById(R.id.ximpay_button).performClick();
		// The same Dialog object is redrawn for each page, so dialog now shows the success page.
		waitForTitle("Payment successful");
		assertTrue(((TextView) dialog.findViewById(R.id.ximpay_detail)).getText().toString().contains("with 08123456789"));
		// The success page has no hint caption, so the button closes the dialog.
		dialog.findViewById(R.id.ximpay_button).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void wrongSecretKeyFails() throws Exception {
		XimPayBridge.PaymentXimpay("gem100", "partner01", "order-8", "guess");
		// A token made with this secret fails the server's check, which gives the failure page.
		waitForTitle("Payment failed");
	}

	/** Runs the UI thread until the dialog shows the title. */
	private static Dialog waitForTitle(String title) throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Dialog shown = ShadowDialog.getLatestDialog();
			if (shown != null && shown.isShowing() && title.equals(shadowOf(shown).getTitle())) {
				return shown;
			}
			Thread.sleep(25);
		}
		throw new AssertionError("no dialog titled " + title);
	}
}
