/*
 * Shows the about screen: it inflates the layout, requires the back button, and gives that button
 * a ClickDispatcher built with this activity and code 6.
 */
package com.prilenor.dotted.pizza;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import app.dispatch.MultiCallback;
import androidx.viewbinding.ViewBindings;
import app.widgets.ClickDispatcher;

public class AboutActivity extends AppCompatActivity {
    public MultiCallback binding;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.pci_activity_about, null, false);
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.back_button);
        // A missing back button fails at once, with the id's resource name in the message.
        if (backButton == null) {
            String resourceName = view.getResources().getResourceName(R.id.back_button);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout root;
        // The root must be a LinearLayout for this cast and for setContentView.
        binding = new MultiCallback(root = (LinearLayout) view, backButton);
        setContentView(root);
        ((ImageButton) binding.target).setOnClickListener(new ClickDispatcher(AboutActivity.this , 6));
    }
}
