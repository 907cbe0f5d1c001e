package rewards;

import android.graphics.Typeface;
import android.view.View;

import com.prilenor.dotted.pizza.AdLoadCallback;
import com.prilenor.dotted.pizza.CartActivity;
import com.prilenor.dotted.pizza.CartDataListener;

import java.util.Random;

/**
 * The rewarded ad's earned-reward listener.
 * Kind 22: the cart's ad was watched; the discount is drawn from the range the banner promises
 * (adDiscountMin up to adDiscountMin + adDiscountRange - 1) and the cart's totals are read again with it.
 */
public final class RewardListener {

    public final Object target;
    public final int kind;

    public RewardListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onUserEarnedReward(int amount, String type) {
        // Every other kind does nothing.
        if (kind == 22) {
            CartActivity activity = ((AdLoadCallback) target).activity;
            // nextInt(range) yields 0 to range-1, so with min 20 and range 11 the discount is 20
            // to 30. A range of 0 or less makes nextInt throw.
            activity.adDiscount = new Random().nextInt(activity.adDiscountRange) + activity.adDiscountMin;
            activity.binding.discountIcon.setVisibility(View.VISIBLE);
            activity.binding.discountAmountText.setText("₹ " + activity.adDiscount);
            activity.binding.discountAmountText.setTypeface(activity.binding.discountAmountText.getTypeface(), Typeface.BOLD);
            // adDiscount is set first, because reading Cart again with CartDataListener 1
            // recomputes the totals with it.
            activity.usersRef.n(activity.currentUser.l.k).n("Cart").c(new CartDataListener(activity, 1));
        }
    }
}
