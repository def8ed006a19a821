/*
 * Checks that CustomEditText takes key events from its input connection the way an edit box does.
 */
package com.ralmerel.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomEditTextTest {

	@Test
	public void backspaceFromTheKeyboardDeletesOneCharacter() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
		CustomEditText view = new CustomEditText(activity);
		activity.setContentView(view);
		view.setText("12");
		view.setSelection(2);
		view.requestFocus();
		// The keys go through the InputConnection, the path a software keyboard uses.
		InputConnection connection = view.onCreateInputConnection(new EditorInfo());
		// With the cursor after "12", one delete leaves "1" and the 1 key then makes "11";
		// deleting both characters or neither would give "1" or "121".
		connection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
		connection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
		connection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_1));
		connection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_1));
		// Idling lets any work queued by the key events finish before the check.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("11", view.getText().toString());
	}
}
