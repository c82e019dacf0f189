package com.quarinia.obscura.view.fragment.canvas

import android.graphics.Bitmap

/**
 * Receives the outcome of a background change: a new bitmap or an exception.
 */
interface OnBackgroundChangeListener {

  /**
   * Called with the new background image
   */
  fun onSuccess(bitmap: Bitmap)

  /**
   * Called when the background change fails
   */
  fun onFailed(exception: Exception)
}
