/*
 * Presents a single profile entry from Glob.models, located by the "id" intent extra, plus a
 * pop-up that copies that entry's phone number to the clipboard. onCreate records the index in
 * position, fills the picture, name, city, age and bio views, and saves the number in mob_num. The
 * get-number button opens showNumberDialog directly, while customDialog opens it once a
 * three-second countdown ends; the dialog looks the entry up again through position.
 */
package pellevio.girlsmobilenumber.CountryWise;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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

public class Pop_Display3 extends AppCompatActivity {
    ImageView iv_back;
    ImageView ivpic;
    TextView tvName, tvCity, tvAge, tvHobby, tv_text;
    private boolean flag = false;
    private Dialog dialog;
    /**
     * Index of the shown entry in Glob.models, set by onCreate and reused each time the pop-up is
     * built.
     */
    int position;
    private ImageView btn_get_number;

    String mob_num;

    private AlertDialog alertDialog;

    public static boolean fb_main_show1 = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pop__display3);


        // With no "id" extra this is 0, the first entry; an index outside Glob.models makes the
        // lookups below fail.
        position = getIntent().getIntExtra("id", 0);

        ivpic = findViewById(R.id.ivpic);


        // Glide decodes the picture in the background and drops the request if this activity is
        // destroyed first.
        Glide.with(this)
                .load(Glob.models.get(position).getImage())
                .into(ivpic);


        tvName = findViewById(R.id.tvName);
        tvName.setText(Glob.models.get(position).getName());

        tvCity = findViewById(R.id.tvCity);
        tvCity.setText(Glob.models.get(position).getCity());


        tvAge = findViewById(R.id.tvAge);
        tvAge.setText(Glob.models.get(position).getAge());
        tvHobby = findViewById(R.id.tvHobby);
        tvHobby.setText(Glob.models.get(position).getBio());

        // The number is kept in mob_num rather than shown, so on this screen it first appears in
        // the pop-up.
        mob_num = Glob.models.get(position).getPhoneNumber();

        iv_back = findViewById(R.id.iv_back);

        btn_get_number = findViewById(R.id.btn_get_number);


        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        btn_get_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               // Opens the copy pop-up immediately, skipping customDialog's countdown.
               showNumberDialog(getIntent().getStringExtra("mob_num"));

            }

        });
    }

            /**
             * Shows an alert counting down over 3000 ms in 1000 ms ticks, then replaces it with
             * the number pop-up.
             */
            public void customDialog()
            {
                alertDialog = new AlertDialog.Builder(this).create();
                alertDialog.setTitle("Number Display After");
                alertDialog.setMessage("0:30");
                alertDialog.show();
                new CountDownTimer(3000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // Division by 1000 drops the remainder, so 1500 ms left reads "00:1".
                        alertDialog.setMessage(("00:" + (millisUntilFinished / 1000)));
                    }
        
                    public void onFinish() {
                        // Closing the alert first keeps it from remaining behind the new pop-up.
                        alertDialog.dismiss();
                        showNumberDialog(getIntent().getStringExtra("mob_num"));
        
                    }
                }.start();
            }     
        
    
        private void showNumberDialog(String mob_num) {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        // Must run before setContentView; Android throws if the feature is requested after content
        // is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_item_number);
        // The transparent background means only dialog_item_number's own drawing shows over the
        // activity.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        TextView textView1 = dialog.findViewById(R.id.tv1);
        // tv2 stays local and is captured by the copy listener, so each pop-up copies from its own
        // view.
        TextView textView2 = dialog.findViewById(R.id.tv2);
        Button negativeBtn = dialog.findViewById(R.id.negativeBtn);
        Button positiveBtn = dialog.findViewById(R.id.positiveBtn);

        // Set before show(), so the number is in place when the pop-up appears.
        textView2.setText(Glob.models.get(position).getPhoneNumber());

        dialog.show();

        negativeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the captured local dialog, the pop-up that holds this button.
                dialog.dismiss();
            }
        });

        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Gets a handle to the clipboard service.
                ClipboardManager clipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                // Creates a new text clip to put on the clipboard
                ClipData clip = ClipData.newPlainText("label", textView2.getText().toString());
                // Set the clipboard's primary clip.
                clipboard.setPrimaryClip(clip);
                // Copying does not close the pop-up; the negative button or the back key does.
                Toast.makeText(getApplicationContext(), "Number Copied!", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
