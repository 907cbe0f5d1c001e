// Stand-in for uCrop's UCropActivity (com.github.yalantis:ucrop is not served on Maven Central): answers at once with
// the picked image's URI as the cropped result.
package com.yalantis.ucrop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.yalantis.ucrop.view.GestureCropImageView;

public class UCropActivity extends AppCompatActivity {
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    public TextView G;
    public GestureCropImageView mGestureCropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGestureCropImageView = new GestureCropImageView(this);
        G = new TextView(this);
        Uri input = getIntent().getParcelableExtra(EXTRA_INPUT_URI);
        if (input == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_OUTPUT_URI, input));
        }
        finish();
    }
}
