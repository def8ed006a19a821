package com.ralmerel.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import java.util.Random;

public class CustomEditText extends EditText {

	private Random random;
	
	public CustomEditText(Context context) {
		super(context);
		random = new Random();
	}

	public CustomEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		random = new Random();
	}

	public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		random = new Random();
	}
	
	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		// The wrapper is mutable, so its target connection can be swapped later. Every connection
		// the keyboard gets from this view goes through it.
		return new InputWrapper(super.onCreateInputConnection(outAttrs), true);
	}
	
	private class InputWrapper extends InputConnectionWrapper {

		public InputWrapper(InputConnection target, boolean mutable) {
			super(target, mutable);
		}

		@Override
		public boolean sendKeyEvent(KeyEvent event) {
			// A DEL key-down goes to the view in place of the original, so it deletes once.
			// Key-ups and other keys pass through unchanged.
			if (event.getAction()==KeyEvent.ACTION_DOWN 
			        && event.getKeyCode()==KeyEvent.KEYCODE_DEL) {
			    // Deliver the backspace to the view itself
			     return dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0));
			}
			return super.sendKeyEvent(event);
		}
		
	}
}
