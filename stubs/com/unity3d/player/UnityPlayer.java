package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for Unity's UnityPlayer, the host that loads this plug-in: only the activity that the
 * bridge runs the payment on. Whoever plays Unity's part sets it.
 */
public class UnityPlayer {

	/**
	 * Unity's own player sets this when it starts; in this stub it stays null until assigned.
	 */
	public static Activity currentActivity;
}
