/*
 * Checks that getResourceId maps a package, type and name to the app's generated R id, and gives 0
 * when any of the three does not match.
 */
package com.ralmerel.utils;

import static org.junit.Assert.assertEquals;

import com.example.ximpay.R;

import org.junit.Test;

public class ResourceFinderTest {

	@Test
	public void findsTheAppsResourceIdsAndZeroForWhatIsMissing() {
		assertEquals(R.string.ximpay_url, ResourceFinder.getResourceId("com.example.ximpay", "string", "ximpay_url"));
		assertEquals(R.id.ximpay_entry, ResourceFinder.getResourceId("com.example.ximpay", "id", "ximpay_entry"));
		assertEquals(0, ResourceFinder.getResourceId("com.example.ximpay", "string", "no_such_name"));
		// The name exists but under another type, so the type has to match too.
		assertEquals(0, ResourceFinder.getResourceId("com.example.ximpay", "drawable", "ximpay_url"));
		assertEquals(0, ResourceFinder.getResourceId("com.example.nowhere", "string", "ximpay_url"));
	}
}
