package com.dorverel.stubs;

/**
 * Stand-in for Java 21's java.lang.MatchException, which the Java 17 test JVM lacks (tests only). places 6.1.0 names
 * it in one class, whose switch throws it on a value that matches no case; without the class the JVM refuses to load
 * that class at all. PlacesOnJava17Runner points the places class at this one.
 */
public class MatchException extends RuntimeException {
  public MatchException(String message, Throwable cause) {
    super(message, cause);
  }
}
