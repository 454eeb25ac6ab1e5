/*
 * Estimates how many bricks a wall needs and shows the figure in tvresult. It works from brick
 * length and height in millimetres, wall length and height, and an extra percentage, with banner
 * and interstitial ads around it. onCreate binds the views and gives the total button a listener
 * that only flags empty fields and unchecked radio buttons. rbclick then swaps in a listener that
 * computes either the single or the double figure, depending on which option was checked last; the
 * computing listeners share the parsed values through the fields. An interstitial preloaded in
 * onCreate is shown on Back, and closing it reloads another and returns to Home.
 */
package com.example.android.brickscal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {


    /**
     * Raw text last read from the brick length, brick height, wall height and wall length fields,
     * rewritten on every calculation.
     */
    String LB;
    String HB;
    String HW;
    String LW;
    String D;
    String B;
    EditText etlb, ethb, ethw, etlw, etper;
    Button btntotalbricks;
    RadioButton rbutton, rbutton2, rb, rb2;
    TextView tvLB, tvhb, tvresult, tvhw, tvlw;
    RadioGroup rg, rg2;
    Button sharebtn, quitbtn, aboutbtn, morebtn;
    /**
     * Converted inputs: brick sizes in inches after the division by 25.4, and wall sizes after the
     * multiplication by 38.4; the listeners narrow them to float before dividing.
     */
    double lenghtBinch;
    double heightofBinch;
    double lenghtofwall;
    /**
     * Running total shared by the steps of one calculation: first the base count plus half, then
     * with the percentage added, and in the double branch doubled.
     */
    float res;
    double heightwall;
    /**
     * Created in onCreate; onBackPressed calls isLoaded on it, so it must exist before Back is
     * handled.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Click handler for a RadioButton: when the clicked button ends up unchecked, it puts an empty
     * error mark on rbutton; a checked click does nothing.
     */
    public void bricks(View view) {

        boolean checked = ((RadioButton) view).isChecked();
        if (!checked)
        rbutton.setError("");

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The same AdRequest serves both the banner and the first interstitial load.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        mInterstitialAd.loadAd(adRequest);

        requestNewInterstitial();
        // Reloading after each close keeps an interstitial ready for the next Back press;
        // onBackPressed later replaces this listener with one that also returns to Home.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                requestNewInterstitial();

            }
        });

        btntotalbricks = findViewById(R.id.btntotalbricks);
        tvLB = findViewById(R.id.tvLB);
        tvhb = findViewById(R.id.tvhb);
        tvresult = findViewById(R.id.tvtotalresult);

        etper = findViewById(R.id.etper);

        etlb = findViewById(R.id.etlb);
        ethb = findViewById(R.id.ethb);
        etlw = findViewById(R.id.etlw);
        ethw = findViewById(R.id.ethw);

        rg = findViewById(R.id.rgroup2);
        rg = findViewById(R.id.rgroup);

        rbutton = findViewById(R.id.rbutton);
        rbutton2 = findViewById(R.id.rbutton2);
        rb = findViewById(R.id.rbsingle);
        rb2 = findViewById(R.id.rbdouble);

        // This first listener only validates: each empty field gets an error and each unchecked
        // option gets a toast, so two toasts can appear together. Nothing is computed until
        // rbclick replaces this listener.
        btntotalbricks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (etlb.getText().toString().trim().equalsIgnoreCase("")) {
                    etlb.setError("Enter value");
                }

                if (ethb.getText().toString().trim().equalsIgnoreCase(""))
                    ethb.setError("Enter value");

                if (etlw.getText().toString().trim().equalsIgnoreCase(""))
                    etlw.setError("Enter value");

                if (ethw.getText().toString().trim().equalsIgnoreCase(""))
                    ethw.setError("Enter value");

                if (etper.getText().toString().trim().equalsIgnoreCase(""))
                    etper.setError("Enter value");


                if (!rb.isChecked()) {
                    Toast.makeText(getApplicationContext(), "Click on Checkbox", Toast.LENGTH_SHORT).show();
                }


                if (!rbutton.isChecked()) {
                    Toast.makeText(getApplicationContext(), "Click on Checkbox", Toast.LENGTH_SHORT).show();

                }

            }
        });
    }


    /**
     * Called with a clicked RadioButton; when it is checked, it replaces the total button's
     * listener with one that computes for that option. An unchecked click or any other id keeps
     * the current listener, so the last checked option decides the formula, and the validation
     * from onCreate stops running.
     */
    public void rbclick(View view) {

        boolean checked = ((RadioButton) view).isChecked();
        switch (view.getId()) {
            case R.id.rbdouble:
                if (checked)
                    btntotalbricks.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            try {
                                LB = etlb.getText().toString();
                                // Float.parseFloat throws NumberFormatException on blank or
                                // non-numeric text; the catch below then asks for values. Dividing
                                // by 25.4, the millimetres in an inch, gives the brick length in
                                // inches.
                                lenghtBinch = Float.parseFloat(LB) / 25.4;

                                HB = ethb.getText().toString();
                                heightofBinch = Float.parseFloat(HB) / 25.4;

                                LW = etlw.getText().toString();
                                lenghtofwall = Float.parseFloat(LW) * 38.4;

                                HW = ethw.getText().toString();
                                heightwall = Float.parseFloat(HW) * 38.4;


                                // Passing through String.valueOf and parseFloat narrows each
                                // double to float; a zero brick size makes the division give
                                // Infinity or NaN, which is shown as text because float division
                                // does not throw.
                                float nwlenght = Float.parseFloat(String.valueOf(lenghtofwall)) / Float.parseFloat(String.valueOf(lenghtBinch));
                                float nwheight = Float.parseFloat(String.valueOf(heightwall)) / Float.parseFloat(String.valueOf(heightofBinch));


                                // val is the count before extras, and adding half of it gives one
                                // and a half times: val 100 gives half 50 and res 150.
                                float val = nwlenght * nwheight;
                                float half = val / 2;
                                res = half + val;

                                String pervalue = etper.getText().toString();
                                // The percentage entry is a whole number, so 10 becomes 0.1; with
                                // res 150, newvalue is 15 and res becomes 165.
                                float percent = Float.parseFloat(pervalue) / 100;

                                float newvalue = res * percent;
                                res = res + newvalue;

                                // Doubling after the percentage is added is what separates this
                                // branch from rbsingle: 165 becomes 330.
                                res = res + res;
                                tvresult.setText(String.valueOf(res));
                            } catch (NumberFormatException e) {
                                // Any field that fails to parse, including an empty percentage,
                                // stops the whole calculation and leaves the previous result in
                                // tvresult.
                                Toast.makeText(getApplicationContext(), "Enter value", Toast.LENGTH_SHORT).show();
                            }


                        }
                    });

                break;
            case R.id.rbsingle:
                if (checked)
                    btntotalbricks.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            try {
                                LB = etlb.getText().toString();
                                lenghtBinch = Float.parseFloat(LB) / 25.4;

                                HB = ethb.getText().toString();
                                heightofBinch = Float.parseFloat(HB) / 25.4;

                                LW = etlw.getText().toString();
                                lenghtofwall = Float.parseFloat(LW) * 38.4;

                                HW = ethw.getText().toString();
                                heightwall = Float.parseFloat(HW) * 38.4;


                                float nwlenght = Float.parseFloat(String.valueOf(lenghtofwall)) / Float.parseFloat(String.valueOf(lenghtBinch));
                                float nwheight = Float.parseFloat(String.valueOf(heightwall)) / Float.parseFloat(String.valueOf(heightofBinch));


                                float val = nwlenght * nwheight;
                                float half = val / 2;
                                res = half + val;

                                String pervalue = etper.getText().toString();
                                float percent = Float.parseFloat(pervalue) / 100;

                                float newvalue = res * percent;
                                res = res + newvalue;
                                // Same steps as the double branch without the final doubling, so
                                // the example inputs show 165.
                                tvresult.setText(String.valueOf(res));
                            } catch (NumberFormatException e) {
                                Toast.makeText(getApplicationContext(), "Enter value", Toast.LENGTH_SHORT).show();
                            }


                        }
                    });
                break;

        }
    }

    /**
     * Builds a fresh request on each call and loads it into the same InterstitialAd object.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {

        // With no ad ready it goes straight to Home; FLAG_ACTIVITY_CLEAR_TOP finishes the
        // activities above an existing Home in the task instead of stacking another copy.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Intent intent = new Intent(this, Home.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }


        // Set on every Back press, replacing the onCreate listener: closing the shown ad reloads
        // one and then opens Home, so Back reaches Home on either path.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                requestNewInterstitial();

                Intent intent = new Intent(MainActivity.this, Home.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

         
                }
        });
    }
}
