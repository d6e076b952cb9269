/*
 * Holds the main screen's two optional arguments, a shortcut string and an array of image Uris,
 * and rebuilds them from a Bundle. Equality, hashing and text output treat the array by its
 * contents rather than by reference.
 */
package app.mainscreen

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavArgs

data class MainFragmentArgs(
  val navArgShortcut: String?,
  val navArgImageSelection: Array<@JvmSuppressWildcards Uri>?
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MainFragmentArgs) return false
    if (navArgShortcut != other.navArgShortcut) return false
    // contentEquals counts two null arrays as equal, and a null array and a non-null array as
    // different.
    if (!navArgImageSelection.contentEquals(other.navArgImageSelection)) return false
    return true
  }

  override fun hashCode(): Int {
    var result = navArgShortcut?.hashCode() ?: 0
    result = 31 * result + (navArgImageSelection?.contentHashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "MainFragmentArgs(navArgShortcut=$navArgShortcut, navArgImageSelection=${navArgImageSelection.contentToString()})"

  companion object {
    @JvmStatic fun fromBundle(bundle: Bundle): MainFragmentArgs {
      // Setting the class loader lets the Bundle unparcel the stored Uri objects.
      bundle.classLoader = MainFragmentArgs::class.java.classLoader
      val __nav_arg_shortcut : String?
      if (bundle.containsKey("nav_arg_shortcut")) {
        __nav_arg_shortcut = bundle.getString("nav_arg_shortcut")
      } else {
        __nav_arg_shortcut = null
      }
      val __nav_arg_image_selection : Array<@JvmSuppressWildcards Uri>?
      if (bundle.containsKey("nav_arg_image_selection")) {
        val parcelableArray = bundle.getParcelableArray("nav_arg_image_selection")
        __nav_arg_image_selection = if (parcelableArray != null) {
            Array<Uri>(parcelableArray.size) {
              // Each element is cast to Uri, so an array holding any other Parcelable type throws
              // ClassCastException here.
              parcelableArray[it] as Uri
            }
          } else {
            null
          }
      } else {
        __nav_arg_image_selection = null
      }
      return MainFragmentArgs(__nav_arg_shortcut, __nav_arg_image_selection)
    }
  }
}
