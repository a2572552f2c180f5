/*
 * Shows one profile from Glob.models, chosen by the integer "id" extra: onCreate loads the picture
 * through Glide and fills the name, city, age and bio views. The back arrow routes to
 * onBackPressed, which here just finishes. The get-number button opens a translucent popup whose
 * number is looked up again by position and can be copied to the clipboard. customDialog shows a
 * short countdown alert and then the same popup.
 */
package pellevio.girlsmobilenumber.CountryWise;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import pellevio.girlsmobilenumber.R;
import pellevio.girlsmobilenumber.Splashexit13.Activity.Glob;

import com.bumptech.glide.Glide;

public class Pop_Display5 extends AppCompatActivity {
    /**
     * Static field shared by every instance of this class; no code in this class assigns it.
     */
    public static boolean fb_main_show1 = false;
    private boolean flag = false;
    String mob_num;
    int position;
    private ImageView btn_get_number;




    private Dialog dialog;
    private AlertDialog alertDialog;
    TextView tvCity,tvName,tvAge,tvHobby;
    ImageView ivpic;
    TextView tv_text;
    ImageView iv_back;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pop__display5);


        // Without an "id" extra the index is 0, the first profile; any other value must be inside
        // Glob.models, as each getter call below indexes it.
        position=getIntent().getIntExtra("id", 0);
        ivpic=findViewById(R.id.ivpic);

        // Glide fetches the image off the main thread and cancels the request when this activity
        // is destroyed.
        Glide.with(this).load(Glob.models.get(position).getImage()).into(ivpic);

        tvName=findViewById(R.id.tvName);
        tvName.setText(Glob.models.get(position).getName());

        tvCity=findViewById(R.id.tvCity);
        tvCity.setText(Glob.models.get(position).getCity());

        tvAge=findViewById(R.id.tvAge);
        tvAge.setText(Glob.models.get(position).getAge());

        tvHobby=findViewById(R.id.tvHobby);
        tvHobby.setText(Glob.models.get(position).getBio());


        // Stored number; showNumberDialog does not read this field and fetches the number itself.
        mob_num=Glob.models.get(position).getPhoneNumber();

        iv_back= findViewById(R.id.iv_back);
        btn_get_number = findViewById(R.id.btn_get_number);


        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        btn_get_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The argument is the "mob_num" intent extra, but the popup text comes from
                // Glob.models at position, so this extra has no effect on the display.
                showNumberDialog(getIntent().getStringExtra("mob_num"));
            }
        });


    }

    /**
     * Countdown alert followed by the number popup: 3000 ms total, ticking each 1000 ms.
     */
    public void customDialog() {
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Number Display After");
        alertDialog.setMessage("0:30");
        alertDialog.show();

        new CountDownTimer(3000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Whole seconds by integer division, unpadded: about 1000 ms left prints "00:1".
                alertDialog.setMessage("00:" + millisUntilFinished / 1000);
            }

            public void onFinish() {

                // Closing the alert before opening the popup leaves only one dialog on screen.
                alertDialog.dismiss();

                showNumberDialog(getIntent().getStringExtra("mob_num"));

            }
        }.start();
    }


    /**
     * Each call inflates dialog_item_number into a fresh Dialog; this local hides the dialog
     * field, which stays unset.
     */
    private void showNumberDialog(String text) {     //------- show dialog  --------
        // Create custom dialog object
        final Dialog dialog = new Dialog(Pop_Display5.this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_item_number);

        // Transparent background so the dialog window itself draws nothing behind the layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // set values for custom dialog components
        // Declared final so the click listener below can read it.
        final TextView tv2 = dialog.findViewById(R.id.tv2);
        Button negativeBtn = dialog.findViewById(R.id.negativeBtn);
        Button positiveBtn = dialog.findViewById(R.id.positiveBtn);
        // The number is indexed by this screen's own position, so it is this profile's.
        tv2.setText(Glob.models.get(position).getPhoneNumber());

        // Listeners are added after show, still inside this main-thread call, so no click can be
        // handled before they exist.
        dialog.show();

        // if click to no
        negativeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses the popup with nothing copied.
                dialog.dismiss();

            }
        });
        //if click to yes
        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Takes tv2's current text, the number set above, as plain text; "label" is just
                // the clip description.
                ClipData clip = ClipData.newPlainText("label", tv2.getText().toString());
                clipboard.setPrimaryClip(clip);


                // Copying does not close the popup; use the negative button or Back for that.
                Toast.makeText(getApplicationContext(), "Number Copied!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {

        // Unlike Pop_Display4, no static flag is raised before finishing.
        finish();
    }
}
