/*
 * An empty ViewModel that adds no state or behaviour to the inherited ViewModel lifecycle.
 */
package com.lorvalin.mic.tw2.model;

import androidx.lifecycle.ViewModel;

public final class TW2PictureLocalModel extends ViewModel {
}
