/*
 * Empty ViewModel with no state; only base class behavior applies.
 */
package com.lorvalin.mic.ds.model;

import androidx.lifecycle.ViewModel;

public final class DsPictureLocalModel extends ViewModel {

	public DsPictureLocalModel() {
	}
}
