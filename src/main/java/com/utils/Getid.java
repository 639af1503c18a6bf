/*
 * Looks up an Android resource id by type and name, using reflection on the app's generated R
 * classes, and returns 0 when the lookup fails.
 */
package com.utils;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;

public class Getid {
                public int getResourceId(String pResourceType, String pResourcename) {
			try {
				// With type "drawable" and name "icon", this reads the field icon of the class
				// <packageName>.R$drawable.
				return (Integer) GetStaticField(BA.packageName
				        + ".R$" + pResourceType, pResourcename);
			} catch (Exception e) {
				e.printStackTrace();
				return 0;
			}
		}
		public Object GetStaticField(String className, String fieldName)
				throws Exception {
			Class<?> c = Class.forName(className);

			while (true) {
				try {
					Field field = c
					        .getDeclaredField(fieldName);
					field.setAccessible(true);
					// A null target works here because the field is static.
					return field.get(null);
				} catch (Exception e) {
					// search the superclasses, stopping before Object
					c = c.getSuperclass();
					if (c == Object.class)
						throw e;
				}
			}

		}
	}
