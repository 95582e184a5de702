package com.telnenor.listener;

/**
 * Stand-in for the ad-mediation host's listener for an opened ad; nothing here calls it.
 */
public interface MMUAdInfoOpenListener {
}
