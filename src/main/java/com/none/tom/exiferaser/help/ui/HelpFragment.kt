/*
 * Builds the help screen in code as a single TextView holding one string resource, with no layout
 * file and no saved state to restore.
 */
package com.none.tom.exiferaser.help.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.none.tom.exiferaser.R

/**
 * Tells how the app is used.
 */
class HelpFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TextView(requireContext()).apply { setText(R.string.help_text) }
}
