/*
 * An empty ViewModel that holds no fields and defines no methods beyond what ViewModel provides.
 */
package com.lorvalin.mic.tw2.model;

import androidx.lifecycle.ViewModel;

public final class TW2PictureModel extends ViewModel {
}
