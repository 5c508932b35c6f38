/*
 * ViewModel of the local picture viewer; its screen keeps no state in it (the defog work runs in
 * DealBitmapCoroutine).
 */
package com.lorvalin.mic.digitalcameras.model

import androidx.lifecycle.ViewModel

class GalvoLixPictureLocalModel : ViewModel()
