/*
 * Tells pages apart by their printed text. After each click it idles the looper until the dialog
 * shows different text, closes, or a toast arrives. A toast right after the click keeps the same
 * page open for another answer.
 */
package com.ralratec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.ximpay.R;
import com.unity3d.player.UnityPlayer;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Does Unity's part for a payment from the terminal: calls the bridge with the system properties
 * itemId, partnerId, cbParam and secretKey, prints each page of the dialog and each toast, and
 * types each line read into the entry before pressing the button, until the dialog closes.
 */
@RunWith(RobolectricTestRunner.class)
public class XimPayExample {

	/**
	 * Toasts printed so far; printToasts raises it to ShadowToast.shownToastCount().
	 */
	private int toasts;

	@Test
	public void pay() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		UnityPlayer.currentActivity = activity;
		XimPayBridge.PaymentXimpay(System.getProperty("itemId", "gem100"), System.getProperty("partnerId", "partner01"),
				System.getProperty("cbParam", "order-1"), System.getProperty("secretKey", "s3cret"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		// With null, any showing dialog counts as a new page.
		Dialog dialog = waitForPage(null);
		while (dialog != null) {
			String page = describe(dialog);
			System.out.print(page);
			// At end of input readLine gives null, which is typed as an empty entry.
			String line = in.readLine();
			TextView entry = dialog.findViewById(R.id.ximpay_entry);
			if (entry.getVisibility() == View.VISIBLE) {
				entry.setText(line == null ? "" : line);
			}
			dialog.findViewById(R.id.ximpay_button).performClick();
			// a toast right away means the entry was refused: the same page asks again
			boolean refused = ShadowToast.shownToastCount() > toasts;
			printToasts();
			dialog = refused ? dialog : waitForPage(page);
		}
		System.out.println("The dialog is closed.");
	}

	/**
	 * This text also serves as the page's identity: pages alike in title, detail, hint and button
	 * count as one page.
	 */
	private static String describe(Dialog dialog) {
		TextView entry = dialog.findViewById(R.id.ximpay_entry);
		return "== " + shadowOf(dialog).getTitle() + " ==\n"
				+ ((TextView) dialog.findViewById(R.id.ximpay_detail)).getText() + "\n"
				+ (entry.getVisibility() == View.VISIBLE ? "[" + entry.getHint() + "] " : "")
				+ "(" + ((TextView) dialog.findViewById(R.id.ximpay_button)).getText() + ")> ";
	}

	/** Runs the UI thread until the dialog shows another page; null when it closes, or a toast comes instead. */
	private Dialog waitForPage(String shown) throws InterruptedException {
		// 1200 rounds of 25 ms wait about thirty seconds.
		for (int i = 0; i < 1200; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Dialog latest = ShadowDialog.getLatestDialog();
			boolean showing = latest != null && latest.isShowing();
			if (showing && !describe(latest).equals(shown)) {
				printToasts();
				return latest;
			}
			// A dialog that exists but no longer shows, or any new toast such as Payment's error,
			// ends the run.
			if ((latest != null && !showing) || ShadowToast.shownToastCount() > toasts) {
				printToasts();
				return null;
			}
			Thread.sleep(25);
		}
		// A timeout also ends the loop in pay, as if the dialog had closed.
		return null;
	}

	private void printToasts() {
		for (; toasts < ShadowToast.shownToastCount(); toasts++) {
			System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
		}
	}
}
