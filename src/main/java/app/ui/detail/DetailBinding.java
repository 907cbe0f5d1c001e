/*
 * Inflates the activity_detail layout and collects typed references to its child views in one
 * holder whose fields are public and final. The static inflate method first inflates the layout
 * without attaching it. It then looks up each required ID in a fixed order and casts each result
 * to the expected widget type. The first lookup that returns null breaks out of the labeled block,
 * and the method throws a NullPointerException that names that resource. When every lookup
 * succeeds, the constructor stores the references, so callers can read the fields instead of
 * calling findViewById again. A few IDs are looked up only to require that they exist and are not
 * kept.
 */
package app.ui.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import com.prilenor.dotted.pizza.R;

/**
 * Classe do tipo ViewBinding que contém as referências às views de layout xml.
 * Viabiliza o acesso a elas através de classes Java.
 */

public final class DetailBinding {
    /**
     * These rows are filled by inflate from IDs whose names do not follow the field names. On any
     * instance built by inflate, none of them is null.
     */
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final LinearLayout toppingsSection;

    /**
     * Filled in order from image_view_0 through image_view_3: itemImage, thumbnailImage, vegMark
     * and then headerVegMark.
     */
    public final ImageView itemImage;
    public final ImageView thumbnailImage;
    public final ImageView vegMark;
    public final ImageView headerVegMark;

    /**
     * Each optionN comes from opcao_N, one to one, from 1 to 5.
     */
    public final RadioButton option1;
    public final RadioButton option2;
    public final RadioButton option3;
    public final RadioButton option4;
    public final RadioButton option5;

    /**
     * Declared as a plain View and stored with no cast, so a view of any type carrying the
     * separator ID passes the check.
     */
    public final View separator;

    /**
     * Filled from options_group. A second group, sortGroup, is declared further down and comes
     * from sort_group.
     */
    public final RadioGroup radioGroup;

    public final NestedScrollView scrollView;

    /**
     * The constructor only assigns and does no null checks, so the non-null guarantee holds only
     * for instances built by inflate. The argument list in inflate must match this parameter order
     * exactly. With thirteen TextView parameters, swapping two of them still compiles and silently
     * binds the wrong views.
     */
    public DetailBinding(
            LinearLayout rootView,
            MaterialButton button,
            CardView card,
            ImageButton leftButton,
            ImageButton rightButton,
            RadioGroup radioGroup,
            View separator,
            TextView titleView,
            ImageView itemImage,
            ImageView thumbnailImage,
            ImageView vegMark,
            ImageView headerVegMark,
            LinearLayout rowOne,
            LinearLayout rowTwo,
            LinearLayout rowThree,
            LinearLayout rowFour,
            LinearLayout toppingsSection,
            RadioButton option1,
            RadioButton option2,
            RadioButton option3,
            RadioButton option4,
            RadioButton option5,
            RatingBar ratingBar,
            NestedScrollView scrollView,
            TextView descriptionView,
            RadioGroup sortGroup,
            TextView itemName,
            TextView headerNameText,
            TextView bestSellerLabel,
            TextView ratingCountText,
            TextView descriptionText,
            TextView option4Label,
            TextView option3Label,
            TextView option2Label,
            TextView quantityText,
            TextView decreaseButton,
            TextView increaseButton,
            RecyclerView recyclerView
    ) {
        // root is the inflated top-level layout itself, not one of its children.
        this.root = rootView;
        this.button = button;
        this.card = card;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.radioGroup = radioGroup;
        this.separator = separator;
        this.titleView = titleView;
        this.itemImage = itemImage;
        this.thumbnailImage = thumbnailImage;
        this.vegMark = vegMark;
        this.headerVegMark = headerVegMark;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.toppingsSection = toppingsSection;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.ratingBar = ratingBar;
        this.scrollView = scrollView;
        this.descriptionView = descriptionView;
        this.sortGroup = sortGroup;
        this.itemName = itemName;
        this.headerNameText = headerNameText;
        this.bestSellerLabel = bestSellerLabel;
        this.ratingCountText = ratingCountText;
        this.descriptionText = descriptionText;
        this.option4Label = option4Label;
        this.option3Label = option3Label;
        this.option2Label = option2Label;
        this.quantityText = quantityText;
        this.decreaseButton = decreaseButton;
        this.increaseButton = increaseButton;
        this.recyclerView = recyclerView;
    }

