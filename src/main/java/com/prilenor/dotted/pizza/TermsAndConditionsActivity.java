/*
 * Shows the terms layout and wires its OK button to ClickDispatcher kind 27, the only listener it
 * sets.
 */
package com.prilenor.dotted.pizza;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.widgets.ClickDispatcher;

public class TermsAndConditionsActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_conditions);

        findViewById(R.id.tvTermsOk).setOnClickListener(new ClickDispatcher(this, 27));
    }
}
