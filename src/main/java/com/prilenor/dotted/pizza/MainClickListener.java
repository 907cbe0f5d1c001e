package com.prilenor.dotted.pizza;

import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import androidx.core.content.ContextCompat;
import app.dispatch.DispatchRunnable;

/**
 * Single listener for the main screen. The action number chosen at construction selects which
 * behaviour runs.
 */
public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int action;

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (action) {
            case 0:
                {
                    // MenuActivity reads filter_text to pre-filter the items. The default case
                    // uses "pizza".
                    Intent intent = new Intent(activity, MenuActivity.class);
                    intent.putExtra("filter_text", "burger");
                    activity.startActivity(intent);
                    break;
                }
            case 1:
                {
                    Intent intent = new Intent(activity, MenuActivity.class);
                    intent.putExtra("filter_text", "drink");
                    activity.startActivity(intent);
                    break;
                }
            case 2:
                {
                    DrawerLayout drawerLayout = (DrawerLayout) activity.activityBinding.drawerLayout;
                    // Closes the drawer first, then runs follow-up work 200 ms later so it happens
                    // after the close begins.
                    drawerLayout.closeDrawers();
                    Handler handler = new Handler();
                    DispatchRunnable runnable = new DispatchRunnable(this, 26);
                    handler.postDelayed(runnable, 200L);
                    break;
                }
            case 3:
                {
                    Intent intent = new Intent(activity, CartActivity.class);
                    // Passes the currently selected order type. It is set by actions 13 to 15.
                    intent.putExtra("deliveryType", activity.deliveryType);
                    activity.startActivity(intent);
                    break;
                }
            case 4:
                {
                    int STATE_IDLE = MainActivity.STATE_IDLE;
                    activity.refreshUserData();
                    break;
                }
            case 5:
                {
                    MainActivity.startVoiceSearch(activity);
                    break;
                }
            case 6:
                {
                    activity.speechDialog.cancel();
                    break;
                }
            case 7:
                {
                    activity.alertDialog.dismiss();
                    break;
                }
            case 8:
                {
                    // Opens the start drawer unless it is already open
                    DrawerLayout drawerLayout = (DrawerLayout) activity.activityBinding.drawerLayout;
                    boolean isClosed = !drawerLayout.isDrawerOpen(Gravity.START);
                    if (isClosed) {
                        drawerLayout = (DrawerLayout) activity.activityBinding.drawerLayout;
                        int gravity = Gravity.START;
                        // Throws IllegalArgumentException "No drawer view found with gravity ..."
                        // when the layout has no start drawer.
                        drawerLayout.openDrawer(gravity);
                        break;
                    }
                    break;
                }
            case 9:
                {
                    activity.alertDialog.dismiss();
                    break;
                }
            case 10:
                {
                    Intent intent = new Intent(activity, MenuActivity.class);
                    intent.putExtra("from_search", true);
                    activity.startActivity(intent);
                    break;
                }
            case 11:
                {
                    Intent intent = new Intent(activity, MenuActivity.class);
                    intent.putExtra("from_search", true);
                    activity.startActivity(intent);
                    break;
                }
            case 12:
                {
                    int STATE_IDLE = MainActivity.STATE_IDLE;
                    String denied = "Record audio permission required to use this feature. You can grant this permission in app settings.";
                    // Voice search starts only if the permission is already granted. Otherwise the
                    // denial text explains how to grant it.
                    boolean granted = activity.requestPermission("android.permission.RECORD_AUDIO", denied);
                    if (granted) {
                        MainActivity.startVoiceSearch(activity);
                    }
                    break;
                }
            case 13:
                {
                    // Actions 13, 14 and 15 are one radio group. The chosen option gets drawable
                    // 2131165680 and colour 2131035128, and the other two get 2131165683 and
                    // 2131034168.
                    View deliveryLayout = activity.contentBinding.deliveryOption;
                    android.graphics.drawable.Drawable iconDrawable = ContextCompat.getDrawable(activity, R.drawable.option_selected_bg);
                    deliveryLayout.setBackground(iconDrawable);
                    View takeawayLayout = activity.contentBinding.takeawayOption;
                    android.graphics.drawable.Drawable backgroundDrawable = ContextCompat.getDrawable(activity, R.drawable.option_unselected_bg);
                    takeawayLayout.setBackground(backgroundDrawable);
                    View dineInLayout = activity.contentBinding.dineInOption;
                    android.graphics.drawable.Drawable bgDrawable = ContextCompat.getDrawable(activity, R.drawable.option_unselected_bg);
                    dineInLayout.setBackground(bgDrawable);
                    TextView textColor = activity.contentBinding.deliveryLabel;
                    int colorRes = 2131035128;
                    int color = activity.getResources().getColor(colorRes);
                    textColor.setTextColor(color);
                    textColor = activity.contentBinding.takeawayLabel;
                    colorRes = 2131034168;
                    color = activity.getResources().getColor(colorRes);
                    textColor.setTextColor(color);
                    textColor = activity.contentBinding.dineInLabel;
                    colorRes = 2131034168;
                    color = activity.getResources().getColor(colorRes);
                    textColor.setTextColor(color);
                    String label = "Delivery at";
                    // This exact string is sent as deliveryType to the cart by action 3.
                    activity.deliveryType = label;
                    break;
                }
            case 14:
                {
                    View deliveryLayout = activity.contentBinding.deliveryOption;
                    android.graphics.drawable.Drawable backgroundDrawable = ContextCompat.getDrawable(activity, R.drawable.option_unselected_bg);
                    deliveryLayout.setBackground(backgroundDrawable);
                    View takeawayLayout = activity.contentBinding.takeawayOption;
                    android.graphics.drawable.Drawable iconDrawable = ContextCompat.getDrawable(activity, R.drawable.option_selected_bg);
                    takeawayLayout.setBackground(iconDrawable);
                    View dineInLayout = activity.contentBinding.dineInOption;
                    android.graphics.drawable.Drawable bgDrawable = ContextCompat.getDrawable(activity, R.drawable.option_unselected_bg);
                    dineInLayout.setBackground(bgDrawable);
                    TextView textColor = activity.contentBinding.deliveryLabel;
                    int colorRes = 2131034168;
                    int color = activity.getResources().getColor(colorRes);
                    textColor.setTextColor(color);
                    textColor = activity.contentBinding.takeawayLabel;
                    colorRes = 2131035128;
                    color = activity.getResources().getColor(colorRes);
                    textColor.setTextColor(color);
                    textColor = activity.contentBinding.dineInLabel;
                    colorRes = 2131034168;
                    color = activity.getResources().getColor(colorRes);
                    textColor.setTextColor(color);
                    String label = "Takeaway from";
                    activity.deliveryType = label;
                    break;
                }
            case 15:
                {
                    View deliveryLayout = activity.contentBinding.deliveryOption;
                    android.graphics.drawable.Drawable backgroundDrawable = ContextCompat.getDrawable(activity, R.drawable.option_unselected_bg);
                    deliveryLayout.setBackground(backgroundDrawable);
                    View takeawayLayout = activity.contentBinding.takeawayOption;
                    android.graphics.drawable.Drawable bgDrawable = ContextCompat.getDrawable(activity, R.drawable.option_unselected_bg);
                    takeawayLayout.setBackground(bgDrawable);
                    View dineInLayout = activity.contentBinding.dineInOption;
                    android.graphics.drawable.Drawable iconDrawable = ContextCompat.getDrawable(activity, R.drawable.option_selected_bg);
                    dineInLayout.setBackground(iconDrawable);
                    TextView textColor = activity.contentBinding.deliveryLabel;
                    int colorRes = 2131034168;
                    int color = activity.getResources().getColor(colorRes);
                    textColor.setTextColor(color);
                    textColor = activity.contentBinding.takeawayLabel;
                    colorRes = 2131034168;
                    color = activity.getResources().getColor(colorRes);
                    textColor.setTextColor(color);
                    textColor = activity.contentBinding.dineInLabel;
                    colorRes = 2131035128;
                    color = activity.getResources().getColor(colorRes);
                    textColor.setTextColor(color);
                    String label = "Dine-in at";
                    activity.deliveryType = label;
                    break;
                }
            default:
                {
                    // Any action number not listed above opens the menu filtered to pizza.
                    Intent intent = new Intent(activity, MenuActivity.class);
                    intent.putExtra("filter_text", "pizza");
                    activity.startActivity(intent);
                    break;
                }
        }
    }

    public MainClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
