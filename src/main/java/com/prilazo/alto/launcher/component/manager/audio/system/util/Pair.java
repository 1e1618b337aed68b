/*
 * Mutable two-value holder whose public left and right fields are read and set directly.
 */
package com.prilazo.alto.launcher.component.manager.audio.system.util;

public class Pair<L, R> {

	public L left;
	public R right;

	public Pair () { }

	public Pair(L left, R right) {
		this.left = left;
		this.right = right;
	}

}
