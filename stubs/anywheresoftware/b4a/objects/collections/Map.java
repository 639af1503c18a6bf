// Stand-in for the B4A runtime's Map: the designer's custom properties, which this app never reads.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * Has no Initialize, Put or Get, unlike the B4A Map, which has all three.
 */
public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {
}
