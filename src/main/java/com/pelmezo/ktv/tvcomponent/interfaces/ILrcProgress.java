/*
 * Single-method contract that reports a duration as an int.
 */
package com.pelmezo.ktv.tvcomponent.interfaces;

public interface ILrcProgress {
	int duration();
}
