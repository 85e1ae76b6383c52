/*
 * Exposes a current integer id and a method that updates it and returns an int.
 */
package com.pelmezo.ktv.tvcomponent.interfaces;

public interface IExecuteHelper {
	int getID();
	int updateID();
}
