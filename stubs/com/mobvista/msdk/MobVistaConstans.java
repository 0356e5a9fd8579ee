/*
 * Stand-in for the MobVista SDK's constants, an ad service that is not rebuilt.
 */
package com.mobvista.msdk;

public class MobVistaConstans {
    public static boolean INIT_UA_IN = true;
}
