/*
 * Another empty ViewModel with no fields or methods of its own.
 */
package com.lorvalin.mic.ds.model;

import androidx.lifecycle.ViewModel;

public final class DsPictureModel extends ViewModel {

	public DsPictureModel() {
	}
}