    /**
     * The caller must add root to the view hierarchy, for example with setContentView. Inflating
     * with attachToRoot false means parent only supplies layout parameters.
     */
    public static DetailBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.activity_detail, parent, false);
        // id is declared outside the labeled block so that, after a break, it still holds the ID
        // that failed to resolve, which the error message below uses.
        int id;
        // Every failed check breaks out of this block, which skips the return. The only other exit
        // from the method is the throw after the block.
        MissingId: {
            id = R.id.button_back;

            // findChildViewById searches the descendants of rootView. If a view exists with this
            // ID but has another type, the cast throws ClassCastException and the missing-ID path
            // is never taken.
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (button == null) break MissingId;

            id = R.id.card;

            CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (card == null) break MissingId;

            id = R.id.left_button;

            ImageButton leftButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) break MissingId;

            id = R.id.right_button;

            ImageButton rightButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) break MissingId;

            id = R.id.options_group;

            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) break MissingId;

            id = R.id.separator;

            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) break MissingId;

            id = R.id.label_a;

            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) break MissingId;

            id = R.id.image_view_0;

            ImageView itemImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemImage == null) break MissingId;

            id = R.id.image_view_1;

            ImageView thumbnailImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (thumbnailImage == null) break MissingId;

            id = R.id.image_view_2;

            ImageView vegMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (vegMark == null) break MissingId;

            id = R.id.image_view_3;

            ImageView headerVegMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (headerVegMark == null) break MissingId;

            // Apenas verificados; não são guardados no binding.
            id = R.id.row_five;

            // The cast still applies to a non-null result, so a view with this ID that is not a
            // LinearLayout throws ClassCastException instead of passing.
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) break MissingId;

            id = R.id.row_four;

            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) break MissingId;

            id = R.id.row_one;

            // The pairing of layout IDs to fields below is not ordered by name: row_three fills
            // rowTwo, row_two fills rowThree, and row_six and row_seven fill rowFour and
            // toppingsSection. Check this pairing before renaming an ID or a field.
            LinearLayout rowOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rowOne == null) break MissingId;

            id = R.id.row_three;

            LinearLayout rowTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rowTwo == null) break MissingId;


            id = R.id.row_two;

            LinearLayout rowThree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rowThree == null) break MissingId;

            id = R.id.row_six;

            LinearLayout rowFour = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rowFour == null) break MissingId;

            id = R.id.row_seven;

            LinearLayout toppingsSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (toppingsSection == null) break MissingId;

            id = R.id.opcao_1;

            RadioButton option1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (option1 == null) break MissingId;


            id = R.id.opcao_2;

            RadioButton option2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (option2 == null) break MissingId;

            id = R.id.opcao_3;

            RadioButton option3 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (option3 == null) break MissingId;

            id = R.id.opcao_4;

            RadioButton option4 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (option4 == null) break MissingId;

            id = R.id.opcao_5;

            RadioButton option5 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (option5 == null) break MissingId;

            id = R.id.rating_2;

            RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) break MissingId;

            id = R.id.scrollView;

            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) break MissingId;

            id = R.id.sort_card;

            // Like row_five and row_four, sort_card is required to exist, then discarded.
            if ((CardView) ViewBindings.findChildViewById(rootView, id) == null) break MissingId;

            id = R.id.label_b;

            TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) break MissingId;

            // This cast is reached only after every earlier lookup has succeeded. If the layout's
            // top-level view is not a LinearLayout, it throws ClassCastException here.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.sort_group;

            RadioGroup sortGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (sortGroup == null) break MissingId;

            id = R.id.name;

            TextView itemName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) break MissingId;

            id = R.id.deliveryTime;

            // From here the fields do not mirror their IDs: headerNameText comes from
            // deliveryTime, bestSellerLabel from closeToYou, ratingCountText from price and
            // descriptionText from rating. Trace the ID before editing either side.
            TextView headerNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerNameText == null) break MissingId;

            id = R.id.closeToYou;

            TextView bestSellerLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bestSellerLabel == null) break MissingId;

            id = R.id.price;

            TextView ratingCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ratingCountText == null) break MissingId;

            id = R.id.rating;

            TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) break MissingId;

            id = R.id.sortBy;

            // option4Label comes from sortBy, option3Label from cardView (cast to TextView despite
            // its ID) and option2Label from label.
            TextView option4Label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (option4Label == null) break MissingId;

            id = R.id.cardView;

            TextView option3Label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (option3Label == null) break MissingId;

            id = R.id.label;

            TextView option2Label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (option2Label == null) break MissingId;

            // quantityText, decreaseButton and increaseButton come from text_view_0 through
            // text_view_2. The two buttons are typed as TextView, not Button.
            id = R.id.text_view_0;

            TextView quantityText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (quantityText == null) break MissingId;

            id = R.id.text_view_1;

            TextView decreaseButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (decreaseButton == null) break MissingId;

            id = R.id.text_view_2;

            TextView increaseButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (increaseButton == null) break MissingId;

            id = R.id.text_view_3;

            // text_view_3 is only required to exist and is not kept.
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break MissingId;

            id = R.id.recyclerview;

            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break MissingId;

            // The arguments follow the constructor's parameter order one for one. Several
            // neighbours share a type, so the compiler cannot catch a misplaced one.
            return new DetailBinding(
                    root,
                    button,
                    card,
                    leftButton,
                    rightButton,
                    radioGroup,
                    separator,
                    titleView,
                    itemImage,
                    thumbnailImage,
                    vegMark,
                    headerVegMark,
                    rowOne,
                    rowTwo,
                    rowThree,
                    rowFour,
                    toppingsSection,
                    option1,
                    option2,
                    option3,
                    option4,
                    option5,
                    ratingBar,
                    scrollView,
                    descriptionView,
                    sortGroup,
                    itemName,
                    headerNameText,
                    bestSellerLabel,
                    ratingCountText,
                    descriptionText,
                    option4Label,
                    option3Label,
                    option2Label,
                    quantityText,
                    decreaseButton,
                    increaseButton,
                    recyclerView
            );
        }
        // id holds the ID that failed. getResourceName turns it into the package:type/entry form,
        // so a missing card produces a message ending in id/card. Throwing instead of returning
        // null means a caller never receives a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The remaining fields are declared after inflate. Java does not care where they appear, and
     * the constructor assigns every one.
     */
    public final TextView descriptionView;

    public final RadioGroup sortGroup;

    public final TextView itemName;

    public final TextView headerNameText;

    /**
     * The same object as the view that inflate produced, cast to LinearLayout.
     */
    public final LinearLayout root;

    public final TextView bestSellerLabel;

    public final TextView ratingCountText;

    public final TextView descriptionText;

    public final TextView option4Label;

    public final TextView option3Label;

    public final TextView option2Label;

    public final TextView quantityText;

    public final TextView decreaseButton;

    public final TextView increaseButton;

    public final RecyclerView recyclerView;

    /**
     * button comes from button_back. card, leftButton and rightButton come from the IDs card,
     * left_button and right_button.
     */
    public final MaterialButton button;
    public final CardView card;
    public final ImageButton leftButton;
    public final ImageButton rightButton;

    /**
     * Filled from rating_2. The TextView bound to the rating ID is stored in descriptionText.
     */
    public final RatingBar ratingBar;

    /**
     * Filled from label_a, while descriptionView comes from label_b.
     */
    public final TextView titleView;

}
