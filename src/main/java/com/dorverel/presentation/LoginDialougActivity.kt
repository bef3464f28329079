/*
 * Shows a login prompt as a plain Activity: the login button opens UserActivity with the user-type
 * flag set to true and finishes, while the close button just finishes.
 */
package com.dorverel.presentation

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle

import com.dorverel.app.DeskCacheConstants
import com.dorverel.databinding.LoginDialougLayoutBinding
import com.dorverel.presentation.user_ui.presentation.UserActivity
import com.dorverel.util.FontChangeCrawler

class LoginDialougActivity : Activity() {
    private lateinit var binding: LoginDialougLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginDialougLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        addFont()
        initAction()
    }

    private fun initAction() {

        binding.LoginButton.setOnClickListener {
            val intent = Intent(this, UserActivity::class.java)
            // The extra is stored as a Boolean, so the receiver has to read it with
            // getBooleanExtra under the same key.
            intent.putExtra(DeskCacheConstants.USER_TYPE, true)
            startActivity(intent)
            // Finishing here removes the prompt from the back stack, so pressing back in
            // UserActivity does not return to it.
            finish()
        }

        binding.closeImageView.setOnClickListener {
            finish()
        }
    }

    private fun addFont() {
        val fontChangeCrawler = FontChangeCrawler(assets, DeskCacheConstants.FontNames.FONT_REGULAR)
        fontChangeCrawler.replaceFonts(this.findViewById(android.R.id.content))
        val typeface = Typeface.createFromAsset(assets, DeskCacheConstants.FontNames.FONT_BOLD)
        binding.LoginButton.typeface = typeface
    }
}
