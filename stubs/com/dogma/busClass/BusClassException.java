package com.dogma.busClass;

/**
 * Stand-in for the BPM engine's business class error.
 */
public class BusClassException extends Exception {

	public BusClassException(String message) {
		super(message);
	}

}
