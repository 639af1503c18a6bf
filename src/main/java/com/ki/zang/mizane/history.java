/*
 * Holds only the mostCurrent reference and an empty _process_globals routine.
 */
package com.ki.zang.mizane;

public class history {
public static history mostCurrent;
public static String _process_globals() throws Exception{
return "";
}
}
