/*
 * Looks up an Android resource id by reflection on the generated R class of the given package. It
 * returns 0 when the lookup fails.
 */
package com.ralmerel.utils;

public class ResourceFinder {

	public static int getResourceId(String packageName, String type,
			String resourceName) {
		int resourceId = 0;
		try {
			Class[] classes = Class.forName(packageName + ".R").getClasses();
			Class clazz = null;
			for (int i = 0; i < classes.length; i++) {
				// Nested R classes are named like pkg.R$layout, so the part after '$' is compared
				// with type. For example, type "layout" matches R$layout.
				if (classes[i].getName().split("\\$")[1].equals(type)) {
					clazz = classes[i];
					break;
				}

			}
			if (clazz != null) {
				// Resource ids are static fields, so the object passed to getInt is ignored.
				resourceId = clazz.getField(resourceName).getInt(clazz);
			}
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
		// The id stays 0 when the R class, the type class or the field is missing, or when
		// reflection fails.
		return resourceId;
	}

}
