package com.utils;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;

public class Getid {
                /**
                 * Reads a static field from the app's generated R inner class. For example,
                 * ("drawable", "icon") reads R$drawable.icon.
                 */
                public int getResourceId(String pVariableName, String pResourcename) {
			try {
				return (Integer) GetStaticField(BA.packageName
				        + ".R$" + pVariableName, pResourcename);
			} catch (Exception e) {
				e.printStackTrace();
				// Returns 0 when the class or the field cannot be found.
				return 0;
			}
		}
		public Object GetStaticField(String p1, String p2)
				throws Exception {
			Class<?> objc = Class
			        .forName("java.lang.Object");
			Class<?> c = Class.forName(p1);

			while (true) {
				try {
					Field field = c
					        .getDeclaredField(p2);
					field.setAccessible(true);
					return field.get(null);
				} catch (Exception e) {
					// search the superclasses, stopping before Object
					c = c.getSuperclass();
					// Walks up the superclasses. On reaching Object it rethrows the last lookup
					// error.
					if (c == objc)
						throw e;
				}
			}

		}
	}
