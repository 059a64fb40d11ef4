/*
 * Exposes J3.I_2.c as collapsedState and builds expandedState from "expanded" and r8.b_2(5).
 */
package app.ui2;

public abstract class ExpandedStateKeys {
    public static final J3.I_2 collapsedState = J3.I_2.c;
    public static final J3.I_2 expandedState = new J3.I_2("expanded", new r8.b_2(5));
}
