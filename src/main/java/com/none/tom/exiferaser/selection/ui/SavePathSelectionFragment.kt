package com.none.tom.exiferaser.selection.ui

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.mainscreen.FragmentCollector

/**
 * Asks for the directory the processed images are saved to and hands it back to the main screen,
 * which goes on to their processing; without a choice it just goes back.
 */
class SavePathSelectionFragment : Fragment() {
    private val openDocumentTree = registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        val navController = findNavController()
        if (uri != null) navController.previousBackStackEntry?.savedStateHandle?.set(FragmentCollector.SAVE_PATH, uri)
        navController.popBackStack()
    }

    override fun onStart() {
        super.onStart()
        if (!launched) openDocumentTree.launch(null)
        launched = true
    }

    private var launched = false
}
