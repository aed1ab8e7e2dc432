/*
 * Thank-you screen with two links that both restart at ConsultDoctorActivity in a fresh task; the
 * second link also passes "route" = "2".
 */
package com.cytaria.app.activities.teleconsultancy

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cytaria.app.activities.databinding.ActivityTeleThankYouBinding

class TeleThankYouActivity : AppCompatActivity() {

    lateinit var binding: ActivityTeleThankYouBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeleThankYouBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.buttonBacktoHome.setOnClickListener {
            // CLEAR_TASK together with NEW_TASK drops every activity in the current task, so
            // nothing from the consultation remains under the new screen.
            startActivity(
                Intent(applicationContext, ConsultDoctorActivity::class.java).setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
            )
            finish()
        }

        binding.tvHealthRecords.setOnClickListener {
            // This does the same navigation as the home button plus the route extra. Unlike that
            // button, it does not call finish itself and relies on the cleared task.
            startActivity(
                Intent(applicationContext, ConsultDoctorActivity::class.java)
                    .setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                ).putExtra("route", "2")
            )
        }
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {
        return
    }
}
