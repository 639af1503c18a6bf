/*
 * Holds six static strings that _process_globals resets to empty; nothing shown here reads them.
 */
package com.ki.zang.mizane;

public class buyvip {
public static buyvip mostCurrent;
public static String _lbl1 = "";
public static String _lbl2 = "";
public static String _lbl3 = "";
public static String _match1 = "";
public static String _match2 = "";
public static String _match3 = "";
public static String _process_globals() throws Exception{
_lbl1 = "";
_lbl2 = "";
_lbl3 = "";
_match1 = "";
_match2 = "";
_match3 = "";
return "";
}
}
