/*
 * Opens straight into a countdown alert and, when it ends, a popup showing a phone number; this
 * screen fills no profile views. onCreate starts customDialog before wiring the back arrow. The
 * timer is kept in countDownTimer so onDestroy can cancel it and close the alert. The number is
 * looked up through Pop_Display's static position rather than an intent extra.
 */
package pellevio.girlsmobilenumber.CountryWise;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import pellevio.girlsmobilenumber.R;
import pellevio.girlsmobilenumber.Splashexit13.Activity.Glob;

public class ShowConActivity extends AppCompatActivity {
    public AlertDialog alertDialog;
    private boolean flag = false;

    Handler handler = new Handler();
    private CountDownTimer countDownTimer;

    private ImageView imgback1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_con);

        customDialog();
        imgback1 = findViewById(R.id.imgback1);
        imgback1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public void customDialog() {
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Number Display After");
        alertDialog.setMessage("0:30");
        alertDialog.show();

        // Kept in a field so onDestroy can reach it; customDialog always runs from onCreate, so
        // the field is set before onDestroy.
        countDownTimer = new CountDownTimer(3000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Whole seconds by integer division: 1000 ms left shows "00:1".
                alertDialog.setMessage("00:" + millisUntilFinished / 1000);
            }

            public void onFinish() {
                alertDialog.dismiss();

                showNumberDialog(getIntent().getStringExtra("mob_num"));
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Leaving during the countdown stops it, so no popup opens on a closed screen.
        countDownTimer.cancel();
        // If the countdown already finished, the alert is no longer showing and this dismiss
        // changes nothing.
        alertDialog.dismiss();
        super.onDestroy();
    }

    private void showNumberDialog(String text) {     //------- show dialog  --------
        // Create custom dialog object
        final Dialog dialog = new Dialog(ShowConActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_item_number);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // set values for custom dialog components
        final TextView tv2 = dialog.findViewById(R.id.tv2);
        // The index is the static Pop_Display.position, not this screen's intent, and the text
        // argument is not read.
        tv2.setText(Glob.models.get(Pop_Display.position).getPhoneNumber());

        // No listeners are attached to this popup's buttons here, so it has no copy action.
        dialog.show();
    }
}
