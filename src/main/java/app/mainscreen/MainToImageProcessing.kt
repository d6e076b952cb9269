/*
 * Describes the navigation action from the main screen to image processing, carrying one save-path
 * Uri under the key nav_arg_image_save_path.
 */
package app.mainscreen

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.none.tom.exiferaser.R
import java.io.Serializable

public data class MainToImageProcessing(
  public val navArgImageSavePath: Uri
) : NavDirections {
  public override val actionId: Int

  init {
    this.actionId = R.id.main_to_image_processing
  }

  @Suppress("DEPRECATION", "UNCHECKED_CAST") public override val arguments: Bundle get() {
    val result = Bundle()
    // Uri implements Parcelable, so this first branch is taken and the Uri is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
      result.putParcelable("nav_arg_image_save_path", this.navArgImageSavePath as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
      result.putSerializable("nav_arg_image_save_path", this.navArgImageSavePath as Serializable)
    } else {
      throw UnsupportedOperationException(Uri::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }
}
