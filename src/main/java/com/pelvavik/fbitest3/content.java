/*
 * Serves as a menu screen with four tappable images: one opens an introduction screen, one opens a
 * reference screen, one starts over at Q1 after wiping saved flags, and one reads the saved flags
 * back and reopens the matching screens. The flags live in 63 separate SharedPreferences files:
 * Saveq1 to Saveq36, Saveqks, and Savec1 to Savec26. Each file holds one boolean under a key equal
 * to the file's own name. The start-over path clears every one of those files. The load path
 * copies them all into the loadq, loadqks and loadc fields, then launches the screen tied to each
 * flag that is true. Both paths must list the same names in step, or a reset leaves a stale flag
 * behind or a load misses one. A separate rateMe handler opens this app's store listing.
 */
package com.pelvavik.fbitest3;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Registers itself as the one click listener for all four images and branches on the clicked
 * view's id. Adding a new button takes two steps: registering it in onCreate and adding a matching
 * case in onClick.
 */
public class content extends AppCompatActivity implements View.OnClickListener {
    /**
     * Holds one flag per saved file. Each starts false and is set only by the imageView8 case,
     * which overwrites all 63 from storage before testing any of them, so values left from an
     * earlier tap never leak into a later one. No other code here reads these fields, so they act
     * as scratch space for that one case. Their order matches the order of the launch checks.
     */
    private boolean loadq1 = false,loadq2 = false,loadq3 = false,loadq4 = false,loadq5 = false,loadq6 = false,loadq7 = false,loadq8 = false,
            loadq9 = false,loadq10 = false,loadq11 = false,loadq12 = false,loadq13 = false,loadq14 = false,loadq15 = false,loadq16 = false,
            loadq17 = false,loadq18 = false,loadq19 = false,loadq20 = false,loadq21 = false,loadq22 = false,loadq23 = false,loadq24 = false,
            loadq25 = false,loadq26 = false,loadq27 = false,loadq28 = false,loadq29 = false,loadq30 = false,loadq31 = false,loadq32 = false,
            loadq33 = false,loadq34 = false,loadq35 = false,loadq36 = false,loadqks = false,loadc1 = false,loadc2 = false,loadc3 = false,
            loadc4 = false,loadc5 = false,loadc6 = false,loadc7 = false,loadc8 = false,loadc9 = false,loadc10 = false,loadc11 = false,
            loadc12 = false,loadc13 = false,loadc14 = false,loadc15 = false,loadc16 = false,loadc17 = false,loadc18 = false,loadc19 = false,
            loadc20 = false,loadc21 = false,loadc22 = false,loadc23 = false,loadc24 = false,loadc25 = false,loadc26 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class must finish its own setup before the layout is attached and views are
        // looked up below.
        super.onCreate(savedInstanceState);
        // Inflates the layout before the lookups below. findViewById searches only the content set
        // here, so calling it first would find nothing to attach the listeners to.
        setContentView(R.layout.activity_content);
        // The four ids map to roles only through the onClick cases: imageView5 goes to the
        // introduction, imageView7 starts over, imageView8 loads saved flags, and imageView10 goes
        // to the reference screen.
        ImageView rec = findViewById(R.id.imageView5);
        ImageView cl = findViewById(R.id.imageView7);
        ImageView ld = findViewById(R.id.imageView8);
        ImageView ref = findViewById(R.id.imageView10);
        // One listener instance serves all four images, and onClick tells them apart only by id.
        // An image left unregistered here would never reach onClick, even if it had a case there.
        rec.setOnClickListener(this);
        cl.setOnClickListener(this);
        // imageView8 is the only button whose action depends on storage rather than opening one
        // fixed screen.
        ld.setOnClickListener(this);
        ref.setOnClickListener(this);

    }

    /**
     * Dispatches a tap by the view's id. Two cases open a fixed screen, one clears saved flags and
     * opens Q1, and one reads the flags and opens a screen for each true one. Any other id matches
     * no case, so nothing happens.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each navigation case builds an explicit intent naming its target class, so no intent
            // filter is involved. finish is never called, so this menu stays beneath the screen it
            // opens.
            case R.id.imageView5: {
                // An empty Intent followed by setClass gives the same explicit target as the
                // Intent constructor that takes a context and a class.
                Intent intent5 = new Intent();
                intent5.setClass(this, introduction.class);
                startActivity(intent5);
                break;
            }
            // Opens the reference screen the same way the case above opens the introduction. No
            // saved flags are read or changed.
            case R.id.imageView10: {
                Intent intent2 = new Intent();
                intent2.setClass(this, reference.class);
                startActivity(intent2);
                break;
            }
            // Start-over path: launches Q1 and then empties every flag file, so a later load tap
            // starts from a blank state.
            case R.id.imageView7: {
                Intent intent3 = new Intent();
                intent3.setClass(this, Q1.class);
                // startActivity only queues the launch; Q1 is created after this handler returns
                // on the main thread. Each commit below writes to disk before returning, so all
                // the files are already empty by the time Q1 runs, even though the launch is
                // written first.
                startActivity(intent3);
                // Each file is named after the one flag key it holds, so "Saveq1" is both the file
                // and the key read back in the imageView8 case.
                SharedPreferences settings = getSharedPreferences("Saveq1", MODE_PRIVATE);
                // clear removes every key in the file rather than writing false. A later
                // getBoolean then finds no key and returns its default, which is false in every
                // read in the imageView8 case.
                settings.edit().clear().commit();
                // The same open-and-clear pair repeats for Saveq2 through Saveq36 in order. Each
                // name here must match a name read in the imageView8 case: a file skipped here
                // keeps a true flag, and the next load would reopen its screen.
                SharedPreferences settings2 = getSharedPreferences("Saveq2", MODE_PRIVATE);
                settings2.edit().clear().commit();
                SharedPreferences settings3 = getSharedPreferences("Saveq3", MODE_PRIVATE);
                settings3.edit().clear().commit();
                SharedPreferences settings4 = getSharedPreferences("Saveq4", MODE_PRIVATE);
                settings4.edit().clear().commit();
                SharedPreferences settings5 = getSharedPreferences("Saveq5", MODE_PRIVATE);
                settings5.edit().clear().commit();
                SharedPreferences settings6 = getSharedPreferences("Saveq6", MODE_PRIVATE);
                settings6.edit().clear().commit();
                SharedPreferences settings7 = getSharedPreferences("Saveq7", MODE_PRIVATE);
                settings7.edit().clear().commit();
                SharedPreferences settings8 = getSharedPreferences("Saveq8", MODE_PRIVATE);
                settings8.edit().clear().commit();
                SharedPreferences settings9 = getSharedPreferences("Saveq9", MODE_PRIVATE);
                settings9.edit().clear().commit();
                SharedPreferences settings10 = getSharedPreferences("Saveq10", MODE_PRIVATE);
                settings10.edit().clear().commit();
                SharedPreferences settings11 = getSharedPreferences("Saveq11", MODE_PRIVATE);
                settings11.edit().clear().commit();
                SharedPreferences settings12 = getSharedPreferences("Saveq12", MODE_PRIVATE);
                settings12.edit().clear().commit();
                SharedPreferences settings13 = getSharedPreferences("Saveq13", MODE_PRIVATE);
                settings13.edit().clear().commit();
                SharedPreferences settings14 = getSharedPreferences("Saveq14", MODE_PRIVATE);
                settings14.edit().clear().commit();
                SharedPreferences settings15 = getSharedPreferences("Saveq15", MODE_PRIVATE);
                settings15.edit().clear().commit();
                SharedPreferences settings16 = getSharedPreferences("Saveq16", MODE_PRIVATE);
                settings16.edit().clear().commit();
                SharedPreferences settings17 = getSharedPreferences("Saveq17", MODE_PRIVATE);
                settings17.edit().clear().commit();
                SharedPreferences settings18 = getSharedPreferences("Saveq18", MODE_PRIVATE);
                settings18.edit().clear().commit();
                SharedPreferences settings19 = getSharedPreferences("Saveq19", MODE_PRIVATE);
                settings19.edit().clear().commit();
                SharedPreferences settings20 = getSharedPreferences("Saveq20", MODE_PRIVATE);
                settings20.edit().clear().commit();
                SharedPreferences settings21 = getSharedPreferences("Saveq21", MODE_PRIVATE);
                settings21.edit().clear().commit();
                SharedPreferences settings22 = getSharedPreferences("Saveq22", MODE_PRIVATE);
                settings22.edit().clear().commit();
                SharedPreferences settings23 = getSharedPreferences("Saveq23", MODE_PRIVATE);
                settings23.edit().clear().commit();
                SharedPreferences settings24 = getSharedPreferences("Saveq24", MODE_PRIVATE);
                settings24.edit().clear().commit();
                SharedPreferences settings25 = getSharedPreferences("Saveq25", MODE_PRIVATE);
                settings25.edit().clear().commit();
                SharedPreferences settings26 = getSharedPreferences("Saveq26", MODE_PRIVATE);
                settings26.edit().clear().commit();
                SharedPreferences settings27 = getSharedPreferences("Saveq27", MODE_PRIVATE);
                settings27.edit().clear().commit();
                SharedPreferences settings28 = getSharedPreferences("Saveq28", MODE_PRIVATE);
                settings28.edit().clear().commit();
                SharedPreferences settings29 = getSharedPreferences("Saveq29", MODE_PRIVATE);
                settings29.edit().clear().commit();
                SharedPreferences settings30 = getSharedPreferences("Saveq30", MODE_PRIVATE);
                settings30.edit().clear().commit();
                SharedPreferences settings31 = getSharedPreferences("Saveq31", MODE_PRIVATE);
                settings31.edit().clear().commit();
                SharedPreferences settings32 = getSharedPreferences("Saveq32", MODE_PRIVATE);
                settings32.edit().clear().commit();
                SharedPreferences settings33 = getSharedPreferences("Saveq33", MODE_PRIVATE);
                settings33.edit().clear().commit();
                SharedPreferences settings34 = getSharedPreferences("Saveq34", MODE_PRIVATE);
                settings34.edit().clear().commit();
                SharedPreferences settings35 = getSharedPreferences("Saveq35", MODE_PRIVATE);
                settings35.edit().clear().commit();
                // Saveq36 ends the numbered q range, which runs 1 to 36 here, just as the loadq
                // fields and the Q classes do.
                SharedPreferences settings36 = getSharedPreferences("Saveq36", MODE_PRIVATE);
                settings36.edit().clear().commit();
                // Saveqks falls between the q and c files. In the imageView8 case it feeds
                // loadqks, which leads to KillerScore.
                SharedPreferences settingsqks = getSharedPreferences("Saveqks", MODE_PRIVATE);
                settingsqks.edit().clear().commit();
                // Savec1 to Savec26 follow. On load they map one to one onto ChoicesOfKiller
                // through ChoicesOfKiller26, with Savec1 pairing with the class that has no number
                // suffix.
                SharedPreferences settingsc1 = getSharedPreferences("Savec1", MODE_PRIVATE);
                settingsc1.edit().clear().commit();
                SharedPreferences settingsc2 = getSharedPreferences("Savec2", MODE_PRIVATE);
                settingsc2.edit().clear().commit();
                SharedPreferences settingsc3 = getSharedPreferences("Savec3", MODE_PRIVATE);
                settingsc3.edit().clear().commit();
                SharedPreferences settingsc4 = getSharedPreferences("Savec4", MODE_PRIVATE);
                settingsc4.edit().clear().commit();
                SharedPreferences settingsc5 = getSharedPreferences("Savec5", MODE_PRIVATE);
                settingsc5.edit().clear().commit();
                SharedPreferences settingsc6 = getSharedPreferences("Savec6", MODE_PRIVATE);
                settingsc6.edit().clear().commit();
                SharedPreferences settingsc7 = getSharedPreferences("Savec7", MODE_PRIVATE);
                settingsc7.edit().clear().commit();
                SharedPreferences settingsc8 = getSharedPreferences("Savec8", MODE_PRIVATE);
                settingsc8.edit().clear().commit();
                SharedPreferences settingsc9 = getSharedPreferences("Savec9", MODE_PRIVATE);
                settingsc9.edit().clear().commit();
                SharedPreferences settingsc10 = getSharedPreferences("Savec10", MODE_PRIVATE);
                settingsc10.edit().clear().commit();
                SharedPreferences settingsc11 = getSharedPreferences("Savec11", MODE_PRIVATE);
                settingsc11.edit().clear().commit();
                SharedPreferences settingsc12 = getSharedPreferences("Savec12", MODE_PRIVATE);
                settingsc12.edit().clear().commit();
                SharedPreferences settingsc13 = getSharedPreferences("Savec13", MODE_PRIVATE);
                settingsc13.edit().clear().commit();
                SharedPreferences settingsc14 = getSharedPreferences("Savec14", MODE_PRIVATE);
                settingsc14.edit().clear().commit();
                SharedPreferences settingsc15 = getSharedPreferences("Savec15", MODE_PRIVATE);
                settingsc15.edit().clear().commit();
                SharedPreferences settingsc16 = getSharedPreferences("Savec16", MODE_PRIVATE);
                settingsc16.edit().clear().commit();
                SharedPreferences settingsc17 = getSharedPreferences("Savec17", MODE_PRIVATE);
                settingsc17.edit().clear().commit();
                SharedPreferences settingsc18 = getSharedPreferences("Savec18", MODE_PRIVATE);
                settingsc18.edit().clear().commit();
                SharedPreferences settingsc19 = getSharedPreferences("Savec19", MODE_PRIVATE);
                settingsc19.edit().clear().commit();
                SharedPreferences settingsc20 = getSharedPreferences("Savec20", MODE_PRIVATE);
                settingsc20.edit().clear().commit();
                SharedPreferences settingsc21 = getSharedPreferences("Savec21", MODE_PRIVATE);
                settingsc21.edit().clear().commit();
                SharedPreferences settingsc22 = getSharedPreferences("Savec22", MODE_PRIVATE);
                settingsc22.edit().clear().commit();
                SharedPreferences settingsc23 = getSharedPreferences("Savec23", MODE_PRIVATE);
                settingsc23.edit().clear().commit();
                SharedPreferences settingsc24 = getSharedPreferences("Savec24", MODE_PRIVATE);
                settingsc24.edit().clear().commit();
                SharedPreferences settingsc25 = getSharedPreferences("Savec25", MODE_PRIVATE);
                settingsc25.edit().clear().commit();
                // Savec26 closes the list. A new flag file must be added in four places to behave
                // like the others: here, in the read pass of the imageView8 case, as a field, and
                // as a launch check.
                SharedPreferences settingsc26 = getSharedPreferences("Savec26", MODE_PRIVATE);
                settingsc26.edit().clear().commit();
                // The files now hold no keys. A load tap made right after this launches nothing,
                // because every read returns false.
                break;
            }
            // Load path, done in two passes: first all 63 flags are read into fields, then each
            // one is tested and may start a screen. Reading everything first means the launch
            // order depends only on the order of the checks below, not on the order of the reads.
            case R.id.imageView8:
                // getSharedPreferences opens the named file, creating it empty if needed. A file
                // never written, or cleared by the start-over path, yields the default false.
                SharedPreferences q1 = getSharedPreferences("Saveq1", MODE_PRIVATE);
                // Only the key equal to the file name is read; any other key stored in the same
                // file has no effect here.
                loadq1 = q1.getBoolean("Saveq1", false);
                SharedPreferences q2 = getSharedPreferences("Saveq2", MODE_PRIVATE);
                loadq2 = q2.getBoolean("Saveq2", false);
                SharedPreferences q3 = getSharedPreferences("Saveq3", MODE_PRIVATE);
                loadq3 = q3.getBoolean("Saveq3", false);
                SharedPreferences q4 = getSharedPreferences("Saveq4", MODE_PRIVATE);
                loadq4 = q4.getBoolean("Saveq4", false);
                SharedPreferences q5 = getSharedPreferences("Saveq5", MODE_PRIVATE);
                loadq5 = q5.getBoolean("Saveq5", false);
                SharedPreferences q6 = getSharedPreferences("Saveq6", MODE_PRIVATE);
                loadq6 = q6.getBoolean("Saveq6", false);
                SharedPreferences q7 = getSharedPreferences("Saveq7", MODE_PRIVATE);
                loadq7 = q7.getBoolean("Saveq7", false);
                SharedPreferences q8 = getSharedPreferences("Saveq8", MODE_PRIVATE);
                loadq8 = q8.getBoolean("Saveq8", false);
                SharedPreferences q9 = getSharedPreferences("Saveq9", MODE_PRIVATE);
                loadq9 = q9.getBoolean("Saveq9", false);
                SharedPreferences q10 = getSharedPreferences("Saveq10", MODE_PRIVATE);
                loadq10 = q10.getBoolean("Saveq10", false);
                SharedPreferences q11 = getSharedPreferences("Saveq11", MODE_PRIVATE);
                loadq11 = q11.getBoolean("Saveq11", false);
                SharedPreferences q12 = getSharedPreferences("Saveq12", MODE_PRIVATE);
                loadq12 = q12.getBoolean("Saveq12", false);
                SharedPreferences q13 = getSharedPreferences("Saveq13", MODE_PRIVATE);
                loadq13 = q13.getBoolean("Saveq13", false);
                SharedPreferences q14 = getSharedPreferences("Saveq14", MODE_PRIVATE);
                loadq14 = q14.getBoolean("Saveq14", false);
                SharedPreferences q15 = getSharedPreferences("Saveq15", MODE_PRIVATE);
                loadq15 = q15.getBoolean("Saveq15", false);
                SharedPreferences q16 = getSharedPreferences("Saveq16", MODE_PRIVATE);
                loadq16 = q16.getBoolean("Saveq16", false);
                SharedPreferences q17 = getSharedPreferences("Saveq17", MODE_PRIVATE);
                loadq17 = q17.getBoolean("Saveq17", false);
                SharedPreferences q18 = getSharedPreferences("Saveq18", MODE_PRIVATE);
                loadq18 = q18.getBoolean("Saveq18", false);
                SharedPreferences q19 = getSharedPreferences("Saveq19", MODE_PRIVATE);
                loadq19 = q19.getBoolean("Saveq19", false);
                SharedPreferences q20 = getSharedPreferences("Saveq20", MODE_PRIVATE);
                loadq20 = q20.getBoolean("Saveq20", false);
                SharedPreferences q21 = getSharedPreferences("Saveq21", MODE_PRIVATE);
                loadq21 = q21.getBoolean("Saveq21", false);
                SharedPreferences q22 = getSharedPreferences("Saveq22", MODE_PRIVATE);
                loadq22 = q22.getBoolean("Saveq22", false);
                SharedPreferences q23 = getSharedPreferences("Saveq23", MODE_PRIVATE);
                loadq23 = q23.getBoolean("Saveq23", false);
                SharedPreferences q24 = getSharedPreferences("Saveq24", MODE_PRIVATE);
                loadq24 = q24.getBoolean("Saveq24", false);
                SharedPreferences q25 = getSharedPreferences("Saveq25", MODE_PRIVATE);
                loadq25 = q25.getBoolean("Saveq25", false);
                SharedPreferences q26 = getSharedPreferences("Saveq26", MODE_PRIVATE);
                loadq26 = q26.getBoolean("Saveq26", false);
                SharedPreferences q27 = getSharedPreferences("Saveq27", MODE_PRIVATE);
                loadq27 = q27.getBoolean("Saveq27", false);
                SharedPreferences q28 = getSharedPreferences("Saveq28", MODE_PRIVATE);
                loadq28 = q28.getBoolean("Saveq28", false);
                SharedPreferences q29 = getSharedPreferences("Saveq29", MODE_PRIVATE);
                loadq29 = q29.getBoolean("Saveq29", false);
                SharedPreferences q30 = getSharedPreferences("Saveq30", MODE_PRIVATE);
                loadq30 = q30.getBoolean("Saveq30", false);
                SharedPreferences q31 = getSharedPreferences("Saveq31", MODE_PRIVATE);
                loadq31 = q31.getBoolean("Saveq31", false);
                SharedPreferences q32 = getSharedPreferences("Saveq32", MODE_PRIVATE);
                loadq32 = q32.getBoolean("Saveq32", false);
                SharedPreferences q33 = getSharedPreferences("Saveq33", MODE_PRIVATE);
                loadq33 = q33.getBoolean("Saveq33", false);
                SharedPreferences q34 = getSharedPreferences("Saveq34", MODE_PRIVATE);
                loadq34 = q34.getBoolean("Saveq34", false);
                SharedPreferences q35 = getSharedPreferences("Saveq35", MODE_PRIVATE);
                loadq35 = q35.getBoolean("Saveq35", false);
                // Saveq36 is the last q read. Its name must match the one cleared in the
                // imageView7 case.
                SharedPreferences q36 = getSharedPreferences("Saveq36", MODE_PRIVATE);
                loadq36 = q36.getBoolean("Saveq36", false);
                // The qks flag is read like the others, with its file and key both named Saveqks.
                SharedPreferences qks = getSharedPreferences("Saveqks", MODE_PRIVATE);
                loadqks = qks.getBoolean("Saveqks", false);
                // The c flags come next, Savec1 through Savec26, each copied into the loadc field
                // with the same number.
                SharedPreferences c1 = getSharedPreferences("Savec1", MODE_PRIVATE);
                loadc1 = c1.getBoolean("Savec1", false);
                SharedPreferences c2 = getSharedPreferences("Savec2", MODE_PRIVATE);
                loadc2 = c2.getBoolean("Savec2", false);
                SharedPreferences c3 = getSharedPreferences("Savec3", MODE_PRIVATE);
                loadc3 = c3.getBoolean("Savec3", false);
                SharedPreferences c4 = getSharedPreferences("Savec4", MODE_PRIVATE);
                loadc4 = c4.getBoolean("Savec4", false);
                SharedPreferences c5 = getSharedPreferences("Savec5", MODE_PRIVATE);
                loadc5 = c5.getBoolean("Savec5", false);
                SharedPreferences c6 = getSharedPreferences("Savec6", MODE_PRIVATE);
                loadc6 = c6.getBoolean("Savec6", false);
                SharedPreferences c7 = getSharedPreferences("Savec7", MODE_PRIVATE);
                loadc7 = c7.getBoolean("Savec7", false);
                SharedPreferences c8 = getSharedPreferences("Savec8", MODE_PRIVATE);
                loadc8 = c8.getBoolean("Savec8", false);
                SharedPreferences c9 = getSharedPreferences("Savec9", MODE_PRIVATE);
                loadc9 = c9.getBoolean("Savec9", false);
                SharedPreferences c10 = getSharedPreferences("Savec10", MODE_PRIVATE);
                loadc10 = c10.getBoolean("Savec10", false);
                SharedPreferences c11 = getSharedPreferences("Savec11", MODE_PRIVATE);
                loadc11 = c11.getBoolean("Savec11", false);
                SharedPreferences c12 = getSharedPreferences("Savec12", MODE_PRIVATE);
                loadc12 = c12.getBoolean("Savec12", false);
                SharedPreferences c13 = getSharedPreferences("Savec13", MODE_PRIVATE);
                loadc13 = c13.getBoolean("Savec13", false);
                SharedPreferences c14 = getSharedPreferences("Savec14", MODE_PRIVATE);
                loadc14 = c14.getBoolean("Savec14", false);
                SharedPreferences c15 = getSharedPreferences("Savec15", MODE_PRIVATE);
                loadc15 = c15.getBoolean("Savec15", false);
                SharedPreferences c16 = getSharedPreferences("Savec16", MODE_PRIVATE);
                loadc16 = c16.getBoolean("Savec16", false);
                SharedPreferences c17 = getSharedPreferences("Savec17", MODE_PRIVATE);
                loadc17 = c17.getBoolean("Savec17", false);
                SharedPreferences c18 = getSharedPreferences("Savec18", MODE_PRIVATE);
                loadc18 = c18.getBoolean("Savec18", false);
                SharedPreferences c19 = getSharedPreferences("Savec19", MODE_PRIVATE);
                loadc19 = c19.getBoolean("Savec19", false);
                SharedPreferences c20 = getSharedPreferences("Savec20", MODE_PRIVATE);
                loadc20 = c20.getBoolean("Savec20", false);
                SharedPreferences c21 = getSharedPreferences("Savec21", MODE_PRIVATE);
                loadc21 = c21.getBoolean("Savec21", false);
                SharedPreferences c22 = getSharedPreferences("Savec22", MODE_PRIVATE);
                loadc22 = c22.getBoolean("Savec22", false);
                SharedPreferences c23 = getSharedPreferences("Savec23", MODE_PRIVATE);
                loadc23 = c23.getBoolean("Savec23", false);
                SharedPreferences c24 = getSharedPreferences("Savec24", MODE_PRIVATE);
                loadc24 = c24.getBoolean("Savec24", false);
                SharedPreferences c25 = getSharedPreferences("Savec25", MODE_PRIVATE);
                loadc25 = c25.getBoolean("Savec25", false);
                // Last read; after this line every field reflects storage as it is now.
                SharedPreferences c26 = getSharedPreferences("Savec26", MODE_PRIVATE);
                loadc26 = c26.getBoolean("Savec26", false);
                // Launch pass. Each true flag starts its own screen, tested in a fixed order: q1
                // to q36, then qks, then c1 to c26. These are separate ifs, not else-ifs. With q4,
                // q5 and c2 true, three screens are started in that order. With no flag true, as
                // after a start-over, nothing starts and the menu stays in front.
                if (loadq1) {
                    Intent intent = new Intent();
                    intent.setClass(this, Q1.class);
                    startActivity(intent);
                }
                // Each block builds a new intent for its own target. For the q flags the number in
                // the field name equals the class suffix, so loadq2 opens Q2.
                if (loadq2) {
                    Intent intent2 = new Intent();
                    intent2.setClass(this, Q2.class);
                    startActivity(intent2);
                }
                if (loadq3) {
                    Intent intent3 = new Intent();
                    intent3.setClass(this, Q3.class);
                    startActivity(intent3);
                }
                if (loadq4) {
                    Intent intent4 = new Intent();
                    intent4.setClass(this, Q4.class);
                    startActivity(intent4);
                }
                if (loadq5) {
                    Intent intent5 = new Intent();
                    intent5.setClass(this, Q5.class);
                    startActivity(intent5);
                }
                if (loadq6) {
                    Intent intent6 = new Intent();
                    intent6.setClass(this, Q6.class);
                    startActivity(intent6);
                }
                if (loadq7) {
                    Intent intent7 = new Intent();
                    intent7.setClass(this, Q7.class);
                    startActivity(intent7);
                }
                if (loadq8) {
                    Intent intent8 = new Intent();
                    intent8.setClass(this, Q8.class);
                    startActivity(intent8);
                }
                if (loadq9) {
                    Intent intent9 = new Intent();
                    intent9.setClass(this, Q9.class);
                    startActivity(intent9);
                }
                if (loadq10) {
                    Intent intent10 = new Intent();
                    intent10.setClass(this, Q10.class);
                    startActivity(intent10);
                }
                if (loadq11) {
                    Intent intent11 = new Intent();
                    intent11.setClass(this, Q11.class);
                    startActivity(intent11);
                }
                if (loadq12) {
                    Intent intent12 = new Intent();
                    intent12.setClass(this, Q12.class);
                    startActivity(intent12);
                }
                if (loadq13) {
                    Intent intent13 = new Intent();
                    intent13.setClass(this, Q13.class);
                    startActivity(intent13);
                }
                if (loadq14) {
                    Intent intent14 = new Intent();
                    intent14.setClass(this, Q14.class);
                    startActivity(intent14);
                }
                if (loadq15) {
                    Intent intent15 = new Intent();
                    intent15.setClass(this, Q15.class);
                    startActivity(intent15);
                }
                if (loadq16) {
                    Intent intent16 = new Intent();
                    intent16.setClass(this, Q16.class);
                    startActivity(intent16);
                }
                if (loadq17) {
                    Intent intent17 = new Intent();
                    intent17.setClass(this, Q17.class);
                    startActivity(intent17);
                }
                if (loadq18) {
                    Intent intent18 = new Intent();
                    intent18.setClass(this, Q18.class);
                    startActivity(intent18);
                }
                if (loadq19) {
                    Intent intent19 = new Intent();
                    intent19.setClass(this, Q19.class);
                    startActivity(intent19);
                }
                if (loadq20) {
                    Intent intent20 = new Intent();
                    intent20.setClass(this, Q20.class);
                    startActivity(intent20);
                }
                if (loadq21) {
                    Intent intent21 = new Intent();
                    intent21.setClass(this, Q21.class);
                    startActivity(intent21);
                }
                if (loadq22) {
                    Intent intent22 = new Intent();
                    intent22.setClass(this, Q22.class);
                    startActivity(intent22);
                }
                if (loadq23) {
                    Intent intent23 = new Intent();
                    intent23.setClass(this, Q23.class);
                    startActivity(intent23);
                }
                if (loadq24) {
                    Intent intent24 = new Intent();
                    intent24.setClass(this, Q24.class);
                    startActivity(intent24);
                }
                if (loadq25) {
                    Intent intent25 = new Intent();
                    intent25.setClass(this, Q25.class);
                    startActivity(intent25);
                }
                if (loadq26) {
                    Intent intent26 = new Intent();
                    intent26.setClass(this, Q26.class);
                    startActivity(intent26);
                }
                if (loadq27) {
                    Intent intent27 = new Intent();
                    intent27.setClass(this, Q27.class);
                    startActivity(intent27);
                }
                if (loadq28) {
                    Intent intent28 = new Intent();
                    intent28.setClass(this, Q28.class);
                    startActivity(intent28);
                }
                if (loadq29) {
                    Intent intent29 = new Intent();
                    intent29.setClass(this, Q29.class);
                    startActivity(intent29);
                }
                if (loadq30) {
                    Intent intent30 = new Intent();
                    intent30.setClass(this, Q30.class);
                    startActivity(intent30);
                }
                if (loadq31) {
                    Intent intent31 = new Intent();
                    intent31.setClass(this, Q31.class);
                    startActivity(intent31);
                }
                if (loadq32) {
                    Intent intent32 = new Intent();
                    intent32.setClass(this, Q32.class);
                    startActivity(intent32);
                }
                if (loadq33) {
                    Intent intent33 = new Intent();
                    intent33.setClass(this, Q33.class);
                    startActivity(intent33);
                }
                if (loadq34) {
                    Intent intent34 = new Intent();
                    intent34.setClass(this, Q34.class);
                    startActivity(intent34);
                }
                if (loadq35) {
                    Intent intent35 = new Intent();
                    intent35.setClass(this, Q35.class);
                    startActivity(intent35);
                }
                // Q36 is the last question screen checked. Any true q flag has now been acted on
                // before the qks and c flags are considered.
                if (loadq36) {
                    Intent intent36 = new Intent();
                    intent36.setClass(this, Q36.class);
                    startActivity(intent36);
                }
                // KillerScore is checked after every question screen and before any choice screen,
                // matching the order in which the flags were read.
                if (loadqks) {
                    Intent intentqks = new Intent();
                    intentqks.setClass(this, KillerScore.class);
                    startActivity(intentqks);
                }
                // ChoicesOfKiller has no suffix and answers to loadc1. From loadc2 on, the class
                // suffix equals the flag number, so loadc2 opens ChoicesOfKiller2.
                if (loadc1) {
                    Intent intentc1 = new Intent();
                    intentc1.setClass(this, ChoicesOfKiller.class);
                    startActivity(intentc1);
                }
                if (loadc2) {
                    Intent intentc2 = new Intent();
                    intentc2.setClass(this, ChoicesOfKiller2.class);
                    startActivity(intentc2);
                }
                if (loadc3) {
                    Intent intentc3 = new Intent();
                    intentc3.setClass(this, ChoicesOfKiller3.class);
                    startActivity(intentc3);
                }
                if (loadc4) {
                    Intent intentc4 = new Intent();
                    intentc4.setClass(this, ChoicesOfKiller4.class);
                    startActivity(intentc4);
                }
                if (loadc5) {
                    Intent intentc5 = new Intent();
                    intentc5.setClass(this, ChoicesOfKiller5.class);
                    startActivity(intentc5);
                }
                if (loadc6) {
                    Intent intentc6 = new Intent();
                    intentc6.setClass(this, ChoicesOfKiller6.class);
                    startActivity(intentc6);
                }
                if (loadc7) {
                    Intent intentc7 = new Intent();
                    intentc7.setClass(this, ChoicesOfKiller7.class);
                    startActivity(intentc7);
                }
                if (loadc8) {
                    Intent intentc8 = new Intent();
                    intentc8.setClass(this, ChoicesOfKiller8.class);
                    startActivity(intentc8);
                }
                if (loadc9) {
                    Intent intentc9 = new Intent();
                    intentc9.setClass(this, ChoicesOfKiller9.class);
                    startActivity(intentc9);
                }
                if (loadc10) {
                    Intent intentc10 = new Intent();
                    intentc10.setClass(this, ChoicesOfKiller10.class);
                    startActivity(intentc10);
                }
                if (loadc11) {
                    Intent intentc11 = new Intent();
                    intentc11.setClass(this, ChoicesOfKiller11.class);
                    startActivity(intentc11);
                }
                if (loadc12) {
                    Intent intentc12 = new Intent();
                    intentc12.setClass(this, ChoicesOfKiller12.class);
                    startActivity(intentc12);
                }
                if (loadc13) {
                    Intent intentc13 = new Intent();
                    intentc13.setClass(this, ChoicesOfKiller13.class);
                    startActivity(intentc13);
                }
                if (loadc14) {
                    Intent intentc14 = new Intent();
                    intentc14.setClass(this, ChoicesOfKiller14.class);
                    startActivity(intentc14);
                }
                if (loadc15) {
                    Intent intentc15 = new Intent();
                    intentc15.setClass(this, ChoicesOfKiller15.class);
                    startActivity(intentc15);
                }
                if (loadc16) {
                    Intent intentc16 = new Intent();
                    intentc16.setClass(this, ChoicesOfKiller16.class);
                    startActivity(intentc16);
                }
                if (loadc17) {
                    Intent intentc17 = new Intent();
                    intentc17.setClass(this, ChoicesOfKiller17.class);
                    startActivity(intentc17);
                }
                if (loadc18) {
                    Intent intentc18 = new Intent();
                    intentc18.setClass(this, ChoicesOfKiller18.class);
                    startActivity(intentc18);
                }
                if (loadc19) {
                    Intent intentc19 = new Intent();
                    intentc19.setClass(this, ChoicesOfKiller19.class);
                    startActivity(intentc19);
                }
                if (loadc20) {
                    Intent intentc20 = new Intent();
                    intentc20.setClass(this, ChoicesOfKiller20.class);
                    startActivity(intentc20);
                }
                if (loadc21) {
                    Intent intentc21 = new Intent();
                    intentc21.setClass(this, ChoicesOfKiller21.class);
                    startActivity(intentc21);
                }
                if (loadc22) {
                    Intent intentc22 = new Intent();
                    intentc22.setClass(this, ChoicesOfKiller22.class);
                    startActivity(intentc22);
                }
                if (loadc23) {
                    Intent intentc23 = new Intent();
                    intentc23.setClass(this, ChoicesOfKiller23.class);
                    startActivity(intentc23);
                }
                if (loadc24) {
                    Intent intentc24 = new Intent();
                    intentc24.setClass(this, ChoicesOfKiller24.class);
                    startActivity(intentc24);
                }
                if (loadc25) {
                    Intent intentc25 = new Intent();
                    intentc25.setClass(this, ChoicesOfKiller25.class);
                    startActivity(intentc25);
                }
                // loadc26 is the last check. A flag file added later needs its own block here, or
                // its screen is never opened even when its flag is true.
                if (loadc26) {
                    Intent intentc26 = new Intent();
                    intentc26.setClass(this, ChoicesOfKiller26.class);
                    startActivity(intentc26);
                }
                // Reached whether zero, one or many screens were started. The fields keep their
                // loaded values until the next load tap overwrites them.
                break;
        }
    }

    /**
     * Opens this app's store listing, first through the market scheme, using the id from
     * getPackageName so the page always matches the installed package. The View parameter is never
     * read.
     */
    public void rateMe(View view)
    {
        try {
            // Only an installed store app handles the market scheme. When no activity can take the
            // intent, startActivity throws ActivityNotFoundException and control moves to the
            // catch.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (android.content.ActivityNotFoundException anfe) {
            // Opens the same listing over http instead, which a browser can handle. It appends the
            // same package id, so both routes lead to one page.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }
}
