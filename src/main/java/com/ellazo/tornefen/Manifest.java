/*
 * Holds the full name of the app's custom message-receiving permission as a string constant.
 */
package com.ellazo.tornefen;

public final class Manifest {
  public static final class permission {
    public static final String RECEIVE_MSG="com.ellazo.tornefen.permission.RECEIVE_MSG";
  }
}
