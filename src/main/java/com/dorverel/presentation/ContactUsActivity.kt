/*
 * Shows a contact screen whose buttons close it, open the dialer, compose an email or open a
 * messaging web link. onCreate inflates the binding and sets it as content before applying fonts
 * and wiring listeners, since both steps read views from the inflated layout. Each launcher sits
 * in a try, so a failed startActivity only prints a stack trace.
 */
package com.dorverel.presentation

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.dorverel.R
import com.dorverel.app.DeskCacheConstants
import com.dorverel.databinding.ActivityContactUsBinding
import com.dorverel.util.FontChangeCrawler

class ContactUsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityContactUsBinding

    /**
     * Digits placed as the scheme-specific part of the tel URI built by the call button.
     */
    val phone = "5550100123"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        addFont()
        initAction()
    }

    private fun addFont(){
        val fontChangeCrawler = FontChangeCrawler(assets, DeskCacheConstants.FontNames.FONT_REGULAR)
        fontChangeCrawler.replaceFonts(this.findViewById(android.R.id.content))
        val typeface = Typeface.createFromAsset(assets, DeskCacheConstants.FontNames.FONT_BOLD)
        binding.contactUsTitleTextView.typeface = typeface
    }

    private fun initAction(){
        binding.backImageView.setOnClickListener {
            finish()
        }


        binding.callImagesView.setOnClickListener{
            try {
                // ACTION_DIAL only pre-fills the dialer, so no call permission is needed; if no
                // app handles it, the exception is caught below.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.emailImageView.setOnClickListener{
            try {
                // SENDTO with a mailto URI restricts the choice to email apps; the subject comes
                // from a string resource and the body starts empty.
                val emailIntent = Intent(Intent.ACTION_SENDTO)
                emailIntent.putExtra(Intent.EXTRA_SUBJECT,  getString(R.string.contact_us))
                emailIntent.putExtra(Intent.EXTRA_TEXT,"")
                emailIntent.data = Uri.parse("mailto:info@mail.example")
                emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(emailIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The safe call means this view is absent from some layout variant, where the button is
        // simply left unwired.
        binding.whatAppImageVie?.setOnClickListener {
            try {
                try {
                    // Throws NameNotFoundException when the messaging app's package is missing,
                    // which selects the fallback branch; both branches view the same link.
                    packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
                    val sendIntent = Intent(Intent.ACTION_VIEW)
                    sendIntent.data =
                        Uri.parse("https://api.whatsapp.com/send?phone=15550100123")
                    startActivity(sendIntent)
                } catch (e: PackageManager.NameNotFoundException) {
                    // WhatsApp is not installed: open the link in whatever handles it
                    val sendIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://api.whatsapp.com/send?phone=15550100123")
                    )
                    startActivity(sendIntent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
