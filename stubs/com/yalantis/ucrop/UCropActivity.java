// Stand-in for uCrop's UCropActivity (com.github.yalantis:ucrop is not served on Maven Central): crops without showing
// anything, with Android's Bitmap: the centre of the input in the asked aspect ratio, scaled down to the asked maximum
// size, written as JPEG to the asked output URI, which it returns as uCrop does.
package com.yalantis.ucrop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.yalantis.ucrop.view.GestureCropImageView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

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
        Uri output = crop(getIntent());
        if (output == null) {
            // On failure this stub returns RESULT_CANCELED with no error extra; uCrop returns
            // UCrop.RESULT_ERROR with the throwable.
            setResult(RESULT_CANCELED);
        } else {
            // Only the output URI is returned; uCrop also adds the crop's aspect ratio, size and
            // offsets.
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_OUTPUT_URI, output));
        }
        finish();
    }

    /** Crops the asked input into the asked output; null when either is missing or unreadable. */
    private Uri crop(Intent asked) {
        Uri input = asked.getParcelableExtra(EXTRA_INPUT_URI);
        Uri output = asked.getParcelableExtra(EXTRA_OUTPUT_URI);
        if (input == null || output == null) return null;
        Bitmap picture;
        try (InputStream in = getContentResolver().openInputStream(input)) {
            picture = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
        if (picture == null) return null;
        // The largest centred part in the asked ratio (no ratio asked: the whole picture)
        float ratioX = asked.getFloatExtra("com.yalantis.ucrop.AspectRatioX", 0f);
        float ratioY = asked.getFloatExtra("com.yalantis.ucrop.AspectRatioY", 0f);
        int width = picture.getWidth(), height = picture.getHeight();
        if (ratioX > 0 && ratioY > 0) {
            width = Math.min(width, Math.round(height * ratioX / ratioY));
            height = Math.min(height, Math.round(width * ratioY / ratioX));
        }
        Bitmap cropped = Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2, (picture.getHeight() - height) / 2,
                width, height);
        // Scaled down, keeping its shape, until both sides fit the asked maximum
        int maxX = asked.getIntExtra("com.yalantis.ucrop.MaxSizeX", 0);
        int maxY = asked.getIntExtra("com.yalantis.ucrop.MaxSizeY", 0);
        float scale = 1f;
        if (maxX > 0 && width > maxX) scale = (float) maxX / width;
        if (maxY > 0 && height * scale > maxY) scale = (float) maxY / height;
        if (scale < 1f) {
            cropped = Bitmap.createScaledBitmap(cropped, Math.round(width * scale), Math.round(height * scale), true);
        }
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, asked.getIntExtra("com.yalantis.ucrop.CompressionQuality", 90), out);
        } catch (IOException e) {
            return null;
        }
        return output;
    }
}
