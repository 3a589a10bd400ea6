/*
 * Both logging methods have empty bodies, so calls to them do nothing.
 */
package com.fendetra.game.firein.state;

public class Logger {

	public static void logInfo(String className, String message) {
	}

	public static void logError(String className, Throwable error) {
	}

}
