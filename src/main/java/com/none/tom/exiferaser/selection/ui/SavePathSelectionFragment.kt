/*
 * Has no view of its own. It launches a directory picker once, in onStart, and writes a chosen Uri
 * into the previous back stack entry's saved state under FragmentCollector.SAVE_PATH. It pops
 * itself in every case.
 */
package com.none.tom.exiferaser.selection.ui

import android.os.Bundle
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

    private var launched = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated screen gets the answer of the picker it started before.
        launched = savedInstanceState != null
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again when the picker returns, so the flag keeps it from opening the picker
        // a second time.
        if (!launched) openDocumentTree.launch(null)
        launched = true
    }
}
