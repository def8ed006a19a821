package com.ralmerel.utils;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomEditTextTest {

	@Test
	public void onlyDelKeyDownFromTheKeyboardAlsoReachesTheView() {
		CustomEditText view = new CustomEditText(RuntimeEnvironment.getApplication());
		final List<String> seen = new ArrayList<String>();
		view.setOnKeyListener(new View.OnKeyListener() {
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				seen.add(event.getAction() + ":" + keyCode);
				return false;
			}
		});
		InputConnection connection = view.onCreateInputConnection(new EditorInfo());
		connection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
		connection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
		connection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_1));
		// the view is in no window, so only the extra delivery reaches its listener
		assertEquals("[" + KeyEvent.ACTION_DOWN + ":" + KeyEvent.KEYCODE_DEL + "]", seen.toString());
	}
}
